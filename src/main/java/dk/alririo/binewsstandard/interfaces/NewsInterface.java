package dk.alririo.binewsstandard.interfaces;

import android.view.View;

/**
 * Told when a news item is tapped; sharedView and transitionName serve a shared-element
 * transition.
 */
public interface NewsInterface<M> {
    void newsItemClicked(M item, View sharedView, String transitionName);
}
