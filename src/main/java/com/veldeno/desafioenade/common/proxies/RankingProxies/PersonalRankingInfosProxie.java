/*
 * Holds one ranking entry as four strings and two ints, each reached by a getter and setter that
 * store and return the value unchanged.
 */
package com.veldeno.desafioenade.common.proxies.RankingProxies;

public class PersonalRankingInfosProxie {
    String C;
    String I;
    String K;
    String N;
    /**
     * R and S stay 0, and the strings stay null, until their setters run.
     */
    int R;
    int S;

    public String getK() {
        return K;
    }

    public void setK(String key) {
        K = key;
    }

    public String getN() {
        return N;
    }

    public void setN(String name) {
        N = name;
    }

    public String getI() {
        return I;
    }

    public void setI(String image) {
        I = image;
    }

    public String getC() {
        return C;
    }

    public void setC(String course) {
        C = course;
    }

    public int getS() {
        return S;
    }

    public void setS(int score) {
        S = score;
    }

    public int getR() {
        return R;
    }

    public void setR(int rank) {
        R = rank;
    }
}
