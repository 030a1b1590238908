/*
 * Presenter for account registration. TryToRegister validates the five fields, checks that the
 * passwords match and then asks the user to confirm. Only the confirm button starts loading and
 * calls the RegisterInteractor, which reports back through finishRegistering. Success shows a
 * toast and hands the token to goToHome, while any failure shows a dialog and clears loading.
 * saveUserId stores a value in SharedPreferences under the caller's key.
 */
package com.veldeno.desafioenade.logic.presenters;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.veldeno.desafioenade.common.R;
import com.veldeno.desafioenade.common.payloads.UserAccountInformation;
import com.veldeno.desafioenade.common.proxies.LoginRegisterResult;
import com.veldeno.desafioenade.logic.callbacks.RegisterCallback;
import com.veldeno.desafioenade.logic.contracts.RegisterContract;
import com.veldeno.desafioenade.logic.interactors.RegisterInteractor;
import com.veldeno.desafioenade.logic.utils.InputValidationUtil;

public class RegisterPresenter implements RegisterContract.Presenter, RegisterCallback {
    private RegisterContract.View _view;
    private RegisterContract.Interactor _interactor;

    public RegisterPresenter(RegisterContract.View view) {
        this._view = view;

        this._interactor = new RegisterInteractor(this);
    }

    @Override
    public void TryToRegister(String name, String cpf, String email, String password, String confirmPassword) {
        // Each early exit clears loading itself, because no interactor call is made and no
        // callback will follow.
        if (!InputValidationUtil.Validate(name, cpf, email, password, confirmPassword)) {
            _view.ShowMessageDialog(0, R.string.error_empty_string, null);
            _view.setIsLoading(false);
            return;
        }

        // The comparison is exact and case-sensitive, so "Abc" and "abc" are reported as not
        // matching.
        if (!password.equals(confirmPassword)) {
            _view.ShowMessageDialog(0, R.string.error_passwords_dont_match, null);
            _view.setIsLoading(false);
            return;
        }

        // The listener captures the parameters, so registration sends the values checked above.
        // Loading is turned on and the request made only when the user presses the confirm button.
        _view.ShowConfirmationDialog(0, R.string.text_confirm_register, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                _view.setIsLoading(true);
                _interactor.tryToRegister(new UserAccountInformation(name, cpf, email, password));
            }
        }, R.string.text_confirm_register_2);
    }

    @Override
    public void finishRegistering(LoginRegisterResult result, Throwable error) {
        if (result == null) {
            _view.ShowMessageDialog(0, R.string.error_service_didnt_respond, null);
            _view.setIsLoading(false);
            return;
        }
        // A null or empty error field counts as success. Loading is left as is on this path,
        // unlike both failure paths.
        if (result.getErro() == null || result.getErro().isEmpty()) {
            _view.ShowToast(R.string.text_register_success);
            _view.goToHome(result.getToken());
            return;
        }

        _view.ShowMessageDialog(0, result.getErro(), null);
        _view.setIsLoading(false);
    }

    @Override
    public void saveUserId(SharedPreferences sp, String userId, String identifier) {
        // apply() persists asynchronously, while the in-memory preferences update at once.
        sp.edit().putString(identifier, userId).apply();
    }
}
