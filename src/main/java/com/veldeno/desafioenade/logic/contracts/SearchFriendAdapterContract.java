package com.veldeno.desafioenade.logic.contracts;

import android.content.SharedPreferences;

public interface SearchFriendAdapterContract {
    interface View {
        AskForHelpActivityContract.View getActivityView();
        void showMessage();
    }

    interface Presenter {
        void forwardToBuddy(SharedPreferences sp, String questionId, String friendId, String Userid);
    }

    interface Interactor {
        void forwardToBuddy(String questionId, String friendId, String Userid);
    }
}
