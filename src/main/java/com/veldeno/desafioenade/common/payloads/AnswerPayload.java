/*
 * Request body for submitting an answer, serialized by Gson with each field written under its
 * @SerializedName key instead of its Java name.
 */
package com.veldeno.desafioenade.common.payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnswerPayload {

    /**
     * Written to JSON as questionId even though the Java field is named key, so renaming the field
     * does not change the wire format.
     */
    @SerializedName("questionId")
    @Expose
    String key;

    @SerializedName("answer")
    @Expose
    int answerIndex;

    /**
     * The response time travels as a String, so any formatting or unit is up to whoever builds the
     * payload.
     */
    @SerializedName("responseTime")
    @Expose
    String responseTime;

    public AnswerPayload(String key, int answerIndex, String responseTime) {
        this.key = key;
        this.answerIndex = answerIndex;
        this.responseTime = responseTime;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getAnswerIndex() {
        return answerIndex;
    }

    public void setAnswerIndex(int answerIndex) {
        this.answerIndex = answerIndex;
    }

    public String getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(String responseTime) {
        this.responseTime = responseTime;
    }
}
