/*
 * Holds the four registration values, which Gson writes as JSON under the keys name, cpf, email
 * and password.
 */
package com.veldeno.desafioenade.common.payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Registration request body.
 */
public class UserAccountInformation {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("cpf")
    @Expose
    private String cpf;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("password")
    @Expose
    private String password;

    /**
     * Values are stored exactly as given. Gson leaves a null field out of the JSON by default.
     */
    public UserAccountInformation(String name, String cpf, String email, String password) {
        this.name = name;
        this.cpf = cpf;
        this.email = email;
        this.password = password;
    }
}
