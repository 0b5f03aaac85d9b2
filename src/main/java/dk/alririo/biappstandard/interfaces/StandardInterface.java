/*
 * Callback for a clicked news item, receiving the item model, its view and the shared-element
 * transition name.
 */
package dk.alririo.biappstandard.interfaces;

import android.view.View;

public interface StandardInterface<Model> {
    void newsItemClicked(Model newsItemModel, View view, String transitionName);
}
