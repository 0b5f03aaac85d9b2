/*
 * A shared fragment base that ties each screen to its hosting Controller, tracks when the screen
 * becomes visible or hidden, and offers helpers for toolbars, dialogs, toasts and animated
 * activity launches. The Controller is registered in onAttach and unregistered in onDestroyView
 * and onDetach, so it receives this fragment as an ActionTaker only while the fragment is
 * attached. Visibility comes from several sources: the user-visible hint, view creation, resume,
 * pause and stop. All of them pass through one guarded method, so onFragmentBecomeVisible and
 * onFragmentBecomeInvisible always alternate and never fire twice in a row. Activity launches all
 * go through one private method that picks transition options and tags framework activities with
 * the chosen animation type.
 */
package dk.alririo.common.views.fragments;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import dk.alririo.bicommon.R;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.AppConstants;
import dk.alririo.common.views.ActionTaker;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.BaseActivity.AnimationType;
import dk.alririo.common.views.Controller;
import dk.alririo.common.views.IVisibilityObserver;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import java.util.ArrayList;

public class BaseFragment extends Fragment implements ActionTaker, IVisibilityObserver {

    private static final int INTERNAL_EMPTY_LIST_ID = 0x00ff0001;
    /**
     * Set only when the attached context implements Controller, and cleared on detach, so it is
     * null before attach, after detach, or under a host that is not a Controller.
     */
    private Controller activityController;
    private boolean activeTab;
    /**
     * Records the last visibility state that was reported, and makes onVisibilityChange ignore
     * repeated reports of the same state.
     */
    private boolean didCallBecomeVisible;
    protected String navigationTitle;
    protected ToolbarComponent toolbarComponent;
    /**
     * Reset to false each time the screen becomes visible. Subclasses can use it to send a
     * screen-tracking event once per visible period.
     */
    protected boolean screenTrackingEventSentAfterFragmentBecomeVisible = false;
    private Toast toast;
    /**
     * Set in onDestroy and never reset, so isDestroyed stays true for the rest of this instance's
     * life.
     */
    private boolean mDestroyed = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Controller) {
            setActivityController((Controller) context);
            // Registration only happens for a Controller host, which is why onDetach and
            // onDestroyView null-check before unregistering.
            getActivityController().registerActionTaker(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The title from arguments is read before any view exists. updateToolbar and
            // getNavigationTitle pick it up later.
            navigationTitle = bundle.getString("NAVIGATION_TITLE_KEY");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before subclasses usually assign toolbarComponent in their own onViewCreated after
        // calling super, in which case this call returns early and does nothing.
        updateToolbar();
        final TextView emptyText = view.findViewById(R.id.infoScreenText);
        if (emptyText != null) {
            emptyText.setVisibility(View.GONE);
        }

        int margin = getResources().getDimensionPixelSize(R.dimen.default_margin);
        int doubleMargin = getResources().getDimensionPixelSize(R.dimen.default_double_margin);

        // Only a view carrying this exact id gets the padding: default_margin horizontally and
        // default_double_margin vertically. Layouts without it are left unchanged.
        final View emptyListView = view.findViewById(INTERNAL_EMPTY_LIST_ID);
        if (emptyListView != null) {
            emptyListView.setPadding(margin, doubleMargin, margin, doubleMargin);
        }
        if (activityController instanceof BaseActivity) {
            View toolbar = view.findViewById(R.id.toolbar);
            if (toolbar != null) {
                ((BaseActivity) activityController).onFiveTaps(toolbar);
            }
        }
        // Covers the case where the visible hint became true before the view existed.
        // setUserVisibleHint skipped the visible report then because getView() was null, so it is
        // delivered here instead.
        if (getUserVisibleHint() && !didCallBecomeVisible) {
            onVisibilityChange(true);
        }
        final View toolbarContainerView = view.findViewById(R.id.toolbarContainer);
        if (toolbarContainerView != null && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).onFiveTaps(toolbarContainerView);
        }
        // Called last, so the theme is applied once the view is fully set up. requireView() is
        // safe here because the view has just been created.
        applyTheme();
    }

    protected void applyTheme() {
        requireView().setBackgroundColor(BIColor.generalBackground());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (getActivityController() != null) {
            getActivityController().unregisterActionTaker(this);
        }
        setActivityController(null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            onVisibilityChange(false);
        }
        // Both the hint and an existing view are required. A fragment marked visible before its
        // view exists gets the report later, from onViewCreated or onResume.
        if (isVisibleToUser && getView() != null && !didCallBecomeVisible) {
            onVisibilityChange(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A fragment that is still user-visible is not reported hidden on pause. onStop reports it
        // hidden unconditionally.
        if (!getUserVisibleHint()) {
            onVisibilityChange(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        onVisibilityChange(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reports visibility after a stop. For example, onStop sets the flag to false, then
        // onResume with the hint still true reports visible again.
        if (getUserVisibleHint() && !didCallBecomeVisible) {
            onVisibilityChange(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDestroyed = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onDetach unregisters as well. Unregistering here means a fragment whose view is gone no
        // longer receives actions while it is still attached.
        if (getActivityController() != null) {
            getActivityController().unregisterActionTaker(this);
        }
    }

    private void onVisibilityChange(boolean nowVisible) {
        // Deduplicates reports. Two consecutive visible reports (say from onViewCreated and then
        // onResume) produce only one onFragmentBecomeVisible call.
        if (didCallBecomeVisible == nowVisible) {
            return;
        }

        didCallBecomeVisible = nowVisible;
        if (nowVisible) {
            onFragmentBecomeVisible();
        } else {
            onFragmentBecomeInvisible();
        }
    }

    @Override
    public void onFragmentBecomeVisible() {
        screenTrackingEventSentAfterFragmentBecomeVisible = false;
        // Tracking is skipped when ignoreScreenTracking() is true, or when the class is
        // auto-tracked while auto-tracking is disabled. A class that is not auto-tracked always
        // sends the event otherwise.
        if (!ignoreScreenTracking() && (!BaseApplicationController.getInstance().autoTracked(getClass())
                || BaseApplicationController.getInstance().autoTracked(getClass())
                && BaseApplicationController.getInstance()
                .getTrackingManager().isAutoTrackingEnabled())) {
            BaseApplicationController.getInstance().trackEvent(getAnalyticsEventParam());
        }
    }

    @Override
    public void onFragmentBecomeInvisible() {
        //do nothing
    }

    public static Drawable getDrawableCustom(int id) {
        // Resolves the drawable against the application context's theme, not the hosting
        // activity's theme.
        return BaseApplicationController.getInstance().getResources()
                .getDrawable(id, BaseApplicationController.getInstance().getApplicationContext().getTheme());
    }

    protected void initBackToolbarButton() {
        final View view = getView();
        if (view != null) {
            View backButton = view.findViewById(R.id.leftButton);
            if (backButton != null) {
                // An existing listener is kept, so a subclass that set its own back behaviour
                // before calling this is not overridden.
                if (!backButton.hasOnClickListeners()) {
                    // 28: operation that closes the current screen
                    backButton.setOnClickListener(v -> getActivityController().acceptOperation(28));
                }
            }
        }
    }

    protected boolean isUIBlocked() {
        return false;
    }

    public void setTitle(CharSequence title) {
        final View view = getView();
        if (view != null) {
            // Does nothing when there is no view or the layout has no titleField. The title is not
            // stored for later, unlike setNavigationTitle.
            if (view.findViewById(R.id.titleField) != null) {
                ((TextView) view.findViewById(R.id.titleField)).setText(title);
            }
        }
    }

    public void setTitle(int resId) {
        setTitle(getString(resId));
    }

    @Override
    public void performAction(int action, ArrayList<?> values) {
        //unimplemented
    }

    @Override
    public boolean onBack() {
        return false;
    }

    protected String getScreenName() {
        // Every occurrence of "Fragment" is removed. For example, "LoginFragment" becomes "Login".
        return getClass().getSimpleName().replace("Fragment", "");
    }

    protected AnalyticsEventStructure getAnalyticsEventParam() {
        // Returns an empty event structure by default. onFragmentBecomeVisible sends whatever a
        // subclass returns here.
        return new AnalyticsEventStructure();
    }

    @Override
    public void performAction(int action, Parcelable value) {
        //unimplemented
    }

    @Override
    public void performAction(int action, Bundle value) {
        //unimplemented
    }

    @Override
    public void performAction(int action) {
        //unimplemented
    }

    public void scrollToTop() {
        //unimplemented
    }

    protected ActionBar getActionBar() {
        // Throws if the fragment is not attached, and fails the cast if the host is not an
        // AppCompatActivity.
        return ((AppCompatActivity) requireActivity()).getSupportActionBar();
    }

    public void showDialog(DialogFragment dialog) {
        showDialog(dialog, "");
    }

    public void showDialog(DialogFragment dialog, String tag) {
        showDialog(dialog, tag, AppConstants.DEFAULT_DIALOG_ANIMATION);
    }

    public void showDialog(DialogFragment dialog, AnimationType animationType) {
        showDialog(dialog, "", animationType);
    }

    public void showDialog(DialogFragment dialog, String tag, AnimationType animationType) {
        // Dialogs go into the child fragment manager, so they belong to this fragment rather than
        // to the activity.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (dialog instanceof BaseDialogFragment) {
            Integer customAnimation = null;
            // Only the three slide types map to a style. Any other type, including NONE, passes
            // null to setCustomAnimation.
            if (animationType == AnimationType.SLIDE_LEFT_TO_RIGHT) {
                customAnimation = R.style.DialogAnimationSlideLeftToRight;
            } else if (animationType == AnimationType.SLIDE_RIGHT_TO_LEFT) {
                customAnimation = R.style.DialogAnimationSlideRightToLeft;
            } else if (animationType == AnimationType.SLIDE_BOTTOM_TO_TOP) {
                customAnimation = R.style.DialogAnimationSlideBottomToTop;
            }
            ((BaseDialogFragment) dialog).setCustomAnimation(customAnimation);
        }
        // With a non-empty tag, a dialog already shown under that tag is removed in the same
        // transaction, so at most one dialog per tag stays in the child manager. An empty tag
        // skips this lookup.
        if (!TextUtils.isEmpty(tag)) {
            Fragment existingFragment = getChildFragmentManager().findFragmentByTag(tag);
            if (existingFragment != null) {
                ft.remove(existingFragment);
            }
        }
        ft.add(dialog, tag);
        // Commits even after the host's state has been saved, so the dialog is shown rather than
        // throwing. The transaction can then be lost if the state is later restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Open Activity for request and animate transaction.
     * NOTE: Intent should have been made explicit using either intent.setClass() or
     * intent.setComponent() before calling this method
     */
    @SuppressWarnings("RedundantCast")
    @Override
    public void startActivity(Intent intent) {
        // Every plain startActivity call on this fragment slides right to left. Use
        // startActivityWithAnimation to pick another type.
        startActivityWithAnimation(intent, AnimationType.SLIDE_RIGHT_TO_LEFT);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        startActivityForResultWithAnimation(intent, requestCode, AnimationType.SLIDE_RIGHT_TO_LEFT);
    }

    @SuppressWarnings("RedundantCast")
    protected void startActivityWithAnimation(Intent intent, AnimationType animationType) {
        // A null request code tells the private overload to use startActivity instead of
        // startActivityForResult.
        startActivityWithAnimation(intent, null, animationType);
    }

    public void startActivityForResultWithAnimation(Intent intent, int requestCode,
                                                    AnimationType animationType) {
        startActivityWithAnimation(intent, requestCode, animationType);
    }

    /**
     * Open Activity for result and animate transaction
     * NOTE: Intent should have been made explicit using either intent.setClass() or
     * intent.setComponent() before calling this method
     */
    @SuppressWarnings("unchecked")
    private void startActivityWithAnimation(Intent intent, Integer requestCode, AnimationType animationType) {
        boolean isActivity = false;
        try {
            if (intent.getComponent() != null) {
                //ensure that class of intent is of activity of this framework.
                Class.forName(intent.getComponent().getClassName()).asSubclass(BaseActivity.class);
                isActivity = true;
            }
        } catch (Exception ignored) {
        }
        // A null type is handled like NONE and takes the no-animation branch.
        boolean hasCustomAnimation = (animationType != null && animationType != AnimationType.NONE);
        if (hasCustomAnimation) {
            if (animationType == AnimationType.SLIDE_LEFT_TO_RIGHT) {
                ActivityOptions options = ActivityOptions.makeCustomAnimation(
                        getContext(), R.anim.slide_in_right,
                        R.anim.slide_out_left);
                if (isActivity) {
                    intent.putExtra("ANIMATION_TYPE_KEY",
                            animationType);
                }
                if (requestCode == null) {
                    super.startActivity(intent, options.toBundle());
                } else {
                    super.startActivityForResult(intent, requestCode, options.toBundle());
                }
            } else if (animationType == AnimationType.SLIDE_RIGHT_TO_LEFT) {
                ActivityOptions options = ActivityOptions.makeCustomAnimation(
                        getContext(), R.anim.slide_in_left,
                        R.anim.slide_out_right);
                if (isActivity) {
                    intent.putExtra("ANIMATION_TYPE_KEY",
                            animationType);
                }
                if (requestCode == null) {
                    super.startActivity(intent, options.toBundle());
                } else {
                    super.startActivityForResult(intent, requestCode, options.toBundle());
                }
            } else {
                if (isActivity) {
                    intent.putExtra("ANIMATION_TYPE_KEY",
                            animationType);
                }
                if (requestCode == null) {
                    super.startActivity(intent);
                } else {
                    super.startActivityForResult(intent, requestCode);
                }
            }
        } else {
            //no animations
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            if (isActivity) {
                intent.putExtra("ANIMATION_TYPE_KEY", AnimationType.NONE);
            }
            if (requestCode == null) {
                super.startActivity(intent);
            } else {
                super.startActivityForResult(intent, requestCode);
            }
            // Suppresses the outgoing transition of the current activity too, after the start
            // call. It needs an attached activity.
            requireActivity().overridePendingTransition(0, 0);
        }
    }

    protected void showToast(Context context, int messageId, int duration) {
        if (toast != null) {
            // Cancelling the previous toast means rapid calls show only the latest message from
            // this fragment instead of queueing them.
            toast.cancel();
        }
        // getString requires the fragment to be attached, even though the toast uses the passed
        // context.
        toast = Toast.makeText(context, getString(messageId), duration);
        toast.show();
    }

    protected void showToast(Context context, String message, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, message, duration);
        toast.show();
    }

    public void setActiveTab(boolean activeTab) {
        // The hook runs on every call, even when the value does not change, so setting the same
        // tab active twice refreshes the toolbar twice.
        this.activeTab = activeTab;
        if (activeTab) {
            onSetAsActiveTab();
        } else {
            onSetAsInactiveTab();
        }
    }

    protected void onSetAsInactiveTab() {
        //unimplemented
    }

    protected void onSetAsActiveTab() {
        updateToolbar();
    }

    protected void updateToolbar() {
        // Subclasses must assign toolbarComponent before calling this, otherwise no title or chat
        // button is applied.
        if (toolbarComponent == null) {
            return;
        }
        final String title = getNavigationTitle();
        // A null title leaves whatever text the toolbar already shows.
        if (title != null) {
            toolbarComponent.setTitleText(title);
        }

        final CommonStandardApplicationHandler commonStandardApplicationHandler =
                CommonStandardApplicationHandler.getInstance();
        // When the handler allows it, the chat button replaces the second right image button's
        // listener with the standard chat action, routed through the hosting BaseActivity.
        if (commonStandardApplicationHandler.showChatButton(null, this)) {
            toolbarComponent.setChatButton();
            toolbarComponent.getRightImageButton2().setOnClickListener(
                    v -> commonStandardApplicationHandler.onStandardAction((BaseActivity) getActivity(),
                            AppConstants.CHAT_STANDARD_ACTION));
        }
    }

    private void refreshData() {
    }

    /**
     * Screens that show their toolbar in the brand's primary colour return true.
     */
    protected boolean usePrimaryToolbarColor() {
        return false;
    }

    public void setNavigationTitle(String navigationTitle) {
        this.navigationTitle = navigationTitle;
        // Stores the title even without a toolbar, so a later updateToolbar can apply it. A null
        // title is stored but not pushed to the toolbar.
        if (toolbarComponent != null && navigationTitle != null) {
            toolbarComponent.setTitleText(navigationTitle);
        }
    }

    private void setActivityController(Controller activityController) {
        this.activityController = activityController;
    }

    public Controller getActivityController() {
        return activityController;
    }

    protected String getNavigationTitle() {
        return navigationTitle;
    }

    public boolean ignoreScreenTracking() {
        return false;
    }

    public boolean isActiveTab() {
        return activeTab;
    }

    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    @Override
    public boolean isDestroyed() {
        // True only after onDestroy has run, which lets callbacks check for a dead fragment before
        // touching it.
        return mDestroyed;
    }
}
