/*
 * Presenter for the home screen. It resolves the stored user id through PreferencesUtil and asks a
 * HomeInteractor, created with this presenter as callback, for the user's status. The result
 * reaches the view as name, points and quiz questions, or as an error dialog. Signing out clears
 * the stored id, shows a toast and returns to login.
 */
package com.veldeno.desafioenade.logic.presenters;

import android.content.SharedPreferences;

import com.veldeno.desafioenade.common.proxies.GetStatusResult;
import com.veldeno.desafioenade.logic.R;
import com.veldeno.desafioenade.logic.callbacks.HomeCallback;
import com.veldeno.desafioenade.logic.contracts.HomeContract;
import com.veldeno.desafioenade.logic.interactors.HomeInteractor;
import com.veldeno.desafioenade.logic.utils.PreferencesUtil;

public class HomePresenter implements HomeContract.Presenter, HomeCallback {
    private HomeContract.View _view;
    private HomeContract.Interactor _interactor;

    public HomePresenter(HomeContract.View view) {
        this._view = view;

        this._interactor = new HomeInteractor(this);
    }

    @Override
    public void LoadUserInformation(SharedPreferences sp, String identifier) {
        _interactor.GetUserInformation(PreferencesUtil.getUserId(sp, identifier));
    }

    @Override
    public void finishGettingUserInfo(GetStatusResult result, Throwable error) {
        // Three outcomes are possible. A null result means no response came back, return code 0 is
        // success, and any other code (for example 1) is an error reported by the service.
        if (result == null) {
            _view.ShowMessageDialog(0, R.string.error_service_didnt_respond, null);
        } else if (result.getReturnCode() == 0) {
            _view.SetUserInfo(result.getName(), result.getPoints());
            _view.sendQuestionsToFragment(result.getQuizQuestionList());
        } else {
            _view.ShowMessageDialog(0, R.string.error_service_sent_error, null);
        }
    }

    @Override
    public void SignOut(SharedPreferences sp, String identifier) {
        // The stored id is removed under the given key before the toast and the navigation back to
        // login.
        PreferencesUtil.clearUserId(sp, identifier);
        _view.ShowToast(R.string.text_sign_out);
        _view.GoBackToLogin();
    }
}
