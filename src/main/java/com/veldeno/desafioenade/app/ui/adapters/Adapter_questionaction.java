package com.veldeno.desafioenade.app.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.veldeno.desafioenade.R;
import com.veldeno.desafioenade.app.ui.views.askforhelp.AskForHelpActivity;
import com.veldeno.desafioenade.app.utils.CategoryImageHelper;
import com.veldeno.desafioenade.common.proxies.QuizQuestion;
import com.veldeno.desafioenade.logic.contracts.DailyQuestionsFragmentContract;
import com.veldeno.desafioenade.logic.contracts.HomeContract;
import com.veldeno.desafioenade.logic.contracts.QuestionAnswerAdapterContract;
import com.veldeno.desafioenade.logic.presenters.QuestionActionAdapterPresenter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import quabeza.base.enums.OnSwitchAction;

/**
 * List adapter for the daily questions. Each row shows a question header plus an action area
 * chosen by the question's status (0 unanswered, 1 waiting on a friend, 2 to 6 skipped, missed or
 * correct). Skips go through the presenter, which reports back through finishSkip.
 */
public class Adapter_questionaction extends BaseAdapter implements
        QuestionAnswerAdapterContract.View{

    private Context mContext;
    private ArrayList<QuizQuestion> mList;
    private HomeContract.View _contractView;
    private DailyQuestionsFragmentContract.View _fragmentView;
    private QuestionAnswerAdapterContract.Presenter _presenter;
    /**
     * One "see more" flag per list position, sized from the list given to the constructor. getView
     * indexes it by position, so it must have an entry for every row shown.
     */
    private boolean[] mSeeMoreValues;

    public Adapter_questionaction(Context c, ArrayList<QuizQuestion> questions, DailyQuestionsFragmentContract.View view){
        mContext = c;
        mList = questions;
        mSeeMoreValues = new boolean[mList.size()];
        for(int i = 0; i < mSeeMoreValues.length; i++){
            mSeeMoreValues[i] = false;
        }
        // The activity view is taken from the fragment once here and is then used for dialogs,
        // transitions and activity switches.
        _contractView = view.getActivityView();
        _fragmentView = view;
        _presenter = new QuestionActionAdapterPresenter(this);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public View getView(final int position, final View view, final ViewGroup parent) {
        //Initializes Layout
        if(mSeeMoreValues[position]) mSeeMoreValues[position] = false;

        // The recycled view is ignored and a new layout is inflated on every call, so no listener
        // or visibility state carries over between rows.
        final View itemView = View.inflate(mContext,R.layout.activity_question,null);
        final View header = itemView.findViewById(R.id.question_includeheader);
        final LinearLayout changeLayout = itemView.findViewById(R.id.questionanswer_changelayout);
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The status picks the action layout, which is attached for every status. For statuses
        // other than 0 and 1 the small header bar is hidden as well.
        final View firstInflate = inflater.inflate(whatIWillInflateAtStart(mList.get(position).getStatus()),null,false);
        if(mList.get(position).getStatus() == 1 || mList.get(position).getStatus() == 0){
            changeLayout.addView(firstInflate);
        } else{
            changeLayout.addView(firstInflate);
            View littleBar = header.findViewById(R.id.questionheader_littlebar);
            littleBar.setVisibility(View.INVISIBLE);
        }
        final TextView themeText = header.findViewById(R.id.questionheader_themetext);
        final TextView pointsText = header.findViewById(R.id.questionheader_points);
        final TextView mQuestionText = header.findViewById(R.id.questionheader_textquestion);
        final ImageView mQuestionImage = itemView.findViewById(R.id.questionheader_imgquestion);
        final TextView flagText = header.findViewById(R.id.questionheader_flagtext);
        final ImageView flagColor = header.findViewById(R.id.questionheader_flagcolor);
        String categoryName = mList.get(position).getCategory();
        themeText.setText(categoryName);
        pointsText.setText(mList.get(position).getPontosQuestao() + " PONTOS");
        mQuestionText.setText(mList.get(position).getQuestion());
        // Without an image URL the image view is left as inflated.
        if(mList.get(position).getQuestionImage() != null)
            Picasso.get().load(mList.get(position).getQuestionImage()).
                    fit().centerInside().into(mQuestionImage);
        setFlag(flagText,flagColor,mList.get(position).getStatus());
        // ---------- Selecting right image from theme
        final Button button_see_more = header.findViewById(R.id.button_see_more);
        final Button button_see_less = header.findViewById(R.id.button_see_less);
        ImageView themeImg = itemView.findViewById(R.id.questionheader_img);
        themeImg.setImageResource(new CategoryImageHelper().getDrawableFromName(categoryName));
        //----------- Animation stuff
        final ViewGroup root = (ViewGroup)header;
        Point realSize = new Point();
        WindowManager wm= (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getSize(realSize);
        // The line count is only known after layout, so this check is posted to run once the text
        // has been measured. With three lines or fewer and no image there is nothing more to
        // reveal.
        mQuestionText.post(new Runnable() {
            @Override
            public void run() {
                if(mQuestionText.getLineCount() <= 3 && mList.get(position).getQuestionImage() == null){
                    button_see_more.setVisibility(View.INVISIBLE);
                }
            }
        });
        // This runs before the posted check. The button starts visible, and the posted check
        // hides it when there is nothing more to reveal.
        button_see_more.setVisibility(View.VISIBLE);
        button_see_more.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onClick(View view) {
                // Toggles from the stored flag. With false the text expands to 999 lines and the
                // image is shown; with true it goes back to 6 lines and the image is hidden.
                boolean showMore = !mSeeMoreValues[position];
                if(mList.get(position).getQuestionImage() != null){
                    mQuestionImage.setVisibility((showMore) ?
                            View.VISIBLE :
                            View.GONE);
                }
                // The transition must start before the visibility and line changes so that they
                // are animated.
                _contractView.beginDelayedTransition(root);
                mQuestionText.setMaxLines((showMore) ? 999 : 6);
                button_see_more.setVisibility((showMore) ? View.GONE : View.VISIBLE);
                button_see_less.setVisibility((showMore) ? View.VISIBLE : View.GONE);
                mSeeMoreValues[position] = showMore;
            }
        });
        button_see_less.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "See less" reuses the "see more" handler. With the flag set, that handler flips
                // the row back to the collapsed state.
                button_see_more.callOnClick();
            }
        });
        //---------- Header layout setup ended, bottom layout set up here
        switch(mList.get(position).getStatus()){
            case 0: { //Questão ainda nao respondida
                //----------- Action layout set up (already added to changeLayout above)
                final View actionJump = firstInflate.findViewById(R.id.questionskipsendanswer_skip);
                final View actionHelp = firstInflate.findViewById(R.id.questionskipsendanswer_challenge);
                final View actionAnswer = firstInflate.findViewById(R.id.questionskipsendanswer_answer);
                actionJump.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogInterface.OnClickListener buttonClick = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Reads the current user id from the default shared
                                // preferences under the pref_user_id key and asks the presenter
                                // to skip this question. On success the presenter calls
                                // finishSkip.
                                QuizQuestion _question = mList.get(position);
                                SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
                                String user_id_key = mContext.getString(R.string.pref_user_id);
                                _presenter.skipQuestion(pref, user_id_key, _question.getKey());
                            }
                        };
                        // The skip only happens after the user confirms this dialog.
                        _contractView.ShowConfirmationDialog(
                                R.string.text_popupjump_title,
                                R.string.text_popupjump_content,
                                buttonClick,
                                R.string.text_popupjump_confirm);
                    }
                });
                actionHelp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, AskForHelpActivity.class);
                        // AskForHelpActivity receives this question's key under the "answerKey"
                        // extra.
                        intent.putExtra("answerKey", mList.get(position).getKey());
                        _contractView.SwitchActivity(intent, OnSwitchAction.DONT_FINISH_CURRENT);
                    }
                });
                actionAnswer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        QuizQuestion _firstQuestion = mList.get(position);
                        // The whole question is serialized to JSON with Gson and handed to the
                        // activity. The flag is false here and true from
                        // Adapter_sendreceivequestion.
                        String jsonQuestion = new Gson().toJson(_firstQuestion);
                        _contractView.ChangeActivity(jsonQuestion, false);
                    }
                });
            }
            break;
            case 1: { //Pergunta esta esperando resposta (enviada pra amigo)
                //Do nothing already inflated before
            }
            break;
            case 2: //Usuario pulou a questao
            case 3: //Usuario errou a pergunta
            case 4: //Usuario errou a pergunta, resposta correta foi dada pelo amigo
            case 5: //Usuario acertou a pergunta
            case 6: { //Usuario acertou a pergunta, resposta correta foi dada pelo amigo
                // For these statuses firstInflate is the see-answer layout. The click replaces this
                // row's action area with the layout that whatIWillInflateAfterClick gives.
                TextView seeAnswerText = firstInflate.findViewById(R.id.seeanswer_textseeanswer);
                seeAnswerText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        changeLayout.removeAllViews();
                        changeLayout.addView(inflater.inflate(whatIWillInflateAfterClick(mList.get(position).getStatus()), changeLayout, false));
                    }
                });
            }
            break;
        }
        return itemView;
    }

    /**
     * Sets Flag Icon depending on question status
     * @param flagText TextView to show status text
     * @param flagColor Color of status icon
     * @param _status Question Status
     */
    @SuppressWarnings("deprecation")
    void setFlag(final TextView flagText, final ImageView flagColor, int _status) {
        // Both views are made visible first, so each case only has to hide what it does not use.
        flagText.setVisibility(View.VISIBLE);
        flagColor.setVisibility(View.VISIBLE);
        switch(_status){
            case 0: { //Questão nao respondida
                // Unanswered questions carry no flag.
                flagText.setVisibility(View.INVISIBLE);
                flagColor.setVisibility(View.INVISIBLE);
            }
            break;
            case 1: { //Questão challenge by question
                flagText.setText(R.string.text_flag_challenge);
                flagColor.setColorFilter(Color.parseColor("#ff850b"));
            }
            break;
            case 2: { //Questao pulou a pergunta
                flagText.setText(R.string.text_flag_skip);
                int color = Color.parseColor("#f6d300");
                flagColor.setColorFilter(color);
            }
            break;
            case 3: { //Usuario errou a pergunta
                flagText.setText(R.string.text_flag_missed);
                int color = Color.parseColor("#d32121");
                flagColor.setColorFilter(color);
            }
            break;
            // Status 4 shares the missed text and colour with status 3; only
            // whatIWillInflateAfterClick tells them apart.
            case 4: { //Usuario errou a pergunta, resposta correta foi dada pelo amigo
                flagText.setText(R.string.text_flag_missed);
                int color = Color.parseColor("#d32121");
                flagColor.setColorFilter(color);
            }
            break;
            case 5: { //Usuario acertou a pergunta
                flagText.setText(R.string.text_flag_correct);
                int color = Color.parseColor("#7ed321");
                flagColor.setColorFilter(color);
            }
            break;
            // Status 6 shares the correct text and colour with status 5; only
            // whatIWillInflateAfterClick tells them apart.
            case 6: { //Usuario acertou a pergunta, resposta correta foi dada pelo amigo
                flagText.setText(R.string.text_flag_correct);
                int color = Color.parseColor("#7ed321");
                flagColor.setColorFilter(color);
            }
            break;
            default: {
                // Unknown statuses keep the text view visible with its layout text and hide the
                // coloured icon.
                flagText.setVisibility(View.VISIBLE);
                flagColor.setVisibility(View.INVISIBLE);
            }
            break;
        }
    }

    /**
     * Sets which layout is being inflated
     * depending on Question Status
     * @param _status Question Status
     * @return LayoutId for Question Status
     */
    int whatIWillInflateAtStart(int _status){
        // Status 0 gets the skip, help and answer buttons, and status 1 the waiting layout. Every
        // other value, unknown ones included, gets the see-answer layout.
        int layoutId;
        switch (_status) {
            case 0: { //Questão nao respondida
                layoutId = R.layout.adapter_skipsendanswer;
            }
            break;
            case 1: { //Questao challenge by question
                layoutId = R.layout.adapter_questionwaitanswer;
            }
            break;
            case 2: { //Questao pulou a pergunta
                layoutId = R.layout.adapter_questionseeanswer;
            }
            break;
            case 3: { //Usuario errou a pergunta
                layoutId = R.layout.adapter_questionseeanswer;
            }
            break;
            case 4: { //Usuario errou a pergunta, resposta correta foi dada pelo amigo
                layoutId = R.layout.adapter_questionseeanswer;
            }
            break;
            case 5: { //Usuario acertou a pergunta
                layoutId = R.layout.adapter_questionseeanswer;
            }
            break;
            case 6: { //Usuario acertou a pergunta, resposta correta foi dada pelo amigo
                layoutId = R.layout.adapter_questionseeanswer;
            }
            break;
            default: {
                layoutId = R.layout.adapter_questionseeanswer;
            }
            break;
        }
        return layoutId;
    }

    /**
     * Sets which layout is being inflated
     * after the "See Answer" click
     * depending on Question Status
     * @param _status Question Status
     * @return LayoutId for Question Status
     */
    int whatIWillInflateAfterClick(int _status){
        // Statuses 2 and 5 share the right-answer layout and 3 gets the wrong one. Statuses 4 and
        // 6 get the friend-answer variants, and any other value falls back to the friend-right
        // layout.
        int layoutId;
        switch (_status) {
            case 2: { //Questao pulou
                layoutId = R.layout.adapter_questionanswerright;
            }
            break;
            case 3: { //Usuario errou a pergunta
                layoutId = R.layout.adapter_questionanswerwrong;
            }
            break;
            case 4: { //Usuario errou a pergunta, resposta correta foi dada pelo amigo
                layoutId = R.layout.adapter_questionchallengeanswerwrong;
            }
            break;
            case 5: { //Usuario acertou a pergunta
                layoutId = R.layout.adapter_questionanswerright;
            }
            break;
            case 6: { //Usuario acertou a pergunta, resposta correta foi dada pelo amigo
                layoutId = R.layout.adapter_questionchallengeanswerright;
            }
            break;
            default: {
                layoutId = R.layout.adapter_questionchallengeanswerright;
            }
            break;
        }
        return layoutId;
    }

    /**
     * Called after Server skip Success
     *
     * Changes value from specific position
     * to 2 (Skip Question) and calls parent
     * Fragment refreshListView()
     * @param questionKey Question Key
     */
    @Override
    public void finishSkip(String questionKey) {
        // get the question that was skipped
        for(int i = 0; i < mList.size(); i++){
            // Only the first question with a matching key is set to status 2 (skipped). If no key
            // matches, the list is left unchanged, but the refresh and toast below still run.
            QuizQuestion iQuestion = mList.get(i);
            if(iQuestion.getKey().equals(questionKey)){
                iQuestion.setStatus(2);
                break;
            }
        }
        // The refresh rebuilds the rows, so the skipped question is redrawn with its new status.
        _fragmentView.refreshListView();
        _contractView.ShowToast(R.string.text_skip_successful);
    }

    @Override
    public HomeContract.View getActivityView() {
        return _contractView;
    }
}
