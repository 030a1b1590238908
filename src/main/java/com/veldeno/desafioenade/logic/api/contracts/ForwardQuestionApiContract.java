/*
 * Declares the Retrofit PUT that forwards a question to a friend; both ids fill the forward
 * template, and their @Path names must match its placeholders exactly.
 */
package com.veldeno.desafioenade.logic.api.contracts;

import com.veldeno.desafioenade.common.proxies.AnswerResponse;
import com.veldeno.desafioenade.logic.api.EnadeApiSummary;

import retrofit2.Call;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ForwardQuestionApiContract {
    @PUT(EnadeApiSummary.forward)
    Call<AnswerResponse> forwardToBuddy(
        @Path("questionId") String questionId,
        @Path("friendId") String friendId);

}
