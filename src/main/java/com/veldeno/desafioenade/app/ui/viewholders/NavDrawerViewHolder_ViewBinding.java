/*
 * Fills the three view fields of a NavDrawerViewHolder from a source view, and clears them later.
 * The constructor does every lookup at once. unbind drops the target and nulls the fields, and it
 * works only once.
 */
package com.veldeno.desafioenade.app.ui.viewholders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldeno.desafioenade.R;

public class NavDrawerViewHolder_ViewBinding implements Unbinder {
  private NavDrawerViewHolder target;

  @UiThread
  public NavDrawerViewHolder_ViewBinding(NavDrawerViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error that quotes the field name if the id is missing from source
    // or the view found is of another type.
    target.text_view_main = Utils.findRequiredViewAsType(source, R.id.text_view_main, "field 'text_view_main'", TextView.class);
    target.text_view_secondary = Utils.findRequiredViewAsType(source, R.id.text_view_secondary, "field 'text_view_secondary'", TextView.class);
    target.image_view_header_avatar = Utils.findRequiredViewAsType(source, R.id.image_view_header_avatar, "field 'image_view_header_avatar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavDrawerViewHolder target = this.target;
    // After the first unbind the target is null, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_view_main = null;
    target.text_view_secondary = null;
    target.image_view_header_avatar = null;
  }
}
