/*
 * Binds LoginActivity's fields to the views with matching ids and routes clicks on the login
 * button and the register layout to the activity's handlers through debouncing listeners. unbind
 * reverses this by nulling the fields and detaching both listeners. It can run only once, because
 * a second call throws.
 */
package com.veldeno.desafioenade.app.ui.views.login;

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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View buttonLoginView;

  private View registerLayoutView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so every lookup covers the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the message names the field and method that
    // depend on it.
    view = Utils.findRequiredView(source, R.id.button_login, "field 'button_login' and method 'onButtonLoginClick'");
    target.button_login = Utils.castView(view, R.id.button_login, "field 'button_login'", Button.class);
    buttonLoginView = view;
    // Butter Knife's DebouncingOnClickListener filters rapid repeat clicks before calling the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonLoginClick(p0);
      }
    });
    target.edit_text_password = Utils.findRequiredViewAsType(source, R.id.edit_text_password, "field 'edit_text_password'", EditText.class);
    target.edit_text_username = Utils.findRequiredViewAsType(source, R.id.edit_text_username, "field 'edit_text_username'", EditText.class);
    target.root = Utils.findRequiredViewAsType(source, android.R.id.content, "field 'root'", ViewGroup.class);
    // The register layout only has a click binding, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.layout_register, "method 'onButtonRegisterClick'");
    registerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonRegisterClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target doubles as the bound flag. It is cleared first, so a repeated unbind fails here
    // instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_login = null;
    target.edit_text_password = null;
    target.edit_text_username = null;
    target.root = null;

    buttonLoginView.setOnClickListener(null);
    buttonLoginView = null;
    registerLayoutView.setOnClickListener(null);
    registerLayoutView = null;
  }
}
