/*
 * Builds a screen that shows a title and a body text with clickable links, tinting the title, back
 * button, link text and optional icon in the app's primary colour. newInstance packs the text,
 * title and a layout resource into the argument bundle. onCreateView reads them back, falling back
 * to a default layout, a settings title and empty text. Layouts may leave out the icon and the two
 * support buttons, and the buttons are styled only when both exist. All clicks go through one
 * onClick, which either reports back to the activity controller or opens a mail or dialer app.
 */
package dk.alririo.coop.sales.ui.settings;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.ui.BaseButterknifeFragment;

/**
 * Shows a title and a linkified text, with optional support e-mail and phone buttons
 */

public class HtmlTextFragment extends BaseButterknifeFragment implements View.OnClickListener {

    @BindView(R.id.leftButton) ImageButton leftButton;
    @BindView(R.id.titleField) TextView titleField;
    @BindView(R.id.text) TextView textView;
    /**
     * Null when the chosen layout has no such view, which is why onCreateView checks this field
     * and both button fields before using them.
     */
    @BindView(R.id.icon) ImageView icon;
    @BindView(R.id.support_email) Button supportEmailButton;
    @BindView(R.id.support_phone) Button supportPhoneButton;


    /**
     * Argument keys shared by newInstance and onCreateView; renaming one side only makes
     * onCreateView silently use its defaults.
     */
    public static final String titleKey = "TitleKey";
    public static final String textKey = "TextKey";
    public static final String layoutResourceKey = "layoutResourceKey";

    public static HtmlTextFragment newInstance(String text, String title, int layoutResourceId) {
        HtmlTextFragment fragment = new HtmlTextFragment();

        Bundle bundle = new Bundle();
        bundle.putString(titleKey, title);
        bundle.putString(textKey, text);
        bundle.putInt(layoutResourceKey, layoutResourceId);
        fragment.setArguments(bundle);

        // Retained so the fragment instance survives activity recreation instead of being rebuilt
        // from its arguments.
        fragment.setRetainInstance(true);

        return fragment;
    }

    @Override
    public View onCreateView
            (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A missing layout id falls back to the about layout; attachToRoot is false because the
        // fragment manager adds the view to the container itself.
        View rootView = inflater.inflate(getArguments().getInt(layoutResourceKey, R.layout.settings_about_layout), container, false);

        // Must run before any field below is touched, otherwise every bound view is still null.
        bindButterKnife(rootView);

        final int colorPrimary = ApplicationController.getInstance().getColorPrimary();

        titleField.setTextColor(colorPrimary);
        leftButton.setColorFilter(colorPrimary);


        String title = getArguments().getString(titleKey, getString(R.string.btn_title_settings));
        titleField.setText(title);

        String text = getArguments().getString(textKey, "");
        textView.setText(text);
        // Runs after setText because it scans the text already in the view, turning web addresses,
        // e-mail addresses, phone numbers and map addresses into links.
        Linkify.addLinks(textView, Linkify.ALL);
        textView.setLinkTextColor(colorPrimary);

        if (icon != null) {
            icon.setColorFilter(colorPrimary);
        }

        // Both buttons share one drawable, a white rectangle with an 80 px corner radius and a 5
        // px primary-colour outline; clearing the state list animator drops the default press
        // elevation change.
        if (supportEmailButton != null && supportPhoneButton != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(80);
            drawable.setColor(getContext().getResources().getColor(R.color.white));
            drawable.setStroke(5, colorPrimary);

            supportEmailButton.setBackgroundDrawable(drawable);
            supportEmailButton.setStateListAnimator(null);
            supportEmailButton.setTextColor(colorPrimary);

            supportPhoneButton.setBackgroundDrawable(drawable);
            supportPhoneButton.setStateListAnimator(null);
            supportPhoneButton.setTextColor(colorPrimary);
        }
        return rootView;
    }

    @Override
    protected boolean usePrimaryToolbarColor() {
        return true;
    }

    /**
     * Optional keeps the binding from failing when the layout lacks the two support buttons.
     */
    @OnClick({R.id.leftButton, R.id.support_email, R.id.support_phone})
    @Optional
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButton:
                getActivityController().acceptOperation(28);
                break;
            case R.id.support_email:
                // ACTION_SENDTO with a mailto URI limits the choice to e-mail apps, with the
                // address taken from a string resource.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getResources()
                        .getString(R.string.support_email)));
                startActivity(emailIntent);
                break;
            case R.id.support_phone:
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                Intent supportPhoneCall = new Intent(Intent.ACTION_DIAL,
                        Uri.fromParts("tel", getResources().getString(R.string.support_phone), null));
                startActivity(supportPhoneCall);
                break;
        }
    }

}
