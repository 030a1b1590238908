/*
 * Defines skipping from the question adapter: the Presenter takes preferences and a key, the
 * Interactor a token, and the View's finishSkip gets the question id back.
 */
package com.veldeno.desafioenade.logic.contracts;

import android.content.SharedPreferences;

public interface QuestionAnswerAdapterContract {
    interface View {
        HomeContract.View getActivityView();
        void finishSkip(String questionId);
    }

    interface Presenter {
        void skipQuestion(SharedPreferences sp, String identifier, String questionId);
    }

    interface Interactor {
        void skipQuestion(String token, String questionId);
    }
}
