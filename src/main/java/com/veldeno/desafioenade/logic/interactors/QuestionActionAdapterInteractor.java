/*
 * Tells the remote service to skip a question and reports the HTTP status back to the adapter's
 * callback. skipQuestion rebuilds the service with the given token and enqueues the request. It
 * passes the question id through to finishSkippingQuestion so the caller can match the reply to
 * its question; the response body is not read.
 */
package com.veldeno.desafioenade.logic.interactors;

import com.veldeno.desafioenade.common.proxies.OnlyResultCode;
import com.veldeno.desafioenade.logic.api.ApiFactory;
import com.veldeno.desafioenade.logic.api.contracts.AnswerQuestionApiContract;
import com.veldeno.desafioenade.logic.callbacks.QuestionAnswerAdapterCallback;
import com.veldeno.desafioenade.logic.contracts.QuestionAnswerAdapterContract;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionActionAdapterInteractor implements QuestionAnswerAdapterContract.Interactor {

    private AnswerQuestionApiContract _api;
    private QuestionAnswerAdapterCallback _callback;

    public QuestionActionAdapterInteractor(QuestionAnswerAdapterCallback callback){
        _callback = callback;
        // Tokenless service set at construction; skipQuestion replaces it with an authenticated
        // one before each request.
        _api = ApiFactory.createRetrofitServiceWithoutToken(AnswerQuestionApiContract.class, "https://api.example/service/");

    }

    @Override
    public void skipQuestion(String token, final String questionId) {

        _api = ApiFactory.createRetrofitService(AnswerQuestionApiContract.class, "https://api.example/service/", token);
        // questionId is final so the anonymous callback can capture it and return it with the
        // result.
        _api.skipQuestion(questionId).enqueue(new Callback<OnlyResultCode>() {
            @Override
            public void onResponse(Call<OnlyResultCode> call, Response<OnlyResultCode> response) {
                // The raw status code, for example 200 or 404, is passed instead of the body, so
                // the caller must judge success from the code.
                _callback.finishSkippingQuestion(response.raw().code(), null, questionId);
            }

            @Override
            public void onFailure(Call<OnlyResultCode> call, Throwable throwable) {
                // A null code marks a transport failure; the throwable holds the cause.
                _callback.finishSkippingQuestion(null, throwable, questionId);
            }
        });

    }
}
