/*
 * Presenter for the ranking fragment. FillList resolves the user id and asks a
 * RankingFragmentInteractor for the ranking. FinalFillList then passes the players' ranking to the
 * view's adapter or shows an error dialog on the hosting activity.
 */
package com.veldeno.desafioenade.logic.presenters;

import android.content.SharedPreferences;

import com.veldeno.desafioenade.common.proxies.Ranking;
import com.veldeno.desafioenade.logic.R;
import com.veldeno.desafioenade.logic.callbacks.RankingFragmentCallback;
import com.veldeno.desafioenade.logic.contracts.RankingFragmentContract;
import com.veldeno.desafioenade.logic.interactors.RankingFragmentInteractor;
import com.veldeno.desafioenade.logic.utils.PreferencesUtil;

public class RankingFragmentPresenter implements RankingFragmentContract.Presenter, RankingFragmentCallback {
    RankingFragmentContract.View view;

    /**
     * The interactor is created in a field initializer with this presenter as its callback. Java
     * runs field initializers before the constructor body, so a callback made during construction
     * would see a null view.
     */
    RankingFragmentContract.Interactor interactor = new RankingFragmentInteractor(this);

    public RankingFragmentPresenter(RankingFragmentContract.View view) {
        this.view = view;
    }

    @Override
    public void FillList(SharedPreferences sp, String identifier) {
        interactor.GetRank(PreferencesUtil.getUserId(sp, identifier));
    }

    @Override
    public void FinalFillList(Ranking ranking, Throwable error) {
        // The error is checked before the result. Any throwable means no response, while a null
        // ranking without an error counts as a service error.
        if(error != null){
            view.getActivityView().ShowMessageDialog(0, R.string.error_service_didnt_respond, null);
            return;
        }

        if(ranking == null){
            view.getActivityView().ShowMessageDialog(0, R.string.error_service_sent_error, null);
            return;
        }

        view.FillAdapter(ranking.getPlayersRank());
    }
}
