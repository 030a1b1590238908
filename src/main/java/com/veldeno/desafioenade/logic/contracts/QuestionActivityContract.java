/*
 * Defines the question screen roles; the Presenter takes preferences and a key, while the
 * Interactor takes a token, each with the question id, chosen answer index and response time.
 */
package com.veldeno.desafioenade.logic.contracts;

import android.content.SharedPreferences;

import java.util.ArrayList;

import quabeza.base.interfaces.BaseView;

public interface QuestionActivityContract {
    interface View extends BaseView {
        void setHasMoreTry(boolean has);
        void goBackToHome();
        boolean isBuddyAnswer();
    }

    interface Presenter{
        ArrayList<String> scramble(ArrayList<String> list);
        void answerQuestion(SharedPreferences sp, String identifier, String questionId, int answerIndex, boolean isBuddyAnswer, String responseTime);
    }

    interface Interactor {
        void answerQuestion(String token, String questionId, int answerIndex, String responseTime);
    }
}
