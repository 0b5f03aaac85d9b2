/*
 * Shows a wrapping row of tag buttons built from Entry items and keeps track of which positions
 * are selected. init inflates the layout, sets up a FlexboxLayoutManager in row direction with 4dp
 * spacing, and creates the inner Adapter with a click callback that calls Adapter.selectItem. The
 * selection lives in the adapter as a LongSparseArray that maps each adapter position to true or
 * false. The outer getters read that map and turn positions back into entries. Each selection
 * change is reported to the optional Listener and followed by a full rebind, which recolors every
 * ItemViewHolder from the map.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This component holds tags that can be selected - and emits the selected positions via the `listener`
 */
public class MultiLinesFilterSelectorComponent extends ConstraintLayout implements BIBuildingBlock {

    private RecyclerView recyclerView;

    private Adapter adapter;

    /**
     * Kept next to the adapter's own flag; setSupportMultiSelection updates both.
     */
    private boolean supportMultiSelection;

    public MultiLinesFilterSelectorComponent(Context context) {
        super(context);
        init();
    }

    public MultiLinesFilterSelectorComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MultiLinesFilterSelectorComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.multi_lines_filter_selector_layout, this);
        recyclerView = findViewById(R.id.recyclerView);
        // itemsListClickListener is a field initializer, so it is already assigned when the
        // constructors call init.
        adapter = new Adapter(itemsListClickListener, new ArrayList<>());
        // The field still holds its default false here, so the component starts in
        // single-selection mode even though the adapter's own field starts as true.
        adapter.setSupportMultiSelection(supportMultiSelection);

        final FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // Converts 4dp to pixels for the current density, and the same value is passed for both
        // spacing arguments.
        final int spacing = AppUtils.pxFromDp(getContext(), 4.0F);
        recyclerView.addItemDecoration(new SpaceItemDecoration(spacing, spacing, true, true));
        applyTheme();
    }

    public void updateData(final List<Entry> entries) {
        adapter.updateData(entries);
    }

    public int getEntriesCount() {
        return adapter.getItemCount();
    }

    /**
     * Returns the adapter's own map object, not a copy; positions toggled off in multi-selection
     * stay in it with the value false.
     */
    public LongSparseArray<Boolean> getSelectedPositions() {
        return adapter.getSelectedPositions();
    }

    /**
     * The id is an adapter position, because setSelectedItems stores the ids as keys of the
     * position map.
     */
    public void setSelectedItem(final Integer selectedId) {
        setSelectItems(Collections.singletonList(selectedId));
    }

    public void setSelectItems(final List<Integer> selectedIds) {
        adapter.setSelectedItems(selectedIds);
    }

    /**
     * Walks the map in ascending key order and returns the entry at the first position still
     * marked true, or null if there is none; for example {1:false, 3:true, 5:true} yields the
     * entry at position 3.
     */
    public Entry getSelectedItem() {
        final LongSparseArray<Boolean> ids = getSelectedPositions();
        for (int i = 0; i < ids.size(); i++) {
            final long key = ids.keyAt(i);
            // Multi-selection toggles leave false entries behind, so the flag has to be checked
            // and not just the key.
            final Boolean selected = ids.get(key, false);
            if (selected) {
                return adapter.getItem((int) key);
            }
        }
        return null;
    }

    public List<Entry> getSelectedItems() {
        final List<Entry> selected = new ArrayList<>();
        final LongSparseArray<Boolean> ids = getSelectedPositions();
        for (int i = 0; i < ids.size(); i++) {
            final long key = ids.keyAt(i);
            final Boolean isSelected = ids.get(key, false);
            if (isSelected) {
                // getItem returns null for a position past the end of the current data, so such a
                // position adds a null element.
                selected.add(adapter.getItem((int) key));
            }
        }
        return selected;
    }

    /**
     * Changing the mode does not clear the current selection; it only changes how later selectItem
     * and setSelectedItems calls store positions.
     */
    public void setSupportMultiSelection(boolean supportMultiSelection) {
        this.supportMultiSelection = supportMultiSelection;
        if (adapter != null) {
            adapter.setSupportMultiSelection(supportMultiSelection);
        }
    }

    @Override
    public void applyTheme() {

    }

    public Adapter getAdapter() {
        return adapter;
    }

    public class Adapter extends RecyclerView.Adapter<ItemViewHolder> {

        private boolean supportMultiSelection = true;
        private final LongSparseArray<Boolean> selectedIds = new LongSparseArray<>();
        private final SimpleListItemClick listItemClick;
        private final ArrayList<Entry> data;

        public Adapter(final SimpleListItemClick listItemClick,
                       final List<Entry> data) {
            this.listItemClick = listItemClick;
            // Copies the given list, so later changes to the caller's list do not reach the
            // adapter.
            this.data = new ArrayList<>();
            this.data.addAll(data);
        }

        @Override
        public @NonNull ItemViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                          final int viewType) {
            final View itemView = LayoutInflater.from(getContext())
                    .inflate(
                            R.layout.multi_lines_filter_selector_item_layout,
                            null
                    );
            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull final ItemViewHolder holder,
                                     final int position) {
            holder.bindView(data.get(position));
            // Set on every bind because holders are recycled between positions.
            holder.setItemClickListener(listItemClick);

            // A position missing from the map counts as unselected.
            holder.setTagSelected(selectedIds.get(position, false));
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        /**
         * The selection map is left as it is, so the same positions stay marked against the new
         * entries.
         */
        public void updateData(final List<Entry> data) {
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }

        public Entry getItem(final int position) {
            // With three entries, for example, position 3 returns null.
            if (data == null || position > data.size() - 1) {
                return null;
            }
            return data.get(position);
        }

        /**
         * Multi mode flips the flag, so clicking position 2 twice goes false, then true, then
         * false. Single mode clears the map first, so repeated clicks keep that one position
         * selected.
         */
        public void selectItem(final int position) {
            if (supportMultiSelection) {
                selectedIds.put(position, !selectedIds.get(position, false));
            } else {
                selectedIds.clear();
                selectedIds.put(position, true);
            }
            if (listener != null) {
                // The listener gets only the clicked position, not the whole selection, in both
                // modes.
                listener.onSelectItems(Collections.singletonList(position));
            }
            // A full refresh is needed because in single mode the tag that was selected before
            // must also be redrawn as unselected.
            notifyDataSetChanged();
        }

        /**
         * Entry does not override equals, so indexOf finds only the same instance. Otherwise the
         * first entry whose title matches ignoring case is selected. With no match, the selection
         * is unchanged and the listener is not called.
         */
        public void selectItem(final Entry tag) {
            final int position = data.indexOf(tag);
            if (position <= -1) {
                for (int i = 0, dataSize = data.size(); i < dataSize; i++) {
                    final Entry inside = data.get(i);
                    if (inside.title.equalsIgnoreCase(tag.title)) {
                        selectItem(i);
                        return;
                    }
                }
            } else {
                selectItem(position);
            }
        }

        /**
         * Replaces the whole selection. In single mode only the first id is kept, so [2, 5] stores
         * only position 2, while the listener still receives the list exactly as passed.
         */
        public void setSelectedItems(final List<Integer> selectedIds) {
            if (supportMultiSelection) {
                this.selectedIds.clear();
                for (final Integer id : selectedIds) {
                    this.selectedIds.put(id, true);
                }
            } else {
                this.selectedIds.clear();
                if (selectedIds != null && selectedIds.size() > 0) {
                    this.selectedIds.put(selectedIds.get(0), true);
                }
            }
            if (listener != null) {
                listener.onSelectItems(selectedIds);
            }
            notifyDataSetChanged();
        }

        public LongSparseArray<Boolean> getSelectedPositions() {
            return selectedIds;
        }

        public void setSupportMultiSelection(boolean supportMultiSelection) {
            this.supportMultiSelection = supportMultiSelection;
        }
    }

    private final SimpleListItemClick itemsListClickListener = new SimpleListItemClick() {
        @Override
        public void onItemClick(final int position, final View view) {
            adapter.selectItem(position);
        }

        @Override
        public void onItemLongClick(final int position, final View view) {

        }
    };

    private Listener listener;

    public interface Listener {
        void onSelectItems(final List<Integer> selectedIds);
    }

    public void setListener(final Listener listener) {
        this.listener = listener;
    }

    /**
     * Both the row view and its button register this holder as their click handler.
     */
    private static class ItemViewHolder extends BaseViewHolder<Entry> {

        public PrimaryButtonComponent buttonComponent;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            buttonComponent = itemView.findViewById(R.id.button);
            initClickListener();
        }

        protected void initClickListener() {
            itemView.setOnClickListener(this);
            buttonComponent.setOnClickListener(this);
        }

        @Override
        public void bindView(Entry data) {
            buttonComponent.setText(data.title);
        }

        private boolean isSelected;

        public void setTagSelected(final boolean selected) {
            // Stored before setTagTheme because that method reads the field to pick active or
            // normal colors.
            isSelected = selected;
            buttonComponent.setSelected(selected);
            setTagTheme();
        }

        private void setTagTheme() {
            if (isSelected) {
                buttonComponent.setFillColor(BIColor.selectorButtonActive());
                buttonComponent.setStrokeColor(BIColor.selectorButtonActive());
                buttonComponent.setButtonTextColor(
                        BIColor.selectorButtonActiveText());
            } else {
                buttonComponent.setFillColor(BIColor.selectorButton());
                buttonComponent.setStrokeColor(BIColor.selectorButton());
                buttonComponent.setButtonTextColor(
                        BIColor.selectorButtonText());
            }
        }
    }

    /**
     * Immutable pair of title and tag. The title is what the button shows and what
     * selectItem(Entry) compares ignoring case.
     */
    public static class Entry {

        public final String title;
        public final Object uniqueTag;

        public Entry(String title,
                     Object uniqueTag) {
            this.title = title;
            this.uniqueTag = uniqueTag;
        }

        public String getTitle() {
            return title;
        }

        public Object getUniqueTag() {
            return uniqueTag;
        }
    }
}
