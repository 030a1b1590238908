/*
 * Covers screens reached outside the daily flow: the five-page how-it-works pager with its dot
 * indicator, the credits page, and PicassoHelper's sizing of loaded images. fromTheDrawer opens
 * the two screens from Home's drawer, and up() closes them with the toolbar's up button.
 */
package com.veldeno.desafioenade;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldeno.desafioenade.app.ui.views.credits.CreditsActivity;
import com.veldeno.desafioenade.app.ui.views.home.HomeActivity;
import com.veldeno.desafioenade.app.ui.views.howworks.HowWorksActivity;
import com.veldeno.desafioenade.logic.utils.PicassoHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 12, 14 and 15: how it works, credits and the image helper. */
public class ScreensTest extends AppHarness {

    /**
     * Clicks every ImageButton in the toolbar, where the navigation icon sits, then requires the
     * activity to be finishing. A toolbar without one fails the assertion.
     */
    private static void up(android.app.Activity screen) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(screen.isFinishing());
    }

    /**
     * Logs in, opens Home, picks the drawer item and returns the activity Home started, for the
     * caller to cast.
     */
    private android.app.Activity fromTheDrawer(int menuItem) throws Exception {
        logIn("ana@example.com");
        HomeActivity home = HomeTest.home();
        HomeTest.pick(home, menuItem);
        return next(home);
    }

    /**
     * The dots are TextViews, and a dot's state is read from its current text colour.
     */
    private static int colour(LinearLayout dots, int dot) {
        return ((TextView) dots.getChildAt(dot)).getCurrentTextColor();
    }

    @Test
    public void howItWorksPagesThroughFivePagesWithTheDotFollowing() throws Exception {
        HowWorksActivity how = (HowWorksActivity) fromTheDrawer(R.id.menu_item_how_it_works);
        assertEquals("Como Funciona", ((Toolbar) how.findViewById(R.id.toolbar)).getTitle());
        ViewPager pager = how.findViewById(R.id.view_pager);
        LinearLayout dots = how.findViewById(R.id.layout_dots);
        assertEquals(5, pager.getAdapter().getCount());
        int active = how.getResources().getColor(R.color.dot_active);
        int inactive = how.getResources().getColor(R.color.dot_inactive);
        // On every page exactly one dot has the active colour, the one at the page's index, and
        // the dot count stays at 5 after each page change.
        for (int page = 0; page < 5; page++) {
            pager.setCurrentItem(page);
            assertEquals(5, dots.getChildCount());
            for (int dot = 0; dot < 5; dot++) {
                assertEquals(dot == page ? active : inactive, colour(dots, dot));
            }
        }
        up(how);
    }

    @Test
    public void theDrawersCreditsItemOpensTheCredits() throws Exception {
        CreditsActivity credits = (CreditsActivity) fromTheDrawer(R.id.menu_item_credits);
        assertEquals("Créditos", ((Toolbar) credits.findViewById(R.id.toolbar)).getTitle());
        assertEquals("Desenvolvimento", ((TextView) credits.findViewById(R.id.textnomefunc1)).getText().toString());
        assertTrue(((TextView) credits.findViewById(R.id.textfuncfunc7)).getText().length() > 0);
        up(credits);
    }

    /**
     * hdpi sets the density to 1.5, which the expected bitmap sizes rely on.
     */
    @Test
    @Config(qualifiers = "hdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theImageHelperLoadsADrawableAndAUrlAtTheAskedSize() throws Exception {
        ImageView drawable = new ImageView(RuntimeEnvironment.getApplication());
        // At this density, float sizes act as dp and int sizes as pixels. Height 20f gives 20 ×
        // 1.5 = 30 px and width 10f gives 15 px, while width 40 and height 12 stay as given.
        new PicassoHelper(RuntimeEnvironment.getApplication()).load(R.drawable.category_matematica).width(40).height(20f).into(drawable);
        ImageView url = new ImageView(RuntimeEnvironment.getApplication());
        new PicassoHelper(RuntimeEnvironment.getApplication()).load(serverUrl + "images/question-image.png", false).width(10f).height(12).into(url);
        for (ImageView view : new ImageView[]{drawable, url}) {
            // Loading is not immediate, so each view is waited on until a BitmapDrawable is set.
            waitFor(() -> view.getDrawable() instanceof BitmapDrawable);
        }
        Bitmap bitmap = ((BitmapDrawable) drawable.getDrawable()).getBitmap();
        assertEquals(40, bitmap.getWidth());
        assertEquals(30, bitmap.getHeight());
        bitmap = ((BitmapDrawable) url.getDrawable()).getBitmap();
        assertEquals(15, bitmap.getWidth());
        assertEquals(12, bitmap.getHeight());
    }
}
