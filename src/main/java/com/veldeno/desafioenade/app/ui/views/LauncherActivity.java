/*
 * Shows the splash layout, starts the second_fade_in animation on its content and on both images,
 * and later opens the next screen. The next screen is the home screen when the default shared
 * preferences hold a non-empty user id, and the login screen when they do not. The choice is made
 * inside the Runnable passed to setSplashScreenUp, so it runs on the UI thread after the splash
 * delay and not at creation. The launcher is finished when it switches.
 */
package com.veldeno.desafioenade.app.ui.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.veldeno.desafioenade.R;
import com.veldeno.desafioenade.app.ui.views.home.HomeActivity;
import com.veldeno.desafioenade.app.ui.views.login.LoginActivity;
import com.veldeno.desafioenade.logic.utils.PreferencesUtil;

import quabeza.base.enums.OnSwitchAction;

public class LauncherActivity extends BaseSplashScreenActivity {
    private Context _context = this;

    @BindView(R.id.layout_content)
    ViewGroup layout_content;
    @BindView(R.id.text_view_enade)
    TextView text_view_enade;
    /**
     * The array order follows the id order.
     */
    @BindViews({R.id.image_view_1, R.id.image_view_2})
    ImageView image_views[];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This call has to come before the font and animation lines, because it sets the content
        // and binds the fields that those lines use.
        setSplashScreenUp(R.layout.activity_splash, new Runnable() {
            @Override
            public void run() {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(_context);
                String userId = PreferencesUtil.getUserId(prefs, getString(R.string.pref_user_id));

                Class destination;
                // The check expects getUserId to return an empty string, not null, when no id is
                // stored; a null userId would make equals throw.
                if (!userId.equals("")) // If we already logged in
                    destination = HomeActivity.class; // Takes to HomeActivity
                else // If there's no userId found (so no login)
                    destination = LoginActivity.class; // Takes to LoginActivity

                LauncherActivity.this.SwitchActivity(destination, OnSwitchAction.FINISH_CURRENT);
            }
        });

        // Setup the font
        Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        text_view_enade.setTypeface(customFont);

        // Activity Opening Animation
        layout_content.startAnimation(AnimationUtils.loadAnimation(this, R.anim.second_fade_in));
        // loadAnimation is called again for each image, so each image gets its own animation
        // object.
        for(int i = 0; i < image_views.length; i++)
            image_views[i].startAnimation(AnimationUtils.loadAnimation(this, R.anim.second_fade_in));

        // Mark current Activity for later disposal
        MarkForDisposal(_context);
    }
}
