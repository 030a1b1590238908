/*
 * Declares the Retrofit GET for the current player's status, sent with no parameters and parsed
 * into GetStatusResult.
 */
package com.veldeno.desafioenade.logic.api.contracts;

import com.veldeno.desafioenade.common.proxies.GetStatusResult;
import com.veldeno.desafioenade.logic.api.EnadeApiSummary;

import retrofit2.Call;
import retrofit2.http.GET;

public interface HomeApiContract {
    @GET(EnadeApiSummary.getStatus)
    Call<GetStatusResult> getStatus();
}
