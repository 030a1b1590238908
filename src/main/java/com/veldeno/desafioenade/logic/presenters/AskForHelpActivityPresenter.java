/*
 * Presenter for the ask-for-help screen. It reads the stored user value from SharedPreferences and
 * hands it to an AskForHelpActivityInteractor, which is built in the constructor with this
 * presenter as its callback. The interactor's friend list comes back through FinishGetFriends,
 * which either fills the view's list or shows an error dialog.
 */
package com.veldeno.desafioenade.logic.presenters;

import android.content.SharedPreferences;

import com.veldeno.desafioenade.common.proxies.UserSearch;
import com.veldeno.desafioenade.logic.R;
import com.veldeno.desafioenade.logic.callbacks.AskForHelpActivityCallback;
import com.veldeno.desafioenade.logic.contracts.AskForHelpActivityContract;
import com.veldeno.desafioenade.logic.interactors.AskForHelpActivityInteractor;

import java.net.SocketException;
import java.util.List;

public class AskForHelpActivityPresenter implements AskForHelpActivityContract.Presenter, AskForHelpActivityCallback {
    private AskForHelpActivityContract.Interactor _interactor;
    private AskForHelpActivityContract.View _view;

    public AskForHelpActivityPresenter(AskForHelpActivityContract.View view) {
        this._view = view;
        this._interactor = new AskForHelpActivityInteractor(this);
    }


    @Override
    public void ReceiveInfos(SharedPreferences sp, String identifier) {
        // A missing key yields an empty string, and that string is passed to TryToSend unchanged.
        _interactor.TryToSend(sp.getString(identifier, ""));
    }

    @Override
    public void FinishGetFriends(List<UserSearch> list, Throwable error) {

        // A null list means the call failed. Socket errors and errors whose message equals
        // "Canceled" are dropped without a dialog, and any other failure shows the no-response
        // dialog.
        if (list == null) {
            if (!(error instanceof SocketException) && !"Canceled".equals(error.getMessage())) {
                _view.ShowMessageDialog(0, R.string.error_service_didnt_respond, null);
            }
        } else {
            // An empty list is reported as a service error instead of being shown as an empty
            // list.
            if (list.size() <= 0) {
                _view.ShowMessageDialog(0, R.string.error_service_sent_error, null);
            } else {
                _view.FillList(list);
            }
        }
    }
}
