/*
 * Submits the user's answer to a question and returns the server's reply to the activity callback.
 * answerQuestion wraps the question id, the chosen answer index and the response time in an
 * AnswerPayload. It sends the payload through a Retrofit service built with the given token, then
 * calls finishAnswering once with either the parsed response or the failure.
 */
package com.veldeno.desafioenade.logic.interactors;

import com.veldeno.desafioenade.common.payloads.AnswerPayload;
import com.veldeno.desafioenade.common.proxies.AnswerResponse;
import com.veldeno.desafioenade.logic.api.ApiFactory;
import com.veldeno.desafioenade.logic.api.contracts.AnswerQuestionApiContract;
import com.veldeno.desafioenade.logic.callbacks.QuestionActivityCallback;
import com.veldeno.desafioenade.logic.contracts.QuestionActivityContract;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionActivityInteractor implements QuestionActivityContract.Interactor {

    private QuestionActivityCallback _callback;
    private AnswerQuestionApiContract _api;

    public QuestionActivityInteractor(QuestionActivityCallback callback){
        _callback = callback;
    }


    @Override
    public void answerQuestion(String token, String questionId, int answerIndex, String responseTime) {

        // Built per call; _api stays null until the first answer is sent.
        _api = ApiFactory.createRetrofitService(AnswerQuestionApiContract.class, "https://api.example/service/", token);
        _api.answerQuestion(new AnswerPayload(questionId, answerIndex, responseTime)).enqueue( new Callback<AnswerResponse>() {
            @Override
            public void onResponse(Call<AnswerResponse> call, Response<AnswerResponse> response) {
                // Invoked for any HTTP status; a non-2xx reply leaves body() null, and the error
                // argument is null too.
                _callback.finishAnswering(response.body(), null);
            }

            @Override
            public void onFailure(Call<AnswerResponse> call, Throwable throwable) {
                // Transport or conversion failure: no response, only the throwable.
                _callback.finishAnswering(null, throwable);
            }
        });

    }
}
