/*
 * Receives the forwarding outcome as an AnswerResponse plus a Throwable.
 */
package com.veldeno.desafioenade.logic.callbacks;

import com.veldeno.desafioenade.common.proxies.AnswerResponse;

public interface SearchFriendAdapterCallback {
    void finishForwarding(AnswerResponse result, Throwable throwable);
}
