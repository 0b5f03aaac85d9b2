/*
 * RecyclerView adapter over a live Realm list of categories that mixes in two kinds of extra rows:
 * header rows that show a category's collection and blank rows that show nothing. Callers supply
 * both position lists. getItemCount adds them to the Realm count, and getItemViewType chooses the
 * header layout only for header positions. getItem maps an adapter position back to a Realm index
 * by skipping the extra rows before it.
 */
package dk.alririo.faqstandard.ui.categories.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.common.views.baseFindList.IBaseFindItemsAdapter;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.faqstandard.R;
import dk.alririo.faqstandard.data.models.FaqCategoryModel;
import dk.alririo.faqstandard.ui.categories.adapter.viewHolders.FaqCategoriesHeaderHolder;
import dk.alririo.faqstandard.ui.categories.adapter.viewHolders.FaqCategoriesListViewHolder;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class FaqCategoriesAdapter extends RealmRecyclerViewAdapter<FaqCategoryModel, BaseViewHolder> implements IBaseFindItemsAdapter<FaqCategoryModel> {
    private static final int ITEM_TYPE = 1;
    public static final int HEADER_TYPE = 2;
    /**
     * Both lists hold adapter positions, not Realm indexes. Each entry adds one row in
     * getItemCount and one step of offset in getItem, so a duplicate entry counts twice.
     */
    private final List<Integer> emptyPositions = new ArrayList<>();
    private final List<Integer> headerPositions = new ArrayList<>();
    private final SimpleListItemClick listItemClick;
    private long featureId;

    public FaqCategoriesAdapter(OrderedRealmCollection<FaqCategoryModel> source, SimpleListItemClick listItemClick, long faqFeatureId) {
        // The two true flags make the adapter follow changes to the Realm collection, including
        // changes to items already in it.
        super(source, true, true);
        this.listItemClick = listItemClick;
        this.featureId = faqFeatureId;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == HEADER_TYPE) {
            View entryItem = inflater.inflate(R.layout.faqcategory_header_layout, parent, false);
            return new FaqCategoriesHeaderHolder(entryItem);
        } else {
            View entryItem = inflater.inflate(R.layout.faqcategory_category_layout, parent, false);
            return new FaqCategoriesListViewHolder(entryItem, featureId);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof FaqCategoriesHeaderHolder) {
            // A header binds the collection of the row just after it: a header at 0 reads
            // getItem(1), the first Realm item. If the next row is blank or another header,
            // getItem returns null and the header stays unbound.
            FaqCategoryModel item = getItem(position + 1);
            if (item != null) {
                holder.bindView(item.getCollection());
            }
        } else {
            FaqCategoryModel item = getItem(position); //get item auto adjust the position by number of active header holders.
            if (item == null) {
                // Blank rows keep their space but hide whatever the recycled view last showed.
                holder.itemView.setVisibility(View.INVISIBLE);
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
                holder.setItemClickListener(listItemClick);
                holder.bindView(item);
            }
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + emptyPositions.size() + headerPositions.size();
    }

    @Override
    public FaqCategoryModel getItem(int index) {
        if (emptyPositions.contains(index)) {
            return null; //nothing on this place
        } else if (headerPositions.contains(index)) {
            return null; //nothing to return, not a real item (just a header).
        }
        // Each extra row before index moves the Realm index down by one. For example, with a
        // header at 0 and a blank at 3, position 4 gets offset 2 and reads Realm index 2.
        int offset = 0;
        for (Integer pos : emptyPositions) {
            if (pos < index) {
                offset++;
            }
        }

        for (Integer pos : headerPositions) {
            if (pos < index) {
                offset++;
            }
        }

        return super.getItem(index - offset);
    }

    @Override
    public int getItemViewType(int position) {
        if (headerPositions.contains(position)) {
            return HEADER_TYPE;
        } else {
            return ITEM_TYPE;
        }
    }

    //Positions that show no item
    public void setEmptyPositions(List<Integer> pos) {
        // Replaces the list rather than merging into it, and null clears all blank rows. Nothing
        // here notifies the RecyclerView, so the caller has to refresh the list itself.
        emptyPositions.clear();
        if (pos != null) {
            emptyPositions.addAll(pos);
        }
    }

    //Positions that show a collection header
    public void setHeaderPositions(List<Integer> pos) {
        // Replaces the list in the same way as setEmptyPositions, and null removes every header
        // row.
        headerPositions.clear();
        if (pos != null) {
            headerPositions.addAll(pos);
        }
    }

    @Override
    public void updateData(List<FaqCategoryModel> items) {

    }
}
