/*
 * Checks how screens and presenters react when the quiz service is unreachable, sends an error
 * code or sends nothing back, and how Home behaves offline. The first test stops the server after
 * Home has loaded, then walks through skip, answer, ranking, sent questions and a fresh Home, each
 * expected to show the did-not-respond dialog. The second test calls presenter callbacks directly
 * with failing or empty results.
 */
package com.veldeno.desafioenade;

import android.content.DialogInterface;
import android.view.View;

import com.veldeno.desafioenade.app.ui.views.askforhelp.AskForHelpActivity;
import com.veldeno.desafioenade.app.ui.views.home.HomeActivity;
import com.veldeno.desafioenade.app.ui.views.home.fragments.RankingFragment;
import com.veldeno.desafioenade.app.ui.views.question.QuestionActivity;
import com.veldeno.desafioenade.common.proxies.GetStatusResult;
import com.veldeno.desafioenade.logic.presenters.AskForHelpActivityPresenter;
import com.veldeno.desafioenade.logic.presenters.HomePresenter;
import com.veldeno.desafioenade.logic.presenters.RankingFragmentPresenter;

import org.junit.Test;

import java.util.ArrayList;

import static com.veldeno.desafioenade.QuestionTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The presenters' missing, failed and empty results, which the jobs rest on. */
public class ServiceErrorTest extends AppHarness {

    /**
     * Waits for a dialog showing the given message, then dismisses it with the positive button so
     * it does not block the next step.
     */
    private static void expectDialog(int message) throws InterruptedException {
        waitFor(() -> dialog() != null && string(message).equals(dialogMessage()));
        press(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void whenTheServerDoesNotAnswerEachScreenSaysSo() throws Exception {
        logIn("ana@example.com");
        HomeActivity home = HomeTest.home();
        server.stop();

        // The row was loaded before the server stopped, so the failure comes from the skip request
        // itself.
        tap(row(home, 0).findViewById(R.id.questionskipsendanswer_skip));
        press(DialogInterface.BUTTON_POSITIVE);
        expectDialog(R.string.error_service_didnt_respond);

        tap(row(home, 0).findViewById(R.id.questionskipsendanswer_answer));
        QuestionActivity screen = (QuestionActivity) next(home);
        tap(screen.findViewById(R.id.questionanswer_questiontext1));
        tap(screen.findViewById(R.id.layout_confirm_answer));
        press(DialogInterface.BUTTON_POSITIVE);
        expectDialog(R.string.error_service_didnt_respond);

        HomeTest.pick(home, R.id.menu_item_ranking);
        expectDialog(R.string.error_service_didnt_respond);
        HomeTest.pick(home, R.id.menu_item_sent);
        expectDialog(R.string.error_service_didnt_respond);
        open(HomeActivity.class, null);
        expectDialog(R.string.error_service_didnt_respond);

        // Keeps the last dialog so the ask-for-help screen can be checked for adding none; the
        // sleep gives its request time to fail before the check.
        Object last = dialog();
        open(AskForHelpActivity.class, null);
        Thread.sleep(300);
        waitFor(() -> true);
        assertEquals("a refused connection stays silent", last, dialog());
    }

    @Test
    public void errorCodesAndEmptyResultsShowTheServiceErrorOrTheNothingText() throws Exception {
        logIn("ana@example.com");
        HomeActivity home = HomeTest.home();
        GetStatusResult failed = new GetStatusResult();
        failed.setReturnCode(1);
        // A status result with return code 1 is treated as a service error, not as player data.
        new HomePresenter(home).finishGettingUserInfo(failed, null);
        expectDialog(R.string.error_service_sent_error);

        HomeTest.pick(home, R.id.menu_item_sent);
        // With no sent questions, the nothing text is shown and the list is hidden.
        waitFor(() -> home.findViewById(R.id.text_view_nothing).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.sentreceivedfragment_listview).getVisibility());

        HomeTest.pick(home, R.id.menu_item_ranking);
        RankingFragment ranking = (RankingFragment) home.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> home.findViewById(R.id.rankinglistview).getVisibility() == View.VISIBLE);
        // A null ranking list is an error, while an empty list passed to FillAdapter shows the
        // nothing text instead.
        new RankingFragmentPresenter(ranking).FinalFillList(null, null);
        expectDialog(R.string.error_service_sent_error);
        ranking.FillAdapter(new ArrayList<>());
        assertEquals(View.VISIBLE, home.findViewById(R.id.text_view_nothing).getVisibility());

        AskForHelpActivity ask = open(AskForHelpActivity.class, null);
        // An empty friends list is reported as a service error, unlike the ranking's empty list.
        new AskForHelpActivityPresenter(ask).FinishGetFriends(new ArrayList<>(), null);
        expectDialog(R.string.error_service_sent_error);
    }

    @Test
    public void offlineHomeOffersGoBackAndTryAgain() throws Exception {
        logIn("ana@example.com");
        // Offline, Home asks whether to try again: the positive button restarts HomeActivity, and
        // the negative one finishes it without starting anything.
        goOffline();
        HomeActivity home = open(HomeActivity.class, null);
        assertEquals(string(R.string.text_offline_2), dialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        HomeActivity again = open(HomeActivity.class, null);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(again).getNextStartedActivity());
        assertEquals(true, again.isFinishing());
    }
}
