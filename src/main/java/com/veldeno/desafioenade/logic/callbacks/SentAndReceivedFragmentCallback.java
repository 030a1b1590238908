/*
 * Receives sent and received question lists through separate methods, each paired with a
 * Throwable.
 */
package com.veldeno.desafioenade.logic.callbacks;

import com.veldeno.desafioenade.common.proxies.QuizQuestion;

import java.util.List;

public interface SentAndReceivedFragmentCallback {
    void FinishSendQuestion(List<QuizQuestion> list, Throwable t);

    void FinishReceiveQuestion(List<QuizQuestion> Rlist, Throwable throwable);
}
