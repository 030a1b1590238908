/*
 * Result of an answer submission, read by Gson from the JSON keys rightAnswer, moreChances and
 * message.
 */
package com.veldeno.desafioenade.common.proxies;

import com.google.gson.annotations.SerializedName;

public class AnswerResponse {
    @SerializedName("rightAnswer")
    private boolean rightAnswer;

    @SerializedName("moreChances")
    private boolean moreChances;

    /**
     * Stays null when the response has no message key.
     */
    @SerializedName("message")
    private String message;

    public boolean isRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(boolean rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public boolean isMoreChances() {
        return moreChances;
    }

    public void setMoreChances(boolean moreChances) {
        this.moreChances = moreChances;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
