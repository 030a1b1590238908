/*
 * Gson target for a status response, holding a list of quiz questions along with score, name, a
 * return code and a received-question count. Absent numeric keys leave their fields at 0 and
 * absent objects at null, so callers must guard against a null question list.
 */
package com.veldeno.desafioenade.common.proxies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetStatusResult {

    /**
     * Each element is deserialized as a QuizQuestion using that class's own key mappings.
     */
    @SerializedName("questions")
    @Expose
    private ArrayList<QuizQuestion> quizQuestionList;

    @SerializedName("score")
    @Expose
    private int points;

    @SerializedName("R")
    @Expose
    private int RA;

    /**
     * A plain int, so a missing code reads as 0 and cannot be told apart from a code of 0 actually
     * sent.
     */
    @SerializedName("code")
    @Expose
    private int returnCode;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * The JSON key is spelled recivedQuestions, and the annotation must match the server's
     * spelling exactly or this field stays 0.
     */
    @SerializedName("recivedQuestions")
    @Expose
    private int receivedQuestions;

    @SerializedName("id")
    private String id;

    public ArrayList<QuizQuestion> getQuizQuestionList() {
        return quizQuestionList;
    }

    public void setQuizQuestionList(ArrayList<QuizQuestion> quizQuestionList) {
        this.quizQuestionList = quizQuestionList;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getRA() {
        return RA;
    }

    public void setRA(int RA) {
        this.RA = RA;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getReceivedQuestions() {
        return receivedQuestions;
    }

    public void setReceivedQuestions(int receivedQuestions) {
        this.receivedQuestions = receivedQuestions;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
