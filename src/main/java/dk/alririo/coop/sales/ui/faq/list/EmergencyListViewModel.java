/*
 * Loads emergency-number entries for the shared FAQ list screen. loadQuestions stores the query
 * and publishes an empty success when the base validity check rejects it. Otherwise it raises the
 * loading flag and runs GetAndSyncEmergencyListTask, whose subscriber fills the shared list and
 * publishes it.
 */
package dk.alririo.coop.sales.ui.faq.list;

import android.app.Application;

import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.liveData.Resource;
import dk.alririo.coop.sales.data.tasks.GetAndSyncEmergencyListTask;
import dk.alririo.faqstandard.ui.faq.list.FAQListViewModel;
import dk.alririo.faqstandard.ui.faq.uiModel.FaqListUIModel;

import java.util.List;

public class EmergencyListViewModel extends FAQListViewModel {

    public EmergencyListViewModel(Application application) {
        super(application);
    }

    @Override
    public void loadQuestions(String query, Long faqParentCategoryId) {
        searchQuery = query;
        if (!isValidQuery()) {
            // A success with null data clears the displayed list and shows no error.
            faqItems.setValue(Resource.success(null));
            return;
        }
        dataIsLoading.setValue(true);
        new GetAndSyncEmergencyListTask(searchQuery)
                .execute(new LoadEmergencyNumbersSubscriber());
    }

    protected final class LoadEmergencyNumbersSubscriber extends DefaultSingleSubscriber<List<FaqListUIModel>> {

        @Override
        public void onSuccess(List<FaqListUIModel> result) {
            dataIsLoading.setValue(false);
            // The shared faqs list is cleared and refilled in place, so faqItems always emits the
            // same list instance.
            faqs.clear();
            faqs.addAll(result);
            faqItems.setValue(Resource.success(faqs));
        }

        @Override
        public void onError(Throwable e) {
            // The loading flag is reset before the base subscriber handles the error.
            dataIsLoading.setValue(false);
            super.onError(e);
        }
    }
}
