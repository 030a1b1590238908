/*
 * Declares the registration call, which POSTs the account details as the request body through the
 * configured converter and shares LoginRegisterResult with login.
 */
package com.veldeno.desafioenade.logic.api.contracts;

import com.veldeno.desafioenade.common.payloads.UserAccountInformation;
import com.veldeno.desafioenade.common.proxies.LoginRegisterResult;
import com.veldeno.desafioenade.logic.api.EnadeApiSummary;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RegisterApiContract {
    @POST(EnadeApiSummary.registration)
    Call<LoginRegisterResult> registration(
        @Body UserAccountInformation userInformation);
}
