/*
 * Shows one phonebook contact passed in the fragment arguments: a back button, the contact's first
 * name, its title rendered as HTML in a web view, and a call button tinted with the current brand
 * colour. Setup runs in onCreate, then onCreateView, then onViewCreated, which reads the contact
 * before any UI code touches it. A user preference read in the constructor picks the call path.
 * One path places the call directly with an ACTION_CALL intent after a SIM check and the runtime
 * CALL_PHONE permission; the other hands the number to a shared dialer helper. Only the first
 * phone number is used, and opening the screen records an analytics event.
 */
package dk.alririo.coop.sales.ui.phonebook.details;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import dk.alririo.common.di.Injectable;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.utils.FullscreenChromeClient;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.widgets.BrandImageButton;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.preferences.UserPreferences;
import dk.alririo.coop.sales.ui.phonebook.UIModel.PhonebookContact;
import dk.alririo.common.widgets.ChromeTabWebClient;
import dk.alririo.coop.sales.utils.CoopWebViewUtils;
import dk.alririo.coop.sales.utils.Utils;
import dk.alririo.common.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class PhonebookDetailsFragment extends BaseFragment implements Injectable {
    /**
     * Request code that onRequestPermissionsResult matches to tell the call permission reply apart
     * from other requests.
     */
    public static final int CALL_PERMISSION_REQ = 101;
    private PhonebookDetailsViewModel viewModel;

    private FrameLayout fullScreenVideo;
    private BrandImageButton leftButton;

    private CusFontTextView titleField;
    private CusFontTextView roleTextView;

    private Button callButton;
    private WebView questionAnswer;
    private ConstraintLayout phonebookRoot;

    /**
     * Set only when callDirectlyFromApp is true and otherwise null, which isTelephonyEnabled
     * treats as no telephony.
     */
    private TelephonyManager mTelephonyManager;
    private PhonebookContact phonebookContact;
    /**
     * Read once when the object is built, so a change to the preference only affects fragments
     * created later.
     */
    private boolean callDirectlyFromApp;

    public PhonebookDetailsFragment() {
        callDirectlyFromApp = UserPreferences.getInstance().getPhonebookCallDirectlyFromApp();
    }

    public static PhonebookDetailsFragment newInstance(Bundle bundle) {
        PhonebookDetailsFragment fragment = new PhonebookDetailsFragment();
        fragment.setArguments(bundle);
        // The retained instance survives configuration changes, so the constructor, and its
        // preference read, does not run again on rotation.
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(PhonebookDetailsViewModel.class);
        // The telephony service is needed only for the SIM check on the direct-call path.
        if (callDirectlyFromApp) {
            mTelephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.phonebook_details_fragment, container, false);

        fullScreenVideo = view.findViewById(R.id.fullScreenVideo);
        leftButton = view.findViewById(R.id.leftButton);
        titleField = view.findViewById(R.id.titleField);
        roleTextView = view.findViewById(R.id.roleTextView);
        callButton = view.findViewById(R.id.callButton);
        questionAnswer = view.findViewById(R.id.questionAnswer);
        phonebookRoot = view.findViewById(R.id.phonebookRoot);
        leftButton.setImageResource(R.drawable.ic_arrow_back);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The caller must put a PhonebookContact under this key. initUI, initListeners and the
        // analytics call all dereference it, so it has to be read before them.
        phonebookContact = (PhonebookContact) getArguments().getSerializable("PHONEBOOK_DETAILS_KEY");

        initUI();
        initListeners();
        trackAnalyticsActionEntryRead();
    }

    private void initUI() {
        titleField.setText(getActivity().getString(R.string.phonebook_details_screen_name));
        // The role line shows the first name; the title text goes to the web view instead.
        roleTextView.setText(phonebookContact.firstName);
        initCallButtonBackgoundDrawableColor();
        initWebView();
    }

    private void initCallButtonBackgoundDrawableColor() {
        BrandDTO brandDTO = ApplicationController.getInstance().getCurrentBrand();
        if (brandDTO != null) {
            // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException
            // on text it cannot parse. With no current brand, the layout's own background is kept.
            int brandColor = Color.parseColor(brandDTO.color);
            Drawable backgroundDrawable = callButton.getBackground();

            // Each drawable type exposes its colour through a different API, so the matching one
            // is used and any other background type is left unchanged. A StateListDrawable is
            // mutated first, so that the SRC_OVER colour filter does not alter state it shares
            // with other views.
            if (backgroundDrawable instanceof ShapeDrawable) {
                ((ShapeDrawable) backgroundDrawable).getPaint().setColor(brandColor);
            } else if (backgroundDrawable instanceof GradientDrawable) {
                ((GradientDrawable) backgroundDrawable).setColor(brandColor);
            } else if (backgroundDrawable instanceof ColorDrawable) {
                ((ColorDrawable) backgroundDrawable).setColor(brandColor);
            } else if (backgroundDrawable instanceof StateListDrawable) {
                ((StateListDrawable) backgroundDrawable).mutate().setColorFilter(brandColor, PorterDuff.Mode.SRC_OVER);
            }

        }
    }

    private void initWebView() {
        // JavaScript is enabled for the HTML body. The chrome client gets the root layout and the
        // fullScreenVideo container for fullscreen playback.
        questionAnswer.getSettings().setJavaScriptEnabled(true);
        questionAnswer.setWebViewClient(new ChromeTabWebClient());
        FragmentActivity activity = getActivity();
        FullscreenChromeClient fullscreenChromeClient = new FullscreenChromeClient(phonebookRoot, fullScreenVideo);
        fullscreenChromeClient.setOnToggledFullscreen(new FullscreenChromeClient.DefaultTogledFullscreenImplementation(activity, 10, 1));

        questionAnswer.setWebChromeClient(fullscreenChromeClient);
        // Transparent so that the fragment's own background shows behind the page.
        questionAnswer.setBackgroundColor(Color.TRANSPARENT);

        displayContentBody();
    }

    private void displayContentBody() {
        // A null or empty title leaves the web view blank instead of loading an empty page.
        if (TextUtils.isEmpty(phonebookContact.title))
            return;
        // The title text becomes the page body inside the app's FAQ HTML template, at font size
        // 14.
        String htmlBody = CoopWebViewUtils.getFAQHtmlWithFontAndSize(phonebookContact.title, 14);
        CookieManager.getInstance().setAcceptThirdPartyCookies(questionAnswer, true);
        // The asset base URL lets the page reach files in the app's assets by relative path.
        questionAnswer.loadDataWithBaseURL("file:///android_asset/", htmlBody, "text/html", "UTF-8", null);
    }

    private void initListeners() {
        // The back arrow passes an operation code to the activity controller rather than popping
        // the back stack itself.
        leftButton.setOnClickListener(view -> getActivityController().acceptOperation(28));

        callButton.setOnClickListener(view -> {
            // Direct path: SIM check, then permission, then ACTION_CALL. Otherwise the dialer
            // helper receives the first number as stored.
            if (callDirectlyFromApp) {
                checkTelephonyAndMakeCall();
            } else {
                openCallApp();
            }
        });
    }

    private void checkCallPermissions() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // The call then waits for the asynchronous reply in onRequestPermissionsResult, which
            // calls performCall on grant.
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_PERMISSION_REQ);
        } else {
            performCall();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CALL_PERMISSION_REQ) {
            // Exactly one permission was requested, so one granted result is required. An empty
            // array from an interrupted request falls through to the toast.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                performCall();
            } else {
                Toast.makeText(getContext(), R.string.no_call_permissions, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void performCall() {
        // Only the first stored number is dialled; a contact without phones gets a toast instead.
        if (phonebookContact.contactPhones == null || phonebookContact.contactPhones.size() == 0) {
            Toast.makeText(getContext(), R.string.phonebook_no_phone_number, Toast.LENGTH_SHORT).show();
        } else {
            String number = phonebookContact.contactPhones.get(0).phoneNumber;
            // The number is formatted for the default country before it goes into the tel: URI.
            String formattedNumber = Utils.formatForDefaultCountry(number);
            Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + formattedNumber));
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If no activity handles ACTION_CALL, the no-permission message is shown instead of
            // starting the intent.
            if (callIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(callIntent);
            } else {
                Toast.makeText(getContext(), R.string.no_call_permissions, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private boolean isTelephonyEnabled() {
        // True only when the direct-call path created the manager and the SIM reports READY.
        // Absent, locked or unknown SIM states all count as disabled.
        return mTelephonyManager != null &&
                mTelephonyManager.getSimState() ==
                        TelephonyManager.SIM_STATE_READY;
    }

    private void checkTelephonyAndMakeCall() {
        boolean isTelephonyEnabled = isTelephonyEnabled();

        if (isTelephonyEnabled) {
            checkCallPermissions();
        } else {
            Toast.makeText(getActivity(), R.string.telephony_not_enabled, Toast.LENGTH_LONG).show();
        }
    }

    private void openCallApp() {
        if (phonebookContact.contactPhones == null || phonebookContact.contactPhones.size() == 0) {
            Toast.makeText(getContext(), R.string.phonebook_no_phone_number, Toast.LENGTH_SHORT).show();
        } else {
            // Unlike performCall, this path passes the number on unformatted.
            String number = phonebookContact.contactPhones.get(0).phoneNumber;
            AppUtils.openPhoneNumber(getActivity(), number);
        }
    }

    @Override
    protected String getScreenName() {
        return getString(R.string.countly_phonebook_article_screen);
    }

    private void trackAnalyticsActionEntryRead() {
        // Sends the contact's first name and server id as segments. A null serverId is sent as the
        // text "null" by String.valueOf.
        Map<String, String> segmentation = new HashMap<>();
        segmentation.put(getResources().getString(R.string.countly_phonebook_entry_read_event_contact_name_segment),
                phonebookContact.firstName);
        segmentation.put(getResources().getString(R.string.countly_phonebook_entry_read_event_contact_id_segment),
                String.valueOf(phonebookContact.serverId));
        ApplicationController.getInstance().getTrackingManager().trackEventWithName(getResources().getString(R.string.countly_phonebook_entry_read_event), null, segmentation);
    }

    @Override
    protected boolean usePrimaryToolbarColor() {
        // Tells the base fragment to use the primary toolbar colour on this screen.
        return true;
    }

}
