/*
 * Base adapter for reorderable lists that keeps a list of items, a single selected row position
 * and a drag-start callback. It implements ItemTouchHelperAdapter, so a touch helper can report
 * moves back to it. Subclasses call initDragger on each holder so that pressing the handle starts
 * a drag through mDragStartListener. That listener must be assigned before any handle is touched.
 */
package dk.alririo.common.views.adapters;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.common.views.adapters.viewholders.BaseDraggableViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.recyclerview.helper.ItemTouchHelperAdapter;
import dk.alririo.common.widgets.recyclerview.helper.OnStartDragListener;

import java.util.Collections;
import java.util.List;

public abstract class DraggableListAdapter<D, T extends BaseDraggableViewHolder<D>> extends RecyclerView.Adapter<T>
        implements ItemTouchHelperAdapter {

    protected List<D> items;
    /**
     * Starts at 0, so the first row counts as selected before setSelectedItemPosition is ever
     * called.
     */
    protected int selectedItemPosition = 0;
    protected SimpleListItemClick listItemClick;
    protected OnStartDragListener mDragStartListener;

    protected void initDragger(BaseDraggableViewHolder holder) {
        holder.dragger.setVisibility(View.VISIBLE);
        // A drag starts on ACTION_DOWN. Returning false leaves the touch event unconsumed, so the
        // view's other handling still gets it.
        holder.dragger.setOnTouchListener((v, event) -> {
            if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                mDragStartListener.onStartDrag(holder);
            }
            return false;
        });
    }


    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    public void setSelectedItemPosition(int selectedItemPosition) {
        int tempPos = this.selectedItemPosition;
        this.selectedItemPosition = selectedItemPosition;
        // Both the old and the new position are notified so each row rebinds with its new state.
        // If they are equal, the same row is simply notified twice.
        notifyItemChanged(tempPos);
        notifyItemChanged(selectedItemPosition);
    }

    public D getItem(int position) {
        return items.get(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // The two entries exchange places and the entries between them are not shifted. Returning
        // true reports the move to the touch helper as accepted.
        Collections.swap(items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
    }

    public void onPause() {
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }
}
