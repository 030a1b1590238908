/*
 * Declares the paged ranking request.
 */
package com.veldeno.desafioenade.logic.api.contracts;

import com.veldeno.desafioenade.common.proxies.Ranking;
import com.veldeno.desafioenade.logic.api.EnadeApiSummary;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface iRankingConnectionContract {
    @GET(EnadeApiSummary.rank)
    Call<Ranking> getRanking(@Query("page") int page,
                              @Query("size") int size);
}
