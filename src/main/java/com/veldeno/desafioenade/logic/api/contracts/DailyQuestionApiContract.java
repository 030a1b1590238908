/*
 * Declares one Retrofit call that POSTs to the formations path with no body or parameters and
 * returns GetFormationsResult.
 */
package com.veldeno.desafioenade.logic.api.contracts;

import com.veldeno.desafioenade.common.proxies.GetFormationsResult;
import com.veldeno.desafioenade.logic.api.EnadeApiSummary;

import retrofit2.Call;
import retrofit2.http.POST;

public interface DailyQuestionApiContract {
    @POST(EnadeApiSummary.getFormations)
    Call<GetFormationsResult> getFormations();

}
