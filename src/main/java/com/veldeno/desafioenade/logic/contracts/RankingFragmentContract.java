/*
 * Defines the ranking fragment roles: the Presenter fills from preferences and a key, the
 * Interactor fetches rank for a user id, and the View fills its adapter.
 */
package com.veldeno.desafioenade.logic.contracts;

import android.content.SharedPreferences;

import com.veldeno.desafioenade.common.proxies.UserSearch;

import java.util.List;

public interface RankingFragmentContract {
    interface View extends BaseHomeFragmentContract.View {
        void FillAdapter(List<UserSearch> list);
    }

    interface Presenter {
        void FillList(SharedPreferences Sp, String key);
    }

    interface Interactor {
        void GetRank(String userId);
    }

}
