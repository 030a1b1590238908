/*
 * Binds RegisterActivity's fields to the views of its window and wires the register button's click
 * to onButtonRegisterClick, then undoes both in unbind. The one-argument constructor searches the
 * decor view. Each lookup fails at once when the id is missing or the view has another type, so a
 * layout change shows up at bind time rather than later as a null field.
 */
package com.veldeno.desafioenade.app.ui.views.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldeno.desafioenade.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View buttonRegisterView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // The button view is found once and then serves both the field and the click handler.
    View view;
    target.edit_text_name = Utils.findRequiredViewAsType(source, R.id.edit_text_name, "field 'edit_text_name'", EditText.class);
    target.edit_text_cpf = Utils.findRequiredViewAsType(source, R.id.edit_text_cpf, "field 'edit_text_cpf'", EditText.class);
    target.edit_text_email = Utils.findRequiredViewAsType(source, R.id.edit_text_email, "field 'edit_text_email'", EditText.class);
    target.edit_text_password = Utils.findRequiredViewAsType(source, R.id.edit_text_password, "field 'edit_text_password'", EditText.class);
    target.edit_text_confirm_password = Utils.findRequiredViewAsType(source, R.id.edit_text_confirm_password, "field 'edit_text_confirm_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_register, "field 'button_register' and method 'onButtonRegisterClick'");
    target.button_register = Utils.castView(view, R.id.button_register, "field 'button_register'", Button.class);
    // The button view is kept in its own field so unbind can still reach it after the target's
    // fields are cleared.
    buttonRegisterView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on one already handled, so
    // a double tap does not send two registrations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonRegisterClick(p0);
      }
    });
    // android.R.id.content is the framework's content frame, so root is the parent of the whole
    // inflated layout.
    target.root = Utils.findRequiredViewAsType(source, android.R.id.content, "field 'root'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Because target is set to null on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit_text_name = null;
    target.edit_text_cpf = null;
    target.edit_text_email = null;
    target.edit_text_password = null;
    target.edit_text_confirm_password = null;
    target.button_register = null;
    target.root = null;

    // Removing the listener drops the anonymous class, and with it its captured reference to the
    // activity.
    buttonRegisterView.setOnClickListener(null);
    buttonRegisterView = null;
  }
}
