package dk.alririo.binewsstandard.ui.list.adapters;

import android.view.ViewGroup;

import dk.alririo.binewsstandard.interfaces.NewsInterface;
import dk.alririo.binewsstandard.ui.list.adapters.viewHolders.BaseArticleListViewHolder;
import dk.alririo.bmp.binews.model.BINewsArticle;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

/**
 * Adapter for the base news list activity.
 * This adapter extends the RealmRecyclerViewAdapter from the Realm library.
 *
 */
@Deprecated
public abstract class AbstractArticlesAdapter extends RealmRecyclerViewAdapter<BINewsArticle, BaseArticleListViewHolder>
{
    protected static final int TYPE_ITEM = 1;

    protected NewsInterface newsInterface;

    public AbstractArticlesAdapter(NewsInterface newsInterface, OrderedRealmCollection<BINewsArticle> data, boolean autoUpdate, boolean updateOnModification)
    {
        super(data, autoUpdate, updateOnModification);
        this.newsInterface = newsInterface;
        //Setting stable ids so the item will not be redrawn on a re-load (when something changed)
        setHasStableIds(true);
    }

    @Override
    public BaseArticleListViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        BaseArticleListViewHolder holder=getArticleViewHolder(parent);
        holder.setItemClickListener(newsInterface);
        return holder;
    }

    /**
     * A Base Article list item. This method should be overwritten for different view types.
     */
    protected abstract BaseArticleListViewHolder getArticleViewHolder(ViewGroup parent);

    @Override
    public void onBindViewHolder(BaseArticleListViewHolder holder, int position)
    {
        // Positions past the current data, including every position when there is no data, are
        // left unbound.
        if (position < getDataSize())
        {
            BINewsArticle obj = getItem(position);
            holder.bindView(obj);
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        // Only one view type exists, so every holder comes from getArticleViewHolder.
        return TYPE_ITEM;
    }

    /**
     * A linear scan by server id. It returns -1 when no article matches or there is no data.
     */
    public int getItemPositionFromArticleId(long serverId)
    {
        int pos = -1;
        for (int i = 0; i < getDataSize(); i++)
        {
            BINewsArticle item = getItem(i);
            if (item.getServerId() == serverId)
            {
                return i;
            }
        }
        return pos;
    }

    /**
     * The size of the data set, or 0 if there is no data.
     */
    protected int getDataSize()
    {
        return getData() != null ? getData().size() : 0;
    }

    @Override
    public long getItemId(int position)
    {
        return getItem(position).getId();
    }
}
