/*
 * Describes the FAQ entry on the home screen. The label, the normal and selected tab icons, the
 * feature id and the optional category ids are all passed to HomeItemModel. getFragment opens the
 * categories tab for this feature.
 */
package dk.alririo.faqstandard.ui.models;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.models.HomeItemModel;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.faqstandard.R;
import dk.alririo.faqstandard.ui.categories.FaqCategoriesTabFragment;

public class FaqHomeItemModel extends HomeItemModel {

    public FaqHomeItemModel(long featureId) {
        // Passes null when there are no category ids.
        this(featureId, null);
    }

    public FaqHomeItemModel(long featureId, long[] faqCategoryId) {
        super(BaseApplicationController.getInstance().getString(R.string.faq_label),
                R.drawable.ic_tab_faq,
                R.drawable.ic_tab_faq_selected,
                featureId,
                faqCategoryId);
    }


    @Override
    public BaseFragment getFragment() {
        // The long feature id is cast to int, which keeps only its low 32 bits.
        return FaqCategoriesTabFragment.newInstance((int) featureId);
    }

}
