/*
 * Shows a list of settings rows for one parent menu id, taken from BIStandardsApplicationHandler.
 * newInstance packs title, screen name, optional parent id and logout flag into the arguments.
 * onCreate unpacks them, and onCreateView builds the list from them. When the flag is set, a
 * logout row also appears, showing version text and sending GO_TO_LOGOUT to the host. Row taps go
 * to the row's SettingsItemModel, and the toolbar back button sends operation 28.
 */
package dk.alririo.biappstandard.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.biappstandard.R;
import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.biappstandard.interfaces.BIStandardsApplicationHandler;
import dk.alririo.biappstandard.ui.settings.adapter.SettingsListAdapter;
import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsItemModel;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.blocks.ListRowBlock;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import java.util.List;

public class SettingsListFragment extends BaseFragment implements SimpleListItemClick {

    /**
     * Argument keys shared by newInstance and onCreate; the navigation title goes under a separate
     * literal key.
     */
    public static final String SCREEN_NAME_KEY = "SCREEN_NAME_KEY";
    public static final String PARENT_MENU_ID_KEY = "PARENT_MENU_ID_KEY";
    public static final String SHOW_LOGOUT_KEY = "SHOW_LOGOUT_KEY";

    protected TextView titleTextView;
    protected RecyclerView recyclerView;
    protected SettingsListAdapter listAdapter;
    private String screenName;
    /**
     * An Integer so a missing parent id stays null, and null is what is then passed to
     * getSettingsItemModel.
     */
    private Integer parentMenuId;
    private boolean showLogout;

    public static SettingsListFragment newInstance(String navigationTitle, String screenName, Integer parentMenuId) {
        // This overload leaves the logout row hidden.
        return newInstance(navigationTitle, screenName, parentMenuId, false);
    }

    public static SettingsListFragment newInstance(String navigationTitle, String screenName, Integer parentMenuId, boolean showLogout) {
        SettingsListFragment fragment = new SettingsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("NAVIGATION_TITLE_KEY", navigationTitle);
        bundle.putString(SCREEN_NAME_KEY, screenName);
        bundle.putBoolean(SHOW_LOGOUT_KEY, showLogout);

        // A Bundle cannot hold a null int, so the key is left out and onCreate then leaves
        // parentMenuId null.
        if (null != parentMenuId) {
            bundle.putInt(PARENT_MENU_ID_KEY, parentMenuId);
        }

        fragment.setArguments(bundle);
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        // With no arguments the defaults remain: null screenName, null parentMenuId, showLogout
        // false.
        if (null != args) {
            screenName = args.getString(SCREEN_NAME_KEY);

            // getInt returns 0 for a missing key, so containsKey is what tells absent from 0:
            // newInstance with null leaves no key and parentMenuId stays null, while 0 stores the
            // key and gives 0.
            if (args.containsKey(PARENT_MENU_ID_KEY)) {
                parentMenuId = args.getInt(PARENT_MENU_ID_KEY);
            }

            // getBoolean gives false when the key is absent.
            showLogout = args.getBoolean(SHOW_LOGOUT_KEY);
        }
    }

    protected int getLayout() {
        return R.layout.settings_list_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);

        toolbarComponent = view.findViewById(R.id.toolbar);
        titleTextView = view.findViewById(R.id.titleTextView);
        recyclerView = view.findViewById(R.id.recyclerView);

        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);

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

        // The title view is always hidden here, though applyTheme still styles it.
        titleTextView.setVisibility(View.GONE);

        // Relies on onCreate having already read parentMenuId from the arguments, which the
        // fragment lifecycle ensures.
        listAdapter = initListAdapter(BIStandardsApplicationHandler.getInstance().getSettingsItemModel(parentMenuId));
        recyclerView.setAdapter(listAdapter);
        recyclerView.addItemDecoration(new SettingsListAdapter.SpaceItemDecoration(getContext()));

        // Both views exist in the layout whatever the flag is, and only their visibility changes
        // below.
        View logoutDivider = view.findViewById(R.id.logoutDivider);
        ListRowBlock logRowComponent = view.findViewById(R.id.logRowComponent);

        if(showLogout) {
            logoutDivider.setVisibility(View.VISIBLE);
            logRowComponent.setVisibility(View.VISIBLE);
            logRowComponent.setLeftImage(R.drawable.ic_settings_logout);
            logRowComponent.setLeftText(getString(R.string.burgerMenuLogout));
            logRowComponent.setBurgerMenuRowListener(() -> {
                // SettingsActivity handles GO_TO_LOGOUT by asking for confirmation before logging
                // out. Under another host the id falls to that host's handling.
                getActivityController().acceptOperation(SettingsActivity.GO_TO_LOGOUT);
            });
            // The format resource combines the version name, the version code turned into a
            // string, and getEmpactVersion.
            String currentVersionText = getString(R.string.settings_list_current_version_and_build,
                    StandardApplicationController.getInstance().getAppVersionName(),
                    String.valueOf(AppUtils.getAppVersionCode()),
                    StandardApplicationController.getInstance().getEmpactVersion());

            // The version text sits on the right side of the logout row.
            logRowComponent.setRightType(ListRowBlock.ActionType.TEXT_VIEW, currentVersionText);
        } else {
            logoutDivider.setVisibility(View.GONE);
            logRowComponent.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    protected void applyTheme() {
        // Base theming runs first; the title colours and font here are applied over it.
        super.applyTheme();

        titleTextView.setTextColor(BIColor.generalText());
        titleTextView.setBackgroundColor(BIColor.generalBackground());
        FontUtils.applyNewFont(titleTextView, BIFont.Body_Bold);
    }

    /**
     * Protected so a subclass can supply a different adapter for the same item list.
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
    protected String getScreenName() {
        // Comes from the arguments and is null when none were given.
        return screenName;
    }

}
