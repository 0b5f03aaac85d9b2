/*
 * Reads link and icon values for the news screen from the first RapConfigurationModel row stored
 * in Realm. The three getters share one cached row. Each reloads it only when it is null or no
 * longer valid, then reads its field, returning null when no row exists. The getters can be called
 * in any order.
 */
package dk.alririo.coop.sales.shifts.ui;

import android.app.Application;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.common.views.BaseAndroidViewModel;
import dk.alririo.coop.sales.shifts.data.models.RapConfigurationModel;

import io.realm.Realm;

import javax.inject.Inject;

public class RapNewsDetailsViewModel extends BaseAndroidViewModel {
    /**
     * Shared cache for all three getters; a load done by one getter serves the others for as long
     * as the row stays valid.
     */
    private RapConfigurationModel rapConfigurationModel;

    @Inject
    public RapNewsDetailsViewModel(Application app) {
        super(app);
    }

    public String getRapMobileApplicationUrl() {
        if (rapConfigurationModel == null || !rapConfigurationModel.isValid()) {
            // Try-with-resources closes the Realm instance once the query returns.
            try (Realm realm = StandardApplicationController.getInstance().getRealm()) {
                rapConfigurationModel = realm.where(RapConfigurationModel.class)
                        .findFirst();
            }
        }

        if (rapConfigurationModel != null) {
            return rapConfigurationModel.getRapMobileApplicationUrl();
        }

        return null;
    }

    public String getRapMobileDownloadUrl() {
        if (rapConfigurationModel == null || !rapConfigurationModel.isValid()) {
            try (Realm realm = StandardApplicationController.getInstance().getRealm()) {
                rapConfigurationModel = realm.where(RapConfigurationModel.class)
                        .findFirst();
            }
        }

        if (rapConfigurationModel != null) {
            return rapConfigurationModel.getRapMobileDownloadUrl();
        }

        return null;
    }

    public String getRapMobileApplicationIcon() {
        if (rapConfigurationModel == null || !rapConfigurationModel.isValid()) {
            try (Realm realm = StandardApplicationController.getInstance().getRealm()) {
                rapConfigurationModel = realm.where(RapConfigurationModel.class)
                        .findFirst();
            }
        }

        // Only the icon getter re-checks validity after loading and guards against missing icon
        // media, so it returns null instead of reading through an absent media object.
        if (rapConfigurationModel != null &&
                rapConfigurationModel.isValid() &&
                rapConfigurationModel.getIconMedia() != null) {
            return rapConfigurationModel.getIconMedia().getDownloadURL();
        }

        return null;
    }
}
