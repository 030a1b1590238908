/*
 * Presenter for answering a quiz question. answerQuestion records the chosen index, resolves the
 * user id and sends the answer with its response time through a QuestionActivityInteractor that
 * calls back into finishAnswering. The response decides the flow: when more chances are reported,
 * a wrong-answer dialog is shown with no navigation. Otherwise a right or wrong dialog appears
 * whose button returns to home. scramble shuffles the answer options through
 * ArrayListScramblerUtil.
 */
package com.veldeno.desafioenade.logic.presenters;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.veldeno.desafioenade.common.proxies.AnswerResponse;
import com.veldeno.desafioenade.logic.R;
import com.veldeno.desafioenade.logic.callbacks.QuestionActivityCallback;
import com.veldeno.desafioenade.logic.contracts.QuestionActivityContract;
import com.veldeno.desafioenade.logic.interactors.QuestionActivityInteractor;
import com.veldeno.desafioenade.logic.utils.ArrayListScramblerUtil;
import com.veldeno.desafioenade.logic.utils.PreferencesUtil;

import java.util.ArrayList;

public class QuestionActivityPresenter implements QuestionActivityContract.Presenter, QuestionActivityCallback {
    private QuestionActivityContract.Interactor _interactor;
    private QuestionActivityContract.View _view;

    /**
     * Index of the most recently submitted answer, set in answerQuestion.
     */
    private int _answerIndex;

    public QuestionActivityPresenter(QuestionActivityContract.View view) {
        this._interactor = new QuestionActivityInteractor(this);
        this._view = view;
    }

    @Override
    public void answerQuestion(SharedPreferences sp, String identifier, String questionId, int answerIndex, boolean isBuddyAnswer, String responseTime) {
        this._answerIndex = answerIndex;

        _interactor.answerQuestion(PreferencesUtil.getUserId(sp, identifier), questionId, answerIndex, responseTime);
    }

    @Override
    public void finishAnswering(AnswerResponse response, Throwable error) {
        if (response == null) {
            _view.ShowMessageDialog(0, R.string.error_service_didnt_respond, null);
            return;
        }

        // When more chances are reported, the view's retry flag is set to false and a wrong-answer
        // dialog with the server's message is shown. That dialog has no click listener, so this
        // presenter does not navigate away.
        if (response.isMoreChances()) {
            _view.setHasMoreTry(false);
            _view.ShowMessageDialog(R.string.text_wrong_answer, response.getMessage(), null);
            return;
        }

        if(!response.isRightAnswer() && response.isMoreChances()){
            _view.ShowMessageDialog(0, R.string.error_service_didnt_respond, null);
            return;
        }

        // Final outcome: the title follows isRightAnswer, the body is the server's message, and
        // tapping the button calls goBackToHome.
        _view.ShowMessageDialog(response.isRightAnswer() ? R.string.text_right_answer : R.string.text_wrong_answer, response.getMessage(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                _view.goBackToHome();
            }
        });
    }

    @Override
    public ArrayList<String> scramble(ArrayList<String> answers) {
        return ArrayListScramblerUtil.scramble(answers);
    }
}
