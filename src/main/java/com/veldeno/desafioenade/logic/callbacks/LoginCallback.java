/*
 * Receives the login outcome as a LoginRegisterResult plus a Throwable.
 */
package com.veldeno.desafioenade.logic.callbacks;

import com.veldeno.desafioenade.common.proxies.LoginRegisterResult;

public interface LoginCallback {
    void finishLogin(LoginRegisterResult result, Throwable throwable);
}
