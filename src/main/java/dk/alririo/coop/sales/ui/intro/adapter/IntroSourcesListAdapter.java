/*
 * Shows a list of strings as themed tag chips in a RecyclerView and tracks which positions are
 * selected. Selection is keyed by position in selectedIds, which onBindViewHolder reads to style
 * each holder, and numberOfSelectedItems publishes the count as LiveData. Every selection call
 * ends in selectItemByPosition, which then rebinds the whole list. Theming is split:
 * onCreateViewHolder sets up the chip background once, and IntroItemViewHolder recolours it on
 * each bind.
 */
package dk.alririo.coop.sales.ui.intro.adapter;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.common.utils.ColorThemeUtils;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.ui.intro.adapter.viewholder.IntroItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class IntroSourcesListAdapter extends RecyclerView.Adapter<IntroItemViewHolder> {
    private SimpleListItemClick listItemClick;
    /**
     * A private copy of the caller's list, so later changes to that list only reach the adapter
     * through setData.
     */
    private ArrayList<String> data;

    /**
     * True lets each position toggle on its own; false keeps a single selected position.
     */
    private boolean supportMultiSelection = true;
    /**
     * Maps a position to its selected flag; a position with no entry counts as unselected.
     */
    private LongSparseArray<Boolean> selectedIds = new LongSparseArray<>();
    private MutableLiveData<Integer> numberOfSelectedItems = new MutableLiveData<Integer>();
    /**
     * Used only in single-selection mode. It starts at 0, so the first single selection also
     * writes false for position 0 before marking the new position; if the new position is 0 as
     * well, the true write wins.
     */
    private long lastSelectedItemPosition = 0;

    public IntroSourcesListAdapter(SimpleListItemClick listItemClick, List<String> data) {
        this.listItemClick = listItemClick;
        this.data = new ArrayList<String>();
        this.data.addAll(data);
        // The count starts at 0 so that selectItemByPosition can unbox getValue() without hitting
        // null.
        numberOfSelectedItems.setValue(0);
    }

    @NonNull
    @Override
    public IntroItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_item, parent, false);
        // Applied before the holder is built, because IntroItemViewHolder recolours this same
        // background when selection is bound.
        setTagTheme(itemView);
        return new IntroItemViewHolder(itemView);
    }

    @Override
    public int getItemViewType (int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull IntroItemViewHolder holder, int position) {
        holder.bindView(this.data.get(position));
        holder.setItemClickListener(listItemClick);
        // Positions that were never selected default to false.
        holder.setTagSelected(selectedIds.get(position, false));
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    public void setData(List<String> entries) {
        this.data.clear();
        this.data.addAll(entries);
        // Rebinds every row; selectedIds and the count are left as they are.
        notifyDataSetChanged();
    }

    public String getItem(int position) {
        // Returns null past the end, for example position 3 in a list of 3 items.
        return (this.data != null && position <= this.data.size() - 1) ? this.data.get(position) : null;
    }

    public void selectItemByPosition(long position) {
        if(supportMultiSelection) {
            // Multi mode flips the position and moves the count by one. For example, with 2
            // selected, tapping a selected position sets it to false and the count to 1.
            boolean selected = selectedIds.get(position, false);
            int numberOfSelectedItems = this.numberOfSelectedItems.getValue();

            if(selected) {
                numberOfSelectedItems--;
            } else {
                numberOfSelectedItems++;
            }
            this.numberOfSelectedItems.setValue(numberOfSelectedItems);
            selectedIds.put(position, !selected);
        } else {
            // Single mode clears the previous position, marks the new one and fixes the count at
            // 1. For example, going from 4 to 7 writes 4=false and 7=true.
            long lastSelectedPosition = lastSelectedItemPosition;
            lastSelectedItemPosition = position;

            selectedIds.put(lastSelectedPosition, false);
            selectedIds.put(lastSelectedItemPosition, true);

            numberOfSelectedItems.setValue(1);
        }

        // Rebinds every row, since in single mode two rows change at once.
        notifyDataSetChanged();
    }

    public void selectItem(int position) {
        selectItemByPosition(position);
    }

    public void selectItem(String source) {
        // indexOf matches by equals and takes the first of any duplicates; a string not in the
        // list is ignored.
        int sourcePosition = this.data.indexOf(source);

        if (sourcePosition > -1) {
            selectItemByPosition(sourcePosition);
        }
    }

    /**
     * Returns the field itself, so later selection changes show up in the caller's reference.
     */
    public LongSparseArray<Boolean> getSelectedPositions() {
        return selectedIds;
    }

    /**
     * Switching modes keeps the earlier selections and count as they were.
     */
    public void setSupportMultiSelection(boolean supportMultipleConditions) {
        this.supportMultiSelection = supportMultipleConditions;
    }

    public MutableLiveData<Integer> getNumberOfSelectedItems() {
        return numberOfSelectedItems;
    }


    private void setTagTheme(View view) {
        view.setBackgroundResource(R.drawable.tag_item_background);

        // Requires tag_item_background to be a StateListDrawable whose first three children are
        // GradientDrawables. Children 1 and 2 get a primary fill, and children 0 and 1 get a
        // 2-pixel primary stroke.
        int primaryColor = ApplicationController.getInstance().getBrandColour(ColorThemeUtils.BrandColour.PRIMARY);
        Drawable[] background = ((DrawableContainer.DrawableContainerState) ((StateListDrawable) view.getBackground()).getConstantState()).getChildren();
        GradientDrawable initialBg = (GradientDrawable) background[0];
        GradientDrawable normalBg = (GradientDrawable) background[1];
        GradientDrawable pressedBg = (GradientDrawable) background[2];
        normalBg.setColor(primaryColor);
        pressedBg.setColor(primaryColor);
        normalBg.setStroke(2, primaryColor);
        initialBg.setStroke(2, primaryColor);


        TextView tagTextView = view.findViewById(R.id.textView);
        // The primary text colour matches the unselected look that the holder also uses.
        tagTextView.setTextColor(primaryColor);
    }
}
