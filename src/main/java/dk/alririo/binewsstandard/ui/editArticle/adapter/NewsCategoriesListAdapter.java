/*
 * RecyclerView adapter over its own copy of a source list, highlighting each row whose server id
 * is in a selection set. The selection is always replaced as a whole, either from a list capped at
 * maxSelection or as a single row. Every change redraws all rows through notifyDataSetChanged. Row
 * taps go straight to the shared callback, which is set on each holder at bind time.
 */
package dk.alririo.binewsstandard.ui.editArticle.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists the sources an article can be posted to; at most maxSelection of them are selected.
 */
public class NewsCategoriesListAdapter extends RecyclerView.Adapter<SelectNewsCategoryViewHolder> {

    /**
     * Copied from the caller's list, so later changes to that list show only after setItems.
     */
    protected final List<BINewsSource> items = new ArrayList<>();
    /**
     * Keyed by server id. A selection survives setItems for sources whose ids remain, and
     * duplicate ids count once.
     */
    protected final Set<Long> selectedServerIds = new HashSet<>();
    protected final SimpleListItemClick callback;
    protected int maxSelection = Integer.MAX_VALUE;

    public NewsCategoriesListAdapter(List<BINewsSource> categories, SimpleListItemClick callback) {
        this.callback = callback;
        if (categories != null) {
            items.addAll(categories);
        }
    }

    public NewsCategoriesListAdapter(SimpleListItemClick callback, List<BINewsSource> categories) {
        this(categories, callback);
    }

    @NonNull
    @Override
    public SelectNewsCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return SelectNewsCategoryViewHolder.newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectNewsCategoryViewHolder holder, int position) {
        BINewsSource item = items.get(position);
        holder.setItemClickListener(callback);
        holder.bindView(item);
        holder.applySelectionBackground(item, selectedServerIds.contains(item.getServerId()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public BINewsSource getItem(int position) {
        return items.get(position);
    }

    public void setItems(List<BINewsSource> sources) {
        items.clear();
        if (sources != null) {
            items.addAll(sources);
        }
        notifyDataSetChanged();
    }

    public void setSelectedItems(List<BINewsSource> sources) {
        selectedServerIds.clear();
        if (sources != null) {
            for (BINewsSource source : sources) {
                // The cap is checked before each add. With maxSelection 2 and sources A, A, B, the
                // second A leaves the size at 1, so both A and B end up selected.
                if (selectedServerIds.size() < maxSelection) {
                    selectedServerIds.add(source.getServerId());
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Takes effect on the next setSelectedItems; the current selection is not trimmed.
     */
    public void setMaxSelection(int maxSelection) {
        this.maxSelection = maxSelection;
    }

    /**
     * Selects only the row at position.
     */
    public void selectSingleView(int position) {
        selectedServerIds.clear();
        // An out-of-range position, such as -1, leaves nothing selected.
        if (position >= 0 && position < items.size()) {
            selectedServerIds.add(items.get(position).getServerId());
        }
        notifyDataSetChanged();
    }
}
