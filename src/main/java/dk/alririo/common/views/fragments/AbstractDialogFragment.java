/*
 * Base dialog fragment that registers with the host activity's Controller as an ActionTaker while
 * attached. It gives a title-less AppCompat light style unless isFullScreen is overridden to
 * false. It reports screen appear in onCreate and disappear in onDismiss through
 * BaseApplicationController, and then notifies an optional DialogListener. The performAction
 * overloads do nothing until a subclass overrides them, and the showToast helpers keep at most one
 * toast from this fragment on screen.
 */
package dk.alririo.common.views.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import dk.alririo.bicommon.R;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.views.ActionTaker;
import dk.alririo.common.views.Controller;

import java.util.ArrayList;

public class AbstractDialogFragment extends DialogFragment implements ActionTaker {
    private final boolean mIsLargeLayout;
    protected DialogListener dialogListener;
    private Controller activityController;
    private Toast toast;

    public AbstractDialogFragment() {
        mIsLargeLayout = true;
    }

    /**
     * Registration happens only when the host implements Controller; otherwise activityController
     * stays null and onDetach skips unregistering.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof Controller) {
            setActivityController((Controller) activity);
            getActivityController().registerActionTaker(this);
        }
    }

    public Controller getActivityController() {
        return activityController;
    }

    public void setActivityController(Controller activityController) {
        this.activityController = activityController;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregister before clearing the reference so the controller stops dispatching actions to
        // a detached fragment.
        if (getActivityController() != null) {
            getActivityController().unregisterActionTaker(this);
        }
        setActivityController(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isFullScreen defaults to true; a subclass returning false keeps DialogFragment's default
        // style.
        if (isFullScreen()) {
            if (mIsLargeLayout) {
                setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_AppCompat_Light);
            } else {
                setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_AppCompat_Light);
            }
        }

        // Tracking is skipped when ignoreScreenTracking is true, or when the class is auto-tracked
        // but auto-tracking is disabled; every other case reports. onDismiss uses the same test,
        // so appear and disappear events stay paired.
        if (!ignoreScreenTracking() && (!BaseApplicationController.getInstance().autoTracked(this.getClass()) || (BaseApplicationController.getInstance().autoTracked(this.getClass()) && BaseApplicationController.getInstance().getTrackingManager().isAutoTrackingEnabled()))) {
            BaseApplicationController.getInstance().trackScreenDidAppearWithScreenName(getScreenName(), null);
        }
    }

    /**
     * override to change what name will be used to identify the screen
     * @return the screen name used for tracking
     */
    protected String getScreenName() {
        // For example, "SettingsDialogFragment" becomes "SettingsDialog" after the first replace
        // and "Settings" after the second. Matches anywhere in the name are removed too.
        return this.getClass().getSimpleName().replace("Fragment", "").replace("Dialog", "");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before content is added, and DialogFragment places the
        // fragment's view into the dialog only after onCreateDialog returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }


    @Override
    public void performAction(int actionId) {
        //implemented in subclass
    }

    @Override
    public void performAction(int actionId, Bundle args) {
        //implemented in subclass
    }

    @Override
    public void performAction(int actionId, Parcelable arg) {
        //implemented in subclass
    }

    @Override
    public void performAction(int actionId, ArrayList<?> args) {
        //implemented in subclass
    }

    public void showDialog(DialogFragment child) {
        // Uses this fragment's own FragmentManager with the fixed tag "dialog".
        child.show(getFragmentManager(), "dialog");
    }

    protected void showToast(Context context, int stringId) {
        showToast(context, getString(stringId), Toast.LENGTH_SHORT);
    }

    protected void showToast(Context context, int stringId, int length) {
        showToast(context, getString(stringId), length);
    }

    /**
     * Cancelling the previous toast shows only the newest message instead of queuing them. length
     * is Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    protected void showToast(Context context, String message, int length) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, message, length);
        toast.show();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (!ignoreScreenTracking() && (!BaseApplicationController.getInstance().autoTracked(this.getClass()) || (BaseApplicationController.getInstance().autoTracked(this.getClass()) && BaseApplicationController.getInstance().getTrackingManager().isAutoTrackingEnabled()))) {
            BaseApplicationController.getInstance().trackScreenDidDisappearWithScreenName(getScreenName(), null);
        }

        // The listener is optional. Only onDismiss is called from this class; onCancel and onSave
        // are left for subclasses to call.
        if (dialogListener != null) {
            dialogListener.onDismiss();
        }
    }

    public void setDialogListener(DialogListener listener) {
        dialogListener = listener;
    }

    /**
     * Override to return true to skip both the appear and the disappear tracking calls.
     */
    protected boolean ignoreScreenTracking() {
        return false;
    }

    protected boolean isFullScreen() {
        return true;
    }

    public interface DialogListener{
        void onCancel(DialogFragment dialog);
        void onSave(DialogFragment dialog, Object object);
        void onDismiss();
    }
}
