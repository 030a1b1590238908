package com.veldeno.desafioenade;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.squareup.picasso.PicassoProvider;
import com.veldeno.desafioenade.app.ui.views.LauncherActivity;
import com.veldeno.desafioenade.logic.api.ApiFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import quizserver.QuizServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: opens the app from its launcher icon under Robolectric, against the quiz server
 * stand-in, and writes each screen shown to target/start-N-Activity.png.
 * Run with: mvn -q test -Dtest=AppStart -Dmaven.test.redirectTestOutputToFile=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        QuizServer server = new QuizServer();
        // This must be set before LauncherActivity is built, because every service reads the
        // property when it is created.
        System.setProperty(ApiFactory.SERVER_URL_PROPERTY, server.start());
        Robolectric.setupContentProvider(PicassoProvider.class);

        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // The launcher intent opens the app as tapping its icon would.
        Activity activity = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        // The loop ends when a screen starts nothing. screen counts from 1, so the first file is
        // target/start-1-LauncherActivity.png, and the target directory must already exist.
        for (int screen = 1; activity != null; screen++) {
            // This runs tasks queued on the main looper within 1500 ms, such as callbacks already
            // posted, before the screen is drawn.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            String name = activity.getClass().getSimpleName();
            System.out.println("Shown: " + name + " (target/start-" + screen + "-" + name + ".png)");
            View decor = activity.getWindow().getDecorView();
            // Width and height come from the laid-out decor view. A zero size would make
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start-" + screen + "-" + name + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // getNextStartedActivity consumes the intent, so each started screen is opened once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The class named in the intent is loaded and built with that same intent, so its
            // extras and flags reach the next screen.
            activity = next == null ? null
                    : (Activity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        server.stop();
    }
}
