/*
 * Receives the answer request outcome as an AnswerResponse plus a Throwable.
 */
package com.veldeno.desafioenade.logic.callbacks;

import com.veldeno.desafioenade.common.proxies.AnswerResponse;

public interface QuestionActivityCallback {

    void finishAnswering(AnswerResponse result, Throwable throwable);

}
