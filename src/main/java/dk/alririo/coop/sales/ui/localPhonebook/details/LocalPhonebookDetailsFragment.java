/*
 * Shows one local phonebook contact: its name, a static text passed in, and the phone number
 * rendered as HTML in a WebView. Buttons go back, copy the number, call, and send an SMS.
 * onViewCreated reads the contact and text from the fragment arguments, then builds the UI, wires
 * the listeners and records an analytics read event. A user preference, read when the fragment is
 * constructed, picks the call path: either a direct call that checks the SIM state and the
 * CALL_PHONE permission, or handing the number to the dialer. The direct call, dialer and SMS
 * actions share the same empty-number check and number formatting.
 */
package dk.alririo.coop.sales.ui.localPhonebook.details;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import dk.alririo.common.di.Injectable;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.widgets.BrandImageButton;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.common.widgets.CusIconButton;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.tasks.DTO.LocalContactDTO;
import dk.alririo.coop.sales.preferences.UserPreferences;
import dk.alririo.common.widgets.ChromeTabWebClient;
import dk.alririo.coop.sales.utils.CoopWebViewUtils;
import dk.alririo.coop.sales.utils.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Purpose : provides details about a certain phone number's owners
 */
public class LocalPhonebookDetailsFragment extends BaseFragment implements Injectable {
    /**
     * Request code that onRequestPermissionsResult matches to recognise the answer to the call
     * permission request.
     */
    public final static int CALL_PERMISSION_REQ = 101;
    private WebView questionAnswer;
    private LocalPhonebookDetailsViewModel viewModel;
    private BrandImageButton leftButton;
    private CusFontTextView roleTextView;
    private CusFontTextView staticTextView;
    private CusFontTextView titleField;
    private CusIconButton copyButton;
    private CusIconButton callButton;
    private CusIconButton smsButton;

    private TelephonyManager mTelephonyManager;
    /**
     * Read once when the fragment object is created, so a changed preference only applies to a new
     * instance. It decides whether a TelephonyManager is fetched and which path the call button
     * takes.
     */
    private boolean callDirectlyFromApp = UserPreferences.getInstance().getPhonebookCallDirectlyFromApp();

    private LocalContactDTO phonebookContact;
    private String staticText;

    /**
     * The arguments must hold the parcelable contact under LOCAL_CONTACT_DATA_KEY and the text
     * under LOCAL_CONTACT_TEXT_KEY, because onViewCreated reads both. Retaining the instance keeps
     * this object and its fields across activity re-creation.
     */
    public static LocalPhonebookDetailsFragment newInstance(Bundle args) {
        LocalPhonebookDetailsFragment localPhonebookDetailsFragment = new LocalPhonebookDetailsFragment();
        localPhonebookDetailsFragment.setArguments(args);
        localPhonebookDetailsFragment.setRetainInstance(true);
        return localPhonebookDetailsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment and built by the default factory. That works
        // because its constructor takes only the Application.
        viewModel = ViewModelProviders.of(this).get(LocalPhonebookDetailsViewModel.class);
        // On the dialer path the telephony manager stays null, and isTelephonyEnabled treats that
        // as disabled.
        if (callDirectlyFromApp) {
            mTelephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.local_phonebook_details_fragment, container, false);
        leftButton = root.findViewById(R.id.leftButton);
        titleField = root.findViewById(R.id.titleField);
        roleTextView = root.findViewById(R.id.roleTextView);
        staticTextView = root.findViewById(R.id.staticText);
        copyButton = root.findViewById(R.id.copyButton);
        callButton = root.findViewById(R.id.callButton);
        smsButton = root.findViewById(R.id.smsButton);
        questionAnswer = root.findViewById(R.id.questionAnswer);
        leftButton.setImageResource(R.drawable.ic_arrow_back);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // The contact and text must be read before initUI, which uses the contact at once. A
        // missing contact would fail there.
        phonebookContact = args.getParcelable("LOCAL_CONTACT_DATA_KEY");
        staticText = args.getString("LOCAL_CONTACT_TEXT_KEY");
        initUI();
        initListeners();
        trackAnalyticsActionEntryRead();
    }

    private void initUI() {
        titleField.setText(getActivity().getString(R.string.phonebook_details_screen_name));
        roleTextView.setText(phonebookContact.getFullName());

        staticTextView.setText(staticText);

        initCallButtonBackgoundDrawableColor(copyButton);
        initCallButtonBackgoundDrawableColor(callButton);
        initCallButtonBackgoundDrawableColor(smsButton);

        initWebView();
    }

    /**
     * Tints a button background with the brand colour, and Color.parseColor throws if the colour
     * string cannot be parsed. Shape, gradient and plain colour drawables get the colour set
     * directly. A state list gets a colour filter, and any other drawable type is left as it is.
     */
    private void initCallButtonBackgoundDrawableColor(Button someButton) {
        BrandDTO brand = ApplicationController.getInstance().getCurrentBrand();
        if (brand != null) {
            int brandColor = Color.parseColor(brand.color);

            Drawable backgroundDrawable = someButton.getBackground();
            if (backgroundDrawable instanceof ShapeDrawable) {
                ((ShapeDrawable) backgroundDrawable).getPaint().setColor(brandColor);
            } else if (backgroundDrawable instanceof GradientDrawable) {
                ((GradientDrawable) backgroundDrawable).setColor(brandColor);
            } else if (backgroundDrawable instanceof ColorDrawable) {
                ((ColorDrawable) backgroundDrawable).setColor(brandColor);
            } else if (backgroundDrawable instanceof StateListDrawable) {
                StateListDrawable stateListDrawable = (StateListDrawable) backgroundDrawable;
                // mutate() gives this button its own drawable state, so the filter does not spread
                // to other views that share the resource. SRC_OVER paints the brand colour over
                // each state's image.
                stateListDrawable.mutate().setColorFilter(brandColor, PorterDuff.Mode.SRC_OVER);
            }
        }
    }

    private void initWebView() {
        // JavaScript is enabled for the generated HTML, and links are handled by
        // ChromeTabWebClient. A background of 0 makes the WebView transparent over the layout.
        questionAnswer.getSettings().setJavaScriptEnabled(true);
        questionAnswer.setWebViewClient(new ChromeTabWebClient());
        questionAnswer.setBackgroundColor(0);
        displayContentBody();
    }

    /**
     * With no number, nothing is loaded and the WebView stays empty.
     */
    private void displayContentBody() {
        if (TextUtils.isEmpty(phonebookContact.getPhoneNumber())) {
            // no phone number to show
            return;
        }

        String htmlDoc = CoopWebViewUtils.getFAQHtmlWithFontAndSize(phonebookContact.getPhoneNumber(), 14);
        CookieManager.getInstance().setAcceptThirdPartyCookies(questionAnswer, true);
        // The asset base URL lets relative references in the generated HTML resolve against the
        // app's assets folder.
        questionAnswer.loadDataWithBaseURL("file:///android_asset/", htmlDoc, "text/html", "UTF-8", null);
    }

    private void initListeners() {
        // Back is passed to the activity controller as operation 28.
        leftButton.setOnClickListener(listener -> getActivityController().acceptOperation(28));

        copyButton.setOnClickListener(listener -> copyInApp());

        callButton.setOnClickListener(listener -> {
            // The preference read at construction chooses between placing the call directly and
            // opening the dialer with the number filled in.
            if (callDirectlyFromApp) {
                checkTelephonyAndMakeCall();
            } else {
                openCallApp();
            }
        });

        smsButton.setOnClickListener(listener -> openSmsApp());
    }

    /**
     * Only reached after a ready SIM has been seen. Without the permission, the system prompt is
     * shown, and any call then happens in onRequestPermissionsResult.
     */
    private void checkCallPermissions() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_PERMISSION_REQ);
        } else {
            performCall();    // need to call here, don't wait for permission callback
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CALL_PERMISSION_REQ) {
            // Exactly one permission is requested, so a single granted result is required. A
            // denied or cancelled request, which may arrive with an empty array, shows the
            // no-permission toast.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                performCall();
            } else {
                showToast(getContext(), R.string.no_call_permissions, Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Places the call itself with ACTION_CALL, which needs CALL_PHONE. The number is first
     * formatted for the default country. If no activity can handle the intent, a toast is shown
     * instead of calling startActivity.
     */
    private void performCall() {
        if (TextUtils.isEmpty(phonebookContact.getPhoneNumber())) {
            showToast(getContext(), R.string.phonebook_no_phone_number, Toast.LENGTH_SHORT);
            return;
        }
        String formattedCounty = Utils.formatForDefaultCountry(phonebookContact.getPhoneNumber());
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + formattedCounty));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            showToast(getContext(), R.string.no_call_permissions, Toast.LENGTH_SHORT);
        }
    }

    private boolean isTelephonyEnabled() {
        // True only on the direct-call path with the SIM reported ready. An absent, locked or
        // not-ready SIM counts as disabled.
        return mTelephonyManager != null && mTelephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    private void checkTelephonyAndMakeCall() {
        if (isTelephonyEnabled()) {
            checkCallPermissions();
        } else {
            showToast(getActivity(), R.string.telephony_not_enabled, Toast.LENGTH_LONG);
        }
    }

    /**
     * ACTION_DIAL only fills the number into a dialer and needs no permission, so this path skips
     * the SIM and permission checks.
     */
    private void openCallApp() {
        if (TextUtils.isEmpty(phonebookContact.getPhoneNumber())) {
            showToast(getContext(), R.string.phonebook_no_phone_number, Toast.LENGTH_SHORT);
            return;
        }
        String formattedNumber = Utils.formatForDefaultCountry(phonebookContact.getPhoneNumber());
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + formattedNumber));
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            showToast(getContext(), R.string.no_call_permissions, Toast.LENGTH_SHORT);
        }
    }

    private void copyInApp() {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The contact's full name becomes the clip label and the raw, unformatted number becomes
        // the copied text. There is no empty check here, so an empty number is copied as it is.
        ClipData clip = ClipData.newPlainText(phonebookContact.getFullName(), phonebookContact.getPhoneNumber());
        clipboard.setPrimaryClip(clip);
    }

    private void openSmsApp() {
        if (TextUtils.isEmpty(phonebookContact.getPhoneNumber())) {
            showToast(getContext(), R.string.phonebook_no_phone_number, Toast.LENGTH_SHORT);
            return;
        }
        String formattedCounty = Utils.formatForDefaultCountry(phonebookContact.getPhoneNumber());
        // ACTION_SENDTO with an sms: URI opens a messaging app addressed to the formatted number.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("sms:" + formattedCounty));
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            showToast(getContext(), R.string.no_call_permissions, Toast.LENGTH_SHORT);
        }
    }

    @Override
    protected boolean usePrimaryToolbarColor() {
        return true;
    }

    @Override
    protected String getScreenName() {
        return getString(R.string.countly_local_phonebook_article_screen);
    }

    /**
     * Track the read event
     */
    private void trackAnalyticsActionEntryRead() {
        // A read is tracked only when there is a name, because the name is the event's single
        // segmentation value.
        if (phonebookContact == null || phonebookContact.getFullName() == null) {
            Log.w("LocalPhonebookFragment", "Cannot track contact with no name");
            return;
        }
        Map<String, String> segmentation = new HashMap<>();
        segmentation.put(getResources().getString(R.string.countly_phonebook_entry_read_event_contact_name_segment), phonebookContact.getFullName());
        ApplicationController.getInstance().getTrackingManager().trackEventWithName(
                getResources().getString(R.string.countly_local_phonebook_entry_read_event),
                null, segmentation);
    }
}
