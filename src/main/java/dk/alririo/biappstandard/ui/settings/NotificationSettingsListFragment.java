/*
 * Shows the notification settings list when NotificationManagerUtils reports notifications
 * enabled, and otherwise a panel with a button that opens the system's notification page for this
 * app. initData picks one of the two panes. It runs once when the view is built and again when the
 * system settings screen returns with the matching request code, so turning notifications on there
 * swaps the panel for the list. A tap on a list row is passed to that row's SettingsItemModel. The
 * toolbar back button sends operation 28 to the activity controller.
 */
package dk.alririo.biappstandard.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.biappstandard.R;
import dk.alririo.biappstandard.interfaces.BIStandardsApplicationHandler;
import dk.alririo.biappstandard.ui.settings.adapter.SettingsListAdapter;
import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsItemModel;
import dk.alririo.biappstandard.utils.NotificationManagerUtils;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.blocks.ELongMixedButton;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import java.util.List;

public class NotificationSettingsListFragment extends BaseFragment implements SimpleListItemClick, View.OnClickListener {

    /**
     * Tags the launch of the system settings screen so onActivityResult can tell its return from
     * other results.
     */
    private static final int DEVICE_NOTIFICATION_SETTINGS_REQUEST_CODE = 1;

    protected RecyclerView recyclerView;
    protected SettingsListAdapter listAdapter;

    // Notifications not enabled
    protected View notificationsNotEnabledView;
    /**
     * Found in onCreateView and styled in applyTheme, so the view must exist before theming runs.
     */
    private TextViewComponent notificationsNotEnabledTitleTextView, notificationsNotEnabledDescriptionTextView,
            notificationsNotEnabledButtonDescriptionView;
    private ELongMixedButton notificationsNotEnabledButton;

    public static NotificationSettingsListFragment newInstance() {
        NotificationSettingsListFragment fragment = new NotificationSettingsListFragment();
        // The arguments bundle is empty; setRetainInstance(true) keeps this instance across
        // configuration changes.
        fragment.setArguments(new Bundle());
        fragment.setRetainInstance(true);
        return fragment;
    }

    protected int getLayout() {
        return R.layout.notifications_settings_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);

        // toolbarComponent is an inherited field and must be set before initListeners uses it.
        toolbarComponent = view.findViewById(R.id.toolbar);
        recyclerView = view.findViewById(R.id.recyclerView);

        notificationsNotEnabledView = view.findViewById(R.id.notificationsNotEnabledView);
        notificationsNotEnabledButton = view.findViewById(R.id.notificationsNotEnabledButton);
        notificationsNotEnabledButtonDescriptionView = view.findViewById(R.id.notificationsNotEnabledButtonDescriptionView);
        notificationsNotEnabledTitleTextView = view.findViewById(R.id.notificationsNotEnabledTitleTextView);
        notificationsNotEnabledDescriptionTextView = view.findViewById(R.id.notificationsNotEnabledDescriptionTextView);

        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);

        setNavigationTitle(getString(R.string.notificationsNavigationBarTitle));

        // Must follow the findViewById calls, since it uses the toolbar and the button found
        // above.
        initListeners();

        initData();

        return view;
    }

    private void initData() {
        // The check runs again on each call, so a change made in system settings shows up on
        // return.
        if (NotificationManagerUtils.areNotificationsEnabled()) {
            notificationsNotEnabledView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // The adapter gets this fragment as its click listener, which sends row taps to
            // onItemClick.
            listAdapter = initListAdapter(BIStandardsApplicationHandler.getInstance().getNotificationSettingsItemModel());
            recyclerView.setAdapter(listAdapter);
            recyclerView.addItemDecoration(new SettingsListAdapter.SpaceItemDecoration(getContext()));
        } else {
            // listAdapter is not assigned on this path, and the list stays hidden.
            notificationsNotEnabledView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    protected void initListeners() {
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                // 28: go back
                getActivityController().acceptOperation(28);
            }

            @Override
            public void firstRightButtonAction() {}

            @Override
            public void secondRightButtonAction() {}

        });

        // The fragment itself handles this click in onClick.
        notificationsNotEnabledButton.setOnClickListener(this);
    }

    @Override
    protected void applyTheme() {
        // The base theme is applied first, and the colours and fonts below then override it for
        // the disabled panel.
        super.applyTheme();

        notificationsNotEnabledTitleTextView.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(notificationsNotEnabledTitleTextView, BIFont.Caption1_Bold);

        notificationsNotEnabledDescriptionTextView.setTextColor(BIColor.colorSystem());
        FontUtils.applyNewFont(notificationsNotEnabledDescriptionTextView, BIFont.Caption2_Regular);

        notificationsNotEnabledButtonDescriptionView.setTextColor(BIColor.colorSystem());
        FontUtils.applyNewFont(notificationsNotEnabledButtonDescriptionView, BIFont.Caption2_Regular);

        notificationsNotEnabledButton.setLeftImage(R.drawable.ic_settings);
        notificationsNotEnabledButton.setText(getString(R.string.btn_title_settings));
        // The right arrow comes from the bicommon module's resources, not this module's R.
        notificationsNotEnabledButton.setRightImage(dk.alririo.bicommon.R.drawable.ic_arrow_right);
    }

    /**
     * Protected so a subclass can supply its own adapter over the same item list.
     */
    protected SettingsListAdapter initListAdapter(List<SettingsItemModel> itemList) {
        return new SettingsListAdapter(this, itemList);
    }

    @Override
    public void onItemClick(int position, View view) {
        // The row model decides its own action. The cast needs the host activity to be a
        // BaseActivity.
        SettingsItemModel listItemModel = listAdapter.getItem(position);
        listItemModel.onItemClick((BaseActivity) getActivity(), view);
    }

    @Override
    public void onItemLongClick(int position, View view) { }

    @Override
    public void onClick(View v) {
        // The id check keeps any other view using this listener from starting the settings screen.
        if (v.getId() == R.id.notificationsNotEnabledButton) {
            // ACTION_APP_NOTIFICATION_SETTINGS with EXTRA_APP_PACKAGE set to this package opens
            // the notification page for this app, not the general settings.
            startActivityForResult(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName()), DEVICE_NOTIFICATION_SETTINGS_REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not read; notification state is checked again through initData.
        if (requestCode == DEVICE_NOTIFICATION_SETTINGS_REQUEST_CODE) {
            initData();
        }
        // Super is called for every request code, including ours.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
