/*
 * Row view for the notification settings list that draws either a category label or a news source
 * with its subscribe and notification icons. bindView resolves a NewsSourceModel to the stored
 * BINewsSource by serverId, then draws the icons from that source's settings and the global
 * notification preference. The row, the subscribe icon and the bell all use this holder as their
 * click listener, and the fragment's onItemClick tells them apart by view id.
 */
package dk.alririo.binewsstandard.ui.settings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import dk.alririo.binewsstandard.BNewsStandardPreferences;
import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.models.NewsCategoryModel;
import dk.alririo.binewsstandard.models.NewsSourceModel;
import dk.alririo.binewsstandard.utils.NewsUtils;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.CusFontTextView;

import io.realm.Realm;
import io.realm.RealmObject;

public class NotificationsViewHolder extends BaseViewHolder<RealmObject> {

    public CusFontTextView title;
    public ImageView subscribeImage;
    public ImageView notificationsSwitch;

    public NotificationsViewHolder(@NonNull View itemView) {
        super(itemView);

        // findViewById returns null for ids that the inflated layout lacks, which is what the null
        // check in bindView relies on.
        title = itemView.findViewById(R.id.textView);
        subscribeImage = itemView.findViewById(R.id.subscribeImage);
        notificationsSwitch = itemView.findViewById(R.id.notificationsSwitch);

        initClickListener();

    }


    private void initClickListener() {

        itemView.setOnClickListener(this);
    }

    @Override
    public void bindView(RealmObject item) {

        // A Realm instance is opened for each bind and closed when the block exits, so newsSource
        // is only read inside it.
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            if (item instanceof NewsCategoryModel) {
                title.setText(((NewsCategoryModel) item).getName());

            } else {
                NewsSourceModel source = (NewsSourceModel) item;
                BINewsSource newsSource = realm.where(BINewsSource.class).equalTo("serverId", source.getId()).findFirst();

                // If no stored source matches, the recycled view keeps whatever title and icons it
                // last showed.
                if (newsSource == null) {
                    return;
                }
                title.setText(NewsUtils.getNewsSourceNameLocalized(newsSource));

                // Category label rows have no subscribe/notification controls
                if (subscribeImage != null) {
                    subscribeImage.setImageResource(newsSource.getNewsSettings().isSourceEnabled()
                            ? R.drawable.ic_source_subscribed :
                            R.drawable.ic_source_unsubscribed);

                    boolean status = newsSource.getNewsSettings().isNotificationsEnabled();

                    // The global preference overrides the per-source flag: while it is off, every
                    // bell shows the unsubscribed icon.
                    if (!BNewsStandardPreferences.getInstance().getNewsNotificationsEnabled()) {
                        status = false;
                    }

                    notificationsSwitch.setImageResource(status ? R.drawable.ic_notification_subscribed : R.drawable.ic_notification_unsubscribed);
                    // The bell is disabled for unsubscribed sources, matching the early return in
                    // the fragment's notification toggle.
                    notificationsSwitch.setEnabled(newsSource.getNewsSettings().isSourceEnabled());

                    // Sources that cannot be disabled show the subscribe icon at half opacity and
                    // get no listener, so tapping that icon never toggles the subscription.
                    if (newsSource.isSourceCanBeDisabled()) {
                        subscribeImage.setAlpha(1.0f);
                        subscribeImage.setOnClickListener(this);
                    } else {
                        subscribeImage.setAlpha(0.5f);
                        subscribeImage.setOnClickListener(null);
                    }

                    notificationsSwitch.setOnClickListener(this);
                }
            }
        }
    }


}
