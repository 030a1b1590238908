/*
 * Gson model for one user found by a search, mapping single-letter JSON keys to an image URL, key,
 * name, ranking, course and score. The fields are public and also wrapped in getters and setters,
 * so both paths read and write the same values.
 */
package com.veldeno.desafioenade.common.proxies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuizUserSearchResult {

    /**
     * These single-letter keys must match the server's names exactly, and a mismatch leaves the
     * field null or 0 without any error.
     */
    @SerializedName("I")
    @Expose
    public String BuddyImageURL;

    @SerializedName("K")
    @Expose
    public String BuddyKey;

    @SerializedName("N")
    @Expose
    public String BuddyName;

    /**
     * Ranking and Score are plain ints, so an absent key reads as 0, the same as a real zero.
     */
    @SerializedName("R")
    @Expose
    public int Ranking;

    @SerializedName("C")
    @Expose
    public String Course;

    @SerializedName("S")
    @Expose
    public int Score;

    /**
     * Plain accessors over the public fields, with no checks.
     */
    public String getBuddyKey() {
        return BuddyKey;
    }

    public void setBuddyKey(String buddyKey) {
        BuddyKey = buddyKey;
    }

    public String getBuddyName() {
        return BuddyName;
    }

    public void setBuddyName(String buddyName) {
        BuddyName = buddyName;
    }

    public String getBuddyImageURL() {
        return BuddyImageURL;
    }

    public void setBuddyImageURL(String buddyImageURL) {
        BuddyImageURL = buddyImageURL;
    }

    public String getCourse() {
        return Course;
    }

    public void setCourse(String course) {
        Course = course;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }

    public int getRanking() {
        return Ranking;
    }

    public void setRanking(int ranking) {
        Ranking = ranking;
    }
}
