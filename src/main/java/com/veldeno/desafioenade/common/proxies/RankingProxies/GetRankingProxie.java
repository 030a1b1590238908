/*
 * Holds a ranking reply, an integer code plus a list of per-player entries, through plain
 * accessors that store and return values without checks.
 */
package com.veldeno.desafioenade.common.proxies.RankingProxies;

import java.util.ArrayList;

public class GetRankingProxie {
    int ReturnCode;
    ArrayList<PersonalRankingInfosProxie> Us;

    /**
     * Returns the stored list itself, so changes made through it show up here; null until setUs
     * runs.
     */
    public ArrayList<PersonalRankingInfosProxie> getUs() {
        return Us;
    }

    public void setUs(ArrayList<PersonalRankingInfosProxie> users) {
        Us = users;
    }

    public int getReturnCode() {
        return ReturnCode;
    }

    public void setReturnCode(int returnCode) {
        ReturnCode = returnCode;
    }
}
