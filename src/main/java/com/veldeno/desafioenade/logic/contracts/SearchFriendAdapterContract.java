/*
 * Defines forwarding a question to a friend: the Presenter takes preferences and a key, the
 * Interactor a token with question and friend ids, and the View reaches the ask-for-help View.
 */
package com.veldeno.desafioenade.logic.contracts;

import android.content.SharedPreferences;

public interface SearchFriendAdapterContract {
    interface View {
        AskForHelpActivityContract.View getActivityView();
        void showMessage();
    }

    interface Presenter {
        void forwardToBuddy(SharedPreferences sp, String identifier, String questionId, String friendId);
    }

    interface Interactor {
        void forwardToBuddy(String token, String questionId, String friendId);
    }
}
