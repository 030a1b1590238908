/*
 * Extends the answer payload with a buddyKey, so Gson serializes it as the three answer fields
 * plus one extra buddyKey field.
 */
package com.veldeno.desafioenade.common.payloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForwardPayload extends AnswerPayload {
    /**
     * Inherited fields serialize alongside this one because Gson also includes the fields of
     * AnswerPayload.
     */
    @SerializedName("buddyKey")
    @Expose
    private String buddyKey;

    public ForwardPayload(String playerKey, String key, int answerIndex, String buddyKey, String responseTime) {
        super(key, answerIndex, responseTime);

        this.buddyKey = buddyKey;
    }

    public String getBuddyKey() {
        return buddyKey;
    }

    public void setBuddyKey(String buddyKey) {
        this.buddyKey = buddyKey;
    }
}
