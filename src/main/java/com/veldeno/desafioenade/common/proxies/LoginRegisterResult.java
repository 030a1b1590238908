package com.veldeno.desafioenade.common.proxies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to a login or a registration: the token on success, else the server's error text.
 */
public class LoginRegisterResult {

    @SerializedName("erro")
    @Expose
    private String erro;

    @SerializedName("token")
    @Expose
    private String token;

    public String getErro() {
        return erro;
    }

    public String getToken() {
        return token;
    }
}
