package com.veldeno.desafioenade.app.ui.views;

import android.os.Handler;
import android.support.annotation.LayoutRes;

import quabeza.base.ui.views.base.BaseActivity;

public abstract class BaseSplashScreenActivity extends BaseActivity {
    private final Handler handler = new Handler();

    /**
     * Binds the layout right away, then runs the runnable once after a delay of 1000 ms.
     */
    public void setSplashScreenUp(@LayoutRes int contentViewResID, Runnable showAndStartActivity){

        SetContentAndBind(contentViewResID);

        // The Handler posts to the looper of the thread that created this activity, the UI
        // thread. onDestroy cancels the post, so a splash left early opens nothing.
        handler.postDelayed(showAndStartActivity, 1000);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
