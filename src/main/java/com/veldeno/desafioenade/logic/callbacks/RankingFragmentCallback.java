/*
 * Receives the ranking request outcome as a Ranking plus a Throwable.
 */
package com.veldeno.desafioenade.logic.callbacks;

import com.veldeno.desafioenade.common.proxies.Ranking;

public interface RankingFragmentCallback {
    void FinalFillList(Ranking result, Throwable throwable);
}
