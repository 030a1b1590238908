/*
 * Wraps a user search response: a return code plus a list of QuizUserSearchResult entries read
 * from the JSON key Us.
 */
package com.veldeno.desafioenade.common.proxies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchResult {

    /**
     * The keys here are capitalized, as in ReturnCode, whereas GetStatusResult uses code, so the
     * two classes do not parse the same JSON.
     */
    @SerializedName("ReturnCode")
    @Expose
    int returnCode;

    @SerializedName("Us")
    @Expose
    ArrayList<QuizUserSearchResult> quizUserSearchResults;

    /**
     * Returns the stored list itself, which is null when Us was absent.
     */
    public ArrayList<QuizUserSearchResult> getQuizUserSearchResults() {
        return quizUserSearchResults;
    }

    public void setQuizUserSearchResults(ArrayList<QuizUserSearchResult> quizUserSearchResults) {
        this.quizUserSearchResults = quizUserSearchResults;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }
}
