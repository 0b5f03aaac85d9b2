/*
 * Empty view model for the phonebook details screen that only passes the injected Application on
 * to the shared base class.
 */
package dk.alririo.coop.sales.ui.phonebook.details;

import android.app.Application;

import androidx.annotation.NonNull;

import dk.alririo.common.views.BaseAndroidViewModel;

import javax.inject.Inject;

public class PhonebookDetailsViewModel extends BaseAndroidViewModel {
    @Inject
    public PhonebookDetailsViewModel(@NonNull Application application) {
        super(application);
    }
}
