/*
 * Holds a ranking response: a list of ranked players and a position, filled by Gson from
 * playersRank and position.
 */
package com.veldeno.desafioenade.common.proxies;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ranking {

    /**
     * Each element is a UserSearch. The list is null when the key is absent.
     */
    @SerializedName("playersRank")
    private List<UserSearch> playersRank;

    /**
     * Falls back to 0 when position is missing.
     */
    @SerializedName("position")
    private int position;

    public List<UserSearch> getPlayersRank() {
        return playersRank;
    }

    public void setPlayersRank(List<UserSearch> playersRank) {
        this.playersRank = playersRank;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
