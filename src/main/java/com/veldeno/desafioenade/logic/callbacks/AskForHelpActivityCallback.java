/*
 * Receives the friend search outcome as a list of UserSearch along with a Throwable.
 */
package com.veldeno.desafioenade.logic.callbacks;

import com.veldeno.desafioenade.common.proxies.UserSearch;

import java.util.List;

public interface AskForHelpActivityCallback {
    void FinishGetFriends(List<UserSearch> list, Throwable throwable);
}
