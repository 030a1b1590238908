/*
 * Declares the login call, which POSTs username, password and app id as a form body and returns
 * LoginRegisterResult.
 */
package com.veldeno.desafioenade.logic.api.contracts;

import com.veldeno.desafioenade.common.proxies.LoginRegisterResult;
import com.veldeno.desafioenade.logic.api.EnadeApiSummary;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginApiContract {
    @POST(EnadeApiSummary.login)
    @FormUrlEncoded
    Call<LoginRegisterResult> login(
        @Field("Username") String username,
        @Field("Password") String password,
        @Field("AppId") String appId);
}
