/*
 * Binds LauncherActivity's title text, content group and two-image array from a view tree, and
 * unbinds by nulling those fields. The one-argument constructor searches the window's decor view,
 * so the content view must already be set when it runs.
 */
package com.veldeno.desafioenade.app.ui.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldeno.desafioenade.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  @UiThread
  public LauncherActivity_ViewBinding(LauncherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    this.target = target;

    target.text_view_enade = Utils.findRequiredViewAsType(source, R.id.text_view_enade, "field 'text_view_enade'", TextView.class);
    target.layout_content = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layout_content'", ViewGroup.class);
    // The array follows the argument order: image_view_1 is at index 0 and image_view_2 at index
    // 1. Both views must exist, or binding fails.
    target.image_views = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.image_view_1, "field 'image_views'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_view_2, "field 'image_views'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    LauncherActivity target = this.target;
    // Once target has been cleared, any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_view_enade = null;
    target.layout_content = null;
    target.image_views = null;
  }
}
