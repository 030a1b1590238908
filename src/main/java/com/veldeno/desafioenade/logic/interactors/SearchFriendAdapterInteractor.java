/*
 * Forwards a question to a friend and reports the server's reply to the adapter callback.
 * forwardToBuddy builds a token-authenticated service and posts the question id and friend id. A
 * 200 passes the parsed AnswerResponse, and any other status has its error body parsed with Gson
 * into the same type. A read or parse failure, or a transport error, is passed as the throwable.
 */
package com.veldeno.desafioenade.logic.interactors;

import com.google.gson.Gson;
import com.veldeno.desafioenade.common.proxies.AnswerResponse;
import com.veldeno.desafioenade.logic.api.ApiFactory;
import com.veldeno.desafioenade.logic.api.contracts.ForwardQuestionApiContract;
import com.veldeno.desafioenade.logic.callbacks.SearchFriendAdapterCallback;
import com.veldeno.desafioenade.logic.contracts.SearchFriendAdapterContract;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchFriendAdapterInteractor implements SearchFriendAdapterContract.Interactor {

    private SearchFriendAdapterCallback _callback;
    private ForwardQuestionApiContract _api;

    public SearchFriendAdapterInteractor(SearchFriendAdapterCallback callback){
        _callback = callback;
        // Initial tokenless service; forwardToBuddy replaces it before each request.
        _api =  ApiFactory.createRetrofitServiceWithoutToken(ForwardQuestionApiContract.class, "https://api.example/service/");
    }

    @Override
    public void forwardToBuddy(String token, final String questionId, final String friendId) {

        _api = ApiFactory.createRetrofitService(ForwardQuestionApiContract.class, "https://api.example/service/", token);
        // The ids are final so they can be captured, though neither is used inside the callback.
        _api.forwardToBuddy(questionId, friendId).enqueue(new Callback<AnswerResponse>() {
            @Override
            public void onResponse(Call<AnswerResponse> call, Response<AnswerResponse> response) {

                // Only exactly 200 is success; a 400 reply, for example, is read from errorBody
                // instead.
                if(response.raw().code() == 200) {
                    _callback.finishForwarding(response.body(), null);
                } else {
                    Gson gson = new Gson();
                    try {
                        // Non-200 replies still produce an AnswerResponse, so the callback gets a
                        // result with a null error whether the forward was accepted or rejected;
                        // the caller has to inspect the result to tell them apart.
                        AnswerResponse result = gson.fromJson(response.errorBody().string(), AnswerResponse.class);
                        _callback.finishForwarding(result, null);
                    } catch (Exception ex) {
                        // Exception is caught broadly, covering both the stream read and a
                        // malformed JSON body.
                        _callback.finishForwarding(null, ex);
                    }
                }
            }

            @Override
            public void onFailure(Call<AnswerResponse> call, Throwable throwable) {
                // Transport failure: null result with the cause.
                _callback.finishForwarding(null, throwable);
            }
        });
    }
}
