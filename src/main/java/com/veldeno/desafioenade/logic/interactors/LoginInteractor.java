/*
 * Performs login against the remote service and reports the outcome through finishLogin. The API
 * is passed in through the constructor rather than built here. tryToLogin sends the username, the
 * password and the product id from Constants. A 200 delivers the parsed body, any other code below
 * 500 has its error body parsed with Gson into the same result type, 500 and above yields nulls,
 * and transport failures pass the throwable.
 */
package com.veldeno.desafioenade.logic.interactors;

import com.google.gson.Gson;
import com.veldeno.desafioenade.common.constants.Constants;
import com.veldeno.desafioenade.common.proxies.LoginRegisterResult;
import com.veldeno.desafioenade.logic.api.contracts.LoginApiContract;
import com.veldeno.desafioenade.logic.callbacks.LoginCallback;
import com.veldeno.desafioenade.logic.contracts.LoginContract;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginInteractor implements LoginContract.Interactor {

    private LoginApiContract _api;
    private LoginCallback _callback;

    public LoginInteractor(LoginApiContract api, LoginCallback callback){

        _api = api;
        _callback = callback;

    }

    @Override
    public void tryToLogin(String username, String password) {

        _api.login(username, password, Constants.ENADE_PRODUCT_ID).enqueue(new Callback<LoginRegisterResult>() {
            @Override
            public void onResponse(Call<LoginRegisterResult> call, Response<LoginRegisterResult> response) {

                // Only exactly 200 is treated as success; every other code is handled in the
                // branch below.
                if(response.raw().code() == 200){

                   _callback.finishLogin(response.body(), null);

                } else {

                    //Erros abaixo de 5xx trazem o resultado no corpo de erro; erros 5xx não são interpretados
                    if(response.raw().code() < 500) {

                        Gson gson = new Gson();
                        try {
                            // The server's error reply is read as a LoginRegisterResult, so the
                            // caller sees the same type for a rejected login, for example a 401
                            // reply, as for a successful one; string() can throw IOException while
                            // reading the stream.
                            LoginRegisterResult result = gson.fromJson(response.errorBody().string(), LoginRegisterResult.class);

                            _callback.finishLogin(result, null);


                        } catch (IOException ex) {
                            // A failure while reading the error body is reported as the error,
                            // with no result.
                            _callback.finishLogin(null, ex);
                        }
                    } else {

                        // For 500 and above both arguments are null, so the caller cannot tell the
                        // cause from this callback alone.
                        _callback.finishLogin(null, null);

                    }
                }
            }

            @Override
            public void onFailure(Call<LoginRegisterResult> call, Throwable t) {
                // Transport failure: no result, only the throwable.
                _callback.finishLogin(null, t);
            }
        });
    }


}
