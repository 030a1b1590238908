package com.veldeno.desafioenade.common.proxies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A reply that carries only a result code; the callers read the HTTP code instead.
 */
public class OnlyResultCode {

    @SerializedName("code")
    @Expose
    private int returnCode;
}
