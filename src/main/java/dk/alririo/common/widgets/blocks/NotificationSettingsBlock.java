/*
 * Turns a notifications model into a titled settings block with up to two switch rows and sends
 * their events back to a Listener together with that model. setData fills in the title and
 * description. It then adds a subscription row and a notification row, each only when its switch
 * model is present, and passes the list and settingsRowBlockListener to the parent class. The
 * string identifiers given to the rows are what settingsRowBlockListener matches on to choose the
 * callback.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.settings.notifications.NotificationsListAdapter;

import java.util.ArrayList;
import java.util.List;

public class NotificationSettingsBlock extends SettingsMultipleRowsBlock {


    public NotificationSettingsBlock(Context context) {
        super(context);
    }

    public NotificationSettingsBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotificationSettingsBlock(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NotificationSettingsBlock(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    public interface Listener {
        void onItemClick(NotificationsListAdapter.Model model, View view);
        void onNotificationsChange(NotificationsListAdapter.Model model, boolean isChecked);
        void onSubscribeChange(NotificationsListAdapter.Model model, boolean isChecked);
    }

    private NotificationsListAdapter.Model data;

    public void setData(NotificationsListAdapter.Model data) {
        this.data = data;
        // A null model is stored but returns before any row is rebuilt, so the block keeps
        // whatever it showed before.
        if (data == null) {
            return;
        }
        setTitle(data.getTitle());
        setDescription(data.getDescription());


        // The order here is the order handed to the parent: the subscription row first, then the
        // notification row.
        List<SettingsRowBlockSwitch.SettingsRowBlockSwitchData> switchesList = new ArrayList<>();

        // sub switch:
        NotificationsListAdapter.SwitchModel subswitch = data.getSubscriptionSwitchModel();
        if (subswitch != null) {
            SettingsRowBlockSwitch.SettingsRowBlockSwitchData ssw = new SettingsRowBlockSwitch.SettingsRowBlockSwitchData();
            // Must match the literal checked in onSwitchChange; the same holds for "notification"
            // below.
            ssw.uniqueIdentifier = "subscription";
            ssw.leftImage = null;
            ssw.switchTitle = getResources().getString(R.string.burgerMenuSubscribeLabel);
            ssw.switchEnabled = subswitch.isEnabled();
            ssw.switchChecked = subswitch.isChecked();
            switchesList.add(ssw);
        }

        // notification switch:
        NotificationsListAdapter.SwitchModel notificationswitch = data.getNotificationsSwitchModel();
        if (notificationswitch != null) {
            SettingsRowBlockSwitch.SettingsRowBlockSwitchData ssw = new SettingsRowBlockSwitch.SettingsRowBlockSwitchData();
            ssw.uniqueIdentifier = "notification";
            ssw.leftImage = null;
            ssw.switchTitle = getResources().getString(R.string.burgerMenuNotificationLabel);
            ssw.switchEnabled = notificationswitch.isEnabled();
            ssw.switchChecked = notificationswitch.isChecked();
            switchesList.add(ssw);
        }


        super.setData(switchesList, settingsRowBlockListener);

    }

    public NotificationsListAdapter.Model getData() {
        return data;
    }

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks pass the data field as it is when the event fires, so a later setData changes
     * which model is reported.
     */
    protected SettingsRowBlockSwitch.Listener settingsRowBlockListener = new SettingsRowBlockSwitch.Listener() {
        @Override
        public void onSwitchChange(CompoundButton buttonView, String uniqueIdentifier, boolean isChecked) {
            // handle change for notification and subscription
            if ("notification".equals(uniqueIdentifier)) {
                if (listener != null) {
                    listener.onNotificationsChange(data, isChecked);
                }
            } else if ("subscription".equals(uniqueIdentifier)) {
                if (listener != null) {
                    listener.onSubscribeChange(data, isChecked);
                }
            }
        }

        @Override
        public void onClick(View view, String uniqueIdentifier) {
            // Row clicks ignore the identifier and report the whole model.
            if (listener != null) {
                listener.onItemClick(data, view);
            }
        }
    };

    public enum SubscriptionOffThenSetNotification {
        NOTIFICATION_NOT_VISIBLE,
        NOTIFICATION_OFF,
        NONE
    }


}
