/*
 * Builds the list of news categories and sources that a user can subscribe to and receive push
 * notifications from, for one feature id. bindViews sets the comments flag and takes the shared
 * Realm, then hands getSources' mixed list of category headers and source rows to the adapter. A
 * click on a row either toggles the source's subscription inside a Realm transaction, and for most
 * categories syncs favourite brands to the server, or toggles its notifications. Clicks that
 * change something record analytics and end by saving settings. After a sync, whether it succeeds
 * or fails, the list is rebuilt from the database and the loading state is hidden.
 */
package dk.alririo.coop.sales.ui.settings;

import android.os.Bundle;
import android.view.View;

import dk.alririo.binewsstandard.models.NewsCategoryModel;
import dk.alririo.binewsstandard.models.NewsSourceModel;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.data.models.BIBrand;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.preferences.TaggingPreferences;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.tasks.SyncFavouriteBrandsToServerTask;
import dk.alririo.coop.sales.preferences.NotificationPreferences;
import dk.alririo.biappstandard.preferences.UserPreferences;
import dk.alririo.coop.sales.ui.settings.adapter.NotificationsListAdapter;
import dk.alririo.coop.sales.utils.AppConstants;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * The <NotificationsSettingsFragment> presents the interest list of News Document Sources for push notifications
 */

public class NotificationsSettingsFragment extends BaseNotificationsSettingsFragment
        implements SimpleListItemClick {

    /**
     * Category index whose subscription changes do not start the favourite-brand sync; compared
     * with the clicked category's getIndex in onItemClick.
     */
    private static final int EMNER_INTRO_TAB_POSITION = 3;

    /**
     * Created in bindViews; onItemClick reads rows through it, so it must exist before any click
     * arrives.
     */
    NotificationsListAdapter listAdapter;

    /**
     * Set in bindViews from the application; onItemClick fetches it again if it is still null.
     */
    private Realm realm;

    /**
     * True only for the groups feed, and then getSources puts the comment and mention rows first.
     */
    private boolean hasNotificationOnCommentsSettings = false;


    /*
     * This method is responsible for fabricating a new instance
     * of a particular item fragment.
     *
     * @param  feedId    the feature id whose sources are listed
     * @param  titleRes  the title string resource
     * @return      a new NotificationsSettingsFragment
     */
    public static NotificationsSettingsFragment newInstance(int feedId, int titleRes) {

        NotificationsSettingsFragment fragment = new NotificationsSettingsFragment();

        // Supply the feature id and title as arguments.
        Bundle args = new Bundle();
        args.putInt("featureId", feedId);
        args.putInt("TITLE_RES_INT_EXTRA", titleRes);
        fragment.setArguments(args);

        fragment.setRetainInstance(true);
        return fragment;

    }


    @Override
    void bindViews() {
        // The flag and the Realm must be set before getSources runs, because it reads both.
        initNotifificationOnCommentsFlag();
        this.realm = ApplicationController.getInstance().getRealm();

        List items = getSources();

        listAdapter = new NotificationsListAdapter(items, this);
        recyclerView.setAdapter(listAdapter);

    }

    protected void initNotifificationOnCommentsFlag() {
        // featureId is inherited from the base fragment; only the groups feed id turns the flag
        // on.
        hasNotificationOnCommentsSettings =
                getResources().getInteger(R.integer.feed_groups_id) == featureId;
    }

    /**
     * Retrieve all News Sources from the database and store in list
     */
    List<Object> getSources() {
        // Holds NewsCategoryModel headers and NewsSourceModel rows in display order, each header
        // followed by its sources. For example, for the groups feed with no ad brand and a found
        // favourite, it starts: comments header, comments row, mention row, favourite header,
        // favourite source, and then the stored categories.
        List<Object> sources = new ArrayList<>();

        if(hasNotificationOnCommentsSettings) {
            NewsCategoryModel notificationOnComments = new NewsCategoryModel();
            // -2 marks this header as built locally; onItemClick checks it to send switch changes
            // to preferences instead of Realm.
            notificationOnComments.setFeatureId(-2);
            notificationOnComments.setName(getResources().getString(R.string.notification_on_comments_settings_label));

            NewsSourceModel notificationOnCommentsDisplay = new NewsSourceModel();
            notificationOnCommentsDisplay.setDisplayName(getResources().getString(R.string.notification_on_comments_source_label));
            notificationOnCommentsDisplay.setCategory(notificationOnComments);

            NewsSourceModel notificationOnUserMention = new NewsSourceModel();
            notificationOnUserMention.setDisplayName(getResources().getString(R.string.settings_user_mention_label));
            notificationOnUserMention.setCategory(notificationOnComments);

            sources.add(notificationOnComments);
            sources.add(notificationOnCommentsDisplay);
            sources.add(notificationOnUserMention);
        }

        NewsSourceModel favorite_brand = null;

        // The favourite-brand section appears only when no ad brand is stored and the feed is the
        // news or groups feed.
        if (StringUtils.isEmpty(UserPreferences.getInstance().getAdBrand()) &&
                (featureId == getActivity().getResources().getInteger(R.integer.feed_news_id)||
                        featureId == getActivity().getResources().getInteger(R.integer.feed_groups_id))){
            NewsCategoryModel FavoriteBrand = new NewsCategoryModel();
            FavoriteBrand.setName(getActivity().getResources().getString(R.string.favorite_brand_settings_label));

            // The favourite is found in three steps: the brand by its flag, then its news source
            // by a keyValues substring made of the brand name between two constants, then the
            // source model by server id. If any step finds nothing, favorite_brand stays null and
            // the section is skipped.
            BIBrand defaultBrand = realm.where(BIBrand.class).equalTo("isFavourite", true).findFirst();

            if (defaultBrand != null) {

                BINewsSource defaultSource = realm.where(BINewsSource.class)
                        .contains("keyValues", AppConstants.brandMatchStart + defaultBrand.realmGet$name() + AppConstants.brandMatchEnd).findFirst();

                if (defaultSource != null) {
                    favorite_brand = realm.where(NewsSourceModel.class).equalTo("id", defaultSource.getServerId()).findFirst();
                }
            }

            if (favorite_brand != null) {
                sources.add(FavoriteBrand);
                sources.add(favorite_brand);
            }
        }

        // For the success-factors feed, the stored categories are not read; one fixed header and
        // one row are built in memory instead.
        if (featureId == getActivity().getResources().getInteger(R.integer.feed_success_factors_id)) {
            // Success factors are shown as a single fixed entry
            NewsCategoryModel successFactors = new NewsCategoryModel();
            successFactors.setName(getActivity().getResources().getString(R.string.success_factors_settings_name));
            successFactors.setFeatureId(getActivity().getResources().getInteger(R.integer.feed_success_factors_id));

            NewsSourceModel successFactorsDisplay = new NewsSourceModel();
            successFactorsDisplay.setDisplayName(getResources().getString(R.string.success_factors_source_name));
            successFactorsDisplay.setCategory(successFactors);

            sources.add(successFactors);
            sources.add(successFactorsDisplay);
        } else {
            // Categories are sorted by ascending index.
            RealmResults<NewsCategoryModel> categories = realm.where(NewsCategoryModel.class).
                    equalTo("featureId", featureId).
                    sort("index").findAll();

            for (NewsCategoryModel category : categories) {
                sources.add(category);
                if (favorite_brand != null)    {
                    for (NewsSourceModel source : category.getSourceModels()) {

                        // A source whose display name matches the favourite's, ignoring case, is
                        // left out because the favourite already has its own section; for example,
                        // a favourite named "Brand A" hides a source named "brand a".
                        if (!source.getDisplayName().toLowerCase().equals( favorite_brand.getDisplayName().toLowerCase() ))   {
                            sources.add(source);
                        }
                    }
                } else {
                    sources.addAll(category.getSourceModels());
                }
            }
        }

        return sources;
    }

    @Override
    public void onItemClick(int position, final View view) {

        // Header rows ignore clicks; only source rows go on.
        final Object object = listAdapter.getItem(position);
        if (object == null || object instanceof NewsCategoryModel)
            return;

        final NewsSourceModel source = (NewsSourceModel) object;
        final int successFactorsId = getActivity().getResources().getInteger(R.integer.feed_success_factors_id);

        final BINewsSource newsSource;
        // Success-factors rows are built in memory, so their stored source is looked up by feature
        // id; all other rows match on server id.
        if (source.getCategory().getFeatureId() == successFactorsId)
            newsSource = realm.where(BINewsSource.class)
                    .equalTo("featureId", successFactorsId).findFirst();
        else
            newsSource = realm.where(BINewsSource.class)
                    .equalTo("serverId", source.getId()).findFirst();

        switch (view.getId()) {
            case R.id.subscribeImage:
                if (realm == null)
                    realm = ApplicationController.getInstance().getRealm();

                // Turning a source off also turns its notifications off, so a disabled source
                // never keeps notifications on. The adapter is notified inside the transaction so
                // the row redraws with the new state.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {

                        boolean sourceEnabled = newsSource.getNewsSettings().isSourceEnabled();
                        newsSource.getNewsSettings().setSourceEnabled(!sourceEnabled);

                        if (!newsSource.getNewsSettings().isSourceEnabled()) {
                            newsSource.getNewsSettings().setNotificationsEnabled(false);
                        }

                        listAdapter.notifyItemChanged(position);
                    }
                });
                // Reads the state after the transaction has run, so analytics gets the new value.
                trackAnalyticsActionSettingSubscription(newsSource.getNewsSettings().isSourceEnabled(), source.getCategory().getName(), newsSource.getName());
                NewsCategoryModel category = source.getCategory();
                // Outside the category with index 3, the change is pushed to the server, and the
                // list shows a loading state until the subscriber rebuilds it.
                if (category != null && category.getIndex() != EMNER_INTRO_TAB_POSITION) {
                    showLoadingListData();
                    new SyncFavouriteBrandsToServerTask().execute(new SyncFavouriteBrandsTaskSubscriber());
                }

                break;
            case R.id.notificationsSwitch:

                // Rows under the -2 header have no stored source. The mention row is recognised by
                // its display name and toggles the tagging preference; the other row toggles
                // comment notifications. The branch saves and returns because the Realm path below
                // does not apply.
                if (source.getCategory().getFeatureId() == -2) {
                    if (source.getDisplayName().equalsIgnoreCase(ApplicationController.getInstance().getResources().getString(R.string.settings_user_mention_label))) {
                        TaggingPreferences.getInstance().switchNotificationsEnabled();
                    } else {
                        NotificationPreferences.getInstance().setNotificationOnComments(ApplicationController.getInstance().getApplicationContext());
                        trackAnalyticsActionSettingNotification(
                                NotificationPreferences.getInstance().isNotificationOnCommentsEnabled(getContext()),
                                source.getCategory().getName(),
                                source.getDisplayName());
                    }
                    listAdapter.notifyItemChanged(position);
                    saveSettings();
                    return;
                } else if (newsSource == null || !newsSource.getNewsSettings().isSourceEnabled()) {
                    return;
                }

                if (realm == null)
                    realm = ApplicationController.getInstance().getRealm();

                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // In the success-factors feed, every source of the feature shares one
                        // switch: the new value is the inverse of the clicked source's value,
                        // written to all of them. For example, if the clicked source is off, all
                        // of them become on.
                        if (featureId == getActivity().getResources().getInteger(R.integer.feed_success_factors_id)) {
                            RealmResults<BINewsSource> newsSources = realm.where(BINewsSource.class)
                                    .equalTo("featureId", featureId)
                                    .findAll();

                            final boolean notificationsEnabled = !newsSource.getNewsSettings().isNotificationsEnabled();
                            for (BINewsSource currentSource : newsSources) {
                                currentSource.getNewsSettings()
                                        .setNotificationsEnabled(notificationsEnabled);
                            }
                        } else {
                            newsSource.getNewsSettings()
                                    .setNotificationsEnabled(!newsSource.getNewsSettings().isNotificationsEnabled());
                        }

                        listAdapter.notifyItemChanged(position);
                    }
                });
                trackAnalyticsActionSettingNotification(newsSource.getNewsSettings().isNotificationsEnabled(), source.getCategory().getName(), newsSource.getName());
                break;
        }

        // Reached after the subscription toggle, after a notification toggle on a stored source,
        // and for any other view id.
        saveSettings();
    }

    /**
     * Called for both sync success and error, so either outcome rebuilds the list from the
     * database and clears the loading state.
     */
    private void onSyncFavouriteBrandsSuccess() {
        List<Object> items = getSources();
        listAdapter.setItems(items);
        hideLoadingListData();
    }

    @Override
    public void onItemLongClick(int position, View view) {

    }



    /**
     * Errors get the default handling first and are then treated like success, so the screen
     * leaves its loading state.
     */
    private final class SyncFavouriteBrandsTaskSubscriber extends DefaultSingleSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            onSyncFavouriteBrandsSuccess();
        }

        @Override
        public void onSuccess(Boolean success) {
            onSyncFavouriteBrandsSuccess();
        }
    }
}
