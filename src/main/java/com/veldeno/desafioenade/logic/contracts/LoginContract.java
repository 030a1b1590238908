/*
 * Defines the login roles: the Presenter attempts login and stores a user id under a given
 * preferences key, the Interactor performs the attempt, and the View toggles loading and opens
 * home.
 */
package com.veldeno.desafioenade.logic.contracts;

import android.content.SharedPreferences;

import quabeza.base.interfaces.BaseView;

public interface LoginContract {
    interface View extends BaseView {
        void setIsLoading(boolean isLoading);
        void ProceedToHomeActivity(String userId);
    }

    interface Presenter{
        void TryToLogin(String username, String password);
        void saveUserId(SharedPreferences sp, String userId, String key);
    }

    interface Interactor {
        void tryToLogin(String username, String password);
    }
}
