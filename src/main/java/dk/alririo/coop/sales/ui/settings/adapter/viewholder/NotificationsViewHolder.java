/*
 * Fills one row of a notification settings list from one of three kinds of item. A news category
 * shows only its name. A notification setting shows its name, description and on/off state. A news
 * source is resolved to a BINewsSource whose settings drive the checkmark and the switch. Sources
 * in the feature -2 category are built in memory from the tagging and comment preferences, and
 * other sources are read from the app's Realm by feature id or server id.
 */
package dk.alririo.coop.sales.ui.settings.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import dk.alririo.binewsstandard.models.NewsCategoryModel;
import dk.alririo.binewsstandard.models.NewsSourceModel;
import dk.alririo.bmp.binews.model.BINewsSettings;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.preferences.TaggingPreferences;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.preferences.NotificationPreferences;
import dk.alririo.coop.sales.ui.settings.model.NotificationSettingModel;

import io.realm.Realm;

public class NotificationsViewHolder extends BaseViewHolder<Object> {

    public ImageView subscribeImage;
    public TextView title;
    public TextView textViewDetail;
    public Switch notificationsSwitch;
    /**
     * Source resolved by the last bindView call for a NewsSourceModel; it is not cleared when a
     * different kind of item is bound.
     */
    private BINewsSource newsSource;
    /**
     * Setting model from the last bind of a NotificationSettingModel.
     */
    private NotificationSettingModel settingModel;

    public NotificationsViewHolder(View itemView) {
        super(itemView);
        title = (TextView) itemView.findViewById(R.id.textView);
        textViewDetail = (TextView) itemView.findViewById(R.id.textViewDetail);
        subscribeImage = (ImageView) itemView.findViewById(R.id.subscribeImage);
        notificationsSwitch = (Switch) itemView.findViewById(R.id.notificationsSwitch);
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindView(Object source) {
        if (source instanceof NewsCategoryModel) {
            NewsCategoryModel cat = (NewsCategoryModel) source;
            // Category rows return here, before the switch listener at the end of the method is
            // attached.
            title.setText(cat.getName());
            return;
        }

        if (source instanceof NotificationSettingModel) {
            settingModel = (NotificationSettingModel) source;
            // The switch is on exactly when the setting's timeBefore is non-zero.
            notificationsSwitch.setChecked(settingModel.isEnabled());

            // A null name or description hides its view, so a custom setting (name only) and a
            // day-based one (description only) each show a single line.
            if (settingModel.name != null) {
                title.setVisibility(View.VISIBLE);
                title.setText(settingModel.name);
            } else {
                title.setVisibility(View.GONE);
            }

            if (settingModel.description != null) {
                textViewDetail.setVisibility(View.VISIBLE);
                textViewDetail.setText(settingModel.description);
            } else {
                textViewDetail.setVisibility(View.GONE);
            }

            // Setting rows always get a half-transparent checkmark with no click listener.
            subscribeImage.setAlpha(0.5f);
            subscribeImage.setOnClickListener(null);

        } else if (source instanceof NewsSourceModel) {
            Realm realm = ApplicationController.getInstance().getRealm();
            // Resource integer compared with the category's feature id; it decides both the Realm
            // lookup key and which title is shown.
            int feedSuccessFactor = ApplicationController.getInstance().getResources().getInteger(R.integer.feed_success_factors_id);

            NewsSourceModel newsSourceModel = (NewsSourceModel) source;

            // find corresponding source
            if (newsSourceModel.getCategory().getFeatureId() == -2) {
                // this is tagging
                if (newsSourceModel.getDisplayName().equalsIgnoreCase(ApplicationController.getInstance().getResources().getString(R.string.settings_user_mention_label))) {
                    // A display name that matches the user-mention label, ignoring case, yields a
                    // feature -4 source whose notification flag comes from TaggingPreferences; it
                    // is always enabled and cannot be disabled.
                    newsSource = new BINewsSource();
                    newsSource.setFeatureId(-4);
                    newsSource.setName(newsSourceModel.getDisplayName());
                    newsSource.setSourceCanBeDisabled(false);
                    BINewsSettings settings = new BINewsSettings();
                    settings.setSourceEnabled(true);
                    settings.setNotificationsEnabled(TaggingPreferences.getInstance().getNotificationsEnabled());
                    newsSource.setNewsSettings(settings);
                } else {
                    // comment notifications
                    newsSource = new BINewsSource();
                    // Any other name in this category becomes a feature -2 source driven by the
                    // comment-notification preference, and it is also always enabled and not
                    // disableable.
                    newsSource.setFeatureId(-2);
                    newsSource.setName(newsSourceModel.getDisplayName());
                    newsSource.setSourceCanBeDisabled(false);
                    BINewsSettings settings = new BINewsSettings();
                    settings.setSourceEnabled(true);
                    settings.setNotificationsEnabled(NotificationPreferences.getInstance().isNotificationOnCommentsEnabled(ApplicationController.getInstance().getApplicationContext()));
                    newsSource.setNewsSettings(settings);
                }
            } else {
                // look up the stored source in the database
                BINewsSource tmpNewsSource;
                // Success-factor sources are looked up by featureId, and all others by the model's
                // id matched against serverId; findFirst gives null when no row matches.
                if (newsSourceModel.getCategory().getFeatureId() == feedSuccessFactor) {
                    // it's the successfactor news
                    tmpNewsSource = realm.where(BINewsSource.class)
                            .equalTo("featureId", Integer.valueOf(feedSuccessFactor))
                            .findFirst();
                } else {
                    tmpNewsSource = realm.where(BINewsSource.class)
                            .equalTo("serverId", Long.valueOf(newsSourceModel.getId()))
                            .findFirst();
                }
                newsSource = tmpNewsSource;
            }


            // With no stored source, the method returns without changing any view or attaching the
            // switch listener.
            if (newsSource == null) {
                return;
            }

            // Success-factor sources show a fixed label from resources instead of the stored name.
            if (newsSourceModel.getCategory().getFeatureId() == feedSuccessFactor) {
                // use default name
                title.setText(ApplicationController.getInstance().getResources().getString(R.string.settings_successfactors_notification_label));
            } else {
                title.setText(newsSource.getName());
            }
            // update UI

            subscribeImage.setImageResource(newsSource.getNewsSettings().isSourceEnabled() ? R.drawable.checkmark_selected_24 : R.drawable.checkmark_unselected_24);
            // The switch mirrors the notification flag but can only be toggled while the source
            // itself is enabled.
            notificationsSwitch.setChecked(newsSource.getNewsSettings().isNotificationsEnabled());
            notificationsSwitch.setEnabled(newsSource.getNewsSettings().isSourceEnabled());

            // Both in-memory sources set this to false, so they always get the dimmed checkmark
            // that cannot be clicked.
            if (newsSource.isSourceCanBeDisabled()) {
                subscribeImage.setAlpha(1.0f);
                subscribeImage.setOnClickListener(this);
            } else {
                subscribeImage.setAlpha(0.5f);
                subscribeImage.setOnClickListener(null);
            }
        }
        // Reached by setting rows, by sources that were found, and by any other item type.
        notificationsSwitch.setOnClickListener(this);
    }
}
