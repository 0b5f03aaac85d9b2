/*
 * Feeds a RecyclerView of settings rows from a list of SettingsItemModel and picks a toggle row or
 * a default arrow row for each position. getItemViewType decides the type for each position, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then hands the model at that
 * position to the holder and attaches the shared click callback. The nested SpaceItemDecoration
 * reads those same view types back from the adapter to space toggle rows apart from their
 * neighbours.
 */
package dk.alririo.biappstandard.ui.settings.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.biappstandard.R;
import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsItemModel;
import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsItemViewHolder;
import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsToggleItemModel;
import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsToggleItemViewHolder;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import java.util.List;

public class SettingsListAdapter extends RecyclerView.Adapter<BaseViewHolder<? extends SettingsItemModel>> {
    /**
     * SpaceItemDecoration compares view types against SETTINGS_TOGGLE_ITEM, so the three codes
     * must stay distinct.
     */
    private static final int SETTINGS_ITEM = 1;
    private static final int LOGOUT_ITEM = 2;
    private static final int SETTINGS_TOGGLE_ITEM = 4;

    /**
     * Kept by reference, and positions index straight into it.
     */
    private final List<SettingsItemModel> data;
    private final SimpleListItemClick listItemClick;

    public SettingsListAdapter(SimpleListItemClick listItemClick, List<SettingsItemModel> itemModels) {
        this.listItemClick = listItemClick;
        this.data = itemModels;
    }


    @NonNull
    @Override
    public BaseViewHolder<? extends SettingsItemModel> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseViewHolder<? extends SettingsItemModel> viewHolder;
        // LOGOUT_ITEM has no case of its own and falls to default, so the last row is built as a
        // plain SettingsItemViewHolder.
        switch (viewType) {
            case SETTINGS_TOGGLE_ITEM:
                View view = inflater.inflate(R.layout.settings_toggle_item, parent, false);
                viewHolder = new SettingsToggleItemViewHolder(view);
                break;
            case SETTINGS_ITEM:
            default:
                view = inflater.inflate(R.layout.settings_default_item, parent, false);
                viewHolder = new SettingsItemViewHolder(view);
                break;

        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<? extends SettingsItemModel> baseViewHolder, int position) {
        if (baseViewHolder instanceof SettingsItemViewHolder) {
            ((SettingsItemViewHolder) baseViewHolder).bindView(data.get(position));
        } else if (baseViewHolder instanceof SettingsToggleItemViewHolder) {
            ((SettingsToggleItemViewHolder) baseViewHolder).bindView(data.get(position));
        }

        baseViewHolder.setItemClickListener(listItemClick);
    }

    @Override
    public int getItemViewType(int position) {
        int itemViewType;
        // The last position is checked first, so it is LOGOUT_ITEM even when its model is a
        // toggle; with three items, position 2 gives LOGOUT_ITEM and is inflated as a default row.
        if (data.size() - 1 == position) {
            itemViewType = LOGOUT_ITEM;
        } else if (getItem(position) instanceof SettingsToggleItemModel) {
            itemViewType = SETTINGS_TOGGLE_ITEM;
        } else {
            itemViewType = SETTINGS_ITEM;
        }
        return itemViewType;
    }

    public SettingsItemModel getItem(int position) {
        return data.get(position);
    }


    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * Adds vertical gaps by view type: 18dp on a toggle side that touches another toggle, 36dp
     * where it touches anything else or the list edge, and 1dp below every non-toggle row.
     */
    public static class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        int spacingBetweenItems;
        int spacingBetweenNonStackedToggleItems;

        public SpaceItemDecoration(Context context) {
            spacingBetweenItems = AppUtils.pxFromDp(context, 1);
            spacingBetweenNonStackedToggleItems = AppUtils.pxFromDp(context, 18);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Leaves outRect as the base call set it when there is no adapter, or when the view
            // has no adapter position, as with a row being removed.
            if (parent.getAdapter() == null) {
                return;
            }
            final int childAdapterPosition = parent.getChildAdapterPosition(view);
            if (childAdapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            int size = parent.getAdapter().getItemCount();
            int itemViewType = parent.getAdapter().getItemViewType(childAdapterPosition);
            Integer previousItemType = null;
            Integer nextItemType = null;
            // Neighbour types stay null at the list ends, and the checks below treat null like a
            // non-toggle neighbour.
            if (childAdapterPosition > 0) {
                previousItemType = parent.getAdapter().getItemViewType(childAdapterPosition - 1);
            }
            if (childAdapterPosition < size - 1) {
                nextItemType = parent.getAdapter().getItemViewType(childAdapterPosition + 1);
            }

            // Example: with a default row at 0 and toggles at 1 and 2, position 1 gets top 36dp
            // and bottom 18dp and position 2 gets top 18dp, so the pair sits 18 + 18 = 36dp apart,
            // while the gap above position 1 is 36dp plus the 1dp below position 0.
            if (itemViewType == SETTINGS_TOGGLE_ITEM) {
                outRect.top = previousItemType != null
                        && previousItemType == SETTINGS_TOGGLE_ITEM
                        ? spacingBetweenNonStackedToggleItems
                        : spacingBetweenNonStackedToggleItems * 2;

                outRect.bottom = nextItemType != null
                        && nextItemType == SETTINGS_TOGGLE_ITEM
                        ? spacingBetweenNonStackedToggleItems
                        : spacingBetweenNonStackedToggleItems * 2;
            } else {
                outRect.bottom = spacingBetweenItems;
            }
        }

    }
}
