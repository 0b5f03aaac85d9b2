/*
 * Supplies the shared behaviour of the app's screens: lifecycle bookkeeping, toolbar and title
 * setup, screen tracking, fragment and dialog display, animated activity starts and finishes, and
 * a hidden five-tap help menu. Callers hand integer operation codes to the acceptOperation
 * overloads. Most of these become Message objects sent through uiHandler, whose ActivityUIHandler
 * passes each one back to processUIHandlerMessage on this activity, where the UI work happens.
 * Dialog and fragment work depends on isSafeToCommitFragment, which only onPostResume sets to
 * true. The animation used to start a BaseActivity travels in its intent extras, so its finish can
 * play the reverse slide.
 */
package dk.alririo.common.views;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;

import dk.alririo.bicommon.R;
import dk.alririo.bmp.bicore.BIActionTaker;
import dk.alririo.bmp.bicore.BIController;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.preferences.LocalizationMessagesUserPreferences;
import dk.alririo.common.preferences.SplashUserPreferences;
import dk.alririo.common.service.RequestProgress;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.AppConstants;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.utils.PlatformUtils;
import dk.alririo.common.views.fragments.BaseDialogFragment;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.views.handlers.UIHandler;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.common.widgets.DeterminateProgressDialog;
import dk.alririo.common.widgets.DialogType;
import dk.alririo.common.widgets.InfoDialog;
import dk.alririo.common.widgets.NoInternetConnectionDialog;
import dk.alririo.common.widgets.WaitDialog;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements the Controller, BIController and FiveTapsListener callbacks. Subclasses extend the
 * message switch by overriding processUIHandlerMessage, and change the hook methods that this
 * class leaves empty.
 */
public abstract class BaseActivity extends AppCompatActivity implements Controller, BIController,
        FiveTapsListener {

    private static final String TAG = "BaseActivity";

    public static final String DATA_KEY = "DATA_KEY";
    public static final String OFFLINE_MODE = "offlineMode";
    public static final String EDIT_TYPE_EXTRA = "editTypeExtra";
    public static final String IS_DELETED = "isDeleted";
    public static final String ANIMATION_TYPE_KEY = "ANIMATION_TYPE_KEY";

    /**
     * Protected so subclasses can set and read it. No code in this class reads or writes
     * offlineMode or fromIdeas.
     */
    protected boolean offlineMode = false;
    protected boolean fromIdeas = false;
    protected ToolbarComponent toolbarComponent;
    /**
     * Created together with the activity and kept for its whole lifetime. The weak reference
     * inside ActivityUIHandler is what lets it point back to this activity.
     */
    protected final UIHandler uiHandler = new ActivityUIHandler(this);
    protected View progressBar;
    /**
     * The last toast shown by showToast. It is kept so the next call can cancel it before showing
     * a new one.
     */
    private Toast toast;

    // need to know if the layout is ready to allow fragment transactions
    boolean isSafeToCommitFragment = false;

    // keeps track of background status
    private final AtomicBoolean isInBackground = new AtomicBoolean(false);

    // we need to keep track of the activity session so we are able to tell when we are in the
    // background
    private int sessionDepth = 0;
    /**
     * Is true while the five-tap help dialog is on screen. Its show and dismiss listeners set and
     * clear it.
     */
    protected boolean errorReportDialogVisible;
    /**
     * The wall-clock time at which the help dialog appeared. The item click listener compares
     * against it to drop clicks that arrive too soon after the dialog opens.
     */
    private long reportingAlertStart = 0;

    /**
     * Action takers that the takeAction overloads notify, in the order they registered. Duplicates
     * are allowed, so a delegate registered twice is called twice.
     */
    private final List<BIActionTaker> mDelegate = new ArrayList<>();
    /**
     * Read from the launching intent in onCreate. finish() uses it to pick the reverse transition.
     */
    private AnimationType startAnimationType;
    /**
     * Locale captured in onStart. onRestart runs before the next onStart, so at that point it
     * still holds the previous session's locale for the comparison.
     */
    private Locale mCurrentLocale;
    protected String navigationTitle;

    /**
     * Carries a literal title and message through Message.obj. The INFO_ERROR dialog path uses it
     * when no resource IDs are given.
     */
    public static class MessageObject {
        private final String title;
        private final String message;

        public MessageObject(String title, String message) {
            this.title = title;
            this.message = message;
        }
    }

    /**
     * Reads the start animation and an optional toolbar title from the intent extras. The
     * animation extra is only present when the starter was a BaseActivity and its target also
     * extends BaseActivity, because startActivityWithAnimation adds it only then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey(ANIMATION_TYPE_KEY)) {
                startAnimationType = (AnimationType) extras.getSerializable(ANIMATION_TYPE_KEY);
            }
            if (extras.containsKey("NAVIGATION_TITLE_KEY")) {
                navigationTitle = extras.getString("NAVIGATION_TITLE_KEY");
            }
        }
    }

    /**
     * Runs after the subclass's onCreate has set the content view, so the optional views looked up
     * here already exist. Any view ID missing from the layout is simply skipped.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        progressBar = findViewById(R.id.progressBar);
        TextView infoScreenText = ((TextView) findViewById(R.id.infoScreenText));
        if (infoScreenText != null) {
            infoScreenText.setVisibility(View.GONE);
        }
        ImageView imageView = findViewById(R.id.splashLogoImageView);
        if (imageView != null) {
            // Shows the cached splash image keyed by its last update time. R.drawable.splash_logo
            // is the fallback image.
            ImageLoadUtils.loadImageToImageViewNoCrop(imageView, SplashUserPreferences.getInstance().getSplashLastUpdate(this), R.drawable.splash_logo);
        }

        // Runs before the toolbar is configured, so the window background is set even when the
        // layout has no toolbar.
        applyTheme();

        // allows a five taps listener to be set up on the root (top) container of the view
        // by tagging the container with @id/toolbarContainer
        View container = findViewById(R.id.toolbarContainer);
        if (container != null) {
            onFiveTaps(container);
        }

        // Only a ToolbarComponent is adopted. Any other view with the same ID leaves
        // toolbarComponent null, and updateToolbar then returns early.
        View toolbarComp = findViewById(R.id.toolbar);
        if (toolbarComp instanceof ToolbarComponent) {
            toolbarComponent = (ToolbarComponent) toolbarComp;
        }
        updateToolbar();
        // The condition reduces to "not auto-tracked, or auto-tracking enabled". An auto-tracked
        // class is therefore tracked here only while the tracking manager has auto-tracking
        // switched on.
        if (!BaseApplicationController.getInstance().autoTracked(this.getClass())
                || (BaseApplicationController.getInstance().autoTracked(this.getClass()) && BaseApplicationController.getInstance().getTrackingManager().isAutoTrackingEnabled())) {
            BaseApplicationController.getInstance().trackEvent(getAnalyticsEventParam());
        }
    }

    /**
     * Subclasses can override this to paint something other than the theme's content background on
     * the decor view.
     */
    protected void applyTheme() {
        getWindow().getDecorView().setBackgroundColor(BIColor.contentBackground());
    }

    /**
     * The default is an empty event structure. Screens override this to supply their own analytics
     * parameters to trackEvent.
     */
    protected AnalyticsEventStructure getAnalyticsEventParam() {
        return new AnalyticsEventStructure();
    }

    /**
     * Can be called again after the toolbar state changes. The default back button is installed
     * only when no listener exists, so a listener set by a subclass is never replaced.
     */
    protected void updateToolbar() {
        if (toolbarComponent == null) {
            return;
        }

        if (!toolbarComponent.hasToolBarListener()) {
            toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
            // The left button goes through acceptOperation(28), which calls onBackPressed, so the
            // current BaseFragment gets a chance to consume the back press. The two right-button
            // callbacks do nothing.
            toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
                @Override
                public void leftButtonAction() {
                    // go back
                    acceptOperation(28);
                }

                @Override
                public void firstRightButtonAction() {

                }

                @Override
                public void secondRightButtonAction() {

                }
            });
        }
        // Calls the overridable getter rather than reading the field, so subclasses can compute
        // the title. A null title leaves the current toolbar text unchanged.
        String navigationTitle = getNavigationTitle();
        if (navigationTitle != null) {
            toolbarComponent.setTitleText(navigationTitle);
        }

        final CommonStandardApplicationHandler standardApplicationHandler = CommonStandardApplicationHandler.getInstance();
        final BaseActivity activity = this;

        // The chat action is wired to the second right image button. This happens only when the
        // shared application handler says the chat button should appear for this activity.
        if (standardApplicationHandler.showChatButton(this, null)) {
            toolbarComponent.setChatButton();
            toolbarComponent.getRightImageButton2().setOnClickListener(v -> standardApplicationHandler.onStandardAction(activity, AppConstants.CHAT_STANDARD_ACTION));
        }
    }

    /**
     * Always stores the title for later updateToolbar calls. Only a non-null title is pushed to
     * the toolbar immediately, so passing null does not clear the visible text.
     */
    public void setNavigationTitle(String title) {
        this.navigationTitle = title;
        if (toolbarComponent != null && title != null) {
            toolbarComponent.setTitleText(title);
        }
    }

    /**
     * Uses the runtime class's simple name, so each subclass reports its own name without
     * overriding this.
     */
    public String getScreenName() {
        return getClass().getSimpleName();
    }

    protected String getNavigationTitle() {
        return navigationTitle;
    }

    /**
     * Applies the window colour and resumes the message handler. isSafeToCommitFragment stays
     * false here and is only set once onPostResume runs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        CommonStandardApplicationHandler.getInstance().applyWindowColor(this);
        uiHandler.resume();
        isInBackground.set(false);
        isSafeToCommitFragment = false;

        final BaseApplicationController applicationController = BaseApplicationController.getInstance();

        // restart the app when the current language differs from the synced localization language
        if (applicationController.getSyncedLocalizationLanguage() != null &&
                !applicationController.getLanguage().equals(applicationController.getSyncedLocalizationLanguage())) {
            // The restart is posted instead of run inline so that it happens after onResume
            // returns. Clearing the synced language first keeps the next onResume from starting
            // another restart.
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    applicationController.setSyncedLocalizationLanguage(null);
                    // Storing the epoch, 0 ms, as the localization update time makes the stored
                    // messages look out of date after the restart.
                    LocalizationMessagesUserPreferences.getInstance().setLocalizationLastUpdate(applicationController, new Date(0).getTime());
                    AppUtils.restartApp(applicationController.getCurrentActiveActivity());
                    finish();
                }
            });
        }
    }

    /**
     * Marks the activity as backgrounded and pauses the handler before fragment commits are
     * disallowed again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isInBackground.set(true);
        uiHandler.pause();
        isSafeToCommitFragment = false;
    }

    /**
     * sessionDepth counts onStart calls that onStop has not yet matched. This lets onStop tell
     * when this instance has really left the foreground.
     */
    @Override
    protected void onStart() {
        super.onStart();
        sessionDepth++;
        isSafeToCommitFragment = false;
        isInBackground.set(false);
        // The flag lives on the application controller, so the first started activity that sees it
        // runs onStartFromBackground and then clears it for the others.
        if (BaseApplicationController.getInstance().wasInBackground) {
            onStartFromBackground();
            BaseApplicationController.getInstance().wasInBackground = false;

        }
        mCurrentLocale = getResources().getConfiguration().locale;
    }

    /**
     * Compares a locale built from the app's language setting with the locale seen at the last
     * onStart. recreate() rebuilds this instance so its resources pick up the new language.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Recreate the activity when the app language has changed.
        final String language = BaseApplicationController.getInstance().getLanguage();
        Locale locale = new Locale(language);
        if (!locale.equals(mCurrentLocale)) {
            mCurrentLocale = locale;
            recreate();
        }
    }

    /**
     * Hook with an empty body. onStart calls it once when the application controller reports a
     * return from the background.
     */
    protected void onStartFromBackground() {
        // to be overridden by the Sub activities to implement their logic
    }

    /**
     * The depth is never decremented below zero, so an onStop without a matching onStart cannot
     * push it negative. Example: start, start, stop leaves depth 1 and the activity stays in the
     * foreground; one more stop makes it 0 and sets isInBackground.
     */
    @Override
    protected void onStop() {
        super.onStop();
        isSafeToCommitFragment = false;
        if (sessionDepth > 0) {
            sessionDepth--;
        }
        if (sessionDepth == 0) {
            isInBackground.set(true);
        }
    }

    /**
     * The only place the commit flag turns true. Fragment state is restored by now, so dialog
     * transactions can be committed without losing state.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        isSafeToCommitFragment = true;
    }

    /**
     * Drops every pending message and runnable, so queued UI work never reaches a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        uiHandler.removeCallbacksAndMessages(null);
        isSafeToCommitFragment = false;
    }

    /**
     * Posting defers the view lookup to the handler. The same text goes to an optional titleField
     * TextView and to the support action bar, if there is one.
     */
    @Override
    public void setTitle(final CharSequence titleToSet) {
        uiHandler.post(() -> {
            if (findViewById(R.id.titleField) != null) {
                ((TextView) findViewById(R.id.titleField)).setText(titleToSet);
            }
            // we also set the action bar title
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(titleToSet);
            }
        });
    }

    /**
     * Resolves the resource first, so an invalid ID throws here on the caller's thread, not inside
     * the posted task.
     */
    @Override
    public void setTitle(int resId) {
        setTitle(getString(resId));
    }

    /**
     * Handles the flags that carry no payload. Most send a bare message code to uiHandler, and
     * processUIHandlerMessage picks them up. For example, 31 becomes message 10, which shows
     * progressBar, and 32 becomes 11, which hides it. Codes not listed are ignored here.
     */
    @Override
    public void acceptOperation(int operationFlag) {
        switch (operationFlag) {
            case 40:
                finish();
                break;
            case 28:
                onBackPressed();
                break;
            case 29:
                // Message 7 has no case in this class's processUIHandlerMessage, so only an
                // override in a subclass acts on it.
                uiHandler.sendMessage(Message.obtain(null, 7));
                break;
            case 44:
                uiHandler.sendMessage(Message.obtain(null, 101));
                break;
            case 31:
                uiHandler.sendMessage(Message.obtain(null, 10));
                break;
            case 113: {
                // help menu opened by tapping the toolbar container five times
                final CharSequence[] items = {"Send error report", "Reload all images", "Clear error log", "Cancel"};
                // Passing null as the item listener and then setting one on the ListView keeps the
                // dialog open on a click until the handler itself calls dismiss.
                AlertDialog cachesDialog = new AlertDialog.Builder(this).setTitle("Help").setItems(items, null).create();
                cachesDialog.getListView().setOnItemClickListener((parent, view, position, id) -> {
                    // Example: the dialog is shown at 5000 ms. A tap at 5600 ms compares 5000 >
                    // 4600, which is true, so it is ignored. A tap at 6200 ms compares 5000 >
                    // 5200, which is false, so it is handled.
                    long now = System.currentTimeMillis();
                    // ignore clicks during the first second after the dialog was shown
                    if (reportingAlertStart > now - 1000) {
                        return;
                    }
                    // Item positions follow the items array: 0 sends a report, 1 clears the image
                    // disk cache, 2 clears the log, and 3 (Cancel) only dismisses.
                    if (position == 0) {
                        Log.e("ErrorReport", "Started @ " + System.currentTimeMillis() + " - " + DateUtils.getInstance().getReportFormatDate(System.currentTimeMillis()));
                        emailReport();
                    } else if (position == 1) {
                        // Glide's clearDiskCache must not run on the main thread, so it gets its
                        // own thread. The toast appears at once, without waiting for the clear to
                        // finish.
                        new Thread(() -> Glide.get(BaseActivity.this).clearDiskCache()).start();
                        Toast.makeText(getApplicationContext(), "All images will be reloaded on next app startup.", Toast.LENGTH_LONG).show();
                        Log.e("ImageCache", "Cleared @ " + System.currentTimeMillis() + " - " + DateUtils.getInstance().getReportFormatDate(System.currentTimeMillis()));
                    } else if (position == 2) {
                        try {
                            // Runs the logcat clear command in a child process. Only an
                            // IOException from starting it is caught and logged, and the toast
                            // appears without waiting for the command to finish.
                            Runtime.getRuntime().exec("logcat -c");
                            Toast.makeText(getApplicationContext(), "Error log cleared.", Toast.LENGTH_LONG).show();
                            Log.e("Logs", "Cleared @ " + System.currentTimeMillis() + " - " + DateUtils.getInstance().getReportFormatDate(System.currentTimeMillis()));
                        } catch (IOException e) {
                            LogsHandler.logException(e);
                        }
                    }
                    cachesDialog.dismiss();
                });
                // The dialog can only close through an item click or a dismiss, not by touching
                // outside it.
                cachesDialog.setCanceledOnTouchOutside(false);
                cachesDialog.setOnDismissListener(dialogInterface -> errorReportDialogVisible = false);
                cachesDialog.setOnShowListener(dialogInterface -> {
                    errorReportDialogVisible = true;
                    reportingAlertStart = System.currentTimeMillis();
                });
                cachesDialog.show();
                break;
            }
            // Sends the error report directly, skipping the help menu.
            case 114:
                emailReport();
                break;
            case 32:
                uiHandler.sendMessage(Message.obtain(null, 11));
                break;
            case 15:
                uiHandler.sendMessage(Message.obtain(null, 0));
                break;
            default:
                break;
        }
    }

    /**
     * Only flag 29 uses the delegate. It travels as msg.obj on message 7 for a subclass handler to
     * use.
     */
    @Override
    public void acceptOperation(int operationFlag, BIActionTaker delegate) {
        switch (operationFlag) {
            case 29:
                uiHandler.sendMessage(Message.obtain(null, 7, delegate));
                break;
            default:
                break;
        }
    }

    /**
     * stringId must be a positive resource ID. processUIHandlerMessage skips the toast when arg1
     * is 0 or negative.
     */
    @Override
    public void acceptOperation(int operationFlag, int stringId) {
        switch (operationFlag) {
            case 33:
                // the toast handler reads the string resource ID from arg1
                uiHandler.sendMessage(Message.obtain(null, 9, stringId, 0, Integer.valueOf(stringId)));
                break;
            default:
                break;
        }
    }

    /**
     * Flags 14, 30 and 27 need at least two resource IDs, passed as arg1 and arg2. Example:
     * acceptOperation(30, titleId, messageId) sends message 3, which shows an INFO_ERROR dialog.
     * With fewer arguments a RuntimeException is thrown. Flag 15 sends message 0, which hides
     * every wait dialog.
     */
    @Override
    public void acceptOperation(int operationFlag, int... args) {
        switch (operationFlag) {
            case 14:
                if (args.length > 1) {
                    uiHandler.sendMessage(Message.obtain(null, 1, args[0], args[1]));
                } else {
                    throw new RuntimeException("You must specify the errorTitle resource ID and" +
                            " errorMessage resource ID");
                }
                break;
            case 30:
                if (args.length > 1) {
                    uiHandler.sendMessage(Message.obtain(null, 3, args[0], args[1]));
                } else {
                    throw new RuntimeException("You must specify the errorTitle resource ID and" +
                            " errorMessage resource ID");
                }
                break;
            case 27:
                if (args.length > 1) {
                    uiHandler.sendMessage(Message.obtain(null, 103, args[0], args[1]));
                } else {
                    throw new RuntimeException("You must specify the errorTitle resource ID");
                }
                break;
            case 15:
                uiHandler.sendMessage(Message.obtain(null, 0));
                break;
        }
    }

    /**
     * Flag 14 with a RequestProgress sends message 1 with the progress in msg.obj. The handler
     * then shows or updates a determinate progress dialog instead of a wait dialog. Any other
     * Parcelable throws.
     */
    @Override
    public void acceptOperation(int operationFlag, Parcelable parcelable) {
        switch (operationFlag) {
            case 14:
                if (parcelable instanceof RequestProgress) {
                    RequestProgress requestProgress = (RequestProgress) parcelable;
                    uiHandler.sendMessage(Message.obtain(null, 1, 0, 0, requestProgress));
                } else {
                    throw new RuntimeException("SHOW_LOADER requires a RequestProgress object");
                }
        }
    }

    /**
     * Every case reads args[0], so calling with no strings throws ArrayIndexOutOfBoundsException
     * for flags 45, 107, 46 and 112. Unknown flags are ignored.
     */
    @Override
    public void acceptOperation(int operationFlag, String... args) {
        switch (operationFlag) {
            case 30:
                // The message is sent without arg1 and arg2, so both are 0.
                // processUIHandlerMessage then takes the MessageObject branch and uses the literal
                // strings.
                if (args.length > 1) {
                    uiHandler.sendMessage(Message.obtain(null, 3, new MessageObject(args[0], args[1])));
                } else {
                    throw new RuntimeException("You must specificy the errorTitle resource ID and" +
                            " errorMessage resource ID");
                }
                break;
            case 45:
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call. The intent goes through the overridden startActivityForResult, so the
                // default animation applies.
                Intent phoneCallIntent = new Intent(Intent.ACTION_DIAL);
                phoneCallIntent.setData(Uri.parse("tel:" + args[0]));
                phoneCallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivityForResult(phoneCallIntent, 0);
                } catch (ActivityNotFoundException ex) {
                    LogsHandler.logException(ex);
                }
                break;
            case 107:
                Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
                smsIntent.setData(Uri.parse("smsto:" + args[0]));
                // The SMS body is optional. It is added only when a second, non-null string is
                // given.
                if (args.length > 1) {
                    String text = args[1];
                    if (text != null) {
                        smsIntent.putExtra("sms_body", text);
                    }
                }
                smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivityForResult(smsIntent, 0);
                } catch (ActivityNotFoundException ex) {
                    LogsHandler.logException(ex);
                }
                break;
            case 46:
                // The subject (args[1]) and body (args[2]) are each optional and skipped when
                // null. The chooser lets the user pick the mail app.
                Intent mailClient = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + args[0]));
                if (args.length > 1) {
                    String subject = args[1];
                    if (subject != null) {
                        mailClient.putExtra(Intent.EXTRA_SUBJECT, subject);
                    }
                }
                if (args.length > 2) {
                    String text = args[2];
                    if (text != null) {
                        mailClient.putExtra(Intent.EXTRA_TEXT, text);
                    }
                }
                startActivityForResult(Intent.createChooser(mailClient, getText(android.R.string.dialog_alert_title)), 0);
                break;
            // Opening the address is left to AppUtils.openWebAddress.
            case 112:
                AppUtils.openWebAddress(this, args[0]);
                break;
            default:
                break;
        }
    }

    /**
     * These remaining overloads accept and ignore their input. Subclasses override the ones they
     * need.
     */
    @Override
    public void acceptOperation(int operationFlag, Parcelable parcelable, boolean update) {
    }

    @Override
    public void acceptOperation(int operationFlag, ArrayList<Parcelable> itemList) {
    }

    @Override
    public void acceptOperation(int operationFlag, ArrayList<Parcelable> itemList, String selectedItemId) {
    }

    @Override
    public void acceptOperation(int operationFlag, Parcelable selectedParcelable, String selectedItemId) {
    }

    @Override
    public void acceptOperation(int operationFlag, Fragment fragment) {
    }

    @Override
    public void acceptOperation(int operationFlag, long... args) {
    }

    @Override
    public void acceptOperation(int operationFlag, Parcelable... args) {
    }

    @Override
    public void acceptOperation(int operationFlag, Bundle bundle) {
    }

    @Override
    public void acceptOperationWithLongParams(int operationFlag, long... ids) {
    }

    /**
     * Returns false only for codes this class does not handle, so a subclass override can call
     * super and then handle the rest. Message codes are separate from the acceptOperation flags.
     * For example, flag 14 sends message 1, while message 14 pops the fragment back stack.
     */
    protected boolean processUIHandlerMessage(Message msg) {
        boolean processed = true;
        switch (msg.what) {
            // Turns into acceptOperation(43). The single-argument switch here has no case for 43,
            // so only an override of it acts on this message.
            case 108:
                acceptOperation(43);
                break;
            case 14:
                getSupportFragmentManager().popBackStack();
                break;
            case 101:
                PlatformUtils.hideKeyboard(this);
                break;
            case 6:
                disableUI();
                break;
            case 5:
                enableUI();
                break;
            // The toast resource ID comes from arg1. A value of 0 or less shows nothing.
            case 9:
                if (msg.arg1 > 0) {
                    Toast.makeText(getBaseContext(), msg.arg1, Toast.LENGTH_LONG).show();
                }
                break;
            // Subclasses must provide a view with ID progressBar in their layout, or it must be
            // assigned some other way. Without it, only a developer log message is written.
            case 10:
                if (this.progressBar == null) {
                    LogsHandler.logDevMessage(TAG, "You must init the progressBar in your activity");
                    break;
                }
                this.progressBar.setVisibility(View.VISIBLE);
                break;
            case 11:
                if (this.progressBar == null) {
                    LogsHandler.logDevMessage(TAG, "You must init the progressBar in your activity");
                    break;
                }
                this.progressBar.setVisibility(View.INVISIBLE);
                break;
            // A wait dialog needs valid string resource IDs in arg1 and arg2, because getString
            // throws for an invalid ID.
            case 1:
                // show a progress dialog for a RequestProgress, otherwise a wait dialog
                if (msg.obj instanceof RequestProgress) {
                    showProgressDialog((RequestProgress) msg.obj);
                } else {
                    showWaitDialog(getString(msg.arg1), getString(msg.arg2));
                }
                break;
            case 2:
                advanceToNextActivity();
                break;
            case 4:
                // Messages 4, 103 and 3 need both IDs above zero. For 4 and 103 a zero leaves the
                // message ignored.
                if (msg.arg1 > 0 && msg.arg2 > 0) {
                    showDialog(DialogType.WAIT, msg.arg1, msg.arg2);
                }
                break;
            case 103:
                if (msg.arg1 > 0 && msg.arg2 > 0) {
                    showDialog(DialogType.INFO, msg.arg1, msg.arg2);
                }
                break;
            case 3:
                if (msg.arg1 > 0 && msg.arg2 > 0) {
                    showDialog(DialogType.INFO_ERROR, msg.arg1, msg.arg2);
                } else {
                    // Other msg.obj types are ignored, so nothing is shown when the resource IDs
                    // are missing and there is no MessageObject.
                    if (msg.obj instanceof MessageObject) {
                        showDialog(DialogType.INFO_ERROR, ((MessageObject) msg.obj).title, ((MessageObject) msg.obj).message);
                    }
                }
                break;
            case 0:
                hideDialog();
                break;
            case 17:
                newPasswordSet();
                break;
            case 15:
                // The cast assumes the INFO type always produces an InfoDialog. The result is null
                // when commits are not allowed yet.
                final InfoDialog dialog = (InfoDialog) showDialog(DialogType.INFO, R.string.general_error, R.string.session_expired);
                // When the dialog could not be shown, the user is sent straight to the login
                // screen. Otherwise the move waits until the dialog's listener fires.
                if (dialog != null) {
                    dialog.setDialogListener(() -> BaseApplicationController.getInstance().goToLoginScreen(BaseActivity.this));
                } else {
                    BaseApplicationController.getInstance().goToLoginScreen(BaseActivity.this);
                }
                break;
            default:
                processed = false;
                break;
        }
        return processed;
    }

    protected void newPasswordSet() {

    }

    protected void disableUI() {

    }

    protected void enableUI() {

    }

    /**
     * The fragment in fragmentContainer must extend BaseFragment, or the cast throws
     * ClassCastException. If its onBack returns true, the back press is consumed and the activity
     * stays.
     */
    @Override
    public void onBackPressed() {
        BaseFragment currentFragment = (BaseFragment) getCurrentFragment();
        if (currentFragment != null && currentFragment.onBack()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Method called from {@link UIHandler}, we might need to go to the next activity.
     */
    protected void advanceToNextActivity() {

    }

    /**
     * Static, with only a weak reference, so queued messages do not keep a finished activity in
     * memory. onDestroy also clears the queue.
     */
    private static class ActivityUIHandler extends UIHandler {

        private final WeakReference<BaseActivity> activityWeakReference;

        public ActivityUIHandler(BaseActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        /**
         * Ignores the boolean result of processUIHandlerMessage. Messages nobody handles are
         * dropped silently.
         */
        @Override
        protected void processMessage(Message msg) {
            activityWeakReference.get().processUIHandlerMessage(msg);
        }

        /**
         * Answers true for every message, whatever its code. Any message-specific answer has to
         * come from an override.
         */
        @Override
        protected boolean storeMessage(Message msg) {
            return true;
        }
    }

    public UIHandler getUiHandler() {
        return uiHandler;
    }

    /**
     * Hook for subclasses. The default false means this screen does not opt out of screen
     * tracking.
     */
    public boolean ignoreScreenTracking() {
        return false;
    }

    public boolean isClientUpdateDialogActive() {
        return false;
    }

    public void nextAfterClientVersionCheck() {
    }

    /**
     * @return {@link #isSafeToCommitFragment} representing if is safe to commit Fragment
     */
    public boolean isSafeToCommitFragment() {
        return isSafeToCommitFragment;
    }

    /**
     * Adds the delegate without checking for duplicates. It will receive every later takeAction
     * call until it is unregistered.
     */
    @Override
    public void registerActionTaker(BIActionTaker delegate) {
        mDelegate.add(delegate);
    }

    @Override
    public void unregisterActionTaker(BIActionTaker delegate) {
        // Removes only the first matching registration, so a delegate added twice must be
        // unregistered twice.
        mDelegate.remove(delegate);
    }

    /**
     * @param taskType the taskType to perform
     */
    protected void takeAction(int taskType) {
        // Iterates the live list. A delegate that registers or unregisters during performAction
        // makes the loop throw ConcurrentModificationException.
        for (BIActionTaker delegate : mDelegate) {
            delegate.performAction(taskType);
        }
    }

    protected void takeAction(int taskType, ArrayList listItems) {
        for (BIActionTaker delegate : mDelegate) {
            delegate.performAction(taskType, listItems);
        }
    }

    protected void takeAction(int taskType, Bundle data) {
        for (BIActionTaker delegate : mDelegate) {
            delegate.performAction(taskType, data);
        }
    }

    protected void takeAction(int taskType, Parcelable data) {
        for (BIActionTaker delegate : mDelegate) {
            delegate.performAction(taskType, data);
        }
    }

    /**
     * Backed by an AtomicBoolean, so other threads read an up-to-date value. onResume and onStart
     * set it to false. onPause sets it to true, and so does onStop when sessionDepth reaches zero.
     */
    @Override
    public boolean isInBackground() {
        return isInBackground.get();
    }

    /**
     * The boolean form maps true to SLIDE_LEFT_TO_RIGHT and false to NONE.
     */
    public void switchToFragment(Fragment fragment, String tag, boolean addToBackstack, boolean animate) {
        switchToFragment(fragment, tag, addToBackstack, animate ? AnimationType.SLIDE_LEFT_TO_RIGHT : AnimationType.NONE);
    }

    /**
     * addToBackstack and animationType must be non-null. Unboxing a null Boolean and switching on
     * a null enum both throw NullPointerException.
     */
    public void switchToFragment(Fragment fragment, String tag, Boolean addToBackstack, AnimationType animationType) {

        Fragment currentFragment = getCurrentFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // SLIDE_BOTTOM_TO_TOP and NONE set no custom animations for fragments. The pop animations
        // mirror the enter ones, so going back slides the opposite way.
        switch (animationType) {
            case SLIDE_LEFT_TO_RIGHT:
                ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
                break;
            case SLIDE_RIGHT_TO_LEFT:
                ft.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, R.anim.slide_in_right, R.anim.slide_out_left);
                break;
        }

        // replace is used when the container already holds a fragment, and add is used when it is
        // empty.
        if (currentFragment != null) {
            ft.replace(R.id.fragmentContainer, fragment);
        } else {
            ft.add(R.id.fragmentContainer, fragment);
        }
        if (addToBackstack) {
            ft.addToBackStack(tag);
        }
        // A plain commit throws IllegalStateException once the activity has saved its state.
        // Callers can check isSafeToCommitFragment() first.
        ft.commit();
    }

    /**
     * Returns whatever fragment currently sits in R.id.fragmentContainer, or null when the
     * container is empty or missing.
     */
    protected Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /**
     * Method that clears the FragmentManager backstack
     */
    protected void clearBackstack() {
        // Popping up to and including the first entry empties the whole back stack.
        // popBackStackImmediate does this synchronously before returning. An empty stack is left
        // alone.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry first = getSupportFragmentManager().getBackStackEntryAt(0);
            getSupportFragmentManager().popBackStackImmediate(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Every plain startActivity call, including chooser intents, takes the animated path with the
     * app's default animation.
     */
    @Override
    public void startActivity(Intent intent) {
        startActivityWithAnimation(intent, AppConstants.DEFAULT_ACTIVITY_ANIMATION);
    }

    public void startActivityWithAnimation(Intent intent, AnimationType animationType) {
        // Only explicit intents are checked. An intent with a null component keeps isActivity
        // false and never gets the animation extra.
        boolean isActivity = false;
        try {
            if (intent.getComponent() != null) {
                Class<?> clazz = Class.forName(intent.getComponent().getClassName());
                // asSubclass throws ClassCastException when the target does not extend
                // BaseActivity. A class not loadable here throws ClassNotFoundException. Either
                // way the catch leaves isActivity false.
                clazz.asSubclass(BaseActivity.class);
                isActivity = true;
            }
        } catch (Exception e) {
            // the intent target was not a BaseActivity so we don't add the extra
        }

        // SLIDE_BOTTOM_TO_TOP falls to the plain start with no options and no extra. The started
        // activity's finish() then uses no transition.
        if (animationType != null && animationType != AnimationType.NONE) {
            ActivityOptions options;
            // Example: starting with SLIDE_LEFT_TO_RIGHT plays slide_in_right and slide_out_left,
            // and stores that type in the extra. The target's finish() later reverses it to
            // SLIDE_RIGHT_TO_LEFT, which plays slide_in_left and slide_out_right.
            if (animationType == AnimationType.SLIDE_LEFT_TO_RIGHT) {
                options = ActivityOptions.makeCustomAnimation(this, R.anim.slide_in_right, R.anim.slide_out_left);
                if (isActivity) {
                    intent.putExtra(ANIMATION_TYPE_KEY, animationType);
                }
                super.startActivity(intent, options.toBundle());
            } else if (animationType == AnimationType.SLIDE_RIGHT_TO_LEFT) {
                options = ActivityOptions.makeCustomAnimation(this, R.anim.slide_in_left, R.anim.slide_out_right);
                if (isActivity) {
                    intent.putExtra(ANIMATION_TYPE_KEY, animationType);
                }
                super.startActivity(intent, options.toBundle());
            } else {
                super.startActivity(intent);
            }
        } else {
            // A null or NONE type both end here. The target receives NONE, and
            // overridePendingTransition(0, 0) suppresses this activity's own exit transition.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            if (isActivity) {
                intent.putExtra(ANIMATION_TYPE_KEY, AnimationType.NONE);
            }
            super.startActivity(intent);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Routes startActivityForResult through the animated variant. This includes the dial, SMS and
     * mail intents started by acceptOperation.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        startActivityForResultWithAnimation(intent, requestCode, AppConstants.DEFAULT_ACTIVITY_ANIMATION);
    }

    /**
     * Follows the same rules as startActivityWithAnimation, only with a request code. Only
     * BaseActivity targets get the ANIMATION_TYPE_KEY extra.
     */
    public void startActivityForResultWithAnimation(Intent intent, int requestCode,
                                                    AnimationType animationType) {
        boolean isActivity = false;
        try {
            if (intent.getComponent() != null) {
                Class<?> clazz = Class.forName(intent.getComponent().getClassName());
                clazz.asSubclass(BaseActivity.class);
                isActivity = true;
            }
        } catch (Exception e) {
            // the intent target was not a BaseActivity so we don't add the extra
        }

        if (animationType != null && animationType != AnimationType.NONE) {
            ActivityOptions options;
            if (animationType == AnimationType.SLIDE_LEFT_TO_RIGHT) {
                options = ActivityOptions.makeCustomAnimation(this, R.anim.slide_in_right, R.anim.slide_out_left);
                if (isActivity) {
                    intent.putExtra(ANIMATION_TYPE_KEY, animationType);
                }
                super.startActivityForResult(intent, requestCode, options.toBundle());
            } else if (animationType == AnimationType.SLIDE_RIGHT_TO_LEFT) {
                options = ActivityOptions.makeCustomAnimation(this, R.anim.slide_in_left, R.anim.slide_out_right);
                if (isActivity) {
                    intent.putExtra(ANIMATION_TYPE_KEY, animationType);
                }
                super.startActivityForResult(intent, requestCode, options.toBundle());
            } else {
                super.startActivityForResult(intent, requestCode);
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            if (isActivity) {
                intent.putExtra(ANIMATION_TYPE_KEY, AnimationType.NONE);
            }
            super.startActivityForResult(intent, requestCode);
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void finish() {
        // Without a start animation, or when it was NONE or SLIDE_BOTTOM_TO_TOP, the activity
        // closes with no transition.
        AnimationType animationType = AnimationType.NONE;
        if (startAnimationType != null) {
            if (startAnimationType == AnimationType.SLIDE_RIGHT_TO_LEFT) {
                animationType = AnimationType.SLIDE_LEFT_TO_RIGHT;
            } else if (startAnimationType == AnimationType.SLIDE_LEFT_TO_RIGHT) {
                animationType = AnimationType.SLIDE_RIGHT_TO_LEFT;
            }
        }
        finish(animationType);
    }

    /**
     * super.finish() runs first, and the transition override is applied right after it. A null
     * type leaves the system's default transition in place.
     */
    public void finish(AnimationType animationType) {
        super.finish();
        if (animationType == null) {
            return;
        } else if (animationType == AnimationType.NONE) {
            overridePendingTransition(0, 0);
        } else if (animationType == AnimationType.SLIDE_LEFT_TO_RIGHT) {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else if (animationType == AnimationType.SLIDE_RIGHT_TO_LEFT) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    /**
     * message is a string resource ID. Cancelling the previous toast makes rapid calls replace
     * each other instead of queueing.
     */
    public void showToast(int message, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(this, getString(message), duration);
        toast.show();
    }

    public void showToast(String message, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(this, message, duration);
        toast.show();
    }

    /**
     * Direction names are used for both activity starts and dialogs. Only dialogs and the
     * plain-start fallback handle SLIDE_BOTTOM_TO_TOP.
     */
    public enum AnimationType {
        SLIDE_LEFT_TO_RIGHT,
        SLIDE_RIGHT_TO_LEFT,
        SLIDE_BOTTOM_TO_TOP,
        NONE
    }

    /**
     * An empty tag means no earlier dialog is looked up or removed.
     */
    public void showDialog(DialogFragment dialog) {
        showDialog(dialog, "");
    }

    public void showDialog(DialogFragment dialog, String tag) {
        showDialog(dialog, tag, AppConstants.DEFAULT_DIALOG_ANIMATION);
    }

    public void showDialog(DialogFragment dialog, AnimationType animationType) {
        showDialog(dialog, "", animationType);
    }

    /**
     * commitAllowingStateLoss does not throw when state is already saved, so this overload ignores
     * isSafeToCommitFragment. The dialog may then be lost if the activity is restored.
     */
    public void showDialog(DialogFragment dialog, String tag, AnimationType animationType) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        // Only BaseDialogFragment takes an animation style. NONE and null pass a null style. Other
        // DialogFragment types keep their own animations.
        if (dialog instanceof BaseDialogFragment) {
            Integer animationStyle = null;
            if (animationType == AnimationType.SLIDE_LEFT_TO_RIGHT) {
                animationStyle = R.style.DialogAnimationSlideLeftToRight;
            } else if (animationType == AnimationType.SLIDE_RIGHT_TO_LEFT) {
                animationStyle = R.style.DialogAnimationSlideRightToLeft;
            } else if (animationType == AnimationType.SLIDE_BOTTOM_TO_TOP) {
                animationStyle = R.style.DialogAnimationSlideBottomToTop;
            }
            ((BaseDialogFragment) dialog).setCustomAnimation(animationStyle);
        }

        // Removing the earlier fragment with the same tag in the same transaction keeps a single
        // dialog per tag.
        if (!TextUtils.isEmpty(tag)) {
            Fragment prevDialog = getSupportFragmentManager().findFragmentByTag(tag);
            if (prevDialog != null) {
                ft.remove(prevDialog);
            }
        }
        ft.add(dialog, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * The two getString calls throw Resources.NotFoundException for a bad ID before any
     * transaction starts. The button texts default to yes and no.
     */
    public DialogFragment showDialog(DialogType type, int title, int message) throws
            Resources.NotFoundException {
        this.getResources().getString(
                title); // checking to see if this ID is valid and that not exception is thrown
        this.getResources().getString(message); // checking to see if this ID is valid
        return showDialog(type, getString(title), getString(message), R.string
                        .btn_title_yes, R.string.btn_title_no
        );
    }

    /**
     * Each pass commits and runs pending transactions at once, so the next findFragmentByTag no
     * longer sees the removed dialog. This clears every stacked WAIT-tagged fragment, including a
     * DeterminateProgressDialog.
     */
    private void hideDialog() {
        Fragment prevDialog = getSupportFragmentManager().findFragmentByTag(DialogType.WAIT.name());
        while (prevDialog != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.remove(prevDialog);
            ft.commitAllowingStateLoss();
            getSupportFragmentManager().executePendingTransactions();
            prevDialog = getSupportFragmentManager().findFragmentByTag(DialogType.WAIT.name());
        }
    }

    /**
     * Both string overloads pass 0 as the unused param. The one without button IDs defaults to yes
     * and no.
     */
    public DialogFragment showDialog(DialogType type, String title, String message,
                                     int positiveButtonText, int negativeButtonText) {
        return showDialog(type, 0, title, message, positiveButtonText, negativeButtonText);
    }

    public DialogFragment showDialog(DialogType type, String title, String message) {
        return showDialog(type, 0, title, message, R.string.btn_title_yes, R.string.btn_title_no);
    }

    /**
     * Returns null and shows nothing until onPostResume has run. Callers such as message 15 must
     * handle that null.
     */
    public DialogFragment showDialog(DialogType type, int param, String title, String message,
                                     int positiveButtonText, int negativeButtonText) {
        if (!isSafeToCommitFragment) {
            return null;
        }
        DialogFragment fragment = null;

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Dialogs are tagged with their type's name, so showing a type again replaces the earlier
        // dialog of that type.
        Fragment prev = getSupportFragmentManager().findFragmentByTag(type.name());

        if (prev != null) {
            ft.remove(prev);
        }

        switch (type) {
            case WAIT:
                fragment = WaitDialog.newInstance(title, message);
                fragment.show(ft, type.name());
                break;
            case INFO:
            case INFO_ERROR:
                // INFO and INFO_ERROR build the same InfoDialog with a single OK button. The
                // button text IDs are used only by CONFIRMATION.
                fragment = InfoDialog.newInstance(title, message, getResources().getString(R.string.btn_title_ok));
                fragment.show(ft, type.name());
                break;
            case CONFIRMATION:
                fragment = ConfirmationDialog.newInstance(title, message,
                        getString(positiveButtonText), getString(negativeButtonText));
                fragment.show(ft, type.name());
                break;
            case NO_INTERNET:
                fragment = NoInternetConnectionDialog.newInstance();
                fragment.show(ft, type.toString());
                break;
            default:
                break;
        }

        // Executing pending transactions right away means the returned fragment is already added
        // when the caller receives it.
        if (isSafeToCommitFragment) {
            getSupportFragmentManager().executePendingTransactions();
        }
        return fragment;
    }

    /**
     * Shares the WAIT tag with showDialog and showProgressDialog, so at most one of these sits
     * under that tag after each call.
     */
    public DialogFragment showWaitDialog(String title, String message) {
        if (!isSafeToCommitFragment) {
            return null;
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(DialogType.WAIT.name());

        if (prev != null) {
            ft.remove(prev);
        }
        DialogFragment fragment = WaitDialog.newInstance(title, message);
        fragment.show(ft, DialogType.WAIT.name());

        if (isSafeToCommitFragment) {
            getSupportFragmentManager().executePendingTransactions();
        }
        return fragment;
    }

    /**
     * Returns null before onPostResume, dropping the progress update.
     */
    public DialogFragment showProgressDialog(RequestProgress requestProgress) {
        if (!isSafeToCommitFragment) {
            return null;
        }

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(DialogType.WAIT.name());

        DeterminateProgressDialog progressDialog;
        // An existing DeterminateProgressDialog under the WAIT tag is updated in place, and its
        // title and description stay as they were. A plain WaitDialog under that tag is replaced.
        if (prev instanceof DeterminateProgressDialog) {
            progressDialog = (DeterminateProgressDialog) prev;
            progressDialog.setDialogProgress(requestProgress.getProgress(), requestProgress.getTotalSegments(), requestProgress.getCurrentSegment(), null);
        } else {
            if (prev != null) {
                ft.remove(prev);
            }
            progressDialog = DeterminateProgressDialog.newInstance(requestProgress.getTitle(), requestProgress.getDescription());
            progressDialog.show(ft, DialogType.WAIT.name());
        }

        if (isSafeToCommitFragment) {
            getSupportFragmentManager().executePendingTransactions();
        }
        return progressDialog;
    }

    /**
     * A null view is ignored. The listener returns true for every event, so the view's own touch
     * handling, such as click listeners, no longer runs.
     */
    @Override
    public void onFiveTaps(View viewToAddTouchListener) {
        if (viewToAddTouchListener == null) {
            return;
        }
        viewToAddTouchListener.setOnTouchListener(new View.OnTouchListener() {
            // Each listener keeps its own tap count and timestamps, so taps on different
            // containers never add up.
            final Handler handler = new Handler();

            int numberOfTaps = 0;
            long lastTapTimeMs = 0;
            long touchDownMs = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A tap is timed from ACTION_DOWN to ACTION_UP. Other actions only reach the
                // return.
                switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownMs = System.currentTimeMillis();
                    break;

                case MotionEvent.ACTION_UP:
                    handler.removeCallbacksAndMessages(null);

                    // A press longer than the tap timeout counts as a long touch and resets the
                    // sequence.
                    if ((System.currentTimeMillis() - touchDownMs) > ViewConfiguration.getTapTimeout()) {
                        numberOfTaps = 0;
                        lastTapTimeMs = 0;
                    }

                    // Example: five quick taps, each released within the double-tap timeout of the
                    // previous release, count 1, 2, 3, 4, 5, and the fifth opens the menu. A slow
                    // gap resets the count to 1.
                    if (numberOfTaps > 0 && (System.currentTimeMillis() - lastTapTimeMs) < ViewConfiguration.getDoubleTapTimeout()) {
                        numberOfTaps += 1;
                    } else {
                        numberOfTaps = 1;
                    }

                    lastTapTimeMs = System.currentTimeMillis();

                    // Only exactly five triggers the menu. A sixth quick tap makes the count 6, so
                    // the menu does not open again until the count restarts.
                    if (numberOfTaps == 5) {
                        // open the help menu
                        BaseActivity.this.acceptOperation(113);
                    }
                    break;
                }
                return true;
            }
        });
    }

    /**
     * The view must already be laid out with a non-zero size. Bitmap.createBitmap throws
     * IllegalArgumentException for zero width or height.
     */
    public Bitmap getScreenshot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    private void emailReport() {
        // Queues a wait dialog through message 1, then queues message 0 to hide it.
        acceptOperation(14, R.string.empty_message, R.string.generalLoadingDataMessage);
        // Captures the root of the whole window, including dialogs drawn in it, as an ARGB_8888
        // bitmap.
        Bitmap bitmap = getScreenshot(getWindow().getDecorView().getRootView());

        Intent emailIntent = BaseApplicationController.getInstance().getReportIntent(bitmap);
        acceptOperation(15);
        // Goes through the overridden startActivity. The chooser intent has no component, so it
        // gets the default animation but no animation extra.
        startActivity(Intent.createChooser(emailIntent, "Email:"));
    }

    /**
     * Wraps the base context so this activity's resources use the app's chosen locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // Update locale from the base context if needed
        Context updatedContext = AppUtils.updateBaseContextLocale(newBase);
        super.attachBaseContext(updatedContext);
    }

    /**
     * Below API 33 the base configuration, including the locale set in attachBaseContext, replaces
     * the override, and only the requested uiMode is kept. From API 33 the override is passed
     * through unchanged.
     */
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // Below API 33 keep the base configuration and only override the ui mode
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }
}
