/*
 * Looks up the first news category stored in Realm for the given feature id and converts it to a
 * DTO while the Realm is still open.
 */
package dk.alririo.coop.sales.data.tasks;

import dk.alririo.binewsstandard.models.NewsCategoryDTO;
import dk.alririo.binewsstandard.models.NewsCategoryModel;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.coop.sales.ApplicationController;

import io.realm.Realm;

import java.sql.SQLException;

public class FetchSuccessFactorsCategoryTask extends SingleUseCase<NewsCategoryDTO> {

    //region Fields
    private int newsFeatureId;
    //endregion

    //region Constructor
    public FetchSuccessFactorsCategoryTask(int newsFeatureId) {
        this.newsFeatureId = newsFeatureId;
    }
    //endregion

    //region SingleUseCase implementation
    @Override
    protected NewsCategoryDTO executeTask() throws SQLException {
        return getNewsCategory();
    }

    /**
     * findFirst returns null when no category has this featureId, and that null is passed straight
     * to NewsCategoryModel.toDTO.
     */
    private NewsCategoryDTO getNewsCategory() throws SQLException {

        // Query Realm
        try (Realm realm = ApplicationController.getInstance().getRealm()) {

            // Read success factors category
            NewsCategoryModel newsCategoryModel = realm.where(NewsCategoryModel.class)
                    .equalTo("featureId", newsFeatureId)
                    .findFirst();

            // Map to DTO
            return NewsCategoryModel.toDTO(newsCategoryModel);
        }
    }
}
