/*
 * Shows news sources as selectable tags and tracks which server ids are selected. Rows inflate
 * tag_item and get the brand primary colour when created. On each bind the holder receives the
 * source, the shared click listener and its selected flag, looked up in selectedIds by server id.
 * Selection changes go through selectItemById, called directly, by position or while replacing the
 * whole set. Every change triggers a full refresh.
 */
package dk.alririo.coop.sales.ui.articles.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.utils.ColorThemeUtils;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.ui.articles.adapter.viewholder.TagViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TagsListAdapter extends RecyclerView.Adapter<TagViewHolder> {

    /**
     * While false, selectItemById keeps one selected id instead of toggling each id.
     */
    private boolean supportMultiSelection = false;
    /**
     * Maps server id to selected. Deselected ids stay as false entries instead of being removed,
     * so readers must check the value, not only the keys.
     */
    private LongSparseArray<Boolean> selectedIds = new LongSparseArray<>();
    /**
     * Starts at 0, so the first single-mode selection also writes a false entry for id 0.
     */
    private long lastSelectedItemId = 0;
    private SimpleListItemClick listItemClick;
    private ArrayList<BINewsSource> data;

    public TagsListAdapter(SimpleListItemClick listItemClick, List<BINewsSource> data) {
        this.listItemClick = listItemClick;
        this.data = new ArrayList<>();
        this.data.addAll(data);
    }

    @Override
    public TagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_item, parent, false);
        setTagTheme(view);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TagViewHolder holder, int position) {
        BINewsSource source = data.get(position);
        holder.bindView(source);
        holder.setItemClickListener(listItemClick);
        // An id with no entry counts as unselected.
        holder.setTagSelected(selectedIds.get(source.getServerId(), false));
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<BINewsSource> data) {
        this.data = new ArrayList<>();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public BINewsSource getItem(int position) {
        // A position past the end gives null instead of throwing.
        if (data != null && position <= data.size() - 1) {
            return data.get(position);
        }
        return null;
    }

    public void selectItemById(long id) {
        // Multi mode toggles the id, so selecting 5 twice leaves it false.
        if (supportMultiSelection) {
            boolean isSelected = selectedIds.get(id, false);
            selectedIds.put(id, !isSelected);
        } else {
            // With a last id of 5, selecting 7 stores 5=false and then 7=true. Selecting 5 again
            // stores 5=false then 5=true, so it stays selected.
            long temp = lastSelectedItemId;
            lastSelectedItemId = id;
            selectedIds.put(temp, false);
            selectedIds.put(lastSelectedItemId, true);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole selection, and null leaves nothing selected. In single mode only the last
     * id in the list ends up selected. clear does not reset lastSelectedItemId.
     */
    public void setSelectedTagIds(List<Long> selectedTagIds) {
        selectedIds.clear();
        if (selectedTagIds == null) {
            return;
        }
        for (long id : selectedTagIds) {
            selectItemById(id);
        }
    }

    public void selectItem(int position) {
        // Throws for a position outside data, unlike getItem.
        selectItemById(data.get(position).getServerId());
    }

    public LongSparseArray<Boolean> getSelectedIds(){
        // Returns the live array, so a caller's changes alter what the next bind shows.
        return selectedIds;
    }

    private void setTagTheme(View view) {
        // tag_item_background must be a StateListDrawable with at least three GradientDrawable
        // children, or the casts below fail. Children 1 and 2 are filled with the brand colour,
        // and children 0 and 1 get a 2-pixel brand stroke.
        view.setBackgroundResource(R.drawable.tag_item_background);
        int color = ApplicationController.getInstance().getBrandColour(ColorThemeUtils.BrandColour.PRIMARY);
        StateListDrawable stateListDrawable = (StateListDrawable) view.getBackground();
        DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) stateListDrawable.getConstantState();
        Drawable[] drawableItems = drawableContainerState.getChildren();
        GradientDrawable bg1 = (GradientDrawable) drawableItems[0];
        GradientDrawable bg2 = (GradientDrawable) drawableItems[1];
        GradientDrawable bg3 = (GradientDrawable) drawableItems[2];
        bg2.setColor(color);
        bg3.setColor(color);
        bg2.setStroke(2, color);
        bg1.setStroke(2, color);
        TextView content = view.findViewById(R.id.textView);
        content.setTextColor(color);
    }
}
