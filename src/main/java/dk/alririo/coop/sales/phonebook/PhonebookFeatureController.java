/*
 * Registers the phonebook feature under its id and supplies `PhonebookModule` as the Realm module
 * for the base feature controller.
 */
package dk.alririo.coop.sales.phonebook;

import dk.alririo.common.BaseFeatureController;
import dk.alririo.coop.sales.phonebook.realm.PhonebookModule;

public class PhonebookFeatureController extends BaseFeatureController {

    public PhonebookFeatureController(long featureId){
        super(featureId);
    }

    @Override
    public Object getRealmModule() {
        return new PhonebookModule();
    }

}
