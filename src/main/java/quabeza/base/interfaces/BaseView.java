package quabeza.base.interfaces;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Keep;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;

import quabeza.base.enums.OnSwitchAction;

/**
 * Interface used on controlling and accessing Interface logic on all Views
 */
@Keep
public interface BaseView {
    /**
     * Creates a base {@link android.app.AlertDialog} with the given <code>titleResourceId</code> and
     * <code>messageResourceId</code> from the package resources
     */
    AlertDialog.Builder SetUpAlertDialog(@StringRes int titleResourceId, @StringRes int messageResourceId);

    /**
     * Creates a base {@link android.app.AlertDialog} with the given <code>title</code> and
     * <code>message</code>
     */
    AlertDialog.Builder SetUpAlertDialog(String title, String message);

    /**
     * Creates a base {@link Dialog} with the given {@link android.app.AlertDialog} and enables its custom
     * transition animation
     */
    Dialog SetUpAlertDialogAnimations(AlertDialog.Builder untransitabledialog);

    /**
     * Shows on the screen a confirmation Dialog with the given <code>titleResourceId</code> and
     * <code>confirmBtnClickedListener</code> button click listener
     *
     * @param titleResourceId      The String resource ID pointing to the text that will appear as the dialog title
     * @param messageResourceId    The String resource ID pointing to the text that will appear as
     *                             the dialog body message
     * @param confirmBtnClickedListener       The listener that will be notified of the confirm button press
     * @param confirmBtnActionStringId The String resource ID pointing to the text that will appear as
     *                             the text inside the confirm dialog button
     */
    void ShowConfirmationDialog(@StringRes int titleResourceId,
                                @StringRes int messageResourceId,
                                DialogInterface.OnClickListener confirmBtnClickedListener,
                                @StringRes int confirmBtnActionStringId);

    /**
     * Shows on the screen a Dialog with the given <code>messageResourceId</code> and
     * <code>dialogCloseListener</code> button click listener
     *
     * @param titleResourceId   The String resource ID pointing to the text that will appear as the dialog title
     * @param messageResourceId The String resource ID pointing to the text that will appear as
     *                          the dialog body message
     * @param dialogCloseListener     The listener that will be notified of the button press
     */
    void ShowMessageDialog(@StringRes int titleResourceId, @StringRes int messageResourceId, DialogInterface.OnClickListener dialogCloseListener);

    /**
     * Shows on the screen a Dialog with the given <code>message</code> and
     * <code>dialogCloseListener</code> button click listener
     *
     * @param titleResourceId The String resource ID pointing to the text that will appear as the dialog title
     * @param message         The String representing the dialog body message
     * @param dialogCloseListener   The listener that will be notified of the button press
     */
    void ShowMessageDialog(@StringRes int titleResourceId, String message, DialogInterface.OnClickListener dialogCloseListener);

    /**
     * Shows on the screen a Dialog with the given <code>message</code> and
     * <code>dialogCloseListener</code> button click listener
     *
     * @param title           The String representing the text that will appear as the dialog title
     * @param message         The String representing the text that will appear as
     *                        the dialog body message
     * @param dialogCloseListener   The listener that will be notified of the button press
     */
    void ShowMessageDialog(String title, String message, DialogInterface.OnClickListener dialogCloseListener);

    /**
     * Shows a message composed by the textResourceId in a {@link Toast} component mounted on
     * the current View
     */
    void ShowToast(int textResourceId);

    /**
     * Shows a message composed by the given <code>message</code> argument in a {@link Toast} component
     * mounted on the current View
     */
    void ShowToast(String message);

    /**
     * Switches to given <code>activityClass</code> using the indicated <code>switchType</code> action to
     * perform input dependent on current activity, if necessary
     * Is a convenience method
     */
    void SwitchActivity(Class activityClass, OnSwitchAction switchType);

    /**
     * Switches via given intent using the indicated <code>switchType</code> action
     */
    void SwitchActivity(Intent intent, OnSwitchAction switchType);

    /**
     * Leaves the current screen to return to the previous one. BaseActivity implements this by
     * finishing itself and playing its fade transition. Its back-press handler and its default
     * up-navigation listener both route here.
     */
    void SwitchToPreviousActivity();
}
