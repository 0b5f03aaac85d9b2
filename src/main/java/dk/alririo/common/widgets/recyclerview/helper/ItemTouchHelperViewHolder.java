package dk.alririo.common.widgets.recyclerview.helper;

/**
 * A row told when it is picked up for a drag and when it is put down again.
 */
public interface ItemTouchHelperViewHolder {
    void onItemSelected();

    void onItemClear();
}
