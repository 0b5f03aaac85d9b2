package dk.alririo.common.widgets.recyclerview.helper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when the user starts dragging a row (by its drag handle).
 */
public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
