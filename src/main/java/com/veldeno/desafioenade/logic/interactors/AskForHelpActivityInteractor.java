/*
 * Fetches the friend list for the given token from the remote service and hands it to the activity
 * callback. TryToSend builds a token-authenticated Retrofit service, enqueues the request and
 * reports one outcome through FinishGetFriends: the parsed list with a null error, or a null list
 * with the throwable.
 */
package com.veldeno.desafioenade.logic.interactors;

import com.veldeno.desafioenade.common.proxies.SearchResult;
import com.veldeno.desafioenade.common.proxies.UserSearch;
import com.veldeno.desafioenade.logic.api.ApiFactory;
import com.veldeno.desafioenade.logic.api.contracts.FindFriendApiContract;
import com.veldeno.desafioenade.logic.callbacks.AskForHelpActivityCallback;
import com.veldeno.desafioenade.logic.contracts.AskForHelpActivityContract;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AskForHelpActivityInteractor implements AskForHelpActivityContract.Interactor {

    private AskForHelpActivityCallback _callback;
    private Call<SearchResult> _searchResult;
    private Callback<SearchResult> _searchCallback;
    private boolean _isPerformingCall = false;
    private FindFriendApiContract _api;

    public AskForHelpActivityInteractor(AskForHelpActivityCallback callback){
        _callback = callback;
        // Starts with a service that carries no token; TryToSend overwrites it before each
        // request, so the request always goes out with the token it was given.
        _api = ApiFactory.createRetrofitServiceWithoutToken(FindFriendApiContract.class, "https://api.example/service/");
    }


    @Override
    public void TryToSend(String token) {

        // A new authenticated service is built on every call, so a changed token takes effect at
        // once.
        _api = ApiFactory.createRetrofitService(FindFriendApiContract.class, "https://api.example/service/", token);
        _api.getFriends().enqueue(new Callback<List<UserSearch>>() {
            @Override
            public void onResponse(Call<List<UserSearch>> call, Response<List<UserSearch>> response) {

                // Runs for any HTTP status; Retrofit's body() is null for a non-2xx reply, so the
                // callback then receives null for both arguments.
                _callback.FinishGetFriends(response.body(), null);

            }

            @Override
            public void onFailure(Call<List<UserSearch>> call, Throwable throwable) {
                // Network or conversion failure: the list is null and the throwable carries the
                // cause.
                _callback.FinishGetFriends(null, throwable);
            }
        });

    }


}
