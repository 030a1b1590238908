/*
 * Receives the registration outcome as a LoginRegisterResult plus a Throwable.
 */
package com.veldeno.desafioenade.logic.callbacks;

import com.veldeno.desafioenade.common.proxies.LoginRegisterResult;

public interface RegisterCallback {
    void finishRegistering(LoginRegisterResult result, Throwable throwable);
}
