/*
 * Presenter for the skip action in the question list adapter. skipQuestion looks up the user id
 * and asks a QuestionActionAdapterInteractor to skip the given question. finishSkippingQuestion
 * maps the reported status either to an error dialog on the hosting activity's view or to
 * finishSkip on the adapter view. The question id travels through the callback so the view knows
 * which question was skipped.
 */
package com.veldeno.desafioenade.logic.presenters;

import android.content.SharedPreferences;

import com.veldeno.desafioenade.logic.R;
import com.veldeno.desafioenade.logic.callbacks.QuestionAnswerAdapterCallback;
import com.veldeno.desafioenade.logic.contracts.QuestionAnswerAdapterContract;
import com.veldeno.desafioenade.logic.interactors.QuestionActionAdapterInteractor;
import com.veldeno.desafioenade.logic.utils.PreferencesUtil;

public class QuestionActionAdapterPresenter implements QuestionAnswerAdapterContract.Presenter, QuestionAnswerAdapterCallback {
    private QuestionAnswerAdapterContract.View _view;
    private QuestionAnswerAdapterContract.Interactor _interactor;

    public QuestionActionAdapterPresenter(QuestionAnswerAdapterContract.View view) {
        this._view = view;
        this._interactor = new QuestionActionAdapterInteractor(this);
    }

    @Override
    public void skipQuestion(SharedPreferences sp, String identifier, String questionId) {
        _interactor.skipQuestion(PreferencesUtil.getUserId(sp, identifier), questionId);
    }

    @Override
    public void finishSkippingQuestion(Integer returnCode, Throwable error, String questionId) {
        // A null code means no status arrived. Any code other than 200 counts as a service error,
        // so 404 or 500 both show the sent-error dialog.
        if(returnCode == null){
            _view.getActivityView().ShowMessageDialog(0, R.string.error_service_didnt_respond, null);
            return;
        }

        if(returnCode != 200){
            _view.getActivityView().ShowMessageDialog(0, R.string.error_service_sent_error, null);
            return;
        }

        _view.finishSkip(questionId);
    }
}
