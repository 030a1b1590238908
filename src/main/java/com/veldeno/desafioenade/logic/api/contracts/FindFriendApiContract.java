/*
 * Declares one Retrofit GET to the player search path, sent without any query or body, returning a
 * list of UserSearch.
 */
package com.veldeno.desafioenade.logic.api.contracts;

import com.veldeno.desafioenade.common.proxies.UserSearch;
import com.veldeno.desafioenade.logic.api.EnadeApiSummary;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface FindFriendApiContract {
    @GET(EnadeApiSummary.searchfriend)
    Call<List<UserSearch>> getFriends();
}
