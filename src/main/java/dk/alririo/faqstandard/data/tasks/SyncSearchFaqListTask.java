/*
 * Searches the FAQ items of one feature through SyncFaqManager and turns each hit into a
 * FaqListUIModel, ordered by question title without regard to case. Without an internet connection
 * nothing is searched and the result is an empty list, not null. The query and feature id come
 * from the constructor and can be replaced through the setters before the task runs.
 */
package dk.alririo.faqstandard.data.tasks;

import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.bmp.bicore.utils.Utils;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.faqstandard.data.SyncFaqManager;
import dk.alririo.faqstandard.data.tasks.DTO.FaqCategoryDTO;
import dk.alririo.faqstandard.data.tasks.DTO.FaqItemDTO;
import dk.alririo.faqstandard.ui.faq.uiModel.FaqListUIModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A task that searches the faq list
 */
public class SyncSearchFaqListTask extends SingleUseCase<List<FaqListUIModel>> {

    private String searchQuery;

    private long featureId;

    public SyncSearchFaqListTask(String searchQuery, long featureId) {
        this.searchQuery = searchQuery;
        this.featureId = featureId;
    }

    protected List<FaqListUIModel> executeTask() throws HTTPException {
        // Created before the connection check so that the offline path still returns an empty,
        // non-null list.
        List<FaqListUIModel> faqListUIModels = new ArrayList<>();
        /* refresh data from online server */
        if (Utils.getInstance().getInternetConnection(BaseApplicationController.getInstance().getApplicationContext())) {
            /* get list of found faq item dtos */
            List<FaqItemDTO> searchFaqItems = SyncFaqManager.getInstance().getSearchFaqList(featureId, searchQuery);
            for (FaqItemDTO item : searchFaqItems) {
                FaqCategoryDTO category = item.getCategory();
                Long categoryId = null;
                // Each model gets the item id, the title, an empty string in the third position,
                // and the category's name and id. Both of the last two are null when the item has
                // no category.
                faqListUIModels.add(new FaqListUIModel(item.getId(), item.getTitle(),
                        "", (category != null) ? category.getName() : null, (category != null) ? category.getId() : categoryId));
            }
            // Case is ignored, so "apple" sorts before "Banana", although a plain compareTo would
            // put "Banana" first.
            Collections.sort(faqListUIModels, (o1, o2) -> (o1.getQuestionTitle()).compareToIgnoreCase(o2.getQuestionTitle()));
        }
        return faqListUIModels;
    }

    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }
}
