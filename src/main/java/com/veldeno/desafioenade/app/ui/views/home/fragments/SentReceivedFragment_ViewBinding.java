/*
 * Binds SentReceivedFragment's list and empty-message fields from the inflated view by id, and
 * clears both on unbind.
 */
package com.veldeno.desafioenade.app.ui.views.home.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldeno.desafioenade.R;

public class SentReceivedFragment_ViewBinding implements Unbinder {
  private SentReceivedFragment target;

  @UiThread
  public SentReceivedFragment_ViewBinding(SentReceivedFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type.
    target.mList = Utils.findRequiredViewAsType(source, R.id.sentreceivedfragment_listview, "field 'mList'", ListView.class);
    target.text_view_nothing = Utils.findRequiredViewAsType(source, R.id.text_view_nothing, "field 'text_view_nothing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SentReceivedFragment target = this.target;
    // A repeated unbind throws, since the first call nulls the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.text_view_nothing = null;
  }
}
