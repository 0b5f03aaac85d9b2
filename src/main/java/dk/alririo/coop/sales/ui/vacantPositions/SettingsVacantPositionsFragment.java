/*
 * Shell screen for vacant positions: a toolbar with a back arrow, a filter button and the brand
 * logo, plus a child fragment that holds the list. onCreateView wires the toolbar and hides the
 * share button, then onViewCreated places a VacantPositionsNewsListFragment into
 * filterVacantPositionsFragmentId through the child fragment manager. The back arrow hands
 * operation 28 to the activity controller, and the filter button opens
 * VacantPositionsFilterActivity.
 */
package dk.alririo.coop.sales.ui.vacantPositions;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.widgets.BrandImageButton;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.ui.vacantPositions.filter.VacantPositionsFilterActivity;

public class SettingsVacantPositionsFragment extends BaseFragment implements View.OnClickListener {

    private BrandImageButton leftButton;
    private BrandImageButton rightButton;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.settings_vacant_positions_layout, container, false);

        leftButton = view.findViewById(R.id.leftButton);
        rightButton = view.findViewById(R.id.rightButton);

        View shareButton = view.findViewById(R.id.shareButton);
        // The share button is hidden here, and onClick handles only the left and right buttons.
        shareButton.setVisibility(View.GONE);

        leftButton.setOnClickListener(this);
        leftButton.setImageResource(R.drawable.ic_arrow_back);
        rightButton.setOnClickListener(this);
        rightButton.setImageResource(R.drawable.ic_filter);

        ImageView titleImageView = view.findViewById(R.id.titleImageView);
        BrandDTO brand = ApplicationController.getInstance().getCurrentBrand();
        // Without a current brand, the app logo is shown instead.
        if (brand != null) {
            ImageLoadUtils.loadImageToImageViewNoCrop(titleImageView, brand.logoUrl);
        } else {
            titleImageView.setImageResource(R.drawable.ic_app_logo);
        }

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The child manager ties the list fragment to this fragment's lifecycle rather than to the
        // activity's.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = VacantPositionsNewsListFragment.newInstance();
        // replace removes any fragment already in the container before it adds the new list
        // instance.
        fragmentTransaction.replace(R.id.filterVacantPositionsFragmentId, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.leftButton) {
            // The back arrow does not finish anything itself; it passes operation code 28 to the
            // activity controller.
            getActivityController().acceptOperation(28);
        } else if (id == R.id.rightButton) {
            // The filter opens as a separate activity; the embedded list reloads in its own
            // onResume when this screen returns.
            startActivity(new Intent(getContext(), VacantPositionsFilterActivity.class));
        }
    }
}
