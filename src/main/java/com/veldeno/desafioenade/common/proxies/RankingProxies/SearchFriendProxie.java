/*
 * Carries a friend search request, a search text and the caller's id, which Gson writes under the
 * keys searchQuery and id.
 */
package com.veldeno.desafioenade.common.proxies.RankingProxies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchFriendProxie {
    @Expose
    @SerializedName("searchQuery")
    String FriendsName;
    @Expose
    @SerializedName("id")
    String myID;

    public SearchFriendProxie(String friendsName, String myID) {
        FriendsName = friendsName;
        this.myID = myID;
    }

    public String getFriendsName() {
        return FriendsName;
    }

    public void setFriendsName(String friendsName) {
        FriendsName = friendsName;
    }

    public String getMyID() {
        return myID;
    }

    public void setMyID(String myID) {
        this.myID = myID;
    }
}
