/*
 * Shows the top-level settings menu. Each entry, when clicked, sends an operation code to the
 * activity controller. onCreateView binds the views, opens a Realm from the application's
 * RealmProvider and sets which entries are visible. The favourite-brand entry is hidden once the
 * user has an ad brand. The recalls entry shows only when recall news sources exist. The RAP entry
 * depends on RAP news sources and on the user type read from the user's key-value JSON. The Realm
 * opened in onCreateView is closed in onDestroyView.
 */
package dk.alririo.coop.sales.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import dk.alririo.bmp.biauthentication.models.UserModel;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.di.Injectable;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.models.UserKeyValues;
import dk.alririo.biappstandard.preferences.UserPreferences;
import dk.alririo.biappstandard.ui.settings.SettingsActivity;
import dk.alririo.coop.sales.ui.BaseButterknifeFragment;

import io.realm.Realm;

import org.apache.commons.lang.StringUtils;

public class SettingsFragment extends BaseButterknifeFragment implements View.OnClickListener, Injectable {

    private Realm realm;
    RealmProvider realmProvider;

    @BindView(R.id.titleField)
    TextView titleField;

    @BindView(R.id.leftButton)
    ImageButton leftButton;

    @BindView(R.id.textViewSettingsFavouriteBrand)
    TextView textViewSettingsFavouriteBrand;

    @BindView(R.id.textViewSettingsNews)
    TextView textViewSettingsNews;

    @BindView(R.id.textViewSettingsGroups)
    TextView textViewSettingsGroups;

    @BindView(R.id.textViewSettingsAlarms)
    TextView textViewSettingsRecalls;

    @BindView(R.id.textViewSettingsSuccessFactors)
    TextView textViewSettingsSuccessFactors;

    @BindView(R.id.textViewSettingsRap)
    TextView textViewSettingsRap;

    @BindView(R.id.textViewSettingsTerms)
    TextView textViewSettingsTerms;

    @BindView(R.id.textViewSettingsLogout)
    TextView textViewSettingsLogout;

    public SettingsFragment() {

    }

    /**
     * Passes empty arguments and retains the instance across configuration changes.
     */
    public static SettingsFragment newInstance() {
        SettingsFragment fragment = new SettingsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.settings_layout, container, false);
        // Binding has to come before any @BindView field is used below.
        bindButterKnife(view);

        realmProvider = BaseApplicationController.getInstance();

        this.realm = realmProvider.getRealm();

        titleField.setText(R.string.settings_navigation_title);


        // isEmpty is true for null or empty text, so only a non-empty brand hides the entry;
        // otherwise the layout's own visibility stays.
        if(!StringUtils.isEmpty(UserPreferences.getInstance().getAdBrand())) textViewSettingsFavouriteBrand.setVisibility(View.GONE);


        boolean isRapNewsAvailable = realm.where(BINewsSource.class).equalTo("featureId", getResources().getInteger(R.integer.feed_rap_news_id)).count() > 0;

        UserModel userModel = ApplicationController.getInstance().getUserModel();
        // These user types only see the RAP settings when RAP news exist
        boolean hasRights = true;
        // If parsing gives null, hasRights stays true.
        UserKeyValues userKeyValues = new Gson().fromJson(userModel.getKeyValues(), UserKeyValues.class);
        if(userKeyValues != null){
            // Any user type other than the three listed keeps hasRights true.
            switch(userKeyValues.userType){
                case "LOGISTIK":
                case "HQ":
                case "DISTRICT_MANAGER":
                    hasRights = false;
                    break;
            }
        }
        // Example: an HQ user without RAP news sources doesn't see the entry, but does once RAP
        // news exists; any other user type always sees it.
        if(isRapNewsAvailable || hasRights) textViewSettingsRap.setVisibility(View.VISIBLE);
        else textViewSettingsRap.setVisibility(View.GONE);

        boolean isRecallNewsAvailable = realm.where(BINewsSource.class).equalTo("featureId", getResources().getInteger(R.integer.feed_recall_news_id)).count() > 0;
        // This field is bound to the textViewSettingsAlarms view, so recall availability controls
        // the alarms entry.
        if(!isRecallNewsAvailable) textViewSettingsRecalls.setVisibility(View.GONE);
        else textViewSettingsRecalls.setVisibility(View.VISIBLE);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the Realm taken in onCreateView, so each view creation is paired with one close.
        if (realm != null) realm.close();
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    @OnClick({R.id.leftButton, R.id.textViewSettingsNews, R.id.textViewSettingsFavouriteBrand, R.id.textViewSettingsAlarms, R.id.textViewSettingsSuccessFactors, R.id.textViewSettingsGroups, R.id.textViewSettingsTerms, R.id.textViewSettingsRap, R.id.textViewSettingsLogout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButton:
                // The back button sends the raw operation code 28, while every other entry uses a
                // named constant.
                getActivityController().acceptOperation(28);
               break;

            case R.id.textViewSettingsNews:
                getActivityController()
                        .acceptOperation(CoopSettingsActivity.GO_TO_NEWS_NOTIFICATIONS);
                break;

            case R.id.textViewSettingsFavouriteBrand:
                getActivityController()
                        .acceptOperation(CoopSettingsActivity.GO_TO_FAVORITE_BRAND_NOTIFICATIONS);
                break;

            // The alarms view, held in the textViewSettingsRecalls field, sends the alarms
            // operation.
            case R.id.textViewSettingsAlarms:
                getActivityController()
                        .acceptOperation(CoopSettingsActivity.GO_TO_ALARMS_NOTIFICATIONS);
                break;
            case R.id.textViewSettingsSuccessFactors:
                getActivityController()
                        .acceptOperation(CoopSettingsActivity.GO_TO_SUCCESS_FACTORS_NOTIFICATIONS);
                break;
            case R.id.textViewSettingsRap:
                getActivityController()
                        .acceptOperation(CoopSettingsActivity.GO_TO_RAP_NEWS_NOTIFICATIONS);
                break;
            case R.id.textViewSettingsGroups:
                getActivityController()
                        .acceptOperation(CoopSettingsActivity.GO_TO_GRUPPER_NOTIFICATIONS);
                break;

            case R.id.textViewSettingsTerms:
                getActivityController()
                        .acceptOperation(CoopSettingsActivity.GO_TO_TERMS);
                break;
            case R.id.textViewSettingsLogout:
                // Logout uses the SettingsActivity constant; the other entries use
                // CoopSettingsActivity constants.
                getActivityController().acceptOperation(SettingsActivity.GO_TO_LOGOUT);
                break;
        }
    }
    @Override
    protected boolean usePrimaryToolbarColor() {
        return true;
    }
    @Override
    protected String getScreenName() {
        // The screen name comes from a string resource.
        return getString(R.string.countly_settings_screen);
    }
}
