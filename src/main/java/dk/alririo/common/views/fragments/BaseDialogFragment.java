/*
 * Base dialog fragment that registers with a hosting Controller activity as an action taker,
 * tracks an analytics screen event on creation, applies the shared background colour and a
 * no-title style, and routes activity launches through slide animations. The controller is set in
 * onAttach when the activity is a Controller and cleared in onDetach. Every startActivity and
 * startActivityForResult call goes through one private method. That method picks the transition
 * and, when the target is a BaseActivity, passes the animation type as an extra. Subclasses change
 * behaviour by overriding isFullScreen, ignoreScreenTracking, getAnalyticsEventParam and
 * applyTheme.
 */
package dk.alririo.common.views.fragments;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;

import dk.alririo.bicommon.R;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.views.ActionTaker;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.Controller;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import java.util.ArrayList;
import java.util.Objects;

public class BaseDialogFragment extends DialogFragment implements ActionTaker {

    private Controller activityController;
    /**
     * Last toast shown, kept so the next one can cancel it first.
     */
    private Toast toast;
    /**
     * Window animation style resource; null keeps the dialog's default animation.
     */
    private Integer customAnimation;
    protected DialogListener dialogListener;
    protected ToolbarComponent toolbarComponent;

    public BaseDialogFragment() {}

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Activities that are not a Controller leave activityController null.
        if (activity instanceof Controller) {
            setActivityController((Controller) activity);
            getActivityController().registerActionTaker(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (getActivityController() != null) {
            getActivityController().unregisterActionTaker(this);
        }
        // Cleared even when no controller was registered, so no reference is held after detaching.
        setActivityController(null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFullScreen()) {
            // Full-screen dialogs lose the title area and use the app theme; isFullScreen defaults
            // to true.
            setStyle(STYLE_NO_TITLE, R.style.AlriRioAppTheme);
        }

        // Tracks unless ignoreScreenTracking is true. Beyond that, a class that is not
        // auto-tracked always tracks, and an auto-tracked class tracks only when the tracking
        // manager has auto-tracking enabled.
        if(!ignoreScreenTracking() && (!BaseApplicationController.getInstance().autoTracked(getClass()) || ((BaseApplicationController.getInstance().autoTracked(getClass()) && BaseApplicationController.getInstance().getTrackingManager().isAutoTrackingEnabled())))) {
            BaseApplicationController.getInstance().trackEvent(getAnalyticsEventParam());
        }
    }

    protected String getScreenName() {
        // Strips every occurrence of each word, so a class named SettingsDialogFragment gives
        // SettingsDialog and then Settings.
        return getClass().getSimpleName().replace("Fragment", "").replace("Dialog", "");
    }

    protected AnalyticsEventStructure getAnalyticsEventParam(){
        return new AnalyticsEventStructure();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title bar even for dialogs that are not shown in full-screen style.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the dialog exists, and requireNonNull throws if the fragment has no dialog.
        // setCustomAnimation therefore only works on fragments shown as dialogs and must be called
        // before this point.
        if (customAnimation != null) {
            // set custom animation
            Objects.requireNonNull(getDialog()).getWindow().getAttributes().windowAnimations = customAnimation;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyTheme();
    }

    protected void applyTheme() {
        requireView().setBackgroundColor(BIColor.generalBackground());
    }

    /**
     * Action callbacks from the controller are ignored unless a subclass overrides them.
     */
    @Override
    public void performAction(int action) {}

    @Override
    public void performAction(int action, Bundle args) {}

    @Override
    public void performAction(int action, ArrayList<?> args) {}

    @Override
    public void performAction(int action, Parcelable parcel) {}

    public void showDialog(DialogFragment dialog) {
        // Uses the parent fragment manager with a fixed tag, so every dialog shown this way shares
        // the tag "dialog".
        dialog.show(getParentFragmentManager(), "dialog");
    }

    protected void showToast(Context context, int stringId) {
        showToast(context, getString(stringId), Toast.LENGTH_SHORT);
    }

    protected void showToast(Context context, int stringId, int toastTime) {
        showToast(context, getString(stringId), toastTime);
    }

    protected void showToast(Context context, String message, int toastTime) {
        // Cancelling the previous toast keeps at most one toast from this fragment on screen.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, message, toastTime);
        toast.show();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // This class calls only onDismiss on the listener; onSave and onCancel are left for
        // subclasses to invoke.
        if (dialogListener != null) {
            dialogListener.onDismiss();
        }
    }

    /**
     * Plain launches get SLIDE_RIGHT_TO_LEFT unless callers use startActivityWithAnimation with
     * another type.
     */
    @Override
    public void startActivity(Intent intent) {
        // add default animation
        startActivityWithAnimation(intent, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
    }

    protected void startActivityWithAnimation(Intent intent, BaseActivity.AnimationType animationType) {
        startActivityWithAnimation(intent, null, animationType);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        startActivityForResultWithAnimation(intent, requestCode, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
    }

    public void startActivityForResultWithAnimation(Intent intent, int requestCode, BaseActivity.AnimationType animationType) {
        startActivityWithAnimation(intent, requestCode, animationType);
    }

    /**
     * A null requestCode means a plain start; any other value goes through startActivityForResult.
     */
    private void startActivityWithAnimation(Intent intent, @Nullable Integer requestCode, @Nullable BaseActivity.AnimationType animationType) {
        boolean isBaseActivityChild = false;
        // asSubclass throws when the target is not a BaseActivity, and forName throws when the
        // class cannot be loaded. Any such exception, or an intent without an explicit component,
        // leaves the flag false.
        try {
            if (intent.getComponent() != null) {
                Class.forName(intent.getComponent().getClassName()).asSubclass(BaseActivity.class);
                isBaseActivityChild = true;
            }
        } catch (Exception e) {
            isBaseActivityChild = false;
        }

        // The flag and the later overridePendingTransition(0, 0) both suppress the transition.
        if (animationType == null || animationType == BaseActivity.AnimationType.NONE) {
            // make sure no animation happens
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            if (isBaseActivityChild) {
                // Only BaseActivity targets receive the ANIMATION_TYPE_KEY extra.
                intent.putExtra("ANIMATION_TYPE_KEY", BaseActivity.AnimationType.NONE);
            }
            if (requestCode == null) {
                super.startActivity(intent);
            } else {
                super.startActivityForResult(intent, requestCode);
            }
            requireActivity().overridePendingTransition(0, 0);
        } else {
            // The two slide types differ only in the pair of animation resources passed to
            // makeCustomAnimation.
            if (animationType == BaseActivity.AnimationType.SLIDE_LEFT_TO_RIGHT) {
                ActivityOptions options = ActivityOptions.makeCustomAnimation(getContext(), R.anim.slide_in_right, R.anim.slide_out_left);
                if (isBaseActivityChild) {
                    intent.putExtra("ANIMATION_TYPE_KEY", animationType);
                }
                if (requestCode == null) {
                    super.startActivity(intent, options.toBundle());
                } else {
                    super.startActivityForResult(intent, requestCode, options.toBundle());
                }
            } else if (animationType == BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT) {
                ActivityOptions options = ActivityOptions.makeCustomAnimation(getContext(), R.anim.slide_in_left, R.anim.slide_out_right);
                if (isBaseActivityChild) {
                    intent.putExtra("ANIMATION_TYPE_KEY", animationType);
                }
                if (requestCode == null) {
                    super.startActivity(intent, options.toBundle());
                } else {
                    super.startActivityForResult(intent, requestCode, options.toBundle());
                }
            } else {
                // Any other animation type launches without options or the extra.
                if (requestCode == null) {
                    super.startActivity(intent);
                } else {
                    super.startActivityForResult(intent, requestCode);
                }
            }
        }
    }

    public Controller getActivityController() {
        return activityController;
    }

    protected boolean ignoreScreenTracking() {
        return false;
    }


    protected boolean isFullScreen() {
        return true;
    }

    public void setActivityController(Controller activityController) {
        this.activityController = activityController;
    }

    /**
     * Read once in onActivityCreated, so it must be set before then; later changes are not
     * applied.
     */
    public void setCustomAnimation(@StyleRes Integer customAnimation) {
        this.customAnimation = customAnimation;
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @SuppressWarnings("unused")
    public interface DialogListener {

        void onSave(DialogFragment dialog, Object data);

        void onCancel(DialogFragment dialog);

        void onDismiss();
    }
}
