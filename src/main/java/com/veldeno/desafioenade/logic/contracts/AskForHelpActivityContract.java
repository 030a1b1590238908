/*
 * Groups the ask-for-help roles: the Presenter takes preferences and a key, the Interactor a plain
 * user id, and the View fills its list with UserSearch entries.
 */
package com.veldeno.desafioenade.logic.contracts;

import android.content.SharedPreferences;

import com.veldeno.desafioenade.common.proxies.UserSearch;

import java.util.List;

import quabeza.base.interfaces.BaseView;

public interface AskForHelpActivityContract {
    interface View extends BaseView {
        void FillList(List<UserSearch> list);
    }

    interface Presenter{
        void ReceiveInfos(SharedPreferences Sp, String identifier);
    }

    interface Interactor {
        void TryToSend(String userId);
    }
}
