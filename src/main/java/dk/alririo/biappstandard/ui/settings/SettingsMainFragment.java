/*
 * Builds the main settings screen. It shows the brand logo, a close button, a list of settings
 * items and a version footer. The list items come from the application's standard handler, which
 * requires the application to implement IBIStandardApplication. Row clicks are passed to the
 * clicked item model together with the host activity, which must be a SettingsActivity. The close
 * button and the version footer send operation codes to the activity controller rather than acting
 * themselves.
 */
package dk.alririo.biappstandard.ui.settings;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.biappstandard.R;
import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.biappstandard.interfaces.IBIStandardApplication;
import dk.alririo.biappstandard.ui.settings.adapter.SettingsListAdapter;
import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsItemModel;
import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import java.util.List;
import java.util.Locale;

/**
 * The type Settings fragment.
 */
public class SettingsMainFragment extends BaseFragment implements SimpleListItemClick {

    protected ImageButton leftButton;
    protected RecyclerView recyclerView;
    /**
     * Kept as a field so onItemClick can look up the model at a position. It is null until
     * onCreateView has run.
     */
    protected SettingsListAdapter listAdapter;
    protected ImageView titleImageView;

    protected TextView versionText;
    protected View logVersionContainer;

    /**
     * Set in onCreateView from the user preferences, with true passed as the second argument.
     */
    protected boolean isPublicUser;


    /**
     * Instantiates a new Settings fragment.
     *
     * @return the settings fragment
     */
    public static SettingsMainFragment newInstance() {
        SettingsMainFragment fragment = new SettingsMainFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);

        // Retain this fragment across configuration changes.
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.settings_main_layout, container, false);
        titleImageView = root.findViewById(R.id.titleImageView);
        leftButton = root.findViewById(R.id.leftButton);

        recyclerView = root.findViewById(R.id.recyclerView);

        versionText = root.findViewById(R.id.versionText);
        logVersionContainer = root.findViewById(R.id.logVersionContainer);

        BrandDTO selectedBrand = BaseApplicationController.getInstance().getCurrentBrand();
        if (selectedBrand != null) {
            ImageLoadUtils.loadImageToImageViewNoCrop(titleImageView, selectedBrand.logoUrl);
        }
        leftButton.setImageResource(R.drawable.ic_close);
        // Operation codes are passed through to the activity controller as they are. 40 and
        // GO_TO_LOGOUT must match what that controller accepts.
        leftButton.setOnClickListener(view -> getActivityController().acceptOperation(40));


        // Logout is requested only by tapping this version footer, not by any list row.
        logVersionContainer.setOnClickListener(view -> getActivityController().acceptOperation(SettingsActivity.GO_TO_LOGOUT));

        isPublicUser = BIAuthentificationUserPreferences.getInstance().isPublicUserEnabled(getContext(), true);
        // Subclasses can override initListAdapter to supply a different adapter for the same item
        // list.
        listAdapter = initListAdapter(((IBIStandardApplication) BaseApplicationController.getInstance()).getStandardApplicationHandler().getSettingsItemModel(null));
        recyclerView.setAdapter(listAdapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(),
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider));
        recyclerView.addItemDecoration(itemDecoration);
        // Stays empty if the package lookup fails, so the footer then shows no text.
        String versionAndBuild = "";
        try {
            PackageInfo pInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            // The format receives, in order, the version name, the version code turned into text
            // (45 becomes "45"), and the value from getEmpactVersion.
            versionAndBuild = String.format(Locale.getDefault(), getString(R.string.settings_list_current_version_and_build), pInfo.versionName, pInfo.versionCode + "", StandardApplicationController.getInstance().getEmpactVersion());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionText.setText(versionAndBuild);
        return root;
    }

    /**
     * Instantiates the list adapter
     *
     * @param settingsList the settings list
     * @return the settings list adapter
     */
    protected SettingsListAdapter initListAdapter(List<SettingsItemModel> settingsList) {
        return new SettingsListAdapter(this, settingsList);
    }


    @Override
    public void onItemLongClick(int position, View view) {

    }

    @Override
    public void onItemClick(int position, View view) {
        // The host activity is cast to SettingsActivity, so hosting this fragment elsewhere throws
        // ClassCastException when a row is clicked.
        listAdapter.getItem(position).onItemClick(((SettingsActivity) getActivity()), view);
    }

    @Override
    protected String getScreenName() {
        // Screen name for this fragment, taken from a string resource.
        return getString(R.string.tpa_burger_screen);
    }
}
