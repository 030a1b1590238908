/*
 * Declares two Retrofit GETs, one for sent and one for received questions; they differ only by
 * path and both return QuizQuestion lists.
 */
package com.veldeno.desafioenade.logic.api.contracts;

import com.veldeno.desafioenade.common.proxies.QuizQuestion;
import com.veldeno.desafioenade.logic.api.EnadeApiSummary;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface SentQuestionsApiContract {
    @GET(EnadeApiSummary.getSentQuestions)
    Call<List<QuizQuestion>> getSentQuestions();

    @GET(EnadeApiSummary.getReceivedQuestions)
    Call<List<QuizQuestion>> getReceivedQuestions();

}
