/*
 * Shows the plain settings screen. It inflates the settings layout, loads the current brand's logo
 * into the title without cropping, and sets the left button to a close icon. No click listener is
 * attached to that button here.
 */
package dk.alririo.biappstandard.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import dk.alririo.biappstandard.R;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.views.fragments.BaseFragment;

public class SettingsFragment extends BaseFragment {

    protected ImageButton leftButton;
    protected ImageView titleImageView;


    /**
     * Instantiates a new Settings fragment.
     *
     * @return the settings fragment
     */
    public static SettingsFragment newInstance() {
        SettingsFragment fragment = new SettingsFragment();
        Bundle args = new Bundle();
        // The arguments bundle is empty, and no value is read back from it in this class.
        fragment.setArguments(args);
        // Retain this fragment across configuration changes.
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.settings_layout, container, false);
        titleImageView = root.findViewById(R.id.titleImageView);
        leftButton = root.findViewById(R.id.leftButton);

        BrandDTO selectedBrand = BaseApplicationController.getInstance().getCurrentBrand();
        // With no brand selected, the title image keeps whatever the layout defines.
        if (selectedBrand != null) {
            ImageLoadUtils.loadImageToImageViewNoCrop(titleImageView, selectedBrand.logoUrl);
        }
        leftButton.setImageResource(R.drawable.ic_close);
        return root;
    }

    @Override
    protected String getScreenName() {
        // Screen name for this fragment, taken from a string resource.
        return getString(R.string.countly_settings_screen);
    }
}
