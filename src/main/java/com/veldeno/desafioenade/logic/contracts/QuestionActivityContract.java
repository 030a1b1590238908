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
        void answerQuestion(SharedPreferences sp, String questionId, String answerId, int attempt, boolean isBuddyAnswer, String Userid);
    }

    interface Interactor {
        void answerQuestion(String questionId, String answerId, int attempt, String Userid);
    }
}
