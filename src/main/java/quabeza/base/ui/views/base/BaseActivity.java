package quabeza.base.ui.views.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.AnyRes;
import android.support.annotation.Keep;
import android.support.annotation.LayoutRes;
import android.support.annotation.MenuRes;
import android.support.annotation.StringRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.transition.TransitionManager;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;

import quabeza.base.R;
import quabeza.base.enums.OnSwitchAction;
import quabeza.base.interfaces.BaseView;

/**
 * Base Activity of all available Android Activities of the given Application
 */
@Keep
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Objects marked for disposal at the end of this <code>activity</code> life
     */
    private ArrayList<Object> objectsToDisposeOf = new ArrayList<>();

    /**
     * Zero means no menu. Only a positive id set through SetMenuToInflate makes the toolbar show
     * one.
     */
    private int _menuToInflateID = 0;

    /**
     * Main toolbar of current activity
     */
    public Toolbar toolbar;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs after the default back handling so the fade transition is applied when
        // leaving.
        SwitchToPreviousActivity();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (IsResourceIdValid(_menuToInflateID)) {
            getMenuInflater().inflate(_menuToInflateID, menu);
            return super.onCreateOptionsMenu(menu);
        } else {
            // Returning false keeps the options menu from being shown.
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (Object o : objectsToDisposeOf) {
        }
        System.gc();
    }

    /**
     * See {@link TransitionManager#beginDelayedTransition(ViewGroup)}
     */
    public void beginDelayedTransition(ViewGroup sceneRoot) {
        // TransitionManager exists only from API 19. On older devices the layout changes apply
        // without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            TransitionManager.beginDelayedTransition(sceneRoot);
        }
    }

    /**
     * Enables <b>Up navigation</b> from the current activity using the <i>Home</i> button as up action and enables
     * the auto<b><i>Back</i></b> button defined by this project
     * <p>
     * Method must be called after {@link #SetTitleAndToolbar(String)}, since this method makes usage of {@link #toolbar}
     */
    public void EnableUpNavigation() {
        EnableUpNavigation(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SwitchToPreviousActivity();
            }
        });
    }

    /**
     * Enables <b>Up navigation</b> from the current activity using the <i>Home</i> button as up action and enables
     * the auto<b><i>Back</i></b> button defined by this project
     * <p>
     * Method must be called after {@link #SetTitleAndToolbar(String)}, since this method makes usage of {@link #toolbar}
     */
    public void EnableUpNavigation(View.OnClickListener upNavigationClickListener) {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        // This listener replaces the toolbar's navigation click, so the Home arrow calls
        // upNavigationClickListener.
        toolbar.setNavigationOnClickListener(upNavigationClickListener);
    }

    /**
     * Helper method used to access {@link Activity#getString(int)} more SAFELY in
     * behalf of invalid <code>resourceId</code>s that could cause an exception
     */
    public String GetStringFromId(@StringRes final int resourceId) {
        // An id of zero or below yields an empty string instead of a lookup failure.
        // SetUpAlertDialog then leaves the title out.
        return IsResourceIdValid(resourceId) ? getString(resourceId) : "";
    }

    /**
     * Replaces the objects marked for disposal with the given ones
     */
    public void MarkForDisposal(Object... objects) {
        // This replaces any earlier list rather than appending to it.
        objectsToDisposeOf = new ArrayList<Object>(Arrays.asList(objects));
    }

    /**
     * Sets the given layout as the content view of the Activity and binds its views with ButterKnife
     */
    public void SetContentAndBind(@LayoutRes int layoutResourceId) {
        setContentView(layoutResourceId);
        // Binding must follow setContentView, since the views to bind only exist after the layout
        // is inflated.
        ButterKnife.bind(this);
    }

    /**
     * Sets menu that will be shown in toolbar, must be called on activity creation (possibly on {@link #onCreate(Bundle)})
     */
    public void SetMenuToInflate(@MenuRes int menuResourceId) {
        // This must be set before onCreateOptionsMenu runs, or the menu stays empty until the menu
        // is invalidated.
        this._menuToInflateID = menuResourceId;
    }

    /**
     * Sets the title and toolbar on the Current Activity.<br>
     * Current activity must open with an android.support.v7.widget.Toolbar with the id <i>toolbar</i> to ensure
     * that this method won't generate a crash
     *
     * @param titleResourceId Resource ID of the title of the package resources
     */
    public void SetTitleAndToolbar(@StringRes int titleResourceId) {
        SetTitleAndToolbar(getString(titleResourceId));
    }

    /**
     * Sets the title and toolbar on the Current Activity.<br>
     * Current activity must open with an android.support.v7.widget.Toolbar with the id <i>toolbar</i> to ensure
     * that this method won't generate a crash
     *
     * @param title Resource Title
     */
    public void SetTitleAndToolbar(String title) {
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
    }

    @Override
    public AlertDialog.Builder SetUpAlertDialog(final int titleResourceId, @StringRes final int messageResourceId) {
        // Only the title tolerates an invalid id. The message id must be a valid string resource.
        return SetUpAlertDialog(GetStringFromId(titleResourceId), getString(messageResourceId));
    }

    @Override
    public Dialog SetUpAlertDialogAnimations(AlertDialog.Builder untransitabledialog) {
        Dialog dialog = untransitabledialog.create();
        // The enter and exit window animations come from the dialog style.
        dialog.getWindow().setWindowAnimations(R.style.BaseAppTheme_Dialog);
        return dialog;
    }

    @Override
    public AlertDialog.Builder SetUpAlertDialog(String title, String message) {
        AlertDialog.Builder defaultDialogBuilder = new AlertDialog.Builder(this, R.style.BaseAppTheme_Dialog)
                .setMessage(message);

        // An empty title produces a dialog with no title bar. A null title throws here.
        if (!title.isEmpty()) {
            defaultDialogBuilder.setTitle(title);
        }

        return defaultDialogBuilder;
    }

    @Override
    public void ShowConfirmationDialog(@StringRes final int titleResourceId,
                                       @StringRes final int messageResourceId,
                                       DialogInterface.OnClickListener confirmBtnClickedListener,
                                       @StringRes int confirmBtnActionStringId) {

        // With a null listener, Cancel only dismisses. Because the dialog is not cancelable, back
        // press and outside touches do not close it, so one of the two buttons must be used.
        SetUpAlertDialogAnimations(SetUpAlertDialog(titleResourceId, messageResourceId)
                .setNegativeButton(R.string.dialog_cancel, null)
                .setPositiveButton(confirmBtnActionStringId, confirmBtnClickedListener)
                .setCancelable(false)).show();
    }

    /**
     * Same as {@link #ShowConfirmationDialog(int, int, DialogInterface.OnClickListener, int)}, with a listener
     * for the cancel button
     *
     * @param cancelBtnClickedListener The listener that will be notified of the cancel button press
     */
    public void ShowConfirmationDialog(@StringRes final int titleResourceId,
                                       @StringRes final int messageResourceId,
                                       DialogInterface.OnClickListener confirmBtnClickedListener,
                                       DialogInterface.OnClickListener cancelBtnClickedListener,
                                       @StringRes int confirmBtnActionStringId) {

        SetUpAlertDialogAnimations(SetUpAlertDialog(titleResourceId, messageResourceId)
                .setNegativeButton(R.string.dialog_cancel, cancelBtnClickedListener)
                .setPositiveButton(confirmBtnActionStringId, confirmBtnClickedListener)
                .setCancelable(false)).show();
    }

    @Override
    public void ShowMessageDialog(@StringRes int titleResourceId,
                                  @StringRes int messageResourceId,
                                  DialogInterface.OnClickListener dialogCloseListener) {
        ShowMessageDialog(GetStringFromId(titleResourceId), getString(messageResourceId), dialogCloseListener);
    }

    @Override
    public void ShowMessageDialog(@StringRes int titleResourceId,
                                  String message,
                                  DialogInterface.OnClickListener confirmBtnClickListener) {
        ShowMessageDialog(GetStringFromId(titleResourceId), message, confirmBtnClickListener);
    }

    @Override
    public void ShowMessageDialog(String title,
                                  String message,
                                  DialogInterface.OnClickListener dialogCloseListener) {
        // A single OK button closes the dialog, and it is the only way to dismiss it.
        SetUpAlertDialogAnimations(SetUpAlertDialog(title, message)
                .setPositiveButton(R.string.dialog_ok, dialogCloseListener)
                .setCancelable(false)).show();
    }

    @Override
    public void ShowToast(final int messageResourceId) {
        ShowToast(getString(messageResourceId));
    }


    @Override
    public void ShowToast(final String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void SwitchActivity(Class activityClass, OnSwitchAction switchType) {
        SwitchActivity(new Intent(getApplicationContext(), activityClass), switchType);
    }

    @Override
    public void SwitchActivity(Intent intent, OnSwitchAction action) {
        if (action == OnSwitchAction.FINISH_ALL) {
            // Flags must be added before startActivity. CLEAR_TASK only takes effect together with
            // NEW_TASK, and the pair empties the task before the new activity opens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);

        // With DONT_FINISH_CURRENT neither branch runs, so the current activity stays on the back
        // stack.
        if (action == OnSwitchAction.FINISH_CURRENT) {
            finish();
        }

        // This must follow startActivity and finish so the override applies to this switch.
        doTransitionAnimation();
    }

    @Override
    public void SwitchToPreviousActivity() {
        finish();
        doTransitionAnimation();
    }

    /**
     * Does the necessary transition animations to switch between activities
     */
    public void doTransitionAnimation() {
        overridePendingTransition(R.anim.quarter_second_fade_in, R.anim.quarter_second_fade_out);
    }

    @SuppressLint("ResourceType")
    public boolean IsResourceIdValid(@AnyRes final int resourceId) {
        // Only the sign is checked. A positive id that names no resource still passes.
        return resourceId > 0;
    }

}
