/*
 * Binds a live Realm collection of BINewsArticle to view holders whose concrete type is chosen by
 * the feature's NewsStandardsApplicationHandler. Each holder gets the article, like and share
 * callbacks when it is created, binds an article on bind and is unbound when recycled. Stable ids
 * come from each article's id, while getItemPositionFromArticleId matches on the server id.
 */
package dk.alririo.binewsstandard.ui.list2.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.alririo.binewsstandard.interfaces.NewsInterface;
import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.binewsstandard.ui.list2.adapters.viewHolders.NewsViewHolder;
import dk.alririo.bireactionstandardutils.interfaces.LikesInterface;
import dk.alririo.bireactionstandardutils.interfaces.SharesInterface;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.views.baseFindList.IBaseFindItemsAdapter;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;

import java.util.List;
import java.util.Objects;

public class NewsAdapter extends RealmRecyclerViewAdapter<BINewsArticle,
        NewsViewHolder> implements IBaseFindItemsAdapter<BINewsArticle> {

    protected final Realm realm;
    protected final boolean useSourceColor;
    protected final boolean useSourceColorForIcon;
    protected final NewsInterface newsInterface;
    protected final LikesInterface likesInterface;
    protected final SharesInterface sharesInterface;
    protected final long featureId;

    protected NewsStandardsApplicationHandler newsStandardsApplicationHandler;

    public NewsAdapter(OrderedRealmCollection<BINewsArticle> data,
                       @Nullable NewsInterface itemClickListener,
                       @Nullable LikesInterface likesClickListener,
                       @Nullable SharesInterface sharesClickListener, Realm realm,
                       long featureId, boolean useSourceColor, boolean useSourceColorForIcon) {
        // In RealmRecyclerViewAdapter the two true flags turn on auto-update and updates on
        // modification, so the list refreshes when the collection or its objects change.
        super(data, true, true);
        this.realm = realm;
        this.featureId = featureId;
        this.useSourceColor = useSourceColor;
        this.useSourceColorForIcon = useSourceColorForIcon;
        this.newsInterface = itemClickListener;
        this.likesInterface = likesClickListener;
        this.sharesInterface = sharesClickListener;
        newsStandardsApplicationHandler = NewsStandardsApplicationHandler.getInstance(this.featureId);
        // Stable ids let RecyclerView match item views across these automatic updates; getItemId
        // must therefore return a distinct id for each article.
        setHasStableIds(true);

    }

    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NewsViewHolder holder = getArticleViewHolder(parent);
        holder.setItemClickListener(newsInterface);
        holder.setLikesClickListener(likesInterface);
        holder.setSharesClickListener(sharesInterface);
        return holder;
    }

    /**
     * Subclasses can override this to supply another holder. The default asks the handler, passing
     * the Realm and both source-colour flags.
     */
    protected NewsViewHolder getArticleViewHolder(ViewGroup parent) {
        return newsStandardsApplicationHandler.getArticleViewHolder(parent, realm, useSourceColor, useSourceColorForIcon);
    }


    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        holder.bindView(getItem(position));
    }

    @Override
    public long getItemId(int index) {
        // requireNonNull throws NullPointerException whenever getItem returns null for this index.
        return Objects.requireNonNull(getItem(index)).getId();
    }

    @Override
    public void onViewRecycled(@NonNull NewsViewHolder holder) {
        // The holder is unbound before the base class handles recycling.
        holder.unbindView();
        super.onViewRecycled(holder);
    }

    @Override
    public void updateData(List<BINewsArticle> data) {
        LogsHandler.logDebugMessage("NewsAdapter", "updateData - not implemented");
    }

    /**
     * Performs a linear scan comparing getServerId, not the getId used for stable ids. Returns the
     * first matching position, or -1 when nothing matches or there is no data.
     */
    public int getItemPositionFromArticleId(long id) {
        for (int index = 0; index < getDataSize(); index++) {
            BINewsArticle article = getItem(index);
            if (article != null && article.getServerId() == id) {
                return index;
            }
        }
        return -1;
    }

    /**
     * Returns 0 when the adapter holds no collection.
     */
    protected int getDataSize() {
        return getData() != null ? getData().size() : 0;
    }
}
