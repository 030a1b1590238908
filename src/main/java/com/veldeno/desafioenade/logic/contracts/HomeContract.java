/*
 * Defines the home screen roles: the Presenter loads user information or signs out using
 * preferences and a key, the Interactor fetches information for a user id, and the View shows name
 * and score, switches screens, returns to login and hands question lists to fragments.
 */
package com.veldeno.desafioenade.logic.contracts;

import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.veldeno.desafioenade.common.proxies.QuizQuestion;

import java.util.ArrayList;

import quabeza.base.interfaces.BaseView;

public interface HomeContract {
    interface View extends BaseView{
        void SetUserInfo(String name, int score);
        void ChangeActivity(String question, boolean sendedByBuddy);
        void GoBackToLogin();
        void sendQuestionsToFragment(ArrayList<QuizQuestion> list);
        void beginDelayedTransition(ViewGroup parentView);
    }

    interface Presenter {
        void LoadUserInformation(SharedPreferences Sp, String identifier);
        void SignOut(SharedPreferences Sp, String identifier);
    }

    interface Interactor {
        void GetUserInformation(String userId);
    }
}
