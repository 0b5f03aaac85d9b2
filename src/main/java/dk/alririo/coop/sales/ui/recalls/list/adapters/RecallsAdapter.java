/*
 * Supplies the recall row holder for AbstractRecallsAdapter. Each article row inflates
 * recall_list_item into a RecallsViewHolder that shares this adapter's Realm and colour provider,
 * which the holder queries while binding. onViewRecycled lets article holders release their state
 * before the base adapter recycles them.
 */
package dk.alririo.coop.sales.ui.recalls.list.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.binewsstandard.utils.ICategoryColorProvider;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.ui.recalls.list.RecallListClickListener;
import dk.alririo.coop.sales.ui.recalls.list.adapters.viewHolders.BaseRecallListViewHolder;
import dk.alririo.coop.sales.ui.recalls.list.adapters.viewHolders.OutOfOrderViewHolder;
import dk.alririo.coop.sales.ui.recalls.list.adapters.viewHolders.RecallsViewHolder;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;

public class RecallsAdapter extends AbstractRecallsAdapter {

    /**
     * Shared by every holder this adapter creates for its Realm lookups; it is not closed here.
     */
    private final Realm realm;
    private ICategoryColorProvider categoryColorProvider;

    public RecallsAdapter(OrderedRealmCollection recalls, RecallListClickListener clickListener, ICategoryColorProvider categoryColorProvider, Realm realm){
        super(clickListener,recalls, true);
        this.categoryColorProvider = categoryColorProvider;
        this.realm = realm;
    }

    @Override
    protected BaseRecallListViewHolder getArticleViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recall_list_item, parent, false);
        return new RecallsViewHolder(view, realm, categoryColorProvider);
    }

    @Override
    public void onViewRecycled(BaseRecallListViewHolder holder) {
        // Footer holders match neither branch and go straight to the base recycle step.
        if(holder instanceof RecallsViewHolder)
            ((RecallsViewHolder)holder).unbindView();
        else if(holder instanceof OutOfOrderViewHolder)
            ((OutOfOrderViewHolder) holder).unbindView();
        super.onViewRecycled(holder);
    }

}
