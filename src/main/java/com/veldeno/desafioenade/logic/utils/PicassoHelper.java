package com.veldeno.desafioenade.logic.utils;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;

import com.veldeno.desafioenade.logic.R;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Helper utility to perform Picasso image loads. It builds a request with a placeholder,
 * an optional offline network policy and a centered resize, then loads it into an {@link ImageView}
 */
public class PicassoHelper {

    /**
     * Display metrics are used to convert the float dp sizes into pixels.
     */
    private DisplayMetrics _metrics;

    /**
     * Pixel height for resize
     */
    private int resizeHeight;

    /**
     * Pixel width for resize
     */
    private int resizeWidth;

    /**
     * Set by load and consumed by into, so each load serves one target. Calling into a second time
     * without a new load dereferences null.
     */
    private RequestCreator _currentRequestCreator;
    private Picasso picassoInstance;

    public PicassoHelper(Context applicationContext) {
        _metrics = applicationContext.getResources().getDisplayMetrics();

        picassoInstance = Picasso.get();
    }

    /**
     * Finishes the CURRENT request
     */
    public void into(ImageView target) {
        // Width and height are not reset here, so later requests reuse them until set again.
        _currentRequestCreator.resize(resizeWidth, resizeHeight).centerCrop().into(target);
        _currentRequestCreator = null;
    }

    /**
     * Converts dp unit to equivalent device specific value in pixels
     *
     * @param dp A value in dp (Device independent pixels). Needs to be float.
     */
    private int dipToPixels(float dp) {
        // Rounds to the nearest pixel, e.g. 7dp at density 1.5 gives 10.5, which becomes 11 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, _metrics));
    }

    /**
     * Resizes the current image to the given height in DIP<br><br>
     * <p>
     * Actual drawable image height will depend upon device's resolution expressed in dpi
     */
    public PicassoHelper height(float height) {
        // The float overload takes dp. height(48f) converts from dp, while height(48) resolves to
        // the int overload and is taken as pixels.
        this.resizeHeight = dipToPixels(height);
        return this;
    }

    /**
     * Resizes the current image to the given pixel height
     */
    public PicassoHelper height(int height) {
        // No conversion is done here; the value is used as raw pixels.
        this.resizeHeight = height;
        return this;
    }

    /**
     * Loads the <code>drawable</code> with the given <code>drawableResourceId</code> ID from the app resources
     */
    public PicassoHelper load(@DrawableRes int drawableResourceId) {
        return loadGeneral(picassoInstance.load(drawableResourceId),
                false);
    }

    /**
     * Loads the <code>drawable</code> from the given <code>url</code>, using the
     * {@link NetworkPolicy#OFFLINE} Picasso policy if <code>isNetworkPolicyActive</code> is TRUE
     */
    public PicassoHelper load(String url, boolean isNetworkPolicyActive) {
        return loadGeneral(picassoInstance.load(url), isNetworkPolicyActive);
    }

    /**
     * Creates general parts for the given <code>creator</code>
     */
    private PicassoHelper loadGeneral(RequestCreator creator, boolean isNetworkPolicyActive) {
        // The hint color is shown while the image loads.
        creator.placeholder(R.color.hintColor);
        if (isNetworkPolicyActive) {
            // OFFLINE makes Picasso answer from its cache only, without going to the network.
            creator = creator.networkPolicy(NetworkPolicy.OFFLINE);
        }

        return updateRequestCreator(creator);
    }

    /**
     * Loads the specific <code>drawable</code> with the given <code>drawableResourceId</code> ID from the app resources
     */
    private RequestCreator loadSpecific(@DrawableRes int drawableResourceId) {
        return picassoInstance.load(drawableResourceId);
    }

    /**
     * Loads the specific <code>drawable</code> from the given <code>url</code>
     */
    private RequestCreator loadSpecific(String url) {
        return picassoInstance.load(url);
    }

    /**
     * Updates the current request creator with the given one
     */
    private PicassoHelper updateRequestCreator(RequestCreator creator) {
        this._currentRequestCreator = creator;
        return this;
    }

    /**
     * Resizes the current image to the given width in DIP<br><br>
     * <p>
     * Actual drawable image width will depend upon device's resolution expressed in dpi
     */
    public PicassoHelper width(float width) {
        // The float overload takes dp, so width(48) and width(48f) give different sizes on most
        // screens.
        this.resizeWidth = dipToPixels(width);
        return this;
    }

    /**
     * Resizes the current image to the given pixel width
     */
    public PicassoHelper width(int width) {
        this.resizeWidth = width;
        return this;
    }
}
