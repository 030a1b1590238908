/*
 * Receives the player status outcome as a result plus a Throwable.
 */
package com.veldeno.desafioenade.logic.callbacks;

import com.veldeno.desafioenade.common.proxies.GetStatusResult;

public interface HomeCallback {
    void finishGettingUserInfo(GetStatusResult result, Throwable throwable);
}
