/*
 * Shows Realm FAQ item results in a RecyclerView and groups the rows under sticky section headers.
 * The Realm adapter base holds the collection. Rows are built from faqitems_item_layout and bound
 * by FaqItemsListViewHolder with the shared click callback. getHeaderId decides which rows share a
 * header, and FaqItemsHeaderHolder draws the header for a position. Both the row and header paths
 * read the same item through getItem(position).
 */
package dk.alririo.faqstandard.ui.items.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.common.views.baseFindList.IBaseFindItemsAdapter;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.listUtils.StickyHeaderAdapter;
import dk.alririo.faqstandard.R;
import dk.alririo.faqstandard.data.models.FaqItemModel;
import dk.alririo.faqstandard.ui.items.adapter.viewHolders.FaqItemsHeaderHolder;
import dk.alririo.faqstandard.ui.items.adapter.viewHolders.FaqItemsListViewHolder;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.List;

public class FaqItemsAdapter extends RealmRecyclerViewAdapter<FaqItemModel, FaqItemsListViewHolder>
        implements IBaseFindItemsAdapter<FaqItemModel>, StickyHeaderAdapter<FaqItemsHeaderHolder> {


    private final SimpleListItemClick listItemClick;

    public FaqItemsAdapter(OrderedRealmCollection<FaqItemModel> results, SimpleListItemClick listItemClick) {
        // The two true flags turn on auto-update and update-on-modification. With these, the list
        // refreshes itself when the Realm results change.
        super(results, true, true);
        this.listItemClick = listItemClick;
    }

    @Override
    public void updateData(List<FaqItemModel> items) {

    }


    @Override
    public FaqItemsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.faqitems_item_layout, parent, false);
        return new FaqItemsListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FaqItemsListViewHolder holder, int position) {

        FaqItemModel itemModel = getItem(position);
        // The listener is set again on every bind because holders are recycled across positions.
        holder.setItemClickListener(listItemClick);
        holder.bindView(itemModel);

    }


    @Override
    public long getHeaderId(int position) {

        FaqItemModel itemModel = getItem(position);

        // An item with no section, or a section whose id is 0, gets -1 as its header id.
        // FaqItemsHeaderHolder hides the header for these same cases.
        if (itemModel == null || itemModel.getSection() == null || itemModel.getSection().getId() == 0) {

            return -1;
        }

        // Items whose sections give the same hashCode get the same header id. For example, two
        // adjacent items in one section share one header.
        return itemModel.getSection().hashCode();
    }

    @Override
    public FaqItemsHeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.faqitems_header_layout, parent, false);
        return new FaqItemsHeaderHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(FaqItemsHeaderHolder holder, int position) {

        // The position is passed on so the first header gets no top margin.
        holder.bindView(getItem(position), position);

    }


}
