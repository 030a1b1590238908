/*
 * Binds AskForHelpActivity's search view, list view and nothing message from a view tree, and
 * clears them on unbind. The one-argument form searches the window's decor view, so it must run
 * after the layout is set.
 */
package com.veldeno.desafioenade.app.ui.views.askforhelp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldeno.desafioenade.R;

public class AskForHelpActivity_ViewBinding implements Unbinder {
  private AskForHelpActivity target;

  @UiThread
  public AskForHelpActivity_ViewBinding(AskForHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskForHelpActivity_ViewBinding(AskForHelpActivity target, View source) {
    this.target = target;

    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", SearchView.class);
    // The field listView is bound to the id list_view_search. The error text quotes the field
    // name, not the id.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view_search, "field 'listView'", ListView.class);
    target.text_view_nothing = Utils.findRequiredViewAsType(source, R.id.text_view_nothing, "field 'text_view_nothing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskForHelpActivity target = this.target;
    // The first unbind leaves target null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_view = null;
    target.listView = null;
    target.text_view_nothing = null;
  }
}
