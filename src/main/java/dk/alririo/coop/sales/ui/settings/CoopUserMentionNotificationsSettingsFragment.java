/*
 * Single-switch screen for mention notifications, where the stored preference decides what the
 * switch shows. A tap flips the value in TaggingPreferences, shows the new value on the switch and
 * saves it with a reused task. If the save fails, the preference is flipped back, the switch
 * follows it and an error dialog appears.
 */
package dk.alririo.coop.sales.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.preferences.TaggingPreferences;
import dk.alririo.common.tasks.SaveTaggingNotificationsTask;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.widgets.InfoDialog;
import dk.alririo.coop.sales.R;

public class CoopUserMentionNotificationsSettingsFragment extends BaseFragment implements View.OnClickListener {

    protected ImageButton leftButton;
    protected TextView titleField;
    protected SaveTaggingNotificationsTask saveNotificationsTask;

    /**
     * Arguments are empty and the instance is retained across configuration changes.
     */
    public static CoopUserMentionNotificationsSettingsFragment newInstance() {
        CoopUserMentionNotificationsSettingsFragment fragment = new CoopUserMentionNotificationsSettingsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        return fragment;
    }

    public Switch notificationsSwitch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.user_mention_notifications_settings_layout, container, false);

        notificationsSwitch = (Switch) view.findViewById(R.id.notificationsSwitch);
        this.leftButton = (ImageButton) view.findViewById(R.id.leftButton);
        this.titleField = (TextView) view.findViewById(R.id.titleField);

        // The switch starts from the stored value rather than from the layout default.
        final boolean isEnabled = TaggingPreferences.getInstance().getNotificationsEnabled();

        notificationsSwitch.setChecked(isEnabled);

        titleField.setText(R.string.settings_user_mention_label);

        leftButton.setImageResource(R.drawable.ic_arrow_back);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        notificationsSwitch.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.notificationsSwitch:
                // Uses the flipped stored value instead of the widget's own toggle, so after the
                // tap the switch shows what the preference holds.
                boolean isEnabled = TaggingPreferences.getInstance().switchNotificationsEnabled();
                notificationsSwitch.setChecked(isEnabled);
                saveNotifications();
                break;
        }
    }

    public void saveNotifications() {
        // The task is created once and reused; each save gets a new subscriber.
        if (saveNotificationsTask == null) {
            saveNotificationsTask = new SaveTaggingNotificationsTask();
        }
        saveNotificationsTask.execute(new SaveNotificationsSubscriber());
    }

    protected final class SaveNotificationsSubscriber extends DefaultSingleSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Flips the preference a second time to undo the tap. For example: stored true, the
            // tap sets false, the save fails, and this sets true again and checks the switch.
            notificationsSwitch.setChecked(TaggingPreferences.getInstance().switchNotificationsEnabled());
            onSaveNotificationsError(e);
        }

        @Override
        public void onSuccess(Boolean value) {
        }
    }

    /**
     * Protected so subclasses can replace the failure dialog.
     */
    protected void onSaveNotificationsError(Throwable throwable) {
        InfoDialog dialog = InfoDialog.newInstance(getString(R.string.general_error), "Could not save your changes", getString(R.string.btn_title_ok));
        showDialog(dialog);
    }
}
