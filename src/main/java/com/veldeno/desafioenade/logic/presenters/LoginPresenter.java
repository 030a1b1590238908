/*
 * Presenter for the login screen. TryToLogin checks both fields with InputValidationUtil and, only
 * when they pass, hands them to a LoginInteractor backed by a Retrofit service created without a
 * token. finishLogin clears the loading state and either forwards the returned token to the home
 * screen or shows the server's error text. saveUserId writes a given value to SharedPreferences
 * under the caller's key.
 */
package com.veldeno.desafioenade.logic.presenters;

import android.content.SharedPreferences;

import com.veldeno.desafioenade.common.proxies.LoginRegisterResult;
import com.veldeno.desafioenade.logic.R;
import com.veldeno.desafioenade.logic.api.ApiFactory;
import com.veldeno.desafioenade.logic.api.contracts.LoginApiContract;
import com.veldeno.desafioenade.logic.callbacks.LoginCallback;
import com.veldeno.desafioenade.logic.contracts.LoginContract;
import com.veldeno.desafioenade.logic.interactors.LoginInteractor;
import com.veldeno.desafioenade.logic.utils.InputValidationUtil;

public class LoginPresenter implements LoginContract.Presenter, LoginCallback {
    private LoginContract.Interactor _interactor;
    private LoginContract.View _view;

    public LoginPresenter(LoginContract.View view) {
        // The service is built without a token, since login is the call whose result carries one.
        this._interactor = new LoginInteractor(ApiFactory.createRetrofitServiceWithoutToken(LoginApiContract.class, "https://api.example/app/"), this);
        this._view = view;
    }

    @Override
    public void finishLogin(LoginRegisterResult result, Throwable error) {
        // Loading is switched off before any branch, so every callback outcome, including a null
        // result, ends the loading state.
        _view.setIsLoading(false);
        if (result == null) {
            _view.ShowMessageDialog(0, R.string.internal_error, null);
            return;
        }
        // A null or empty error field counts as success.
        if (result.getErro() == null || result.getErro().isEmpty()) {
            _view.ProceedToHomeActivity(result.getToken());
        } else {
            _view.ShowMessageDialog(0, result.getErro(), null);
        }
    }

    @Override
    public void saveUserId(SharedPreferences sp, String userId, String identifier) {
        // apply() persists asynchronously, while the in-memory preferences update at once.
        sp.edit().putString(identifier, userId).apply();
    }

    @Override
    public void TryToLogin(String email, String password) {
        if (InputValidationUtil.Validate(email, password)) {
            _interactor.tryToLogin(email, password);
            return;
        }
        // On failed validation no interactor call is made and so no callback will come, which is
        // why the loading flag is reset here.
        _view.ShowMessageDialog(0, R.string.error_empty_string, null);
        _view.setIsLoading(false);
    }
}
