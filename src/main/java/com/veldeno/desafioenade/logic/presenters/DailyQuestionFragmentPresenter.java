/*
 * Presenter for the daily-questions fragment that only keeps a reference to its view and has no
 * behaviour of its own.
 */
package com.veldeno.desafioenade.logic.presenters;

import com.veldeno.desafioenade.logic.contracts.DailyQuestionsFragmentContract;

public class DailyQuestionFragmentPresenter implements DailyQuestionsFragmentContract.Presenter {
    private DailyQuestionsFragmentContract.View _view;
    public DailyQuestionFragmentPresenter(DailyQuestionsFragmentContract.View view) {
        this._view = view;
    }
}
