/*
 * Switches the user's favourite brand in Realm and updates the news sources and colours tied to
 * it. Inside one transaction it clears the old favourite and adjusts that brand's sources, then
 * marks the brand named by brandName as favourite and saves it to UserPreferences and the
 * ApplicationController. It also forces that brand's sources on and recolours the preboarding
 * feed's source models with the brand colour. brandName must be set through the constructor or
 * setBrandName before execution.
 */
package dk.alririo.coop.sales.data.tasks;

import dk.alririo.binewsstandard.models.NewsCategoryModel;
import dk.alririo.binewsstandard.models.NewsSourceModel;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.data.models.BIBrand;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.preferences.UserPreferences;
import dk.alririo.coop.sales.utils.AppConstants;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.List;

public class SaveFavouriteBrandTask extends SingleUseCase<Boolean> {

    private String brandName;

    public void setBrandName(String brand){
        this.brandName = brand;
    }

    public SaveFavouriteBrandTask(){

    }

    public SaveFavouriteBrandTask(String brandName){
        this.brandName = brandName;
    }

    @Override
    protected Boolean executeTask() throws Exception {
        try (Realm realm = ApplicationController.getInstance().getRealm()) {

            realm.executeTransaction(realm1 -> {

                BIBrand previousFavouriteBrand = realm1.where(BIBrand.class).equalTo("isFavourite", true).findFirst();
                if (previousFavouriteBrand != null) {
                    //Get existing sources
                    List<BINewsSource> previousFavouriteBrandSources = realm1.where(BINewsSource.class).contains("keyValues", AppConstants.brandMatchStart + previousFavouriteBrand.realmGet$name() + AppConstants.brandMatchEnd).findAll();
                    if (previousFavouriteBrandSources != null) {
                        for (BINewsSource source : previousFavouriteBrandSources) {
                            //Disable the source, unless the previous brand is Coop
                            if(previousFavouriteBrand.realmGet$displayName().equals("Coop")){
                                source.getNewsSettings().setSourceEnabled(true);
                                source.setSourceCanBeDisabled(false);
                            } else {
                                source.getNewsSettings().setSourceEnabled(false);
                                source.setSourceCanBeDisabled(true);
                            }
                        }
                    }
                    //Set current favourite brand as false
                    previousFavouriteBrand.realmSet$isFavourite(false);
                }

                // The brand is looked up by name, the same value stored in preferences. This
                // lookup runs after the old favourite is cleared, so reselecting the current brand
                // leaves it marked favourite.
                BIBrand selectedBrand = realm1.where(BIBrand.class).equalTo("name", SaveFavouriteBrandTask.this.brandName).findFirst();

                //Set new favourite brand
                selectedBrand.realmSet$isFavourite(true);

                UserPreferences.getInstance().setFavouriteBrand(SaveFavouriteBrandTask.this.brandName);
                ApplicationController.getInstance().setBrand(selectedBrand);
                //Select brand specific news sources
                List<BINewsSource> brandNewsSources = realm1.where(BINewsSource.class).contains("keyValues", AppConstants.brandMatchStart + selectedBrand.realmGet$name() + AppConstants.brandMatchEnd).findAll();
                if (brandNewsSources != null) {
                    for (BINewsSource source : brandNewsSources) {
                        // The new brand's sources are enabled and locked so the user cannot switch
                        // them off, in the same way as Coop sources are treated above.
                        source.getNewsSettings().setSourceEnabled(true);
                        source.setSourceCanBeDisabled(false);
                    }
                }

                // Only categories of the feed_preboarding_id feature are recoloured, and every
                // source model in each of them takes the new brand's colour.
                RealmResults<NewsCategoryModel> newsPreboardingCategories = realm.where(NewsCategoryModel.class).equalTo("featureId", ApplicationController.getInstance().getResources().getInteger(R.integer.feed_preboarding_id)).findAll();
                if(newsPreboardingCategories != null){
                    for(NewsCategoryModel model : newsPreboardingCategories){
                        RealmList<NewsSourceModel> sourceModels = model.getSourceModels();
                        if(sourceModels != null){
                            for(NewsSourceModel sourceModel:sourceModels){
                                sourceModel.setColour(selectedBrand.realmGet$color());
                            }
                        }
                    }
                }
            });
        }
        return true;
    }
}
