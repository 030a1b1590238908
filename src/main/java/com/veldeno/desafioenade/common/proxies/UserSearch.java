/*
 * Read-only holder that Gson fills from the keys id, name and score. It has no setters, so its
 * values come only from deserialisation.
 */
package com.veldeno.desafioenade.common.proxies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A player, as the search and the ranking list them.
 */
public class UserSearch {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * A missing score key leaves this at 0.
     */
    @SerializedName("score")
    @Expose
    private int score;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }
}
