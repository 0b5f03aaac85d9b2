/*
 * Adapts a live Realm collection of articles to a RecyclerView. Subclasses supply the view holder,
 * and each new holder gets the news interface as its item click listener. Binding passes the
 * article at the position, and item ids come from each article's id, since stable ids are enabled.
 */
package dk.alririo.binewsstandard.ui.list2.adapters;

import android.view.ViewGroup;

import dk.alririo.binewsstandard.interfaces.NewsInterface;
import dk.alririo.binewsstandard.ui.list2.adapters.viewHolders.BaseArticleListViewHolder;
import dk.alririo.bmp.binews.model.BINewsArticle;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public abstract class AbstractArticlesAdapter extends RealmRecyclerViewAdapter<BINewsArticle, BaseArticleListViewHolder> {

    /**
     * Every row uses this single view type.
     */
    protected static final int TYPE_ITEM = 1;
    protected NewsInterface newsInterface;

    public AbstractArticlesAdapter(NewsInterface newsInterface, OrderedRealmCollection<BINewsArticle> data, boolean autoUpdate, boolean updateOnModification) {
        super(data, autoUpdate, updateOnModification);
        this.newsInterface = newsInterface;
        setHasStableIds(true);
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    @Override
    public BaseArticleListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseArticleListViewHolder vh = getArticleViewHolder(parent);
        vh.setItemClickListener(newsInterface);
        return vh;
    }

    @Override
    public void onBindViewHolder(BaseArticleListViewHolder holder, int position) {
        // Positions at or beyond the current data size, including any position when the data is
        // null, are left unbound.
        if (position < getDataSize()) {
            holder.bindView(getItem(position));
        }
    }

    protected abstract BaseArticleListViewHolder getArticleViewHolder(ViewGroup parent);

    /**
     * Scans the data in order and returns the first index whose server id matches, or -1 when none
     * does or the data is empty.
     */
    public int getItemPositionFromArticleId(long featuredArticleId) {
        for (int idx = 0; idx < getDataSize(); ++idx) {
            BINewsArticle featuredArticle = getItem(idx);
            if (featuredArticle.getServerId() == featuredArticleId) {
                return idx;
            }
        }
        return -1;
    }

    protected int getDataSize() {
        return (getData() != null) ? getData().size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Stable ids are enabled in the constructor, so this id must stay the same for the same
        // article across data changes.
        return getItem(position).getId();
    }
}
