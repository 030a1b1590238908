/*
 * Drives HomeActivity under Robolectric for a logged-in player: the drawer header and daily list,
 * signing out from the drawer menu, and the ranking chosen before the activity has finished
 * starting. Other test classes reuse home() and pick() to open Home and select drawer items, so
 * they share the same waits.
 */
package com.veldeno.desafioenade;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.veldeno.desafioenade.app.ui.views.LauncherActivity;
import com.veldeno.desafioenade.app.ui.views.home.HomeActivity;
import com.veldeno.desafioenade.app.ui.views.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4 and 13: Home with the player's data, and signing out. */
public class HomeTest extends AppHarness {

    /**
     * Opens Home with no extra intent and returns only once waitFor sees an adapter on the daily
     * question list. Callers can then read rows without racing the loading of the day's questions.
     */
    static HomeActivity home() throws InterruptedException {
        HomeActivity home = open(HomeActivity.class, null);
        waitFor(() -> ((ListView) home.findViewById(R.id.dailyquestionlistview)).getAdapter() != null);
        return home;
    }

    static void pick(HomeActivity home, int menuItem) throws InterruptedException {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(menuItem, 0);
        // The condition is always true, so this call only applies whatever settling waitFor does
        // before the caller looks at the menu action's effects.
        waitFor(() -> true);
    }

    @Test
    public void homeShowsThePlayerAndTheDailyQuestions() throws Exception {
        logIn("ana@example.com");
        HomeActivity home = home();
        assertEquals("Ana Souza", ((TextView) home.findViewById(R.id.text_view_main)).getText().toString());
        // The expected points line is the text_points resource formatted with 40, so the check
        // follows the string resource rather than a literal.
        assertEquals(string(R.string.text_points, 40), ((TextView) home.findViewById(R.id.text_view_secondary)).getText().toString());
        assertEquals(4, ((ListView) home.findViewById(R.id.dailyquestionlistview)).getAdapter().getCount());
    }

    @Test
    public void signingOutClearsTheTokenAndGoesBackToLogin() throws Exception {
        logIn("ana@example.com");
        HomeActivity home = home();
        pick(home, R.id.menu_item_sign_out);
        press(DialogInterface.BUTTON_POSITIVE);

        // Signing out must empty the stored token, not just move to Login; the splash check below
        // relies on it.
        assertEquals("", storedToken());
        assertEquals(string(R.string.text_sign_out), ShadowToast.getTextOfLatestToast());
        Intent login = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // CLEAR_TASK keeps Home from staying in the task underneath Login.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // A fresh splash given one second of idle time must route to Login, as it does when no
        // token is stored.
        LauncherActivity splash = open(LauncherActivity.class, null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRankingListsPlayersByScoreWithTheirBadgesAndTheDailyQuestionsWaitMeanwhile() throws Exception {
        logIn("carla@example.com");
        // The ranking is picked before the daily questions have arrived.
        ActivityController<HomeActivity> opening = Robolectric.buildActivity(HomeActivity.class).create();
        ((NavigationView) opening.get().findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.menu_item_ranking, 0);
        // Only now does Home run start, resume and become visible, so the ranking picked during
        // create must still fill once the activity is up.
        HomeActivity home = opening.start().resume().visible().get();
        ListView ranking = home.findViewById(R.id.rankinglistview);
        waitFor(() -> ranking.getAdapter() != null);
        // Expected rows are in descending score order (70, 40, 25, 10), with names shown in upper
        // case.
        String[] names = {"BRUNO LIMA", "ANA SOUZA", "CARLA DIAS", "DIEGO ALVES"};
        String[] scores = {"70", "40", "25", "10"};
        int[] badges = {R.drawable.ranking_rounded_position_blue_1_less, R.drawable.ranking_rounded_position_blue_2_less,
                R.drawable.ranking_rounded_position_blue_3_less, R.drawable.ranking_rounded_position_blue_4_less};
        assertEquals(4, ranking.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            View row = FriendTest.item(ranking, i);
            TextView position = row.findViewById(R.id.text_view_position);
            assertEquals(Integer.toString(i + 1), position.getText().toString());
            // Each position's background must be built from the badge drawable for that rank, 1 to
            // 4.
            assertEquals(badges[i], shadowOf(position.getBackground()).getCreatedFromResId());
            assertEquals(names[i], text(row, R.id.text_view_name));
            assertEquals(scores[i], text(row, R.id.text_view_points));
        }
        // Switching back still finds all four daily questions, so picking the ranking early did
        // not lose the daily list.
        assertEquals(4, FriendTest.drawerList(home, R.id.menu_item_daily_questions, R.id.dailyquestionlistview).getAdapter().getCount());
    }
}
