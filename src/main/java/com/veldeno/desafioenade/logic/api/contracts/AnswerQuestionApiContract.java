/*
 * Declares the Retrofit calls for answering a question and for skipping one, both sent as PUT.
 */
package com.veldeno.desafioenade.logic.api.contracts;

import com.veldeno.desafioenade.common.payloads.AnswerPayload;
import com.veldeno.desafioenade.common.proxies.AnswerResponse;
import com.veldeno.desafioenade.common.proxies.OnlyResultCode;
import com.veldeno.desafioenade.logic.api.EnadeApiSummary;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface AnswerQuestionApiContract {
    @PUT(EnadeApiSummary.answer)
    Call<AnswerResponse> answerQuestion(
        @Body AnswerPayload answerPayload);

    /**
     * The id replaces {questionId} in the skip template and is URL-encoded; Retrofit rejects a
     * null path value.
     */
    @PUT(EnadeApiSummary.skip)
    Call<OnlyResultCode> skipQuestion(
        @Path("questionId") String questionId);

}
