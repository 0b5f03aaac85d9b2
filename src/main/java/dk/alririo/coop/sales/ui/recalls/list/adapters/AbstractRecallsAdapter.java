/*
 * Backs a RecyclerView with a Realm article collection and adds one footer row after the articles.
 * getItemCount adds one to the Realm count. getItemViewType and onBindViewHolder both split
 * positions at the data size, so rows below it show articles and the last row is the loading-more
 * footer, bound to canLoadMore. Subclasses supply the article row holder through
 * getArticleViewHolder, while the footer holder is built here.
 */
package dk.alririo.coop.sales.ui.recalls.list.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.ui.recalls.list.RecallListClickListener;
import dk.alririo.coop.sales.ui.recalls.list.adapters.viewHolders.BaseRecallListViewHolder;
import dk.alririo.coop.sales.ui.recalls.list.adapters.viewHolders.LoadingMoreRecallsViewHolder;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public abstract class AbstractRecallsAdapter extends RealmRecyclerViewAdapter<BINewsArticle,BaseRecallListViewHolder> {

    protected static final int TYPE_ITEM = 1;
    protected static final int TYPE_LOADING_MORE = 2;

    protected RecallListClickListener clickListener;
    protected boolean canLoadMore = true;


    public AbstractRecallsAdapter(RecallListClickListener listener, OrderedRealmCollection<BINewsArticle> articles, boolean automaticUpdate) {
        // Realm keeps the adapter notified of collection changes; with the third argument false,
        // edits to fields of existing items are not sent as item updates.
        super(articles, true, false);
        this.clickListener = listener;
    }

    @Override
    public BaseRecallListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecallListViewHolder holder;
        // Only article rows get the click listener, so tapping the footer does nothing.
        if(viewType == TYPE_ITEM) {
            holder = getArticleViewHolder(parent);
            holder.setItemClickListener(clickListener);
        }else{
            holder = getLoadingViewHolder(parent);
        }
        return holder;
    }

    protected BaseRecallListViewHolder getLoadingViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.loading_more_item, parent, false);
        return new LoadingMoreRecallsViewHolder(v);
    }

    protected abstract BaseRecallListViewHolder getArticleViewHolder(ViewGroup parent);

    @Override
    public int getItemViewType(int position) {
        // With 10 articles, positions 0 to 9 are TYPE_ITEM and position 10 is TYPE_LOADING_MORE.
        return position < getDataSize() ? TYPE_ITEM : TYPE_LOADING_MORE;
    }

    @Override
    public void onBindViewHolder(BaseRecallListViewHolder holder, int position) {
        if(position < getDataSize())
            holder.bindView(getItem(position));
        else
            holder.bindView(canLoadMore);
    }

    /**
     * Nothing is notified here; the footer shows the new value only when it is next bound.
     */
    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    @Override
    public int getItemCount() {
        // With null or empty data the count is 1, and the footer sits alone at position 0.
        return super.getItemCount() + 1; //loading more item
    }

    /**
     * Scans article rows only, so the footer position is never returned; gives the first position
     * whose server id matches, or -1 if none does.
     */
    public int getItemPositionFromArticleId(long articleId){
        for(int i = 0 ; i < getDataSize(); i++){
            BINewsArticle article = getItem(i);
            if(article.getServerId() == articleId)
                return i;
        }
        return -1;
    }

    /**
     * Null data counts as zero articles, which keeps the position checks above from failing.
     */
    private int getDataSize(){
        return getData()!=null ? getData().size() : 0;
    }
}
