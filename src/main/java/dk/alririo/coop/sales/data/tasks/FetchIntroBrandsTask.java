/*
 * Reads brands from Realm and returns detached copies. When includeFavourite is false it keeps
 * only non-favourite brands whose name is not COOP in any letter case; when true it returns every
 * brand.
 */
package dk.alririo.coop.sales.data.tasks;

import dk.alririo.common.data.models.BIBrand;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.coop.sales.ApplicationController;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

/**
 * class used to retrieve and filter BIBrands list
 */

public class FetchIntroBrandsTask extends SingleUseCase<List<BIBrand>> {

    //region Fields
    private Boolean includeFavourite;
    //endregion

    //region Constructor
    public FetchIntroBrandsTask(Boolean includeFavourite) {
        this.includeFavourite = includeFavourite;
    }
    //endregion

    //region SingleUseCase implementation
    @Override
    protected List<BIBrand> executeTask() throws Exception {

        try (Realm realm = ApplicationController.getInstance().getRealm()) {
            RealmQuery<BIBrand> query = realm.where(BIBrand.class);

            // includeFavourite is a boxed Boolean, so a null value throws here on unboxing.
            if (!includeFavourite) {
                query.equalTo("isFavourite", includeFavourite)
                        .and().notEqualTo("name", "COOP", Case.INSENSITIVE);
            }
            // copyFromRealm detaches the objects so they stay usable after the try closes the
            // Realm.
            return realm.copyFromRealm(query.findAll());
        }
    }
    //endregion
}
