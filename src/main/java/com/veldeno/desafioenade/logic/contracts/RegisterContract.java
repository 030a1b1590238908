/*
 * Defines the registration roles: the Presenter takes raw form fields, including a confirmation
 * password, the Interactor takes a single UserAccountInformation, and the View toggles loading and
 * goes home with a user id.
 */
package com.veldeno.desafioenade.logic.contracts;

import android.content.SharedPreferences;

import com.veldeno.desafioenade.common.payloads.UserAccountInformation;

import quabeza.base.interfaces.BaseView;

public interface RegisterContract {
    interface View extends BaseView {
        void setIsLoading(boolean isLoading);
        void goToHome(String userId);
    }

    interface Presenter{
        void TryToRegister(String name, String cpf, String email, String password, String confirmPassword);
        void saveUserId(SharedPreferences sp, String userId, String key);
    }

    interface Interactor {
        void tryToRegister(UserAccountInformation userInformation);
    }
}
