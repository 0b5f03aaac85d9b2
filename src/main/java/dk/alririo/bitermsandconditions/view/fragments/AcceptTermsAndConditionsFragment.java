/*
 * Shows a feature's terms text in a WebView and records the user's acceptance. onCreate reads
 * featureId and userId and gets the theme manager; onCreateView keeps the form hidden;
 * onViewCreated reads the login state, wires the checkbox, applies the theme and starts
 * GetTermsAndConditionsTask. The loaded DTO is kept in a field, and acceptTermsAndConditions sends
 * a UserAcceptTermsAndConditionsRequest through AcceptTermsAndConditionsTask only when that field
 * is set. Results reach the host activity as acceptOperation codes: 102 accepted, 30 failure
 * alert, 31 and 32 show and hide loading, 40 left button.
 */
package dk.alririo.bitermsandconditions.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import dk.alririo.bitermsandconditions.R;
import dk.alririo.bitermsandconditions.TermsAndConditionsApplicationHandler;
import dk.alririo.bitermsandconditions.data.preferences.BITermsAndConditionsUserPreferences;
import dk.alririo.bitermsandconditions.data.tasks.AcceptTermsAndConditionsTask;
import dk.alririo.bitermsandconditions.data.tasks.GetTermsAndConditionsTask;
import dk.alririo.bitermsandconditions.services.model.TermsAndConditionsTextDTO;
import dk.alririo.bitermsandconditions.services.model.UserAcceptTermsAndConditionsRequest;
import dk.alririo.bitermsandconditions.view.themes.BITermsAndConditionsThemeManager;
import dk.alririo.bitermsandconditions.view.themes.IAcceptTermsAndConditionsFragmentUI;
import dk.alririo.bmp.bicore.preferences.BICoreUserPreferences;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.analytics.model.AnalyticsArticleEvent;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.analytics.model.AnalyticsManager;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.WebViewUtils;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.widgets.ChromeTabWebClient;
import dk.alririo.common.widgets.blocks.ECheckboxButton;

public class AcceptTermsAndConditionsFragment extends BaseFragment implements View.OnClickListener, IAcceptTermsAndConditionsFragmentUI {

    public static final String USERID_KEY = "userid_key";
    WebView webView;
    ECheckboxButton checkboxButton;

    protected TermsAndConditionsApplicationHandler termsAndConditionsApplicationHandler;
    protected BITermsAndConditionsThemeManager themeManager;
    /**
     * Current subscriber of the fetch. It is replaced on each fetch and disposed before the task
     * runs again, so a late result from an earlier run is dropped by its isDisposed check.
     */
    private DefaultSingleSubscriber<TermsAndConditionsTextDTO> getTermsSubscriber;
    private GetTermsAndConditionsTask getTermsAndConditionsTask;

    /**
     * Same pattern as getTermsSubscriber, for the accept request.
     */
    private DefaultSingleSubscriber<Boolean> acceptTermsSubscriber;
    private AcceptTermsAndConditionsTask acceptTermsAndConditionsTask;

    /**
     * Feature id of current feature
     */
    protected long featureId;

    /**
     * UserId for which T&C need to be shown
     */
    private long userId = -1;

    /**
     * Flag to check if user is logged in or not
     */
    private boolean userLoggedIn;

    /**
     * Last fetched DTO, null until a fetch returns a body. acceptTermsAndConditions does nothing
     * while it is null, so checkbox taps before loading are ignored.
     */
    private TermsAndConditionsTextDTO termsAndConditionsTextDTO;

    View mainLayout;
    View splash_layout;
    View formGroup;

    /**
     * Creates an instance of AcceptTermsAndConditionsFragment
     *
     * @return instance of AcceptTermsAndConditionsFragment
     */
    public static Fragment newInstance(long featureId, long userId) {
        // featureId is stored under a literal key while userId uses USERID_KEY; onCreate reads
        // both keys, so the keys must stay in step.
        Fragment fragment = new AcceptTermsAndConditionsFragment();
        Bundle args = new Bundle();
        args.putLong(USERID_KEY, userId);
        args.putLong("featureId", featureId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        if (args != null && args.containsKey("featureId")) {
            this.featureId = args.getLong("featureId");
        }
        if (getArguments() != null) {
            // A missing key keeps -1, which makes the acceptor the controller's current user.
            userId = getArguments().getLong(USERID_KEY, -1);
        }

        // The handler and theme manager are looked up per featureId, so featureId must be set
        // first; a missing argument leaves it 0.
        termsAndConditionsApplicationHandler = TermsAndConditionsApplicationHandler.getInstance(featureId);
        themeManager = termsAndConditionsApplicationHandler.getBITermsAndConditionsThemeManager();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.biterms_accept_terms_and_conditions_fragment, container, false);
        view.setBackgroundColor(BIColor.contentBackground());

        mainLayout = view;
        checkboxButton = view.findViewById(R.id.acceptLegalTermsCheck);
        webView = view.findViewById(R.id.webView);
        splash_layout = view.findViewById(R.id.mainContainer);
        formGroup = view.findViewById(R.id.formGroup);
        checkboxButton.setText(getString(R.string.btn_title_accept_terms_and_condition));
        // INVISIBLE rather than GONE keeps the form's space in the layout until
        // onTermsAndConditionsLoaded chooses between showing it and showing the splash.
        formGroup.setVisibility(View.INVISIBLE);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before getTermsAndConditions below, which passes this flag to the task it creates.
        userLoggedIn = BICoreUserPreferences.getInstance().getIsLoggedIn(this.getContext());
        checkboxButton.setCheckboxIndividualInteraction(false);
        checkboxButton.setChecked(false);
        // Both listener callbacks end in acceptTermsAndConditions, so checking the box or tapping
        // its body sends the acceptance.
        checkboxButton.setListener(new ECheckboxButton.CheckBoxButtonListener() {
            @Override
            public void onCheckedChanged(View button, boolean isChecked) {
                bodyAction();
            }

            @Override
            public void bodyAction() {
                acceptTermsAndConditions();
            }
        });

        applyColorTheme();
        getTermsAndConditions();
        // Sends a READ event when the screen is shown; the checked value passed is always false
        // here because the box was unchecked just above.
        AnalyticsManager.trackDetailsEvent(new AnalyticsArticleEvent(
                "Direct",
                "T&C",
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
                null
        ));
    }

    protected void applyColorTheme() {
        themeManager.applyTheme(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After disposal, any callback still pending from a task returns without touching this
        // fragment's views or the activity controller.
        if (getTermsSubscriber != null)
            getTermsSubscriber.dispose();

        if (acceptTermsSubscriber != null)
            acceptTermsSubscriber.dispose();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // leftButton sends code 40 to the host. A click on the accept checkbox view records the
        // analytics event and then runs the same acceptance as the checkbox listener.
        if (id == R.id.leftButton) {
            getActivityController().acceptOperation(40);
        }else if (id == R.id.acceptLegalTermsCheck) {
            trackAnalyticsTermsAccepted();
            acceptTermsAndConditions();
        }
    }

    protected void getTermsAndConditions() {

        // The task is created once. On a later call it is reused: it is marked as logged in with
        // the current userId, and the previous subscriber is disposed so that run's result is
        // ignored.
        if (getTermsAndConditionsTask == null) {
            getTermsAndConditionsTask = new GetTermsAndConditionsTask(featureId, userLoggedIn,userId);
        } else {
            getTermsAndConditionsTask.setUserLoggedIn(true);
            getTermsAndConditionsTask.setUserId(userId);
            getTermsSubscriber.dispose();
        }

        getTermsAndConditionsTask.execute(getTermsSubscriber = new DefaultSingleSubscriber<TermsAndConditionsTextDTO>() {
            @Override
            public void onSuccess(TermsAndConditionsTextDTO termsAndConditionsTextDTO) {
                if (isDisposed())
                    return;

                onTermsAndConditionsLoaded(termsAndConditionsTextDTO);
            }

            @Override
            public void onError(Throwable e) {
                if (isDisposed())
                    return;

                super.onError(e);
                hideLoadingListData();

                // A failed fetch still counts as accepted when preferences already record
                // acceptance; otherwise the host shows the failed-to-accept alert.
                if (BITermsAndConditionsUserPreferences.getInstance().getTermsAccepted()) {
                    getActivityController().acceptOperation(102);
                } else {
                    getActivityController().acceptOperation(30,
                            new int[]{R.string.settings_terms_and_conditions_alert_title_failed_to_accept_terms,
                                    R.string.settings_terms_and_conditions_alert_message_failed_to_accept_terms});
                }
            }
        });
    }

    private void onTermsAndConditionsLoaded(TermsAndConditionsTextDTO termsAndConditionsTextDTO) {

        this.termsAndConditionsTextDTO = termsAndConditionsTextDTO;

        // With text, the splash is hidden and the form is shown; without it, the splash stays and
        // the form is removed from the layout.
        if (termsAndConditionsTextDTO != null) {
            splash_layout.setVisibility(View.GONE);
            formGroup.setVisibility(View.VISIBLE);
            WebViewClient webViewClient = new ChromeTabWebClient();
            webView.setWebViewClient(webViewClient);

            WebSettings webSettings = webView.getSettings();
            // A transparent WebView lets the fragment's contentBackground colour show behind the
            // text.
            webView.setBackgroundColor(0x00000000);


            String htmlSize = WebViewUtils.getHtmlWithFontAndSize(termsAndConditionsTextDTO.getText(), 14);

            // With the asset folder as base URL, relative references in the terms HTML resolve
            // against the app's bundled assets.
            webView.loadDataWithBaseURL("file:///android_asset/", htmlSize, "text/html", "UTF-8", null);
        } else {
            splash_layout.setVisibility(View.VISIBLE);
            formGroup.setVisibility(View.GONE);
        }

        hideLoadingListData();

        // A stored acceptance wins even after text has loaded and closes the screen through 102.
        // The alert is raised only when nothing is stored and no text came back; with text and no
        // stored acceptance, the screen waits for the user.
        if (BITermsAndConditionsUserPreferences.getInstance().getTermsAccepted()) {
            getActivityController().acceptOperation(102);
        } else if (termsAndConditionsTextDTO == null) {
            getActivityController().acceptOperation(30,
                    new int[]{R.string.settings_terms_and_conditions_alert_title_failed_to_accept_terms,
                            R.string.settings_terms_and_conditions_alert_message_failed_to_accept_terms});
        }
    }

    protected void acceptTermsAndConditions() {

        // Returns before showing the loading indicator, so no matching hide is needed on this
        // path.
        if (termsAndConditionsTextDTO == null) {
            return;
        }

        showLoadingListData();

        UserAcceptTermsAndConditionsRequest request = new UserAcceptTermsAndConditionsRequest();
        request.setAccept(true);
        // -1 means no explicit user was given, so the controller's getCurrentUserId is used as the
        // acceptor.
        request.setAcceptedBy(userId == -1 ? BaseApplicationController.getInstance().getCurrentUserId() : userId);
        // Version, language and the default-terms flag are copied from the loaded DTO, so the
        // request names the same terms that were displayed.
        request.setDefaultTerms(termsAndConditionsTextDTO.isDefaultTerms());
        request.setVersion(termsAndConditionsTextDTO.getVersion());
        request.setLanguage(termsAndConditionsTextDTO.getLanguage());

        // As with the fetch, the task is reused on later taps: the previous subscriber is disposed
        // first, so its pending result is ignored, and the new request replaces the old one.
        if (acceptTermsAndConditionsTask == null) {
            acceptTermsAndConditionsTask = new AcceptTermsAndConditionsTask(request, userLoggedIn, featureId);
        } else {
            acceptTermsSubscriber.dispose();
            acceptTermsAndConditionsTask.setRequest(request);
            acceptTermsAndConditionsTask.setUserLoggedIn(userLoggedIn);
        }

        acceptTermsAndConditionsTask.execute(acceptTermsSubscriber = new DefaultSingleSubscriber<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (isDisposed())
                    return;

                onAcceptTermsAndConditionsSuccessful(aBoolean);
            }

            @Override
            public void onError(Throwable e) {
                if (isDisposed())
                    return;

                super.onError(e);
                onAcceptTermsAndConditionsError();
            }
        });
    }

    /**
     * The Boolean result is not inspected: any success reports 102, which
     * TermsAndConditionsActivity handles by finishing with RESULT_OK.
     */
    private void onAcceptTermsAndConditionsSuccessful(Boolean aBoolean) {
        getActivityController().acceptOperation(102);
        hideLoadingListData();
    }

    /**
     * Hides loading before raising the alert, the reverse of the order on the success path.
     */
    private void onAcceptTermsAndConditionsError() {
        hideLoadingListData();
        getActivityController().acceptOperation(30,
                new int[]{R.string.settings_terms_and_conditions_alert_title_failed_to_accept_terms,
                        R.string.settings_terms_and_conditions_alert_message_failed_to_accept_terms});
    }

    /*
      Shows loading data
     */
    protected void showLoadingListData() {
        getActivityController().acceptOperation(31);
    }

    /*
      Hides loading data
     */
    private void hideLoadingListData() {
        getActivityController().acceptOperation(32);
    }

    @Override
    public String getScreenName() {
        return getString(R.string.tpa_terms_conditions_screen);
    }

    private void trackAnalyticsTermsAccepted() {
        String keyValue = getResources().getString(R.string.countly_terms_accepted_event);
        String key = "";
        String value = "";
        // Sends the tracking event named by the countly_terms_accepted_event resource with an
        // empty key and value.
        BaseApplicationController.getInstance().getTrackingManager().trackEventWithName(keyValue, key, value);
    }

    @Override
    protected String getNavigationTitle() {
        return getString(R.string.terms_and_conditions_title);
    }

    @Override
    public View getMainLayout() {
        return mainLayout;
    }

    /**
     * Base screen tracking is turned off; this fragment sends its own READ event from
     * onViewCreated.
     */
    @Override
    public boolean ignoreScreenTracking() {
        return true;
    }
}
