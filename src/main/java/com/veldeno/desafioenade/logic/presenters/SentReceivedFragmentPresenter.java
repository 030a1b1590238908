/*
 * Presenter for the sent and received questions fragment. SendInfos and ReceiveInfos read the
 * stored user value and ask a SentReceivedFragmentInteractor for the sent or the received
 * questions. Both finish callbacks handle their list the same way, putting it into the view's
 * adapter. If both are requested, whichever result arrives later replaces the adapter's content.
 */
package com.veldeno.desafioenade.logic.presenters;

import android.content.SharedPreferences;

import com.veldeno.desafioenade.common.proxies.QuizQuestion;
import com.veldeno.desafioenade.logic.R;
import com.veldeno.desafioenade.logic.callbacks.SentAndReceivedFragmentCallback;
import com.veldeno.desafioenade.logic.contracts.SentReceivedFragmentContract;
import com.veldeno.desafioenade.logic.interactors.SentReceivedFragmentInteractor;

import java.util.List;

public class SentReceivedFragmentPresenter implements SentReceivedFragmentContract.Presenter, SentAndReceivedFragmentCallback {
    private SentReceivedFragmentContract.View _view;
    private SentReceivedFragmentContract.Interactor _interactor;

    public SentReceivedFragmentPresenter(SentReceivedFragmentContract.View view) {
        this._view = view;
        this._interactor = new SentReceivedFragmentInteractor(this);
    }

    @Override
    public void FinishSendQuestion(List<QuizQuestion> quizQuestionList, Throwable error) {
        // Only a null list is an error. An empty list still goes to SetAdapter unchanged.
        if (quizQuestionList == null) {
            _view.getActivityView().ShowMessageDialog(0, R.string.error_service_didnt_respond, null);
            return;
        }
        _view.SetAdapter(quizQuestionList);
    }

    @Override
    public void FinishReceiveQuestion(List<QuizQuestion> quizQuestionList, Throwable error) {
        // Same handling as for sent questions, with the received list.
        if (quizQuestionList == null) {
            _view.getActivityView().ShowMessageDialog(0, R.string.error_service_didnt_respond, null);
            return;
        }
        _view.SetAdapter(quizQuestionList);
    }

    @Override
    public void SendInfos(SharedPreferences sp, String identifier) {
        // An absent key yields an empty string, which is passed on unchanged.
        _interactor.TryToSend(sp.getString(identifier, ""));
    }

    @Override
    public void ReceiveInfos(SharedPreferences sp, String identifier) {
        _interactor.TryToReceive(sp.getString(identifier, ""));
    }
}
