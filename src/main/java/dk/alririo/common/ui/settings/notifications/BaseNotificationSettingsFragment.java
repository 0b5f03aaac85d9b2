/*
 * Base fragment for notification settings screens: it inflates a layout with a toolbar, an
 * optional title and a RecyclerView. It reads feature and title IDs from the arguments, and wires
 * the back button. It then creates the list adapter with this fragment as listener and calls the
 * subclass's loadData to fill it. Saves report back through SaveNotificationsSubscriber, which
 * updates the row's notifications switch and calls the success or error hook.
 */
package dk.alririo.common.ui.settings.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bicommon.R;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.widgets.InfoDialog;
import dk.alririo.common.widgets.blocks.NotificationSettingsBlock;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

public abstract class BaseNotificationSettingsFragment extends BaseFragment implements NotificationSettingsBlock.Listener {

    protected static final String TITLE_RES_INT_EXTRA = "TITLE_RES_INT_EXTRA";
    protected static final String NAVIGATION_BAR_TITLE_RES_INT_EXTRA = "NAVIGATION_BAR_TITLE_RES_INT_EXTRA";

    protected static final String FEATURE_ID_EXTRA = "featureId";

    protected RecyclerView recyclerView;
    protected TextView titleTextView;
    protected NotificationsListAdapter listAdapter;

    protected int featureId;
    /**
     * Boxed so "no arguments" (null) can be told apart, though a present bundle without the key
     * still yields 0.
     */
    protected Integer titleResId;
    protected Integer navBarTitleResId = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView;
        // Subclasses may change the layout via getLayout, but it must contain the toolbar,
        // titleTextView and recyclerView IDs.
        contentView = inflater.inflate(getLayout(), container, false);

        toolbarComponent = contentView.findViewById(R.id.toolbar);
        titleTextView = contentView.findViewById(R.id.titleTextView);
        recyclerView = contentView.findViewById(R.id.recyclerView);

        // Must run before the title checks below, which read the IDs it sets.
        initData();

        if (navBarTitleResId != null && navBarTitleResId != 0) {
            setNavigationTitle(getResources().getString(navBarTitleResId));
        }

        if (titleResId != null && titleResId != 0) {
            // Title is shown only for a non-zero resource ID; a missing argument reads as 0 and
            // hides it.
            titleTextView.setText(titleResId);
            titleTextView.setVisibility(View.VISIBLE);
        } else {
            titleTextView.setVisibility(View.GONE);
        }

        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);

        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                // Assumes the fragment is attached to an activity when the back button is pressed.
                getActivity().onBackPressed();
            }

            @Override
            public void firstRightButtonAction() {

            }

            @Override
            public void secondRightButtonAction() {

            }
        });


        // The adapter is created and attached before loadData, because subclasses fill it through
        // listAdapter.setItems.
        initAdapter();
        recyclerView.addItemDecoration(new NotificationsListAdapter.SpaceItemDecoration(getContext()));
        recyclerView.setAdapter(listAdapter);

        loadData();
        return contentView;
    }

    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            featureId = bundle.getInt(FEATURE_ID_EXTRA);
            titleResId = bundle.getInt(TITLE_RES_INT_EXTRA);
            // Bundle.getInt returns 0 for absent keys, which is why callers test for both null and
            // 0.
            navBarTitleResId = bundle.getInt(NAVIGATION_BAR_TITLE_RES_INT_EXTRA);
        }
    }

    protected void initAdapter() {
        // Starts with no items and this fragment as listener for row callbacks.
        listAdapter = new NotificationsListAdapter(null, this);
    }

    @Override
    public void onItemClick(NotificationsListAdapter.Model item, View view) {

    }

    protected abstract void loadData();

    protected int getLayout() {
        return R.layout.base_notifications_settings_layout;
    }

    @Override
    protected void applyTheme() {
        super.applyTheme();
        // Relies on titleTextView having been found in onCreateView.
        FontUtils.applyNewFont(titleTextView, BIFont.Body_Bold);
        titleTextView.setTextColor(BIColor.generalText());
    }

    protected void displayModificationMessage(String message) {
        showToast(getContext(), message, Toast.LENGTH_SHORT);
    }

    /**
     * Empty hook; subclasses override it to react after a successful save.
     */
    protected void onSaveNotificationsSuccessful(NotificationsListAdapter.Model item, boolean enabled) {

    }

    protected void onSaveNotificationsError(Throwable throwable) {
        showDialog(InfoDialog.newInstance(getString(R.string.general_error), "Could not save your changes", getString(R.string.btn_title_ok)));
    }

    /**
     * Inner, non-static class so it can call this fragment's save hooks.
     */
    public final class SaveNotificationsSubscriber extends DefaultSingleSubscriber<Boolean> {
        private final NotificationsListAdapter.Model item;
        private final boolean enabled;

        public SaveNotificationsSubscriber(NotificationsListAdapter.Model item, boolean enabled) {
            this.item = item;
            this.enabled = enabled;
        }

        @Override
        public void onError(Throwable throwable) {
            super.onError(throwable);
            // Sets the switch to the opposite of the requested state, undoing the toggle when the
            // save fails.
            item.getNotificationsSwitchModel().setChecked(!enabled);
            onSaveNotificationsError(throwable);
        }

        @Override
        public void onSuccess(Boolean success) {
            item.getNotificationsSwitchModel().setChecked(enabled);
            onSaveNotificationsSuccessful(item, enabled);
        }
    }
}
