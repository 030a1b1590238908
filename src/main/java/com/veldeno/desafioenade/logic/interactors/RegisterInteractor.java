/*
 * Registers a new account and returns the outcome through finishRegistering. The service is built
 * once in the constructor, without a token, and reused for every tryToRegister call. A 200
 * delivers the parsed body. Any other status has its error body parsed with Gson into the same
 * LoginRegisterResult, and a read or parse failure becomes the error argument.
 */
package com.veldeno.desafioenade.logic.interactors;

import com.google.gson.Gson;
import com.veldeno.desafioenade.common.payloads.UserAccountInformation;
import com.veldeno.desafioenade.common.proxies.LoginRegisterResult;
import com.veldeno.desafioenade.logic.api.ApiFactory;
import com.veldeno.desafioenade.logic.api.contracts.RegisterApiContract;
import com.veldeno.desafioenade.logic.callbacks.RegisterCallback;
import com.veldeno.desafioenade.logic.contracts.RegisterContract;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterInteractor implements RegisterContract.Interactor {

    private RegisterCallback _callback;
    private RegisterApiContract _api;

    public RegisterInteractor(RegisterCallback callback){

        // Uses the factory overload without a token and is created once, so all registrations
        // share this service instance.
        _api = ApiFactory.createRetrofitService(RegisterApiContract.class, "https://api.example/service/");
        _callback = callback;

    }


    @Override
    public void tryToRegister(UserAccountInformation accountInformation) {

        _api.registration(accountInformation).enqueue( new Callback<LoginRegisterResult>() {
            @Override
            public void onResponse(Call<LoginRegisterResult> call, Response<LoginRegisterResult> response) {

                // Exactly 200 is success; unlike login, this has no cut-off at 500, so a server
                // error's body is also parsed.
                if(response.raw().code() == 200){
                    _callback.finishRegistering(response.body(), null);
                } else {

                    Gson gson = new Gson();
                    try {
                        // The error body is mapped to the success type, so a rejected registration
                        // reaches the caller in the same shape as an accepted one.
                        LoginRegisterResult result = gson.fromJson(response.errorBody().string(), LoginRegisterResult.class);
                        _callback.finishRegistering(result, null);
                    } catch (Exception ex){
                        // Catching Exception covers the IOException from string() as well as
                        // runtime failures such as a Gson parse error, and hands them on as the
                        // error.
                        _callback.finishRegistering(null, ex);
                    }
                }

            }

            @Override
            public void onFailure(Call<LoginRegisterResult> call, Throwable throwable) {

                // Transport failure: no result, only the throwable.
                _callback.finishRegistering(null, throwable);

            }
        });


    }
}
