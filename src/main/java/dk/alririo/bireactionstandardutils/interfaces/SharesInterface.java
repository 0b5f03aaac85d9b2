/*
 * Routes a model's share button action and shares text action to app code.
 */
package dk.alririo.bireactionstandardutils.interfaces;

import android.view.View;

public interface SharesInterface<Model> {

    void doShareButtonAction(Model model, View view);

    void viewSharesTextAction(Model model, String entityType);

}
