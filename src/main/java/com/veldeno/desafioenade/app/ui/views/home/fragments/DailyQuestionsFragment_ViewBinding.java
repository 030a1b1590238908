/*
 * Binds DailyQuestionsFragment's list and empty-message fields from an inflated layout by id, and
 * clears them again on unbind.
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

public class DailyQuestionsFragment_ViewBinding implements Unbinder {
  private DailyQuestionsFragment target;

  @UiThread
  public DailyQuestionsFragment_ViewBinding(DailyQuestionsFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view found is not of the
    // requested type.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.dailyquestionlistview, "field 'mListView'", ListView.class);
    target.text_view_nothing = Utils.findRequiredViewAsType(source, R.id.text_view_nothing, "field 'text_view_nothing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyQuestionsFragment target = this.target;
    // A second unbind throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.text_view_nothing = null;
  }
}
