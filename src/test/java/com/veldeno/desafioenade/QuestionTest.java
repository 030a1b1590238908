/*
 * Exercises the daily-question rows on Home and the answer screen they open. It covers how each
 * status number renders its flag, colour and action text, how long text expands, skipping with its
 * confirmation, and answering with one retry after a first wrong pick. row() builds rows through
 * the list adapter, answer() submits a choice, and backHome() dismisses the result dialog and
 * returns the Home that follows. Server state carries over between steps, so a row is built again
 * after each action to see the change.
 */
package com.veldeno.desafioenade;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.veldeno.desafioenade.app.ui.helpers.Chronometer;
import com.veldeno.desafioenade.app.ui.views.home.HomeActivity;
import com.veldeno.desafioenade.app.ui.views.home.fragments.DailyQuestionsFragment;
import com.veldeno.desafioenade.app.ui.views.question.QuestionActivity;
import com.veldeno.desafioenade.common.proxies.QuizQuestion;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5, 6 and 7: the daily rows, skipping and answering. */
public class QuestionTest extends AppHarness {

    /**
     * Asks the adapter for a view at the position with no view to reuse, so it also works for rows
     * that are not laid out on screen. Tests call it again after an action to read the updated
     * row.
     */
    static View row(HomeActivity home, int position) {
        ListView list = home.findViewById(R.id.dailyquestionlistview);
        return list.getAdapter().getView(position, null, list);
    }

    /** The text that a row's action area shows. */
    static String actionText(View row) {
        // Reads the first child of the action layout as a TextView; callers use it only on rows
        // whose action area shows a message.
        return ((TextView) ((ViewGroup) row.findViewById(R.id.questionanswer_changelayout)).getChildAt(0)).getText().toString();
    }

    /**
     * Native graphics gives real text layout, which the line counts of the long first row depend
     * on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachStatusDrawsItsActionsFlagAndAnswerAndALongTextOffersSeeMore() throws Exception {
        logIn("ana@example.com");
        HomeActivity home = HomeTest.home();
        // getChildAt(0) is the row the ListView actually laid out; getLineCount needs a TextView
        // that has been laid out, which a row from row() is not.
        View longText = ((ListView) home.findViewById(R.id.dailyquestionlistview)).getChildAt(0);
        TextView question = longText.findViewById(R.id.questionheader_textquestion);
        assertEquals(6, question.getLineCount());
        tap(longText.findViewById(R.id.button_see_more));
        assertTrue(question.getLineCount() > 6);
        ArrayList<QuizQuestion> questions = new ArrayList<>();
        // Builds one question for each status from 0 to 7 and puts them in the daily fragment, so
        // a row's index equals its status. Gson's default lenient parsing accepts the
        // single-quoted JSON.
        for (int status = 0; status <= 7; status++) {
            questions.add(new Gson().fromJson("{'id':'x','className':'Matemática','question':'?','status':" + status + "}", QuizQuestion.class));
        }
        ((DailyQuestionsFragment) home.getSupportFragmentManager().getFragments().get(0)).fillListView(questions);

        View open = row(home, 0);
        assertNotNull(open.findViewById(R.id.questionskipsendanswer_skip));
        assertNotNull(open.findViewById(R.id.questionskipsendanswer_answer));
        assertEquals(View.INVISIBLE, open.findViewById(R.id.questionheader_flagtext).getVisibility());
        assertEquals(string(R.string.text_waiting_answer), actionText(row(home, 1)));

        // These are parallel tables for statuses 1 to 6. flags and colours are indexed by status -
        // 1. afterClick is indexed by status - 2 because status 1 has no see-answer link to tap.
        // For example, status 4 expects text_flag_missed and #d32121, and after the tap,
        // text_friend_wrong.
        int[] flags = {R.string.text_flag_challenge, R.string.text_flag_skip, R.string.text_flag_missed, R.string.text_flag_missed, R.string.text_flag_correct, R.string.text_flag_correct};
        int[] afterClick = {R.string.text_question_closed, R.string.text_answered_wrong, R.string.text_friend_wrong, R.string.text_question_closed, R.string.text_friend_right};
        String[] colours = {"#ff850b", "#f6d300", "#d32121", "#d32121", "#7ed321", "#7ed321"};
        for (int status = 1; status <= 6; status++) {
            View row = row(home, status);
            assertEquals(string(flags[status - 1]), text(row, R.id.questionheader_flagtext));
            assertEquals(new PorterDuffColorFilter(Color.parseColor(colours[status - 1]), PorterDuff.Mode.SRC_ATOP),
                    ((ImageView) row.findViewById(R.id.questionheader_flagcolor)).getColorFilter());
            if (status > 1) {
                tap(row.findViewById(R.id.seeanswer_textseeanswer));
                assertEquals(string(afterClick[status - 2]), actionText(row));
            }
        }
        // Status 7 is outside the known set: the flag text stays visible but the colour mark is
        // hidden.
        View unknown = row(home, 7);
        assertEquals(View.VISIBLE, unknown.findViewById(R.id.questionheader_flagtext).getVisibility());
        assertEquals(View.INVISIBLE, unknown.findViewById(R.id.questionheader_flagcolor).getVisibility());
    }

    /**
     * Row 1 has a picture. Expanding lifts the line cap to 999 and shows it; collapsing restores 6
     * and removes it with GONE.
     */
    @Test
    public void seeMoreShowsTheWholeTextAndThePictureAndSeeLessHidesThem() throws Exception {
        logIn("ana@example.com");
        View row = row(HomeTest.home(), 1);
        TextView question = row.findViewById(R.id.questionheader_textquestion);
        View picture = row.findViewById(R.id.questionheader_imgquestion);
        tap(row.findViewById(R.id.button_see_more));
        assertEquals(999, question.getMaxLines());
        assertEquals(View.VISIBLE, picture.getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.button_see_less).getVisibility());
        tap(row.findViewById(R.id.button_see_less));
        assertEquals(6, question.getMaxLines());
        assertEquals(View.GONE, picture.getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.button_see_more).getVisibility());
    }

    @Test
    public void skippingMarksTheRowSkippedAndAClosedQuestionShowsTheServiceError() throws Exception {
        String token = logIn("ana@example.com");
        HomeActivity home = HomeTest.home();
        // Skips q1 straight through the API with Ana's token first. The app's own skip of row 0 is
        // then refused and must show up as the service-sent error dialog.
        call("PUT", "api/quiz/questions/skip/q1", token, "");
        tap(row(home, 0).findViewById(R.id.questionskipsendanswer_skip));
        press(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> string(R.string.error_service_sent_error).equals(dialogMessage()));

        // Row 1 is still open, so its skip asks for confirmation first; once accepted, a freshly
        // built row 1 carries the skip flag.
        tap(row(home, 1).findViewById(R.id.questionskipsendanswer_skip));
        assertEquals(string(R.string.text_popupjump_content), dialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> string(R.string.text_skip_successful).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(string(R.string.text_flag_skip), text(row(home, 1), R.id.questionheader_flagtext));
    }

    /** Logs Ana in and opens the answer screen from the daily row given. */
    QuestionActivity answerScreen(int position) throws Exception {
        logIn("ana@example.com");
        HomeActivity home = HomeTest.home();
        tap(row(home, position).findViewById(R.id.questionskipsendanswer_answer));
        // The answer button starts QuestionActivity, so the cast fails if any other screen was
        // started.
        return (QuestionActivity) next(home);
    }

    /**
     * A button of 0 taps no option and confirms at once, which reaches the choose-an-answer
     * warning; otherwise the option is checked before confirming.
     */
    static void answer(QuestionActivity screen, int button) throws InterruptedException {
        if (button != 0) tap(screen.findViewById(button));
        tap(screen.findViewById(R.id.layout_confirm_answer));
        confirmAndAwaitReply();
    }

    /**
     * Accepts the result dialog and returns the activity the screen started, which the answering
     * tests cast to HomeActivity.
     */
    static Activity backHome(Activity screen) throws Exception {
        press(DialogInterface.BUTTON_POSITIVE);
        return next(screen);
    }

    static String title() {
        return ((TextView) dialog().findViewById(R.id.alertTitle)).getText().toString();
    }

    @Test
    public void answeringShowsTheQuestionAndTheRightAnswerAddsThePoints() throws Exception {
        QuestionActivity screen = answerScreen(1);
        View header = screen.findViewById(R.id.layout_include);
        assertEquals("Matemática", text(header, R.id.questionheader_themetext));
        assertEquals("20 PONTOS", text(header, R.id.questionheader_points));
        assertEquals(R.drawable.category_matematica, shadowOf(((ImageView) header.findViewById(R.id.questionheader_img)).getDrawable()).getCreatedFromResId());
        // The third option reads 25%, and it is also the right answer picked below.
        assertEquals("25%", text(screen.getWindow().getDecorView(), R.id.questionanswer_questiontext3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(((Chronometer) screen.findViewById(R.id.layout_chronometer)).getTimeElapsed() >= 3000);

        answer(screen, 0);
        assertEquals(string(R.string.text_chooseanswer), dialogMessage());
        press(DialogInterface.BUTTON_POSITIVE);

        answer(screen, R.id.questionanswer_questiontext3);
        assertEquals(string(R.string.text_right_answer), title());
        // The question is worth 20 points, so the dialog mentions 20 pontos and Home's total goes
        // from 40 to 60.
        assertTrue(dialogMessage().contains("20 pontos"));
        HomeActivity after = (HomeActivity) backHome(screen);
        waitFor(() -> text(after.getWindow().getDecorView(), R.id.text_view_secondary).equals(string(R.string.text_points, 60)));
        assertEquals(string(R.string.text_flag_correct), text(row(after, 1), R.id.questionheader_flagtext));
    }

    @Test
    public void aWrongAnswerGivesOneMoreTryThenTheQuestionIsMissed() throws Exception {
        QuestionActivity screen = answerScreen(0);

        // After a first wrong pick, the wrong-answer dialog appears and no screen starts once it
        // is dismissed, so the player stays for a second try.
        answer(screen, R.id.questionanswer_questiontext1);
        assertEquals(string(R.string.text_wrong_answer), title());
        press(DialogInterface.BUTTON_POSITIVE);
        assertNull(shadowOf(screen).peekNextStartedActivity());

        tap(screen.findViewById(R.id.layout_confirm_answer));
        // Confirming again shows the second-try warning; cancelling it allows a different option
        // to be picked before the final confirmation.
        assertEquals(string(R.string.text_confirm_answer_2_f), dialogMessage());
        press(DialogInterface.BUTTON_NEGATIVE);
        answer(screen, R.id.questionanswer_questiontext5);
        HomeActivity after = (HomeActivity) backHome(screen);
        waitFor(() -> ((ListView) after.findViewById(R.id.dailyquestionlistview)).getAdapter() != null);
        // Two wrong answers close the question as missed.
        assertEquals(string(R.string.text_flag_missed), text(row(after, 0), R.id.questionheader_flagtext));
    }

    @Test
    public void theCheckedButtonGivesTheIndexOfItsAnswer() throws Exception {
        QuestionActivity screen = answerScreen(2);
        int[] buttons = {R.id.questionanswer_questiontext1, R.id.questionanswer_questiontext2, R.id.questionanswer_questiontext3, R.id.questionanswer_questiontext4, R.id.questionanswer_questiontext5};
        for (int i = 0; i < 5; i++) {
            assertEquals(i, screen.getRadioButtonIndex(buttons[i]));
        }
        // An id that is not one of the five options maps to -1.
        assertEquals(-1, screen.getRadioButtonIndex(R.id.layout_cancel));
    }
}
