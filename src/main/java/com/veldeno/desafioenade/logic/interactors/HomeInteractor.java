/*
 * Loads the user's status for the home screen: GetUserInformation builds a Retrofit service
 * authenticated with the given token, requests the status asynchronously and passes either the
 * parsed result or the failure to finishGettingUserInfo.
 */
package com.veldeno.desafioenade.logic.interactors;

import com.veldeno.desafioenade.common.proxies.GetStatusResult;
import com.veldeno.desafioenade.logic.api.ApiFactory;
import com.veldeno.desafioenade.logic.api.contracts.HomeApiContract;
import com.veldeno.desafioenade.logic.callbacks.HomeCallback;
import com.veldeno.desafioenade.logic.contracts.HomeContract;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeInteractor implements HomeContract.Interactor {

    private HomeCallback _callback;
    private HomeApiContract _api;

    public HomeInteractor(HomeCallback callback){
        _callback = callback;
    }

    @Override
    public void GetUserInformation(String token) {

        // Rebuilt on each call so the current token is used; _api is null until the first call.
        _api = ApiFactory.createRetrofitService(HomeApiContract.class, "https://api.example/service/", token);
        _api.getStatus().enqueue(new Callback<GetStatusResult>() {
            @Override
            public void onResponse(Call<GetStatusResult> call, Response<GetStatusResult> response) {

                // Any HTTP status lands here; a non-2xx reply has a null body, which reaches the
                // callback with a null error.
                _callback.finishGettingUserInfo(response.body(), null);

            }

            @Override
            public void onFailure(Call<GetStatusResult> call, Throwable throwable) {

                // Transport or conversion failure: the result is null and the throwable holds the
                // cause.
                _callback.finishGettingUserInfo(null, throwable);

            }
        });
    }
}
