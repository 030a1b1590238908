package com.veldeno.desafioenade.app.ui.views;

import android.os.Handler;
import android.support.annotation.LayoutRes;

import quabeza.base.ui.views.base.BaseActivity;

public abstract class BaseSplashScreenActivity extends BaseActivity {
    /**
     * Binds the layout right away, then runs the runnable once after a delay of 1000 ms.
     */
    public void setSplashScreenUp(@LayoutRes int contentViewResID, Runnable showAndStartActivity){

        SetContentAndBind(contentViewResID);

        // The Handler posts to the looper of the calling thread, which is the UI thread when
        // called from onCreate. Nothing here cancels the post.
        Handler handler = new Handler();
        handler.postDelayed(showAndStartActivity, 1000);
    }
}
