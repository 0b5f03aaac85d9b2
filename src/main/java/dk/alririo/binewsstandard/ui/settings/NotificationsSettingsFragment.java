/*
 * Settings screen where the user subscribes to news sources and toggles per-source notifications.
 * onCreateView reads the feature id and subtitle from arguments, shows the current brand logo, and
 * builds the rows from Realm with getSources; the adapter sends row clicks back to onItemClick.
 * Each click flips a flag on the matching BINewsSource inside a Realm transaction, refreshes that
 * row, shows a short banner and sends an analytics event. It then starts SaveNotificationsTask,
 * whose result returns through SaveNotificationsSubscriber. The realm, adapter and banner views
 * are set in onCreateView, which therefore has to run before any click.
 */
package dk.alririo.binewsstandard.ui.settings;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.binewsstandard.BNewsStandardPreferences;
import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.interfaces.INewsStandardApplication;
import dk.alririo.binewsstandard.models.NewsCategoryModel;
import dk.alririo.binewsstandard.models.NewsSourceModel;
import dk.alririo.binewsstandard.models.NewsUIProperties;
import dk.alririo.binewsstandard.tasks.SaveNotificationsTask;
import dk.alririo.binewsstandard.utils.AppConstants;
import dk.alririo.binewsstandard.utils.NewsUtils;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.BIBrand;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.common.widgets.InfoDialog;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class NotificationsSettingsFragment extends BaseFragment implements SimpleListItemClick {

    protected static final String FEATURE_ID_EXTRA = "featureId";
    protected static final String TITLE_RES_INT_EXTRA = "TITLE_RES_INT_EXTRA";
    protected Realm realm;
    protected NewsUIProperties uiProperties;
    protected ImageButton leftButton;
    protected RecyclerView recyclerView;


    protected SaveNotificationsTask saveNotificationsTask;
    NotificationsListAdapter listAdapter;

    /**
     * Stays 0 when no arguments were passed; getSources uses it to choose which categories to
     * load.
     */
    protected int featureId;

    /**
     * Bound to the looper of the thread that creates the fragment; used only to hide the banner
     * after a delay.
     */
    protected Handler delayedVisibilityHandler = new Handler();
    protected CusFontTextView settingsUpdatedInfoText;
    /**
     * Clears the text as well as hiding the view, so a later banner never briefly shows stale
     * text.
     */
    protected Runnable hideInfoToastRunnable = new Runnable() {
        @Override
        public void run() {
            settingsUpdatedInfoText.setVisibility(View.GONE);
            settingsUpdatedInfoText.setText("");
        }
    };

    protected ImageView titleImageView;
    private TextView subtitleText;
    /**
     * Boxed so that null means no arguments were supplied, in which case the subtitle keeps its
     * layout text.
     */
    private Integer titleResId;

    /**
     * Stores the feature id and the subtitle string resource in the argument bundle, where
     * onCreateView reads them back.
     */
    public static NotificationsSettingsFragment newInstance(int featureId, int titleResId) {
        NotificationsSettingsFragment fragment = new NotificationsSettingsFragment();
        Bundle args = new Bundle();
        args.putInt(FEATURE_ID_EXTRA, featureId);
        args.putInt(TITLE_RES_INT_EXTRA, titleResId);
        fragment.setArguments(args);
        // Retain this fragment across configuration changes.  prevents fragment recreation
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notifications_settings_layout, container, false);
        leftButton = view.findViewById(R.id.leftButton);
        recyclerView = view.findViewById(R.id.recyclerView);
        settingsUpdatedInfoText = view.findViewById(R.id.settingsUpdatedInfoText);
        titleImageView = view.findViewById(R.id.titleImageView);
        subtitleText = view.findViewById(R.id.subscribeText);

        Bundle args = getArguments();

        if (args != null) {
            featureId = args.getInt(FEATURE_ID_EXTRA);
            titleResId = args.getInt(TITLE_RES_INT_EXTRA);
        }

        // These properties decide whether getSources puts a header row before each category.
        this.uiProperties = ((INewsStandardApplication) BaseApplicationController.getInstance())
                .getNewsStandardsApplicationHandler().getNewsArticleUIProperties(getContext());

        BrandDTO brand = BaseApplicationController.getInstance().getCurrentBrand();

        // Without a current brand the title image keeps its layout default.
        if (brand != null) {
            ImageLoadUtils.loadImageToImageViewNoCrop(titleImageView, brand.logoUrl);
        }

        if (titleResId != null) {
            subtitleText.setText(titleResId);
        }


        this.leftButton.setImageResource(R.drawable.ic_arrow_back);
        this.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Must be assigned before getSources, which runs its queries on this instance.
        this.realm = BaseApplicationController.getInstance().getRealm();

        List<RealmObject> items = getSources();

        this.listAdapter = new NotificationsListAdapter(items, this);
        this.recyclerView.setAdapter(listAdapter);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider));
        recyclerView.addItemDecoration(dividerItemDecoration);

        return view;
    }

    /**
     * Builds the flat row list. An optional favourite-brand header and that brand's source come
     * first. Then, for each category of this feature ordered by index, come an optional category
     * header and its sources.
     */
    protected List<RealmObject> getSources() {
        List<RealmObject> items = new ArrayList<>();
        NewsSourceModel favouriteBrand = null;
        // StringUtils.isEmpty is true for both null and "", so the favourite block is only
        // considered when the handler has no ad brand at all.
        boolean adBrandEmpty = StringUtils.isEmpty(((INewsStandardApplication) BaseApplicationController.getInstance()).getNewsStandardsApplicationHandler().getAdBrand());
        if (adBrandEmpty) {
            // An unmanaged model used purely as a header row labelled with the favourite-brand
            // string; it is never written to Realm.
            NewsCategoryModel category = new NewsCategoryModel();
            category.setName(getActivity().getResources().getString(R.string.favorite_brand_settings_label));

            // Three chained lookups: the first brand flagged favourite, then the source whose
            // keyValues contains the brand name wrapped in the brandMatchStart/brandMatchEnd
            // markers, then the NewsSourceModel whose id equals that source's serverId. A miss at
            // any step leaves favouriteBrand null.
            BIBrand brand = realm.where(BIBrand.class).equalTo("isFavourite", true).findFirst();
            BINewsSource brandSource = null;
            if (brand != null) {
                brandSource = realm.where(BINewsSource.class).contains("keyValues", AppConstants.brandMatchStart + brand.realmGet$name() + AppConstants.brandMatchEnd).findFirst();
                if (brandSource != null) {
                    favouriteBrand = realm.where(NewsSourceModel.class).equalTo("id", brandSource.getServerId()).findFirst();
                }
            }

            // The header and the source are added together, so the header never appears without
            // its brand.
            if (favouriteBrand != null) {
                items.add(category);
                items.add(favouriteBrand);
            }
        }

        RealmResults<NewsCategoryModel> categories = realm.where(NewsCategoryModel.class).equalTo("featureId", this.featureId).sort("index").findAll();

        for (NewsCategoryModel categoryModel : categories) {
            // With grouping off, every category's sources run together in one list with no
            // headers.
            if (uiProperties.getGroupSourcesByCategoryInSettings())
                items.add(categoryModel);

            if (favouriteBrand != null) {
                // The favourite brand is already listed on top, so skip it here
                for (NewsSourceModel newsSourceModel : categoryModel.getSourceModels()) {
                    // Matching is by lower-cased display name rather than id, so a favourite named
                    // "News" also drops a source shown as "NEWS" in any category.
                    if (!newsSourceModel.getDisplayName().toLowerCase().equals(favouriteBrand.getDisplayName().toLowerCase())) {
                        items.add(newsSourceModel);
                    }
                }

            } else {
                items.addAll(categoryModel.getSourceModels());
            }
        }
        return items;

    }


    /**
     * Null rows and category headers do nothing. For a source row, the id of the clicked view
     * picks the action: the subscribe icon toggles the subscription and the bell toggles
     * notifications. saveNotifications runs in every case that gets past the first check,
     * including a click on the row itself.
     */
    @Override
    public void onItemClick(int position, View view) {
        RealmObject item = this.listAdapter.getItem(position);

        if (item == null || item instanceof NewsCategoryModel) {
            return;
        }

        NewsSourceModel source = (NewsSourceModel) item;
        // Uses the same join as the view holder: the stored source whose serverId equals the
        // model's id.
        BINewsSource biNewsSource = this.realm.where(BINewsSource.class).equalTo("serverId", source.getId()).findFirst();

        int itemId = view.getId();

        if (itemId == R.id.subscribeImage) {
            updateSubscription(source, biNewsSource, position);
        } else if (itemId == R.id.notificationsSwitch) {
            updateNotificationSetting(source, biNewsSource, position);
        }
        saveNotifications();

    }

    @Override
    public void onItemLongClick(int position, View view) {

    }

    /**
     * Flips isSourceEnabled. Turning a source off also clears its notifications flag, so a bell
     * never stays on for an unsubscribed source. The message and the analytics call read the
     * committed value afterwards; for example, going from enabled to disabled shows the removed
     * message and sends the off event.
     */
    protected void updateSubscription(NewsSourceModel source, BINewsSource biNewsSource, final int position) {
        if (this.realm == null)
            this.realm = BaseApplicationController.getInstance().getRealm();
        this.realm.executeTransaction(realm -> {
            boolean newValue = !biNewsSource.getNewsSettings().isSourceEnabled();
            biNewsSource.getNewsSettings().setSourceEnabled(newValue);

            if (!biNewsSource.getNewsSettings().isSourceEnabled()) {
                biNewsSource.getNewsSettings().setNotificationsEnabled(false);
            }

            listAdapter.notifyItemChanged(position);
        });

        String formattedSourceName = NewsUtils.getNewsSourceNameLocalized(biNewsSource);
        String message = biNewsSource.getNewsSettings().isSourceEnabled() ? getString(R.string.settings_news_source_added, formattedSourceName) : getString(R.string.settings_news_source_removed, formattedSourceName);

        displayModificationMessage(message);
        trackAnalyticsActionSettingSubscription(biNewsSource.getNewsSettings().isSourceEnabled(), source.getCategory().getName(), biNewsSource.getName());
    }

    /**
     * Has two modes, chosen by the app-wide notification preference. When the preference is on,
     * the tap toggles this source's notifications flag, but only for subscribed sources; an
     * unsubscribed one returns with no message. When it is off, the tap only switches the global
     * preference on and leaves the source's own flag untouched.
     */
    protected void updateNotificationSetting(NewsSourceModel source, final BINewsSource biNewsSource, final int position) {
        if (BNewsStandardPreferences.getInstance().getNewsNotificationsEnabled()) {

            if (!biNewsSource.getNewsSettings().isSourceEnabled()) return;

            if (realm == null) realm = BaseApplicationController.getInstance().getRealm();
            realm.executeTransaction(realm -> {
                        boolean newValue = !biNewsSource.getNewsSettings().isNotificationsEnabled();
                        biNewsSource.getNewsSettings().setNotificationsEnabled(newValue);
                        listAdapter.notifyItemChanged(position);
                    }
            );

            String formattedSourceName = NewsUtils.getNewsSourceNameLocalized(biNewsSource);
            String message = biNewsSource.getNewsSettings().isNotificationsEnabled() ? getString(R.string.settings_news_notification_added, formattedSourceName) : getString(R.string.settings_news_notification_removed, formattedSourceName);

            displayModificationMessage(message);
            trackAnalyticsActionSettingNotification(biNewsSource.getNewsSettings().isNotificationsEnabled(), source.getCategory().getName(), biNewsSource.getName());

        } else {
            BNewsStandardPreferences.getInstance().setNewsNotificationsEnabled(true);
            // All rows are redrawn, because while the global preference was off the view holder
            // drew every bell as unsubscribed.
            listAdapter.notifyDataSetChanged();
            displayModificationMessage(getString(R.string.settings_news_notifications_enabled));
        }
    }

    /**
     * Removing the pending hide first restarts the 1000 ms timer, so quick successive taps keep
     * the banner visible until one second after the last change.
     */
    protected void displayModificationMessage(String message) {
        this.delayedVisibilityHandler.removeCallbacks(this.hideInfoToastRunnable);

        this.settingsUpdatedInfoText.setText(message);
        this.settingsUpdatedInfoText.setVisibility(View.VISIBLE);
        this.delayedVisibilityHandler.postDelayed(this.hideInfoToastRunnable, 1000);
    }

    /**
     * The task object is created once and reused for every save, and each call passes a fresh
     * subscriber.
     */
    public void saveNotifications() {
        if (saveNotificationsTask == null)
            saveNotificationsTask = new SaveNotificationsTask();

        this.saveNotificationsTask.execute(new SaveNotificationsSubscriber());
    }

    @Override
    protected String getScreenName() {
        return getString(R.string.tpa_settings_details_screen);
    }

    protected void onSaveNotificationsError(Throwable throwable) {
        // The throwable's details are not shown; the user sees only a generic message.
        InfoDialog dialog = InfoDialog.newInstance(getString(R.string.general_error), "Could not save your changes", getString(R.string.btn_title_ok));
        showDialog(dialog);
    }

    /**
     * Empty hook reached when a save succeeds.
     */
    protected void onSaveNotificationsSuccessful(Boolean success) {

    }

    /**
     * Rebuilds the rows from Realm, because the top favourite block depends on which brand is
     * flagged. It then hides the loading indicator and asks the application handler to reset the
     * brand theme.
     */
    protected void onSyncFavouriteBrandsSuccess() {
        List<RealmObject> items = getSources();
        this.listAdapter.setItems(items);

        hideLoadingListData();
        ((INewsStandardApplication) BaseApplicationController.getInstance()).getNewsStandardsApplicationHandler()
                .setResetBrandTheme(true);
    }


    public void showLoadingListData() {
        // Operation code for showing the list loading indicator
        getActivityController().acceptOperation(31);
    }

    public void hideLoadingListData() {
        // Operation code for hiding the list loading indicator
        getActivityController().acceptOperation(32);
    }

    /**
     * The enabled flag picks the event name and both parameter keys from the on or off string
     * resources. The values are the category name and the source name, so an on event and an off
     * event carry the same values under different keys.
     */
    protected void trackAnalyticsActionSettingSubscription(final Boolean enabled, String category, String header) {
        Map<String, String> parameterMap = new HashMap<>();

        String nameSegment = getResources().getString((enabled) ? R.string.countly_settings_subscription_on_event_setting_name_segment : R.string.countly_settings_subscription_off_event_setting_name_segment);
        String headerSegment = getResources().getString((enabled) ? R.string.countly_settings_subscription_on_event_setting_header_segment : R.string.countly_settings_subscription_off_event_setting_header_segment);

        String eventName = getResources().getString((enabled) ? R.string.countly_settings_subscription_on_event : R.string.countly_settings_subscription_off_event);

        parameterMap.put(nameSegment, category);
        parameterMap.put(headerSegment, header);

        BaseApplicationController.getInstance().getTrackingManager().trackEventWithName(eventName, null, parameterMap);
    }

    /**
     * Same shape as the subscription event, but built from the notification on/off resources.
     */
    protected void trackAnalyticsActionSettingNotification(final Boolean enabled, String category, String header) {
        Map<String, String> parameterMap = new HashMap<>();

        String nameSegment = getResources().getString((enabled) ? R.string.countly_settings_notification_on_event_setting_name_segment : R.string.countly_settings_notification_off_event_setting_name_segment);
        String headerSegment = getResources().getString((enabled) ? R.string.countly_settings_notification_on_event_setting_header_segment : R.string.countly_settings_notification_off_event_setting_header_segment);

        String eventName = getResources().getString((enabled) ? R.string.countly_settings_notification_on_event : R.string.countly_settings_notification_off_event);

        parameterMap.put(nameSegment, category);
        parameterMap.put(headerSegment, header);

        BaseApplicationController.getInstance().getTrackingManager().trackEventWithName(eventName, null, parameterMap);
    }


    /**
     * Passes a successful favourite-brand sync to onSyncFavouriteBrandsSuccess; errors get only
     * the default handling.
     */
    protected final class SyncFavouriteBrandsTaskSubscriber extends DefaultSingleSubscriber<Boolean> {

        public SyncFavouriteBrandsTaskSubscriber() {
            super();
        }

        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);

        }

        @Override
        public void onSuccess(Boolean result) {
            onSyncFavouriteBrandsSuccess();
        }
    }

    /**
     * Sends the save task result to the fragment's hooks. Errors get both the default handling and
     * the error dialog.
     */
    protected final class SaveNotificationsSubscriber extends DefaultSingleSubscriber<Boolean> {

        public SaveNotificationsSubscriber() {
            super();
        }

        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
            onSaveNotificationsError(throwable);
        }

        @Override
        public void onSuccess(Boolean result) {
            onSaveNotificationsSuccessful(result);
        }
    }
}
