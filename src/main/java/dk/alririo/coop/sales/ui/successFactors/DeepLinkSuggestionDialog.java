/*
 * Shows a dialog that the user cannot cancel, with three buttons: close it, install the app from
 * the store, or open a web URL inside the app. newInstance puts the URL in the arguments bundle
 * and the activity in a field. onViewCreated falls back to the host activity when that field is
 * empty. Button clicks reach onClick through the ButterKnife binding, which passes the activity
 * and URL to AppDeepLinkClient and then dismisses the dialog.
 */
package dk.alririo.coop.sales.ui.successFactors;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.fragments.AbstractDialogFragment;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.utils.AppDeepLinkClient;

public class DeepLinkSuggestionDialog extends AbstractDialogFragment implements View.OnClickListener {

    /**
     * Bundle key under which newInstance stores the URL and under which onClick reads it back.
     */
    public static String WEB_APP_URL_KEY = "WEB_APP_URL_KEY";

    @BindView(R.id.closeButton)
    TextView closeButton;
    @BindView(R.id.installFromPlayStoreButton)
    TextView installFromPlayStoreButton;
    @BindView(R.id.openWebButton)
    TextView openWebButton;
    /**
     * Context handed to AppDeepLinkClient. It is not saved in the bundle, so after the system
     * recreates the fragment it stays null until onViewCreated fills it from getActivity.
     */
    BaseActivity activity;

    public DeepLinkSuggestionDialog() {
    }

    /**
     * The URL travels in the arguments bundle, but the activity is only held in a plain field that
     * is set here, or taken from the host activity when the fragment is recreated.
     */
    public static DeepLinkSuggestionDialog newInstance(BaseActivity activity, String webAppUrl) {
        DeepLinkSuggestionDialog fragment = new DeepLinkSuggestionDialog();
        fragment.activity = activity;
        Bundle args = new Bundle();
        args.putString(WEB_APP_URL_KEY, webAppUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.deep_link_suggestion_dialog, container, false);
        // Binding fills the three TextView fields and routes their clicks to onClick. It must run
        // after inflation because it looks the views up inside this inflated view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (activity == null) {
            activity = (BaseActivity) getActivity();
        }
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A transparent window background means only the inflated layout's own background is drawn
        // behind the content, not the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside touches do not close the dialog, so the user has to pick one of
        // the three buttons.
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @OnClick({R.id.closeButton, R.id.installFromPlayStoreButton, R.id.openWebButton})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.closeButton:
                dismiss();
                break;
            case R.id.installFromPlayStoreButton:
                AppDeepLinkClient.openSuccessFactorsAppStore(activity);
                dismiss();
                break;
            case R.id.openWebButton: {
                // The URL comes from the arguments rather than a field, so it survives recreation
                // even though the activity field does not.
                String webUrl = getArguments().getString(WEB_APP_URL_KEY);
                AppDeepLinkClient.openInAppWebviewWithUrl(activity, webUrl);
                dismiss();
                break;
            }
        }
    }

}
