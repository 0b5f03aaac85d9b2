/*
 * Drives the open-jobs list. It builds a paged server request from the saved filters, sends it
 * through the repository on an IO thread, and reports loading, empty and error states on the main
 * thread. The rows shown come from a local Realm query sorted with the same keys as the server
 * ordering. The response handler does not touch the entries; it only updates the paging flag and
 * the state values. Changing the saved filters invalidates the local query.
 */
package dk.alririo.coop.sales.openjobs.ui.list;

import android.app.Application;

import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.requests.conditions.OrderByConditionRequest;
import dk.alririo.common.data.api.requests.conditions.WhereConditionRequest;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.views.baseFindList.BaseRealmFindItemsViewModel;
import dk.alririo.coop.sales.openjobs.data.OpenJobsRepository;
import dk.alririo.coop.sales.openjobs.data.models.OpenJobsItemModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OpenJobsItemsViewModel extends BaseRealmFindItemsViewModel<OpenJobsItemModel> {

    @Inject
    public OpenJobsRepository openjobsRepository;

    /**
     * Maps a field name to the values it may take; a null or empty list adds no condition.
     */
    private HashMap<String, List<String>> savedFilters;

    @Inject
    public OpenJobsItemsViewModel(Application application) {
        super(application);
    }

    @Override
    protected RealmResults<OpenJobsItemModel> updateFilteredListResults() {
        RealmQuery<OpenJobsItemModel> query = this.realm.where(OpenJobsItemModel.class);

        //Apply sort
        query.sort(new String[]{"sortOrder", "publishDate", "id"},
                new Sort[]{Sort.ASCENDING, Sort.DESCENDING, Sort.DESCENDING});

        return query.findAll();
    }

    @Override
    public void findItems(int offset, String query) {
        // The batch starts at the given offset and holds up to BATCH_SIZE items.
        final FindRequest.Builder requestBuilder = new FindRequest.Builder(offset, BATCH_SIZE);

        //Build filter conditions
        List<WhereConditionRequest> whereConditions = new ArrayList<>();

        if (this.savedFilters != null) {
            for (Map.Entry<String, List<String>> entry : this.savedFilters.entrySet()) {
                if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                    // Example: {status: [open, draft], region: []} yields one condition, status In
                    // [open, draft], and the region entry is skipped; conditions follow the map's
                    // iteration order.
                    whereConditions.add(new WhereConditionRequest.In(entry.getKey(), entry.getValue().toArray(new String[0])));
                }
            }
        }
        requestBuilder.where(whereConditions);

        // Uses the same keys and directions as the local Realm sort: sortOrder ascending,
        // publishDate and id descending.
        requestBuilder.orderBy(Arrays.asList(new OrderByConditionRequest("sortOrder", true, 0),
                new OrderByConditionRequest("publishDate", false, 0),
                new OrderByConditionRequest("id", false, 1)));

        // Kept in the inherited findRequest field, which the repository call below reads.
        this.findRequest = requestBuilder.build();

        this.loadingListData.setValue(Resource.loading());
        // featureId is inherited and set from the fragment arguments; the subscription joins
        // disposables so it is disposed along with them.
        this.disposables.add(this.openjobsRepository.findOpenJobsItems(featureId, findRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            // Example: offset 20 with 20 results and a total of 45 gives 40 < 45,
                            // so more can load; with a total of 40 it is false.
                            this.canLoadMore = response.getRequestOffset() + response.getResults().size() < response.getTotal();

                            // Emptiness is judged from the current entriesList, not from the
                            // response size.
                            this.emptyListData.setValue(this.entriesList.size() <= 0);
                            this.loadInProgress.setValue(false);
                            this.loadingListData.setValue(Resource.success(true));

                        },
                        error -> {

                            // On failure canLoadMore keeps its previous value and the error
                            // carries a fixed message.
                            this.emptyListData.setValue(this.entriesList.size() <= 0);
                            this.loadInProgress.setValue(false);
                            this.loadingListData.setValue(Resource.error("Invalid data"));
                        }
                )
        );
    }

    public void setSavedFilters(HashMap<String, List<String>> savedFilters) {
        // Keeps the caller's map by reference, so later changes to it show up in the next
        // findItems.
        this.savedFilters = savedFilters;

        this.invalidateListQuery();
    }

    public HashMap<String, List<String>> getSavedFilters() {
        return this.savedFilters;
    }

}
