/*
 * Wraps the network-plus-Realm calls in lazy Singles, so each request runs only when subscribed to
 * and on whatever scheduler the caller picks. Each call that writes to the database opens its own
 * Realm from the application controller and closes it when done.
 */
package dk.alririo.coop.sales.openjobs.data;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.coop.sales.openjobs.data.dto.OpenJobsConfigurationDTO;
import dk.alririo.coop.sales.openjobs.data.dto.OpenJobsFilterSectionDTO;
import dk.alririo.coop.sales.openjobs.data.dto.OpenJobsItemDTO;
import dk.alririo.coop.sales.openjobs.data.models.OpenJobsItemModel;

import io.reactivex.rxjava3.core.Single;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class OpenJobsRepository
{
    @Inject
    public OpenJobsRepository() {}


    public Single<OpenJobsConfigurationDTO> getOpenJobsConfiguration( long featureId )
    {
        return Single.fromCallable(() -> {
            BaseApplicationController app = BaseApplicationController.getInstance();

            // try-with-resources closes the Realm even when the HTTP call throws; the exception
            // then reaches subscribers as an error.
            try( Realm realm = app.getRealm() )
            {
                return SyncWithDBOpenJobsManager.getConfiguration( app, realm, featureId);
            }
        } );
    }

    public Single<List<OpenJobsFilterSectionDTO>> getOpenJobsCategories( long featureId, HashMap<String,List<String>> selectedFilter )
    {
        // Unlike the other calls, this one goes straight to the network and writes nothing to
        // Realm.
        return Single.fromCallable(() -> SyncOpenJobsManager.getInstance().getOpenJobsCategories( featureId, selectedFilter));
    }

    public Single<FindResponse<OpenJobsItemDTO>> findOpenJobsItems( long featureId, FindRequest findRequest )
    {
        return Single.fromCallable( () -> {
            BaseApplicationController app = BaseApplicationController.getInstance();

            try( Realm realm = app.getRealm() )
            {
                //Call the api and get latest data
                FindResponse<OpenJobsItemDTO> response = SyncWithDBOpenJobsManager.findOpenJobsItems(app, realm, featureId, findRequest);

                //clean up in realm
                realm.executeTransaction( realm1 -> {
                    //clean up the databases
                    if( response.getResults() != null && !response.getResults().isEmpty() ) {
                        // Pruning happens only on the first page, offset 0. Later pages only add
                        // items. Example: if the first page returns ids 3 and 7, a stored row with
                        // id 5 is deleted.
                        if( findRequest.getOffset() == 0 ) {
                            Long[] ids = response.getResults().stream().map(OpenJobsItemDTO::getId).toArray(Long[]::new);
                            final RealmResults<OpenJobsItemModel> dbItemsToRemove = realm1.where(OpenJobsItemModel.class).not().in("id", ids).findAll();

                            if (dbItemsToRemove.size() > 0) {
                                dbItemsToRemove.deleteAllFromRealm();
                            }
                        }
                    }
                    else if( findRequest.getOffset() == 0 ) {
                        //We have not found any items, remove all elements from realm
                        realm1.where(OpenJobsItemModel.class).findAll().deleteAllFromRealm();
                    }
                });

                // The items were already saved by the sync manager before the pruning transaction;
                // the response is returned unchanged.
                return response;
            }
        } );
    }

    public Single<OpenJobsItemDTO> getOpenJobsItem(long featureId, long id)
    {
        return Single.fromCallable(() -> {
            BaseApplicationController app = BaseApplicationController.getInstance();

            try( Realm realm = app.getRealm() )
            {
                // If the server returns no item, this yields null, and a Single made with
                // fromCallable signals that to subscribers as a NullPointerException error.
                return SyncWithDBOpenJobsManager.getOpenJobsItem( app, realm, featureId, id );
            }
        });
    }
}
