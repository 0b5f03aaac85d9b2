/*
 * Shows the people who reacted to something as a RecyclerView list, optionally topped by one
 * header row that summarizes how many there are. updateList replaces the rows and refreshes the
 * whole list. getItemViewType marks position 0 as the header only when includeListTitle is set.
 * onCreateViewHolder inflates a layout per view type, and onBindViewHolder picks what to bind from
 * the holder's class. Item positions are shifted back by one to skip the header, and the header's
 * count is taken from the current row list at bind time.
 */
package dk.alririo.bireactionstandardutils.ui.likesList.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bireactions.services.model.reaction.WhoReactedDTO;
import dk.alririo.bireactionstandardutils.R;
import dk.alririo.bireactionstandardutils.models.ReactionHeaderModel;
import dk.alririo.bireactionstandardutils.ui.likesList.WhoReactedConfigurationModel;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import java.util.ArrayList;
import java.util.List;

public class WhoReactedListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * View type codes that getItemViewType returns; onCreateViewHolder treats ITEM as a reactor
     * row and any other value as the header.
     */
    private static final int TITLE = 0;
    private static final int ITEM = 1;
    /**
     * The adapter's own list of rows; updateList clears and refills it, so callers keep no link to
     * it.
     */
    private final List<WhoReactedDTO> data = new ArrayList<>();
    private boolean includeListTitle;
    /**
     * A single header model built from the configuration and reused for every header bind; its
     * like count is overwritten each time.
     */
    private ReactionHeaderModel reactionHeaderModel;

    public WhoReactedListAdapter(WhoReactedConfigurationModel whoReactedConfigurationModel,
                                 final SimpleListItemClick simpleListItemClick,
                                 boolean includeListTitle) {
        this.includeListTitle = includeListTitle;
        this.reactionHeaderModel = new ReactionHeaderModel(whoReactedConfigurationModel);
    }

    /**
     * A null argument leaves the list empty rather than failing, and the whole list is redrawn
     * either way.
     */
    public void updateList(List<WhoReactedDTO> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                             int viewType) {

        BaseViewHolder viewHolder;
        if (viewType == ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.who_reacted_list_item,
                    parent,
                    false);
            viewHolder = new WhoReactedViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.who_reacted_header_value_item,
                    parent,
                    false);
            viewHolder = new WhoReactedListHeaderViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder,
                                 int position) {

        // Dispatch is by holder class, so the header holder never reads from data and a row holder
        // never sees the header model.
        if (viewHolder instanceof WhoReactedViewHolder) {
            WhoReactedViewHolder whoReactedViewHolder = ((WhoReactedViewHolder) viewHolder);
            // With the header on, adapter position 3 maps to data index 2; with it off, positions
            // and indexes match.
            whoReactedViewHolder.bindView(data.get(position - (includeListTitle ? 1 : 0)));
        } else if (viewHolder instanceof WhoReactedListHeaderViewHolder) {
            WhoReactedListHeaderViewHolder whoReactedListHeaderViewHolder = ((WhoReactedListHeaderViewHolder) viewHolder);
            // The count is set just before binding, so the header matches the list as it stands
            // now, e.g. 4 after updateList gets 4 rows.
            this.reactionHeaderModel.setNumberOfLikes(data.size());
            whoReactedListHeaderViewHolder.bindView(reactionHeaderModel);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 5 rows with the title give 6 items, and an empty list with the title still
        // gives 1, the header showing its zero label.
        return data.size() + (includeListTitle ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (includeListTitle) {
            switch (position) {
                case 0:
                    return TITLE;

                default:
                    return ITEM;
            }
        }

        return ITEM;
    }

}
