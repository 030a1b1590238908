/*
 * Shows one quiz question passed as JSON in the "Question" intent extra, lets the user pick one of
 * five alternatives, and sends the choice to the presenter with the chronometer's text. The header
 * shows the category, image and points, doubled when the "SendedByBuddy" extra is true, plus a
 * collapsible question text. The chronometer runs from onCreate, pauses while the confirm dialog
 * is open, and resumes on cancel or when the presenter calls setHasMoreTry. Back, up navigation
 * and cancel all switch to HomeActivity and finish this screen.
 */
package com.veldeno.desafioenade.app.ui.views.question;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.veldeno.desafioenade.R;
import com.veldeno.desafioenade.app.ui.helpers.Chronometer;
import com.veldeno.desafioenade.app.ui.views.home.HomeActivity;
import com.veldeno.desafioenade.app.utils.CategoryImageHelper;
import com.veldeno.desafioenade.common.proxies.QuizQuestion;
import com.veldeno.desafioenade.logic.contracts.QuestionActivityContract;
import com.veldeno.desafioenade.logic.presenters.QuestionActivityPresenter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import quabeza.base.enums.OnSwitchAction;
import quabeza.base.ui.views.base.BaseActivity;

public class QuestionActivity extends BaseActivity implements QuestionActivityContract.View {

    /**
     * True while the question text is expanded; the see-more listener flips it on each click.
     */
    boolean mSeeMoreValues;

    private Chronometer questionChronometer;
    private QuestionActivityContract.Presenter _presenter;
    private QuizQuestion _question;
    private boolean hasMoreTry = true;
    /**
     * Ids of the five alternative buttons in position order; getRadioButtonIndex accepts only
     * these ids.
     */
    private @IdRes int _radioButtonIds[];
    private ArrayList<String> normalQuestionList;
    private ArrayList<String> scrambledQuestionList = new ArrayList<>();
    private boolean isBuddyAnswer;
    /**
     * Holds the activity itself so the anonymous listeners, where this means the listener, can
     * reach shared preferences.
     */
    private Context _context = this;


    @Override
    public boolean isBuddyAnswer() {
        return isBuddyAnswer;
    }

    @Override
    public void onBackPressed() {
        goBackToHome();
    }

    RadioGroup radio_group_alternatives;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionhandler);
        ButterKnife.bind(this);
        // Defaults to false when the extra is absent, so an ordinary answer is assumed.
        isBuddyAnswer = getIntent().getBooleanExtra("SendedByBuddy", false);

        _presenter = new QuestionActivityPresenter(this);
        SetTitleAndToolbar("Responder pergunta");
        EnableUpNavigation(new View.OnClickListener() {
            @Override public void onClick(View v) { goBackToHome(); }
        });

        MarkForDisposal(_context);

        View views = findViewById(R.id.layout_include);
        _radioButtonIds = new int[]{R.id.questionanswer_questiontext1,
                                    R.id.questionanswer_questiontext2,
                                    R.id.questionanswer_questiontext3,
                                    R.id.questionanswer_questiontext4,
                                    R.id.questionanswer_questiontext5};
        TextView themeText = views.findViewById(R.id.questionheader_themetext);
        TextView pointsText = views.findViewById(R.id.questionheader_points);
        final TextView mQuestionText = views.findViewById(R.id.questionheader_textquestion);

        final ImageView mQuestionImage = views.findViewById(R.id.questionheader_imgquestion);

        LinearLayout answerChangeLayout = views.findViewById(R.id.questionanswer_changelayout);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and then added to answerChangeLayout; the alternative buttons
        // are later looked up inside this view.
        View answersView = inflater.inflate(R.layout.adapter_questionanswers, null, false);

        answerChangeLayout.addView(answersView);

        questionChronometer = views.findViewById(R.id.layout_chronometer);
        // Timing starts as soon as the screen is built, before the question JSON is even parsed.
        questionChronometer.start();

        final ViewGroup root = findViewById(android.R.id.content);
        final Button button_see_more = views.findViewById(R.id.button_see_more);
        final Button button_see_less = views.findViewById(R.id.button_see_less);
        // One listener serves both directions. Each click inverts mSeeMoreValues and shows the
        // image only when expanding and only if the question has one. It also raises the text's
        // line limit to 999 or returns it to 6, and swaps which of the two buttons is visible.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean showMore = !mSeeMoreValues;

                if (_question.getQuestionImage()!=null)
                    mQuestionImage.setVisibility(showMore ?View.VISIBLE :View.GONE);
                beginDelayedTransition(root);
                mQuestionText.setMaxLines(showMore ?999 :6);

                button_see_more.setVisibility(showMore ?View.GONE :View.VISIBLE);
                button_see_less.setVisibility(showMore ?View.VISIBLE :View.GONE);
                mSeeMoreValues = showMore;
                Log.e("LOG - Chronometer: ", questionChronometer.getTimeElapsed()+"");
            }
        };
        button_see_more.setOnClickListener(listener);
        button_see_less.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the see-more listener, which toggles from the current state, so
                // both buttons go through the same toggle.
                button_see_more.callOnClick();
            }
        });

        radio_group_alternatives = views.findViewById(R.id.radio_group_alternatives);
        RadioButton answerButton1 = answersView.findViewById(R.id.questionanswer_questiontext1);
        RadioButton answerButton2 = answersView.findViewById(R.id.questionanswer_questiontext2);
        RadioButton answerButton3 = answersView.findViewById(R.id.questionanswer_questiontext3);
        RadioButton answerButton4 = answersView.findViewById(R.id.questionanswer_questiontext4);
        RadioButton answerButton5 = answersView.findViewById(R.id.questionanswer_questiontext5);

        String jsonQuestion = getIntent().getStringExtra("Question");
        _question = new Gson().fromJson(jsonQuestion, QuizQuestion.class);

        themeText.setText(_question.getCategory());

        // Buddy answers show twice the question's points; for example, 10 points displays as "20
        // PONTOS".
        pointsText.setText(Integer.toString(isBuddyAnswer
                ?_question.getPontosQuestao()*2
                :_question.getPontosQuestao())
                +" PONTOS");

        mQuestionText.setText(_question.getQuestion());
        if (_question.getQuestionImage()!= null)
        Picasso.get().load(_question.getQuestionImage()).fit().centerInside().into(mQuestionImage);

        normalQuestionList = _question.getAlternatives();
        // The scrambled list is the same list object as the normal one, so buttons 1 to 5 show
        // alternatives 0 to 4 in stored order. The list needs at least five entries or get(4)
        // throws.
        scrambledQuestionList = normalQuestionList;
        answerButton1.setText(scrambledQuestionList.get(0));
        answerButton2.setText(scrambledQuestionList.get(1));
        answerButton3.setText(scrambledQuestionList.get(2));
        answerButton4.setText(scrambledQuestionList.get(3));
        answerButton5.setText(scrambledQuestionList.get(4));

        ImageView _categoryImage = views.findViewById(R.id.questionheader_img);
        CategoryImageHelper imageHelper = new CategoryImageHelper();
        // The category name chooses the header drawable through CategoryImageHelper.
        _categoryImage.setImageResource(imageHelper.getDrawableFromName(_question.getCategory()));

        views.findViewById(R.id.layout_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBackToHome();
            }
        });

        views.findViewById(R.id.layout_confirm_answer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Pauses timing while the dialog is up. The _f message variant is chosen for buddy
                // answers or when trys is above zero; otherwise the plain variant is shown.
                questionChronometer.stop();
                ShowConfirmationDialog(R.string.text_confirm_answer,
                        (
                            (isBuddyAnswer) ?R.string.text_confirm_answer_2_f
                                :(_question.getTrys()>0)
                                            ?R.string.text_confirm_answer_2_f
                                            :R.string.text_confirm_answer_2
                        ),
                        new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        // No id means no alternative is checked, so the user is asked to choose one.
                        if (radio_group_alternatives.getCheckedRadioButtonId() == View.NO_ID) {
                            ShowMessageDialog(R.string.text_attention, R.string.text_chooseanswer, new DialogInterface.OnClickListener() {
                                @Override public void onClick(DialogInterface dialog, int which) { }
                            });
                        }
                        else {
                            // Sends the chosen alternative's position in the question's own list
                            // rather than the button position, along with the chronometer's
                            // displayed text as the time.
                            _presenter.answerQuestion(PreferenceManager.getDefaultSharedPreferences(_context),
                                    getString(R.string.pref_user_id),
                                    _question.getKey(),
                                    getRadioButtonIndex(radio_group_alternatives.getCheckedRadioButtonId()),
                                    isBuddyAnswer,
                                    questionChronometer.getText().toString());
                        }
                    }
                },
                        new DialogInterface.OnClickListener() {
                    // Cancelling the dialog resumes the chronometer that was paused above.
                    @Override public void onClick(DialogInterface dialog, int which) {questionChronometer.start();}
                },
                R.string.text_confirm_answer_3);
            }
        });
    }

    /**
     * Returns -1 for any id that is not one of the five alternatives. For a known id, the index
     * comes from matching the button's text in getUnscrambledIndex.
     */
    public int getRadioButtonIndex(@IdRes int buttonId) {
        for (int i = 0; i < _radioButtonIds.length; i++) {
            if (_radioButtonIds[i] == buttonId) {
                return getUnscrambledIndex(_radioButtonIds[i]);
            }
        }
        return -1;
    }

    /**
     * Matches by text, so when two alternatives share the same text, the first matching index
     * wins. For example, if the button reads the same as normalQuestionList.get(2) and no earlier
     * entry matches, it returns 2.
     */
    private int getUnscrambledIndex(@IdRes int answerButtonID) {
        RadioButton btn = findViewById(answerButtonID);
        String answerText = (String) btn.getText();
        // Only the first five entries are checked, matching the five buttons.
        for (int i = 0; i < 5; i++) {
            if (answerText.equals(normalQuestionList.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void goBackToHome() {
        SwitchActivity(HomeActivity.class, OnSwitchAction.FINISH_CURRENT);
    }

    @Override
    public void setHasMoreTry(boolean hasMoreTry) {
        // Marks a try as used, so the next confirmation dialog shows the _f message, and restarts
        // the chronometer for another attempt.
        _question.setTrys(1);
        this.questionChronometer.start();
        this.hasMoreTry = hasMoreTry;
    }
}
