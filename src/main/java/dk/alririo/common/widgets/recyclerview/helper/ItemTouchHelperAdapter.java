package dk.alririo.common.widgets.recyclerview.helper;

/**
 * An adapter whose rows can be moved and swiped away by an ItemTouchHelper.
 */
public interface ItemTouchHelperAdapter {
    /**
     * @return true when the row was moved
     */
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
