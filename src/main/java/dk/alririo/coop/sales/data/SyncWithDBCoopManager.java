/*
 * Combines SyncCoopManager's HTTP calls with Realm writes and UserPreferences. Permissions and
 * brands are fetched first and then replaced wholesale inside one transaction, so a failed request
 * leaves the stored rows untouched. getUserBrands keeps the selected brand across that replace by
 * matching its name. getIsManagerUser derives the manager flag from the RAP item, and
 * saveUserBrand posts the choice before moving the isSelected flag in Realm.
 */
package dk.alririo.coop.sales.data;

import android.content.Context;

import dk.alririo.bmp.bicore.httpclient.HTTPException;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.dto.RoleEntityPermissionDTO;
import dk.alririo.coop.sales.data.models.RoleEntityPermissionModel;
import dk.alririo.coop.sales.data.models.UserBrandsModel;
import dk.alririo.coop.sales.preferences.UserPreferences;
import dk.alririo.coop.sales.shifts.data.SyncRapManager;
import dk.alririo.coop.sales.shifts.data.dto.RapItemDTO;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * Coop specific DBSync operations
 */
public class SyncWithDBCoopManager {

    public static void getUserPermissions(Context context, Realm realm, int businessId, String entityType, String entityId) throws HTTPException {


        // The request runs before the transaction, so an HTTPException leaves the old permissions
        // in place.
        List<RoleEntityPermissionDTO> roleEntityPermissionDTOList = new SyncCoopManager().getUserPermissions(context,
                businessId, entityType, entityId);

        // Delete and insert share one transaction, so other readers see either the old permission
        // rows or the new ones, never an empty table.
        realm.executeTransaction(realm1 -> {
            //clear all user permissions
            realm1.where(RoleEntityPermissionModel.class).findAll().deleteAllFromRealm();
            //now add new objects to the db
            RoleEntityPermissionModel.fromDTO(context,
                    realm, roleEntityPermissionDTOList);
        });

    }

    public static void getUserBrands(Context context, Realm realm) throws HTTPException {
        List<String> brands = new SyncCoopManager().getUserBrands(context);

        realm.executeTransaction(realm1 -> {
            // The selected brand's name is read before the delete, because the deleted object can
            // no longer be read afterwards.
            String selectedBrandName = null;
            UserBrandsModel selectedBrand = realm1.where(UserBrandsModel.class)
                    .equalTo("isSelected", true)
                    .findFirst();
            if (selectedBrand != null) {
                selectedBrandName = selectedBrand.getName();
            }

            realm1.where(UserBrandsModel.class).findAll().deleteAllFromRealm();
            UserBrandsModel.fromDTO(realm, brands);

            // If no brand was selected, or its name is not in the new list, no brand is re-marked
            // here.
            if (selectedBrandName != null) {
                UserBrandsModel updatedSelectedBrand = realm1.where(UserBrandsModel.class)
                        .equalTo("name", selectedBrandName)
                        .findFirst();

                if (updatedSelectedBrand != null) {
                    updatedSelectedBrand.setSelected(true);
                    realm1.copyToRealmOrUpdate(updatedSelectedBrand);
                }
            }
        });
    }

    /**
     * A RAP item with a non-empty news title stores true as the manager flag. A null item, null
     * news, or a null or empty title stores false.
     */
    public static void getIsManagerUser() throws HTTPException {
        Context applicationContext = BaseApplicationController.getInstance().getBaseContext();
        int rapFeatureId = applicationContext.getResources().getInteger(R.integer.rap_feature_id);
        RapItemDTO rapItemDTO = SyncRapManager.getInstance()
                .getRapItem(rapFeatureId);
        if (rapItemDTO != null && rapItemDTO.rapNews != null && rapItemDTO.rapNews.getTitle() != null && !rapItemDTO.rapNews.getTitle().isEmpty()) {
            //Mhr
            UserPreferences.getInstance().setIsManager(true);
        } else {
            //Not mhr
            UserPreferences.getInstance().setIsManager(false);
        }
    }

    public static List<UserBrandsModel> getUserBrandsFromDB() {
        BaseApplicationController applicationContext = BaseApplicationController.getInstance();
        // A one-element array lets the lambda assign the query result, because lambdas cannot
        // reassign local variables.
        RealmResults<UserBrandsModel>[] result = new RealmResults[1];
        try (Realm realm = applicationContext.getRealm()) {
            realm.executeTransaction(realm1 ->
                    result[0] = realm1.where(UserBrandsModel.class).findAll());
            // copyFromRealm detaches the rows, which is needed because the Realm is closed when
            // the try block exits.
            return realm.copyFromRealm(result[0]);
        }
    }

    public static String saveUserBrand(String brand) throws HTTPException {
        // The server call comes first; if it throws, the Realm selection stays unchanged.
        String result = SyncCoopManager.saveUserBrand(brand);
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            realm.executeTransaction(realm1 -> {
                UserBrandsModel selectedBrand = realm1.where(UserBrandsModel.class)
                        .equalTo("isSelected", true)
                        .findFirst();

                // The current selection is cleared first. If brand is not stored in Realm, no
                // brand is selected afterwards; choosing the already selected brand clears it and
                // then sets it again.
                if (selectedBrand != null) {
                    selectedBrand.setSelected(false);
                    realm1.copyToRealmOrUpdate(selectedBrand);
                }

                UserBrandsModel updatedSelectedBrand = realm1.where(UserBrandsModel.class)
                        .equalTo("name", brand)
                        .findFirst();

                if (updatedSelectedBrand != null) {
                    updatedSelectedBrand.setSelected(true);
                    realm1.copyToRealmOrUpdate(updatedSelectedBrand);
                }
            });

            return result;
        }
    }

}
