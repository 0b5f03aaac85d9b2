/*
 * Shows the user's previously accepted terms and conditions in a WebView and lets them reject
 * them, which ends in logout. After the view is created, a task fetches the accepted terms. On
 * success or error, the terms are read from stored user preferences and rendered; if none are
 * stored, an info dialog closes the screen. Rejecting goes through a confirmation dialog and then
 * sends a request with accept set to false through a task that is reused on retries. Each task
 * call disposes and replaces the previous subscriber, and onDestroy disposes both, so results that
 * arrive late are dropped.
 */
package dk.alririo.bitermsandconditions.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import dk.alririo.bitermsandconditions.R;
import dk.alririo.bitermsandconditions.TermsAndConditionsApplicationHandler;
import dk.alririo.bitermsandconditions.data.preferences.BITermsAndConditionsUserPreferences;
import dk.alririo.bitermsandconditions.data.tasks.AcceptTermsAndConditionsTask;
import dk.alririo.bitermsandconditions.data.tasks.GetAcceptedTermsAndConditionsTask;
import dk.alririo.bitermsandconditions.services.model.TermsAndConditionsTextDTO;
import dk.alririo.bitermsandconditions.services.model.UserAcceptTermsAndConditionsRequest;
import dk.alririo.bitermsandconditions.view.themes.BITermsAndConditionsThemeManager;
import dk.alririo.bitermsandconditions.view.themes.IReviewTermsAndConditionsFragment;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.analytics.model.AnalyticsArticleEvent;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.analytics.model.AnalyticsManager;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.utils.WebViewUtils;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.widgets.ChromeTabWebClient;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.common.widgets.InfoDialog;
import dk.alririo.common.widgets.blocks.ECheckboxButton;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

/**
 * Fragment used to display the terms and conditions for reviewing them or reject. <br/>
 * It is possible to open the fragment without a feature id.
 */
public class ReviewTermsAndConditionsFragment extends BaseFragment implements View.OnClickListener, IReviewTermsAndConditionsFragment {

    /**
     * Stays 0 when the arguments have no "featureId" entry; it selects the handler instance and is
     * passed to both tasks.
     */
    protected long featureId;

    /**
     * The inflated root view, which the theme manager reaches through getMainLayout.
     */
    private View mainLayout;
    private ECheckboxButton checkboxButton;
    private WebView webView;

    protected TermsAndConditionsApplicationHandler termsAndConditionsApplicationHandler;
    protected BITermsAndConditionsThemeManager themeManager;

    /**
     * Subscriber for the current fetch; it is replaced on each fetch, and its callbacks check
     * isDisposed so results arriving after disposal are ignored.
     */
    private DefaultSingleSubscriber<Boolean> getAcceptedTermsSubscriber;
    /**
     * Set from preferences in showTermsData; while it is null, rejectTermsAndConditions sends
     * nothing.
     */
    private TermsAndConditionsTextDTO termsAndConditionsTextDTO;
    private GetAcceptedTermsAndConditionsTask getAcceptedTermsAndConditionsTask;
    private AcceptTermsAndConditionsTask acceptTermsAndConditionsTask;
    /**
     * Subscriber for the current reject request, disposed and replaced on each retry.
     */
    private DefaultSingleSubscriber<Boolean> acceptTermsSubscriber;

    /**
     * For the terms feature the app names in R.integer.termsAndConditionsId (the settings screen).
     */
    public static ReviewTermsAndConditionsFragment newInstance() {
        // Reads the feature id from resources through the application singleton rather than the
        // fragment, so no attached Context is needed.
        return newInstance(BaseApplicationController.getInstance().getResources().getInteger(R.integer.termsAndConditionsId));
    }

    public static ReviewTermsAndConditionsFragment newInstance(long featureId) {
        ReviewTermsAndConditionsFragment fragment = new ReviewTermsAndConditionsFragment();

        Bundle args = new Bundle();
        // This key must match the one read in onCreate.
        args.putLong("featureId", featureId);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Without this entry the field keeps its default of 0.
        if (args != null && args.containsKey("featureId")) {
            this.featureId = args.getLong("featureId");
        }

        // Must run before onViewCreated, because applyColorTheme uses the themeManager taken from
        // this handler.
        termsAndConditionsApplicationHandler = TermsAndConditionsApplicationHandler.getInstance(featureId);

        themeManager = termsAndConditionsApplicationHandler.getBITermsAndConditionsThemeManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.biterms_review_terms_and_conditions_fragment, container, false);

        mainLayout = view;
        toolbarComponent = view.findViewById(R.id.toolbar);
        checkboxButton = view.findViewById(R.id.acceptLegalTermsCheck);
        webView = view.findViewById(R.id.webView);

        // The single checkbox button carries the reject label and is the only action on the screen
        // besides closing.
        checkboxButton.setText(getString(R.string.btn_title_reject_terms_and_condition));
        setNavigationTitle(getString(R.string.termsAndConditionsNavigationBarTitle));

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both the fetch and the theming rely on fields set in onCreate and onCreateView, so they
        // run here rather than earlier.
        getAcceptedTermsAndConditions();
        applyColorTheme();

        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_close);

        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                // Closing passes the same operation code to the activity controller as the
                // no-terms dialog does.
                getActivityController().acceptOperation(28);
            }

            @Override
            public void firstRightButtonAction() {
            }

            @Override
            public void secondRightButtonAction() {
            }
        });
    }

    protected void applyColorTheme() {
        themeManager.applyTheme(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposing makes isDisposed true, so the callbacks return early instead of touching a
        // destroyed view.
        if(getAcceptedTermsSubscriber != null) {
            getAcceptedTermsSubscriber.dispose();
        }

        if(acceptTermsSubscriber != null) {
            acceptTermsSubscriber.dispose();
        }
    }


    @Override
    public void onClick(View v) {
        // Tracks the rejection before asking for confirmation; the checkbox's bodyAction path
        // calls onReject without this tracking.
        if (v.getId() == R.id.acceptLegalTermsCheck) {
            trackAnalyticsTermsRejected();

            onReject();
        }
    }

    /**
     * Reads the terms from preferences rather than from the task's result, so stored terms are
     * still shown after a failed fetch.
     */
    private void showTermsData() {
        // final task make sure we have a terms
        termsAndConditionsTextDTO = BITermsAndConditionsUserPreferences.getInstance().getAcceptedTerms();
        // With nothing stored there is nothing to reject, so the dialog's listener closes the
        // screen.
        if(termsAndConditionsTextDTO == null)  {
            InfoDialog dialog = InfoDialog.newInstance(getString(R.string.settings_terms_and_conditions_alert_title_failed_to_load_latest_accepted_terms),
                                                       getString(R.string.settings_terms_and_conditions_alert_message_failed_to_load_latest_accepted_terms),
                                                       getString(R.string.btn_title_ok));
            dialog.setDialogListener(() -> getActivityController().acceptOperation(28));
            showDialog(dialog, "no_terms_dialog");

            return;
        }

        checkboxButton.setListener(new ECheckboxButton.CheckBoxButtonListener() {
            @Override
            public void bodyAction() {
                ReviewTermsAndConditionsFragment.this.onReject();
            }

            @Override
            public void onCheckedChanged(View view, boolean isChecked) {

            }
        });

        // The button starts checked because the shown terms are already accepted; declining the
        // confirmation or a failed reject sets it back to checked.
        checkboxButton.setCheckboxIndividualInteraction(false);
        checkboxButton.setChecked(true);

        webView.setWebViewClient(new ChromeTabWebClient());
        webView.getSettings();
        // 0 is a fully transparent color, so the themed layout shows behind the HTML.
        webView.setBackgroundColor(0);

        String htmlString =  WebViewUtils.getHtmlWithFontAndSize(termsAndConditionsTextDTO.getText(), 14);

        // The asset base URL makes relative references in the HTML resolve against the app's
        // assets folder; null means no history URL is kept.
        webView.loadDataWithBaseURL("file:///android_asset/", htmlString, "text/html", "UTF-8", null);
    }


    /**
     * The task is created once per fragment; on a repeat call the old subscriber is disposed
     * first, so only the newest call's result is handled.
     */
    protected void getAcceptedTermsAndConditions() {
        showLoadingListData();

        if(getAcceptedTermsAndConditionsTask == null) {
            getAcceptedTermsAndConditionsTask = new GetAcceptedTermsAndConditionsTask(featureId);
        } else {
            getAcceptedTermsSubscriber.dispose();
        }

        getAcceptedTermsSubscriber = new DefaultSingleSubscriber<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if(isDisposed()) return;
                onGetAcceptedTermsAndConditionsSuccessful(aBoolean);
            }

            @Override
            public void onError(Throwable e) {
                if(isDisposed()) return;
                // Runs the default error handling and then still shows the stored terms.
                super.onError(e);
                onGetAcceptedTermsAndConditionsError();
            }
        };

        getAcceptedTermsAndConditionsTask.execute(getAcceptedTermsSubscriber);
    }

    private void onGetAcceptedTermsAndConditionsSuccessful(Boolean value) {
        hideLoadingListData();
        showTermsData();

        // checkboxButton.isChecked() is true here whenever stored terms exist, because
        // showTermsData has just set it.
        AnalyticsManager.trackDetailsEvent(new AnalyticsArticleEvent(AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue(),
                "Terms and conditions",
                AnalyticsEventStructure.AnalyticsEventType.READ,
                null,
                "",
                "",
                "", 
                null,
                null,
                null,
                checkboxButton.isChecked(),
                false,
                null));
    }

    private void onGetAcceptedTermsAndConditionsError() {
        hideLoadingListData();
        showTermsData();
    }

    /**
     * Returns without sending anything if showTermsData found no stored terms.
     */
    protected void rejectTermsAndConditions() {
        if(this.termsAndConditionsTextDTO == null) {
            return;
        }

        showLoadingListData();

        // The request carries accept=false together with the version, language and default flag of
        // the displayed terms, so the rejection refers to exactly those terms.
        final UserAcceptTermsAndConditionsRequest request = new UserAcceptTermsAndConditionsRequest();
        request.setAccept(false);
        request.setAcceptedBy(BaseApplicationController.getInstance().getCurrentUserId());
        request.setDefaultTerms(termsAndConditionsTextDTO.isDefaultTerms());
        request.setVersion(termsAndConditionsTextDTO.getVersion());
        request.setLanguage(termsAndConditionsTextDTO.getLanguage());

        // On retries the task is reused with the new request, and the previous subscriber is
        // disposed so only the latest attempt's result is acted on.
        if(acceptTermsAndConditionsTask == null) {
            acceptTermsAndConditionsTask = new AcceptTermsAndConditionsTask(request, true, featureId);
        } else {
            acceptTermsSubscriber.dispose();
            acceptTermsAndConditionsTask.setRequest(request);
        }

        acceptTermsSubscriber = new DefaultSingleSubscriber<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if(isDisposed()) return;
                onRejectTermsAndConditionsSuccessful(aBoolean);
            }

            @Override
            public void onError(Throwable e) {
                if(isDisposed()) return;
                super.onError(e);
                onRejectTermsAndConditionsError();
            }
        };

        acceptTermsAndConditionsTask.execute(acceptTermsSubscriber);
    }

    /**
     * The loading indicator is not hidden here; logout follows directly.
     */
    private void onRejectTermsAndConditionsSuccessful(Boolean value) {
        BaseApplicationController.getInstance().logout();
    }


    private void onRejectTermsAndConditionsError() {
        hideLoadingListData();
        // Restores the checked state so the button again shows accepted terms that can be
        // rejected.
        checkboxButton.setChecked(true);

        getActivityController().acceptOperation(
                30,
                new int[] { R.string.settings_terms_and_conditions_alert_title_failed_to_reject_terms,
                        R.string.settings_terms_and_conditions_alert_message_failed_to_reject_terms });
    }


    protected void showLoadingListData() {
        getActivityController().acceptOperation(31);
    }

    private void hideLoadingListData() {
        getActivityController().acceptOperation(32);
    }


    private void onReject() {
        ConfirmationDialog dialog = ConfirmationDialog.newInstance(
                getString(R.string.alert_title_reject_terms_and_condition),
                getString(R.string.settings_terms_and_conditions_alert_message_confirm_reject_latest_accepted_terms),
                getString(R.string.btn_title_yes),
                getString(R.string.btn_title_no));
        // Not cancelable, so the dialog ends only through one of its two buttons.
        dialog.setCancelable(false);

        dialog.setDialogListener(new ConfirmationDialog.DialogListener() {
            @Override
            public void onPositive() {
                rejectTermsAndConditions();
            }

            @Override
            public void onNegative() {
                checkboxButton.setChecked(true);
            }
        });

        showDialog(dialog);
    }

    @Override
    public View getMainLayout() {
        return this.mainLayout;
    }

    /**
     * A null return fails both instanceof checks in the theme manager, so no checkbox styling is
     * applied to this screen.
     */
    @Override
    public View getAcceptLegalTermsCheck() {
        return null;
    }

    /**
     * Null here likewise skips the cancel-button tinting.
     */
    @Override
    public View getCancelButton() {
        return null;
    }

    @Override
    public boolean ignoreScreenTracking() {
        return true;
    }

    @Override
    public String getScreenName() {
        return getString(R.string.tpa_terms_conditions_review_screen);
    }

    private void trackAnalyticsTermsRejected() {
        // The event name comes from a string resource, and empty strings fill the other two
        // arguments.
        String countlyEvent = getResources().getString(R.string.countly_terms_rejected_event);
        BaseApplicationController.getInstance().getTrackingManager().trackEventWithName(countlyEvent, "", "");
    }
}
