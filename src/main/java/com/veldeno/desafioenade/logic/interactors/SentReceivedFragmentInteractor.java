/*
 * Loads two lists of quiz questions for a fragment, one from getSentQuestions and one from
 * getReceivedQuestions. TryToSend and TryToReceive each rebuild the shared _api with the given
 * token and enqueue their request independently. Each reports through its own callback method,
 * FinishSendQuestion or FinishReceiveQuestion, with either the list or the throwable. Each
 * enqueued Call is bound to the service it was made from, so both requests may run at once even
 * though _api is overwritten.
 */
package com.veldeno.desafioenade.logic.interactors;

import com.veldeno.desafioenade.common.proxies.QuizQuestion;
import com.veldeno.desafioenade.logic.api.ApiFactory;
import com.veldeno.desafioenade.logic.api.contracts.SentQuestionsApiContract;
import com.veldeno.desafioenade.logic.callbacks.SentAndReceivedFragmentCallback;
import com.veldeno.desafioenade.logic.contracts.SentReceivedFragmentContract;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SentReceivedFragmentInteractor implements SentReceivedFragmentContract.Interactor{

    /**
     * Reassigned by both methods; each enqueue uses the instance just built, so overlapping calls
     * do not share a request.
     */
    private SentQuestionsApiContract _api;
    private SentAndReceivedFragmentCallback _callback;


    public SentReceivedFragmentInteractor(SentAndReceivedFragmentCallback callback){

        _callback = callback;

    }

    @Override
    public void TryToSend(String token) {

        _api = ApiFactory.createRetrofitService(SentQuestionsApiContract.class, "https://api.example/service/", token);
        _api.getSentQuestions().enqueue(new Callback<List<QuizQuestion>>() {
            @Override
            public void onResponse(Call<List<QuizQuestion>> call, Response<List<QuizQuestion>> response) {

                // Called for any HTTP status; for a non-2xx reply the list is null and so is the
                // error, a case the caller must handle.
                _callback.FinishSendQuestion(response.body(), null);
            }

            @Override
            public void onFailure(Call<List<QuizQuestion>> call, Throwable throwable) {

                // Transport or conversion failure for the sent list.
                _callback.FinishSendQuestion(null, throwable);

            }
        });

    }

    @Override
    public void TryToReceive(String token) {

        _api = ApiFactory.createRetrofitService(SentQuestionsApiContract.class, "https://api.example/service/", token);
        _api.getReceivedQuestions().enqueue(new Callback<List<QuizQuestion>>() {
            @Override
            public void onResponse(Call<List<QuizQuestion>> call, Response<List<QuizQuestion>> response) {

                // Mirrors the sent branch: a non-2xx reply gives a null list with a null error.
                _callback.FinishReceiveQuestion(response.body(), null);

            }

            @Override
            public void onFailure(Call<List<QuizQuestion>> call, Throwable throwable) {

                // Failure of the received-list request only; a sent-list request in flight is
                // unaffected.
                _callback.FinishReceiveQuestion(null, throwable);

            }
        });

    }
}
