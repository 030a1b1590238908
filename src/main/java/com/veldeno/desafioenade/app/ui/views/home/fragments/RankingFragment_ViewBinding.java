/*
 * Binds RankingFragment's ranking list and empty-message fields by id from the inflated view, and
 * nulls them again on unbind.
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

public class RankingFragment_ViewBinding implements Unbinder {
  private RankingFragment target;

  @UiThread
  public RankingFragment_ViewBinding(RankingFragment target, View source) {
    this.target = target;

    // Fails with an exception if the id is missing or the view is of another type.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.rankinglistview, "field 'mListView'", ListView.class);
    target.text_view_nothing = Utils.findRequiredViewAsType(source, R.id.text_view_nothing, "field 'text_view_nothing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingFragment target = this.target;
    // Unbinding twice throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.text_view_nothing = null;
  }
}
