package com.veldeno.desafioenade.logic.utils;

public class InputValidationUtil {

    /**
     * False when any of the values is null or empty.
     */
    public static boolean Validate(String... values) {
        for (String value : values) {
            if (value == null || value.isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
