package dk.alririo.common.views.listUtils;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter that supplies sticky header views.
 */
public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {
    /**
     * Get header id for a given position.
     *
     * @param position position for which to retrieve id.
     * @return header id retrieved for position
     */
    long getHeaderId(int position);

    /**
     * Create viewHolder for sticky header view.
     *
     * @param parent ViewGroup to use as parent for header view holder.
     * @return T viewHolder instance for given ViewGroup parent.
     */
    T onCreateHeaderViewHolder(ViewGroup parent);

    /**
     * Bind viewHolder for position
     * @param viewHolder viewHolder for header
     * @param position position for which to update header
     */
    void onBindHeaderViewHolder(T viewHolder, int position);
}
