/*
 * Covers sending a question to a friend and what each side then sees. askCarla logs in, taps the
 * challenge button on Home's first row, and builds AskForHelpActivity step by step so a query
 * exists before the player list arrives. It then checks the filtering, picks the friend, confirms
 * twice and ends on a fresh Home. The tests go on to check the sender's row and sent list, the
 * friend's received list and answer, and a server refusal after the question was skipped.
 */
package com.veldeno.desafioenade;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ListView;

import com.veldeno.desafioenade.app.ui.views.askforhelp.AskForHelpActivity;
import com.veldeno.desafioenade.app.ui.views.home.HomeActivity;
import com.veldeno.desafioenade.app.ui.views.question.QuestionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static com.veldeno.desafioenade.QuestionTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 8, 10 and 11: asking a friend, the sent list and the received list. */
public class FriendTest extends AppHarness {

    /**
     * Asks the adapter for a fresh row, with no recycled view, so its texts can be read without
     * laying out the list.
     */
    static View item(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * The drawer entry is opened through HomeTest.pick, and the method returns only once the list
     * has an adapter.
     */
    static ListView drawerList(HomeActivity home, int menuItem, int list) throws InterruptedException {
        HomeTest.pick(home, menuItem);
        ListView view = home.findViewById(list);
        waitFor(() -> view.getAdapter() != null);
        return view;
    }

    /** Ana sends her first question to Carla, through Home and AskForHelpActivity. */
    private HomeActivity askCarla() throws Exception {
        logIn("ana@example.com");
        HomeActivity home = HomeTest.home();
        tap(row(home, 0).findViewById(R.id.questionskipsendanswer_challenge));
        // Only create() runs here, so the query is in place before start, resume and the arrival
        // of the players.
        ActivityController<AskForHelpActivity> opening = Robolectric.buildActivity(AskForHelpActivity.class, shadowOf(home).getNextStartedActivity()).create();
        SearchView search = opening.get().findViewById(R.id.search_view);
        search.setQuery("car", false); // typed before the players have arrived
        AskForHelpActivity ask = opening.start().resume().visible().get();
        ListView players = ask.findViewById(R.id.list_view_search);
        waitFor(() -> players.getAdapter() != null);
        // Even with the early query "car", the list first shows all three players.
        assertEquals(3, players.getAdapter().getCount());

        // Matching ignores case: "cAR" finds one player, and an empty query shows all three again.
        search.setQuery("cAR", false);
        assertEquals(1, players.getAdapter().getCount());
        assertEquals("Carla Dias", text(item(players, 0), R.id.sendreceivequestionsingle_txtname));
        search.setQuery("", false);
        assertEquals(3, players.getAdapter().getCount());
        // The query is left on the full name so that row 0 is the friend to ask.
        search.setQuery("CARLA", false);

        // Tapping the row shows the confirmation, confirming sends the question and waits for the
        // reply dialog, and that dialog's positive button goes back to Home.
        tap(item(players, 0).findViewById(R.id.sendreceivequestionsingle_layoutclick));
        assertEquals(string(R.string.text_help_main), dialogMessage());
        confirmAndAwaitReply();
        assertEquals(string(R.string.text_help_confirm_2), dialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        Intent backHome = shadowOf(ask).getNextStartedActivity();
        assertTrue((backHome.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Home is opened with that same intent, so it gets the intent's extras and flags.
        return (HomeActivity) open(HomeActivity.class, backHome);
    }

    @Test
    public void askingAFriendSendsTheQuestionAndTheSenderSeesItWaiting() throws Exception {
        HomeActivity home = askCarla();
        waitFor(() -> ((ListView) home.findViewById(R.id.dailyquestionlistview)).getAdapter() != null);
        // The question just sent now shows the challenge flag text on Home's first row.
        assertEquals(string(R.string.text_flag_challenge), text(row(home, 0), R.id.questionheader_flagtext));

        // The sent list shows the friend and the waiting status.
        View sent = item(drawerList(home, R.id.menu_item_sent, R.id.sentreceivedfragment_listview), 0);
        assertEquals("Carla Dias", text(sent, R.id.sendreceivequestionsingle_txtname));
        assertEquals("Aguardando Resposta", text(sent, R.id.sendreceivequestionsingle_messageToShow));
    }

    @Test
    public void theFriendAnswersAReceivedQuestionForDoublePoints() throws Exception {
        askCarla();
        // The sender's token is kept because logIn overwrites the stored token with the friend's.
        String anaToken = storedToken();
        logIn("carla@example.com");
        HomeActivity home = HomeTest.home();
        View received = item(drawerList(home, R.id.menu_item_received, R.id.sentreceivedfragment_listview), 0);
        assertEquals("Ana Souza", text(received, R.id.sendreceivequestionsingle_txtname));
        // The received question is worth 40 points, shown both in the list and on the question
        // screen as "40 PONTOS".
        assertEquals("40", text(received, R.id.receivequestionsingle_points));

        tap(received.findViewById(R.id.sendreceivequestionsingle_layoutclick));
        QuestionActivity screen = (QuestionActivity) next(home);
        assertEquals("40 PONTOS", text(screen.findViewById(R.id.layout_include), R.id.questionheader_points));
        // The second option counts as the right answer for this question in the server's data, as
        // the title check confirms.
        QuestionTest.answer(screen, R.id.questionanswer_questiontext2);
        assertEquals(string(R.string.text_right_answer), QuestionTest.title());
        HomeActivity after = (HomeActivity) QuestionTest.backHome(screen);
        // The friend's points on Home update to 65 once the new score arrives.
        waitFor(() -> text(after.getWindow().getDecorView(), R.id.text_view_secondary).equals(string(R.string.text_points, 65)));
        // The sender's record, read with the kept token, now contains status 6.
        assertTrue(call("GET", "api/quiz/players/me", anaToken, null).contains("\"status\":6"));
    }

    @Test
    public void aRefusedSendShowsTheServerMessage() throws Exception {
        String token = logIn("ana@example.com");
        HomeActivity home = HomeTest.home();
        tap(row(home, 0).findViewById(R.id.questionskipsendanswer_challenge));
        AskForHelpActivity ask = (AskForHelpActivity) next(home);
        ListView players = ask.findViewById(R.id.list_view_search);
        waitFor(() -> players.getAdapter() != null);
        // The question is skipped at the server directly, after the list has loaded and before it
        // is sent, so the send is refused.
        call("PUT", "api/quiz/questions/skip/q1", token, "");
        tap(item(players, 0).findViewById(R.id.sendreceivequestionsingle_layoutclick));
        confirmAndAwaitReply();
        // The server's refusal text is shown unchanged.
        assertEquals("Esta questão não pode mais ser enviada", dialogMessage());
    }
}
