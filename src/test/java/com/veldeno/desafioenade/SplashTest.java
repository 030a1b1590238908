/*
 * Checks where the launcher splash sends the user and when: to Login after one second when no
 * token is stored, and to Home when logged in.
 */
package com.veldeno.desafioenade;

import android.content.Intent;
import android.os.Looper;

import com.veldeno.desafioenade.app.ui.views.LauncherActivity;
import com.veldeno.desafioenade.app.ui.views.home.HomeActivity;
import com.veldeno.desafioenade.app.ui.views.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SplashTest extends AppHarness {

    /**
     * Opens a fresh splash as the launcher would and idles the main looper for the given time. It
     * returns the started activity, or null, and any started activity must come with the splash
     * finishing.
     */
    private Intent splashFor(Duration shown) {
        // Frames then advance the clock only as the test does, not the fade-in on its own.
        ShadowChoreographer.setPaused(true);
        LauncherActivity splash = open(LauncherActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        shadowOf(Looper.getMainLooper()).idleFor(shown);
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next != null) assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void withoutTokenTheSplashLeadsToLoginAfterOneSecond() {
        // 900 ms is too early and 1 s is enough; each call opens a new splash.
        assertNull(splashFor(Duration.ofMillis(900)));
        assertEquals(LoginActivity.class.getName(), splashFor(Duration.ofSeconds(1)).getComponent().getClassName());
    }

    @Test
    public void withTokenTheSplashLeadsToHome() throws Exception {
        logIn("ana@example.com");
        assertEquals(HomeActivity.class.getName(), splashFor(Duration.ofSeconds(1)).getComponent().getClassName());
    }
}
