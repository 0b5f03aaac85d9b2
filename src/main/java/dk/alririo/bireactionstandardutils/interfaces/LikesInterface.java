/*
 * Routes a model's like button action and likes text action to app code.
 */
package dk.alririo.bireactionstandardutils.interfaces;

import android.view.View;

public interface LikesInterface<Model> {

    void doLikeButtonAction(Model model, View view);

    void viewLikesTextAction(Model model, String entityType);

}
