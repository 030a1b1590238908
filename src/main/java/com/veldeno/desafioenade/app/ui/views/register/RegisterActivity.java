/*
 * Collects the five text fields and hands them, as typed, to the presenter made in onCreate, and
 * the presenter answers through setIsLoading and goToHome. The view checks nothing itself.
 * goToHome writes the value it receives to the default shared preferences before it switches to
 * HomeActivity, so the value is stored before Home is created.
 */
package com.veldeno.desafioenade.app.ui.views.register;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldeno.desafioenade.R;
import com.veldeno.desafioenade.app.ui.views.home.HomeActivity;
import com.veldeno.desafioenade.logic.contracts.RegisterContract;
import com.veldeno.desafioenade.logic.presenters.RegisterPresenter;

import quabeza.base.enums.OnSwitchAction;
import quabeza.base.ui.views.base.BaseActivity;

/**
 * Registration screen. It passes the form to RegisterPresenter and gets goToHome back with the
 * new player's token.
 */
public class RegisterActivity extends BaseActivity implements RegisterContract.View {

    /**
     * These fields are filled by RegisterActivity_ViewBinding from the window's views and set back
     * to null in its unbind.
     */
    @BindView(R.id.edit_text_name) EditText edit_text_name;
    @BindView(R.id.edit_text_cpf) EditText edit_text_cpf;
    @BindView(R.id.edit_text_email) EditText edit_text_email;
    @BindView(R.id.edit_text_password) EditText edit_text_password;
    @BindView(R.id.edit_text_confirm_password) EditText edit_text_confirm_password;
    @BindView(R.id.button_register) Button button_register;
    /**
     * This is the window's content frame, used only as the scene root for the loading transition
     * in setIsLoading.
     */
    @BindView(android.R.id.content) ViewGroup root;

    private RegisterContract.Presenter _presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set here, because the register button and therefore any click exist
        // only once it is.
        SetContentAndBind(R.layout.activity_register);

        _presenter = new RegisterPresenter(this);
    }

    @OnClick(R.id.button_register)
    public void onButtonRegisterClick(View v) {
        // The values are read at click time in the order name, cpf, email, password, confirmation.
        // All five are plain strings, so a swap against the presenter's parameter order would
        // still compile.
        _presenter.TryToRegister(edit_text_name.getText().toString(),
                edit_text_cpf.getText().toString(),
                edit_text_email.getText().toString(),
                edit_text_password.getText().toString(),
                edit_text_confirm_password.getText().toString());
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        beginDelayedTransition(root);
        // Disabling the button blocks a second registration while one is in flight. AccountTest
        // expects it enabled again, with the register text, after a server error.
        button_register.setEnabled(!isLoading);
        button_register.setText(!isLoading ? getString(R.string.text_register) : getString(R.string.text_loading));
    }

    @Override
    public void goToHome(String userId) {
        // The value is stored under the pref_user_id key, the same key the tests read to find the
        // token.
        _presenter.saveUserId(PreferenceManager.getDefaultSharedPreferences(this), userId, getString(R.string.pref_user_id));
        // FINISH_ALL starts Home with FLAG_ACTIVITY_CLEAR_TASK, as AccountTest checks, so pressing
        // back from Home does not return to this form.
        SwitchActivity(HomeActivity.class, OnSwitchAction.FINISH_ALL);
    }
}
