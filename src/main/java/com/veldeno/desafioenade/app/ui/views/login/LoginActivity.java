/*
 * Collects a username and password and passes them to the presenter for a login attempt when the
 * device has a connection; otherwise it offers a retry dialog. The presenter reports back through
 * ProceedToHomeActivity, which stores the returned user id and opens the home screen, and through
 * setIsLoading, which toggles the login button. Butter Knife binds the views and click handlers
 * from the layout set in onCreate.
 */
package com.veldeno.desafioenade.app.ui.views.login;

import android.content.DialogInterface;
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
import com.veldeno.desafioenade.app.ui.views.register.RegisterActivity;
import com.veldeno.desafioenade.logic.contracts.LoginContract;
import com.veldeno.desafioenade.logic.presenters.LoginPresenter;
import com.veldeno.desafioenade.logic.utils.CheckConnectivityUtil;

import quabeza.base.enums.OnSwitchAction;
import quabeza.base.ui.views.base.BaseActivity;

public class LoginActivity extends BaseActivity implements LoginContract.View {

    @BindView(R.id.button_login) Button button_login;
    @BindView(R.id.edit_text_password) EditText edit_text_password;
    @BindView(R.id.edit_text_username) EditText edit_text_username;
    @BindView(android.R.id.content) ViewGroup root;

    private LoginContract.Presenter _presenter;
    private View _viewOnButtonClick;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SetContentAndBind(R.layout.activity_login);

        _presenter = new LoginPresenter(this);
        MarkForDisposal(_viewOnButtonClick);
    }

    @OnClick(R.id.button_login)
    public void onButtonLoginClick(View v) {

        // When offline, the loading state is cleared and the clicked view is kept, so the dialog's
        // retry can call this method again with the same view, re-checking connectivity each time.
        if (CheckConnectivityUtil.isConnected(this)) {
            setIsLoading(true);
            _presenter.TryToLogin(edit_text_username.getText().toString(), edit_text_password.getText().toString());
        } else {
            setIsLoading(false);
            _viewOnButtonClick = v;
            showOptionTryAgain();
        }
    }

    @OnClick(R.id.layout_register)
    public void onButtonRegisterClick(View v) {
        // DONT_FINISH_CURRENT keeps login on the back stack so the user can return to it from
        // registration.
        SwitchActivity(RegisterActivity.class, OnSwitchAction.DONT_FINISH_CURRENT);
    }

    @Override
    public void ProceedToHomeActivity(String uid) {

        // Stores uid in the default shared preferences under the pref_user_id string key, the same
        // key QuestionActivity passes to its presenter when answering.
        _presenter.saveUserId(PreferenceManager.getDefaultSharedPreferences(this),uid,getString(R.string.pref_user_id));
        ShowToast(R.string.text_welcome);
        // FINISH_CURRENT closes login, so going back from home does not return to it.
        SwitchActivity(HomeActivity.class, OnSwitchAction.FINISH_CURRENT);
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        // Animates the button change. The button stays disabled while loading, so further clicks
        // cannot start a second login request.
        beginDelayedTransition(root);
        button_login.setEnabled(!isLoading);
        button_login.setText(!isLoading ? getString(R.string.text_login) : getString(R.string.text_loading));
    }

    private void showOptionTryAgain(){
        ShowConfirmationDialog(R.string.text_offline,
                R.string.text_offline_2,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onButtonLoginClick(_viewOnButtonClick);
                    }
                },
                R.string.text_try_again_small);
    }
}
