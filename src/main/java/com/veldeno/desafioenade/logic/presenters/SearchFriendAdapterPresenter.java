/*
 * Presenter for forwarding a question to a friend from the search list. forwardToBuddy reads the
 * stored user value and passes it, with the question and friend ids, to a
 * SearchFriendAdapterInteractor. finishForwarding turns the AnswerResponse either into the adapter
 * view's own message or into a dialog on the hosting activity.
 */
package com.veldeno.desafioenade.logic.presenters;

import android.content.SharedPreferences;

import com.veldeno.desafioenade.common.proxies.AnswerResponse;
import com.veldeno.desafioenade.logic.R;
import com.veldeno.desafioenade.logic.callbacks.SearchFriendAdapterCallback;
import com.veldeno.desafioenade.logic.contracts.SearchFriendAdapterContract;
import com.veldeno.desafioenade.logic.interactors.SearchFriendAdapterInteractor;

public class SearchFriendAdapterPresenter implements SearchFriendAdapterContract.Presenter, SearchFriendAdapterCallback {
    private SearchFriendAdapterContract.View _view;
    private SearchFriendAdapterContract.Interactor _interactor;

    public SearchFriendAdapterPresenter(SearchFriendAdapterContract.View view) {
        this._view = view;
        this._interactor = new SearchFriendAdapterInteractor(this);
    }

    @Override
    public void forwardToBuddy(SharedPreferences sp, String identifier, String questionId, String friendId) {
        // The raw preference is read directly, and an absent key sends an empty string.
        _interactor.forwardToBuddy(sp.getString(identifier, ""), questionId, friendId);
    }

    @Override
    public void finishForwarding(AnswerResponse answerResponse, Throwable throwable) {
        if (answerResponse == null) {
            _view.getActivityView().ShowMessageDialog(0, R.string.error_service_didnt_respond, null);
            return;
        }
        // A null or empty message means showMessage is called. Any non-empty message is shown
        // verbatim in a dialog.
        if (answerResponse.getMessage() == null || answerResponse.getMessage().isEmpty()) {
            _view.showMessage();
        } else {
            _view.getActivityView().ShowMessageDialog(0, answerResponse.getMessage(), null);
        }
    }
}
