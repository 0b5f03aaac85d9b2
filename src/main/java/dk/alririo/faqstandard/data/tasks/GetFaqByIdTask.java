/*
 * Fetches one FAQ from the server and turns it into a list-row UI model. When offline, or when the
 * request fails, it returns null. In that case it does not fall back to Realm, although a
 * successful fetch is still saved there. The Realm is opened in try-with-resources, so it is
 * closed once the sync call returns.
 */
package dk.alririo.faqstandard.data.tasks;

import dk.alririo.bmp.bicore.utils.Utils;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.faqstandard.data.FaqSyncManager;
import dk.alririo.faqstandard.data.tasks.DTO.FaqCategoryDTO;
import dk.alririo.faqstandard.data.tasks.DTO.FaqDto;
import dk.alririo.faqstandard.ui.faq.uiModel.FaqListUIModel;

import io.realm.Realm;

public class GetFaqByIdTask extends SingleUseCase<FaqListUIModel> {

    private Long faqId;
    private int featureId;

    public GetFaqByIdTask(Long faqId, int featureId) {

        this.faqId = faqId;
        this.featureId = featureId;
    }

    public void setFaqId(Long faqId) {
        this.faqId = faqId;
    }

    public void setFeatureId(int featureId) {
        this.featureId = featureId;
    }

    @Override
    protected FaqListUIModel executeTask() {
        FaqListUIModel ret = null;
        boolean isOnline = Utils.getInstance().getInternetConnection(BaseApplicationController.getInstance().getApplicationContext());
        if (isOnline) {
            try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
                FaqDto faq = FaqSyncManager.getFaqById(realm, featureId, faqId);
                // The request yields null on HTTP errors or an empty response
                if (faq != null) {
                    FaqCategoryDTO category = faq.getCategoryDTO();
                    // When the FAQ has no category, both the category name and the category id are
                    // null.
                    ret = new FaqListUIModel(faq.getId(), faq.getQuestion(), faq.getAnswer(), category != null ? category.getName() : null, category != null ? Long.valueOf(category.getId()) : null);
                }

            }

        }
        return ret;
    }
}
