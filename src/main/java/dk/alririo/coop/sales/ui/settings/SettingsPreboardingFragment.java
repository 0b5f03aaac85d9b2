/*
 * Builds the preboarding settings screen, which has a back-arrow button, a brand logo in the title
 * and an embedded article-category list. onCreateView inflates the layout, wires the button to
 * this fragment's click handler and picks the logo. onViewCreated then places the nested list in
 * its container. onClick forwards a back-button tap to the activity controller.
 */
package dk.alririo.coop.sales.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;

import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.widgets.BrandImageButton;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.ui.articles.ArticleCategoryFragment;

public class SettingsPreboardingFragment extends BaseFragment implements View.OnClickListener {

    private BrandImageButton leftButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View destView = inflater.inflate(R.layout.settings_preboarding_layout, container, false);

        // The fragment is its own click listener, so every tap on this button goes to onClick
        // below.
        leftButton = destView.findViewById(R.id.leftButton);
        leftButton.setOnClickListener(this);

        leftButton.setImageResource(R.drawable.ic_arrow_back);

        ImageView titleImageView = destView.findViewById(R.id.titleImageView);
        BrandDTO currentBrand = ApplicationController.getInstance().getCurrentBrand();
        // When no brand is selected, the bundled app logo is shown instead of a remote image.
        if(currentBrand != null) {
            ImageLoadUtils.loadImageToImageViewNoCrop(titleImageView, currentBrand.logoUrl);
        } else {
            titleImageView.setImageResource(R.drawable.ic_app_logo);
        }

        return destView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs in onViewCreated because the target container only exists once onCreateView
        // has returned the inflated layout. The child fragment manager ties the nested list to
        // this fragment's lifecycle.
        FragmentTransaction childFragmentTransaction = getChildFragmentManager().beginTransaction();
        childFragmentTransaction.replace(R.id.selectBrandFragmentId,
                ArticleCategoryFragment.newInstance(getResources().getInteger(R.integer.feed_preboarding_id), false));
        childFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // The replacement is recorded on the child back stack, so popping that stack can undo it.
        childFragmentTransaction.addToBackStack(null);
        childFragmentTransaction.commit();
    }

    @Override
    public void onClick(View v) {
        // Only the left button is handled; clicks from any other view are ignored.
        switch (v.getId()) {
            case R.id.leftButton:
                getActivityController().acceptOperation(28);
                break;
        }
    }
}
