/*
 * Reports a skip outcome, passing the question id back with it.
 */
package com.veldeno.desafioenade.logic.callbacks;

public interface QuestionAnswerAdapterCallback {

    void finishSkippingQuestion(Integer result, Throwable throwable, String questionId);

}
