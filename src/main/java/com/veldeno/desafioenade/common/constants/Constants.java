package com.veldeno.desafioenade.common.constants;

public class Constants {
    /**
     * Sent as AppId on login.
     */
    public static final String ENADE_PRODUCT_ID = "desafioenade";
}
