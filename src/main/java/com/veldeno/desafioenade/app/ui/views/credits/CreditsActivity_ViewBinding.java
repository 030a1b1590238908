/*
 * Connects CreditsActivity's fourteen text-view fields to views in the inflated layout and later
 * clears them. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one does the lookups and keeps the activity so unbind can null every field. unbind
 * works once per instance: a second call throws IllegalStateException because target is already
 * null.
 */
package com.veldeno.desafioenade.app.ui.views.credits;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldeno.desafioenade.R;

public class CreditsActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind and null afterwards, which is how a repeated unbind
   * is detected.
   */
  private CreditsActivity target;

  @UiThread
  public CreditsActivity_ViewBinding(CreditsActivity target) {
    // The decor view is the root of the whole window, so the search covers the layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditsActivity_ViewBinding(CreditsActivity target, View source) {
    this.target = target;

    // Each lookup throws if no view has that id or the view is not a TextView, so a layout lacking
    // any of the fourteen ids fails at bind time instead of leaving a null field.
    target.nome1 = Utils.findRequiredViewAsType(source, R.id.textnomefunc1, "field 'nome1'", TextView.class);
    target.func1 = Utils.findRequiredViewAsType(source, R.id.textfuncfunc1, "field 'func1'", TextView.class);
    target.nome2 = Utils.findRequiredViewAsType(source, R.id.textnomefunc2, "field 'nome2'", TextView.class);
    target.func2 = Utils.findRequiredViewAsType(source, R.id.textfuncfunc2, "field 'func2'", TextView.class);
    target.nome3 = Utils.findRequiredViewAsType(source, R.id.textnomefunc3, "field 'nome3'", TextView.class);
    target.func3 = Utils.findRequiredViewAsType(source, R.id.textfuncfunc3, "field 'func3'", TextView.class);
    target.nome4 = Utils.findRequiredViewAsType(source, R.id.textnomefunc4, "field 'nome4'", TextView.class);
    target.func4 = Utils.findRequiredViewAsType(source, R.id.textfuncfunc4, "field 'func4'", TextView.class);
    target.nome5 = Utils.findRequiredViewAsType(source, R.id.textnomefunc5, "field 'nome5'", TextView.class);
    target.func5 = Utils.findRequiredViewAsType(source, R.id.textfuncfunc5, "field 'func5'", TextView.class);
    target.nome6 = Utils.findRequiredViewAsType(source, R.id.textnomefunc6, "field 'nome6'", TextView.class);
    target.func6 = Utils.findRequiredViewAsType(source, R.id.textfuncfunc6, "field 'func6'", TextView.class);
    target.nome7 = Utils.findRequiredViewAsType(source, R.id.textnomefunc7, "field 'nome7'", TextView.class);
    target.func7 = Utils.findRequiredViewAsType(source, R.id.textfuncfunc7, "field 'func7'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is copied to a local and cleared first, so the nulling below works on the local and
    // any later unbind call hits the exception above.
    this.target = null;

    // After this the activity must not read these fields, because they no longer point at the
    // views.
    target.nome1 = null;
    target.func1 = null;
    target.nome2 = null;
    target.func2 = null;
    target.nome3 = null;
    target.func3 = null;
    target.nome4 = null;
    target.func4 = null;
    target.nome5 = null;
    target.func5 = null;
    target.nome6 = null;
    target.func6 = null;
    target.nome7 = null;
    target.func7 = null;
  }
}
