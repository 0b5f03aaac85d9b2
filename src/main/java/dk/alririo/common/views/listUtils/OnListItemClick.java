package dk.alririo.common.views.listUtils;

import android.view.View;

/**
 * Click on a row of a list; position is the adapter position of the row.
 */
public interface OnListItemClick {
    void onItemClick(int position, View view);
}
