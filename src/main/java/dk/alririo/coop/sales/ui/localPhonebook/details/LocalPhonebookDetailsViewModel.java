/*
 * Holds no state or logic of its own. It only passes the Application to the base view model so the
 * fragment can obtain an instance.
 */
package dk.alririo.coop.sales.ui.localPhonebook.details;

import android.app.Application;

import dk.alririo.common.views.BaseAndroidViewModel;

import javax.inject.Inject;

/**
 * Purpose : View Model class attached with {@link LocalPhonebookDetailsFragment}
 */
public class LocalPhonebookDetailsViewModel  extends BaseAndroidViewModel {

    @Inject
    public LocalPhonebookDetailsViewModel(Application application) {
        super(application);
    }
}
