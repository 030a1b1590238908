/*
 * Gson model for a response that carries a list of quiz questions under Qs, a return code and an
 * int named lista.
 */
package com.veldeno.desafioenade.common.proxies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SentQuestionsResult {

    @Expose
    @SerializedName("Qs")
    private ArrayList<QuizQuestion> _questions;

    /**
     * A boxed Integer, so a missing ReturnCode stays null, and unboxing it into an int throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("ReturnCode")
    private Integer returnCode;

    /**
     * Unlike returnCode, this is a plain int and falls back to 0.
     */
    @Expose
    @SerializedName("lista")
    private int lista;

    /**
     * Returns the stored list reference, which is null when Qs was missing.
     */
    public ArrayList<QuizQuestion> get_questions() {
        return _questions;
    }

    public void set_questions(ArrayList<QuizQuestion> _questions) {
        this._questions = _questions;
    }

    public Integer getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(Integer returnCode) {
        this.returnCode = returnCode;
    }

    public int getLista() {
        return lista;
    }

    public void setLista(int lista) {
        this.lista = lista;
    }
}
