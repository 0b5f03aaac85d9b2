/*
 * Shows a set of titled entries as buttons in a RecyclerView grid and tracks which ones are
 * selected. The constructors create the list, a grid layout manager and one Adapter. Item lists,
 * selection calls and mode flags are then forwarded to that adapter. A tap reaches the adapter
 * through itemsListClickListener, which updates a position-keyed SparseBooleanArray, informs the
 * registered Listener and redraws every row. Selected rows are drawn with a primary button and the
 * rest with a secondary button, chosen through the row's view type. Selection is single by
 * default; multi-selection, and whether the last item may be deselected, can be switched.
 */
package dk.alririo.bitaskmanagement.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bitaskmanagement.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.views.listUtils.GridSpacingItemDecoration;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.blocks.BIBuildingBlock;
import dk.alririo.common.widgets.blocks.EStandardButton;
import dk.alririo.common.widgets.blocks.PrimaryButtonComponent;
import dk.alririo.common.widgets.blocks.SecondaryButtonComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Component that provides items to select from grid list based view group
 */
public class GridSelectorComponent<D> extends ConstraintLayout implements BIBuildingBlock {
    // View types: selected items are shown with the primary button style
    private static final int ITEM_DEFAULT = 0;
    private static final int ITEM_PRIMARY = 1;

    private Adapter<D> adapter;
    private RecyclerView recyclerView;
    /**
     * Starts false, so the grid selects one item at a time until setSupportMultiSelection(true);
     * init copies this value into the adapter.
     */
    private boolean supportMultiSelection;
    /**
     * Only consulted in multi-selection mode: when false, tapping the only selected item leaves it
     * selected.
     */
    private boolean allowNoneSelected = true;
    /**
     * Shared with the inner Adapter, which calls it from both selectItem and setSelectedPositions.
     */
    private Listener listener;
    /**
     * Column count for the grid layout manager; 7 unless setSpanCount changes it.
     */
    private int spanCount = 7;

    public GridSelectorComponent(Context context) {
        super(context);
        init();
    }

    public GridSelectorComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GridSelectorComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Builds the view tree in code: the RecyclerView is added, given an adapter wired to the tap
     * listener, laid out by a GridLayoutManager and spaced by 4 dp per item. The adapter's flags
     * are copied from the fields only here, so later flag changes must go through the setters.
     */
    private void init() {
        recyclerView = new RecyclerView(getContext());
        recyclerView.setId(R.id.recyclerView);
        recyclerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        addView(recyclerView);
        // itemsListClickListener is already assigned here because field initializers run before
        // each constructor body calls init.
        adapter = new Adapter<>(itemsListClickListener, new ArrayList<>());
        adapter.setSupportMultiSelection(supportMultiSelection);
        adapter.setAllowNoneSelected(allowNoneSelected);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        int space = AppUtils.pxFromDp(getContext(), 4.0F);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(space));
        applyTheme();
    }

    /**
     * Replaces the whole layout manager rather than changing the existing one; the adapter and its
     * selection state are untouched.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * The adapter keeps selections keyed by position, so selected indexes carry over to whatever
     * entries now sit at those positions.
     */
    public void setItems(List<Entry<D>> entries) {
        adapter.updateData(entries);
    }

    public int getEntriesCount() {
        return adapter.getItemCount();
    }

    public void setSelectedTag(D tag) {
        adapter.setSelectedTag(tag);
    }

    public void setSelectedTags(List<D> tags) {
        adapter.setSelectedTags(tags);
    }

    /**
     * Selects exactly one position through the list variant.
     */
    public void setSelectedPositions(Integer position) {
        setSelectedPositions(Collections.singletonList(position));
    }

    public void setSelectedPositions(List<Integer> positions) {
        adapter.setSelectedPositions(positions);
    }

    public List<Entry<D>> getSelectedItems() {
        return adapter.getSelectedItems();
    }

    public void setSupportMultiSelection(boolean multiSelection) {
        this.supportMultiSelection = multiSelection;
        if (adapter != null) {
            adapter.setSupportMultiSelection(multiSelection);
        }
    }

    public void setAllowNoneSelected(boolean allowNoneSelected) {
        this.allowNoneSelected = allowNoneSelected;
        if (adapter != null) {
            adapter.setAllowNoneSelected(allowNoneSelected);
        }
    }

    @Override
    public void applyTheme() {
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * Routes each row tap to Adapter.selectItem; long presses do nothing.
     */
    private final SimpleListItemClick itemsListClickListener = new SimpleListItemClick() {
        @Override
        public void onItemClick(int position, View view) {
            adapter.selectItem(position);
        }

        @Override
        public void onItemLongClick(int position, View view) {
        }
    };

    /**
     * Holds its own copy of the entries and the selection as a SparseBooleanArray from position to
     * flag. A position can stay in that array with false after being toggled off, so every reader
     * checks the stored value rather than only the key.
     */
    public class Adapter<D> extends RecyclerView.Adapter<ItemViewHolder> {
        private final ArrayList<Entry<D>> data;
        private final SimpleListItemClick listItemClick;
        private SparseBooleanArray selectedPositions;
        /**
         * The default true is overwritten by init, which copies the outer component's flag.
         */
        private boolean supportMultiSelection = true;
        private boolean allowNoneSelected = true;

        public Adapter(SimpleListItemClick listItemClick, List<Entry<D>> initialData) {
            selectedPositions = new SparseBooleanArray();
            this.listItemClick = listItemClick;
            data = new ArrayList<>();
            data.addAll(initialData);
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            EStandardButton component;
            if (viewType == ITEM_PRIMARY) {
                component = new PrimaryButtonComponent(context);
            } else {
                component = new SecondaryButtonComponent(context);
            }
            component.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new ItemViewHolder(component);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // The click listener and selected state are reapplied on every bind because holders
            // are reused for other positions.
            holder.bindView(data.get(position));
            holder.setItemClickListener(listItemClick);
            holder.setButtonSelected(selectedPositions.get(position, false));
        }

        @Override
        public int getItemViewType(int position) {
            if (selectedPositions.get(position, false)) {
                return ITEM_PRIMARY;
            }
            return ITEM_DEFAULT;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public void updateData(List<Entry<D>> newData) {
            data.clear();
            data.addAll(newData);
            notifyDataSetChanged();
        }

        public Entry<D> getItem(int position) {
            Entry<D> entry = null;
            // Positions past the end give null instead of throwing, so getSelectedItems can
            // contain null for selections left beyond the current data size.
            if (data != null && position <= data.size() - 1) {
                entry = data.get(position);
            }
            return entry;
        }

        /**
         * In multi mode the tapped position is toggled, but deselecting the only selected item is
         * refused when allowNoneSelected is false. For example, with only position 2 selected,
         * tapping 2 counts one true entry and returns without notifying. In single mode the
         * selection becomes exactly the tapped position, so tapping the selected item keeps it
         * selected. The listener receives only the tapped position, not the whole selection, and
         * all rows are redrawn so view types are recomputed.
         */
        public void selectItem(int position) {
            if (supportMultiSelection) {
                boolean currentSelection = selectedPositions.get(position, false);
                int trueCount = 0;
                // Counts only entries stored as true, since toggled-off positions stay in the
                // array as false.
                for (int i = 0; i < selectedPositions.size(); i++) {
                    int key = selectedPositions.keyAt(i);
                    if (selectedPositions.get(key, false)) {
                        trueCount++;
                    }
                }
                if (currentSelection && trueCount == 1) {
                    if (!allowNoneSelected) {
                        return;
                    }
                }
                selectedPositions.put(position, !currentSelection);
            } else {
                selectedPositions.clear();
                selectedPositions.put(position, true);
            }
            if (listener != null) {
                listener.onSelectItems(Collections.singletonList(position));
            }
            notifyDataSetChanged();
        }

        /**
         * Selects the first entry whose tag equals the argument; if none matches, nothing changes
         * and the listener is not called. Because it goes through setSelectedPositions, multi mode
         * also drops every other selection.
         */
        public void setSelectedTag(D tag) {
            int count = data.size();
            for (int i = 0; i < count; i++) {
                Entry<D> item = data.get(i);
                if (item.getUniqueTag().equals(tag)) {
                    setSelectedPosition(i);
                    return;
                }
            }
        }

        /**
         * Collects matching positions in data order, e.g. tags [B, D] over entries A, B, C, D give
         * [1, 3]; an empty result clears the selection.
         */
        public void setSelectedTags(List<D> tags) {
            List<Integer> positions = new ArrayList<>();
            int count = data.size();
            for (int index = 0; index < count; index++) {
                Entry<D> item = data.get(index);
                if (tags.contains(item.getUniqueTag())) {
                    positions.add(index);
                }
            }
            setSelectedPositions(positions);
        }

        public void setSelectedPosition(int position) {
            setSelectedPositions(List.of(position));
        }

        /**
         * Replaces the selection. Single mode keeps only the first listed position, and a null or
         * empty list just clears it. The listener gets the list as passed in, even when single
         * mode used only its first element.
         */
        public void setSelectedPositions(List<Integer> positions) {
            if (supportMultiSelection) {
                selectedPositions.clear();
                for (Integer position : positions) {
                    selectedPositions.put(position, true);
                }
            } else {
                selectedPositions.clear();
                if (positions != null && positions.size() > 0) {
                    selectedPositions.put(positions.get(0), true);
                }
            }
            if (listener != null) {
                listener.onSelectItems(positions);
            }
            notifyDataSetChanged();
        }

        /**
         * Returns selected positions in ascending order, because SparseBooleanArray keeps its keys
         * sorted.
         */
        public List<Integer> getSelectedPositions() {
            List<Integer> positions = new ArrayList<>();
            for (int i = 0; i < selectedPositions.size(); i++) {
                int key = selectedPositions.keyAt(i);
                if (selectedPositions.get(key, false)) {
                    positions.add(key);
                }
            }
            return positions;
        }

        /**
         * Entries come back in position order, resolved through getItem.
         */
        public List<Entry<D>> getSelectedItems() {
            List<Entry<D>> entries = new ArrayList<>();
            for (int i = 0; i < selectedPositions.size(); i++) {
                int key = selectedPositions.keyAt(i);
                if (selectedPositions.get(key, false)) {
                    entries.add(getItem(key));
                }
            }
            return entries;
        }

        /**
         * Only stores the flag; it takes effect on the next selectItem call.
         */
        public void setAllowNoneSelected(boolean allowNoneSelected) {
            this.allowNoneSelected = allowNoneSelected;
        }

        /**
         * Changing the mode does not trim an existing selection; it affects only later selectItem
         * and setSelectedPositions calls.
         */
        public void setSupportMultiSelection(boolean supportMultiSelection) {
            this.supportMultiSelection = supportMultiSelection;
        }
    }

    /**
     * The item view itself is the button, so the cast in the constructor requires the adapter to
     * pass an EStandardButton.
     */
    private static class ItemViewHolder extends BaseViewHolder<Entry> {
        public EStandardButton buttonComponent;
        private boolean isSelected;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            buttonComponent = (EStandardButton) itemView;
            FontUtils.applyNewFont(buttonComponent, BIFont.Caption1_Regular);
            initClickListener();
        }

        protected void initClickListener() {
            itemView.setOnClickListener(this);
            buttonComponent.setOnClickListener(this);
        }

        @Override
        public void bindView(Entry item) {
            buttonComponent.setText(item.title);
        }

        /**
         * Sets the button's Android selected state in addition to the button class chosen by view
         * type.
         */
        public void setButtonSelected(boolean selected) {
            isSelected = selected;
            buttonComponent.setSelected(selected);
        }
    }

    public interface Listener {
        void onSelectItems(List<Integer> positions);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Immutable pair of a display title and a tag; the tag is what setSelectedTag and
     * setSelectedTags compare with equals.
     */
    public static class Entry<D> {
        public final String title;
        public final D uniqueTag;

        public Entry(String title, D tag) {
            this.title = title;
            this.uniqueTag = tag;
        }

        public String getTitle() {
            return title;
        }

        public D getUniqueTag() {
            return uniqueTag;
        }
    }
}
