package dk.alririo.common.views.listUtils;

import android.view.View;

/**
 * Click callbacks of a list row; position is the adapter position of the row.
 */
public interface SimpleListItemClick {
    void onItemClick(int position, View view);

    default void onItemLongClick(int position, View view) {
    }
}
