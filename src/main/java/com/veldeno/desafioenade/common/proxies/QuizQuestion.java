/*
 * Gson model of one quiz question exchanged with the server, carrying the question text or image,
 * its alternatives, point values, status, attempt count, send dates and the names and ids of the
 * player and the friend. Each field is filled from the JSON key in its @SerializedName, several of
 * them short keys that must match the server exactly. Most fields are package-private, while trys
 * and the two dates are private, so classes in this package can reach most fields without the
 * accessors.
 */
package com.veldeno.desafioenade.common.proxies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QuizQuestion {

    /**
     * The JSON id fills Key, which getKey and setKey expose.
     */
    @SerializedName("id")
    @Expose
    String Key;

    @SerializedName("className")
    @Expose
    String Category;

    /**
     * Status, like every other int field here, falls back to 0 when its key is absent.
     */
    @SerializedName("status")
    @Expose
    int Status;

    /**
     * The player and the friend each get a name field here, paired with the id fields below.
     */
    @SerializedName("playerName")
    @Expose
    String PlayerName;

    @SerializedName("friendName")
    @Expose
    String FriendName;

    @SerializedName("IP")
    @Expose
    String IDPlayer;

    @SerializedName("IA")
    @Expose
    String IDAmigo;

    @SerializedName("I")
    @Expose
    String PlayerImageURL;

    @SerializedName("question")
    @Expose
    String Question;

    @SerializedName("questionImage")
    @Expose
    String QuestionImage;

    /**
     * Stays null when the answers key is absent, and a JSON null inside the array becomes a null
     * entry in the list.
     */
    @SerializedName("answers")
    @Expose
    ArrayList<String> Alternatives;

    @SerializedName("points")
    @Expose
    int Points;

    @SerializedName("PS")
    @Expose
    int PointsOnSkip;

    /**
     * Typed as String. Gson also accepts a JSON number under order and stores its text.
     */
    @SerializedName("order")
    @Expose
    String Ordem;

    @SerializedName("PP")
    @Expose
    int PontosPlayers;

    @SerializedName("friendPoints")
    @Expose
    int PontosAmigo;

    @SerializedName("PQ")
    @Expose
    int PontosQuestao;

    /**
     * The JSON key is spelled trys, so the annotation must keep that spelling to keep receiving
     * the value.
     */
    @Expose
    @SerializedName("trys")
    private int trys;

    /**
     * Both dates are kept as raw strings, and nothing in this class parses them.
     */
    @Expose
    @SerializedName("sendDate")
    private String sendDate;

    @Expose
    @SerializedName("friendSendDate")
    private String friendSendDate;

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getPlayerName() {
        return PlayerName;
    }

    public void setPlayerName(String playerName) {
        PlayerName = playerName;
    }

    public String getFriendName() {
        return FriendName;
    }

    public void setFriendName(String friendName) {
        FriendName = friendName;
    }

    public String getIDPlayer() {
        return IDPlayer;
    }

    public void setIDPlayer(String IDPlayer) {
        this.IDPlayer = IDPlayer;
    }

    public String getIDAmigo() {
        return IDAmigo;
    }

    public void setIDAmigo(String IDAmigo) {
        this.IDAmigo = IDAmigo;
    }

    public String getPlayerImageURL() {
        return PlayerImageURL;
    }

    public void setPlayerImageURL(String playerImageURL) {
        PlayerImageURL = playerImageURL;
    }

    public String getQuestion() {
        return Question;
    }

    public void setQuestion(String question) {
        Question = question;
    }

    public String getQuestionImage() {
        return QuestionImage;
    }

    public void setQuestionImage(String questionImage) {
        QuestionImage = questionImage;
    }

    /**
     * Returns the stored list itself rather than a copy, so callers that modify it change this
     * question's alternatives.
     */
    public ArrayList<String> getAlternatives() {
        return Alternatives;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through this object.
     */
    public void setAlternatives(ArrayList<String> alternatives) {
        Alternatives = alternatives;
    }

    public int getPoints() {
        return Points;
    }

    public void setPoints(int points) {
        Points = points;
    }

    public int getPointsOnSkip()
    {
        return PointsOnSkip;
    }

    public void setPointsOnSkip(int pointsOnSkip)
    {
        PointsOnSkip = 5;
    }

    public String getOrdem() {
        return Ordem;
    }

    public void setOrdem(String ordem) {
        Ordem = ordem;
    }

    public int getPontosPlayers() {
        return PontosPlayers;
    }

    public void setPontosPlayers(int pontosPlayers) {
        PontosPlayers = pontosPlayers;
    }

    public int getPontosAmigo() {
        return PontosAmigo;
    }

    public void setPontosAmigo(int pontosAmigo) {
        PontosAmigo = pontosAmigo;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public void setPontosQuestao(int i) {
        PontosQuestao = 20;
    }

    public int getPontosQuestao() {
        return 20;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getFriendSendDate() {
        return friendSendDate;
    }

    public void setFriendSendDate(String friendSendDate) {
        this.friendSendDate = friendSendDate;
    }

    public int getTrys() {
        return trys;
    }

    public void setTrys(int trys) {
        this.trys = trys;
    }
}
