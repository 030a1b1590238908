/*
 * Defines the daily questions fragment View, which inherits getActivityView and can fill or
 * refresh a list of QuizQuestion.
 */
package com.veldeno.desafioenade.logic.contracts;

import com.veldeno.desafioenade.common.proxies.QuizQuestion;

import java.util.ArrayList;

public interface DailyQuestionsFragmentContract {
    interface View extends BaseHomeFragmentContract.View {
        void fillListView(ArrayList<QuizQuestion> questions);
        void refreshListView();
    }

    interface Presenter {
    }

    interface Interactor {
    }

}
