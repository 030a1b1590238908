/*
 * Defines the sent and received questions fragment roles with paired send and receive methods at
 * each level: Presenters take preferences and a key, Interactors a user id, and the View sets a
 * QuizQuestion adapter.
 */
package com.veldeno.desafioenade.logic.contracts;

import android.content.SharedPreferences;

import com.veldeno.desafioenade.common.proxies.QuizQuestion;

import java.util.List;

public interface SentReceivedFragmentContract {
    interface View extends BaseHomeFragmentContract.View {
        void SetAdapter(List<QuizQuestion> list);

        void callCallBack();
    }

    interface Presenter {
        void SendInfos(SharedPreferences Sp, String identifier);

        void ReceiveInfos(SharedPreferences Sp, String identifier);
    }

    interface Interactor {
        void TryToSend(String userId);

        void TryToReceive(String userId);
    }
}
