/*
 * Fetches a ranking for the ranking fragment. GetRank builds a token-authenticated service,
 * requests the ranking with the fixed arguments 0 and 10, and passes the parsed Ranking or the
 * throwable to FinalFillList.
 */
package com.veldeno.desafioenade.logic.interactors;

import com.veldeno.desafioenade.common.proxies.Ranking;
import com.veldeno.desafioenade.logic.api.ApiFactory;
import com.veldeno.desafioenade.logic.api.contracts.iRankingConnectionContract;
import com.veldeno.desafioenade.logic.callbacks.RankingFragmentCallback;
import com.veldeno.desafioenade.logic.contracts.RankingFragmentContract;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankingFragmentInteractor implements RankingFragmentContract.Interactor {

    private iRankingConnectionContract api;
    /**
     * Package-private, unlike api; set once in the constructor and used by both callback branches
     * below.
     */
    RankingFragmentCallback rankingFragmentCallback;

    public RankingFragmentInteractor(RankingFragmentCallback rankingFragmentCallback){
        this.rankingFragmentCallback=rankingFragmentCallback;
    }




    @Override
    public void GetRank(String token) {
        api = ApiFactory.createRetrofitService(iRankingConnectionContract.class,"https://api.example/service/",token);
        // The arguments are constants, so every call makes the same ranking query.
        api.getRanking(0,10).enqueue(new Callback<Ranking>() {
            @Override
            public void onResponse(Call<Ranking> call, Response<Ranking> response) {
                // Called for any HTTP status; for a non-2xx reply the Ranking is null alongside a
                // null error.
                rankingFragmentCallback.FinalFillList(response.body(),null);
            }

            @Override
            public void onFailure(Call<Ranking> call, Throwable throwable) {
                // Transport failure: null Ranking with the cause.
                rankingFragmentCallback.FinalFillList(null,throwable);
            }
        });
    }




}
