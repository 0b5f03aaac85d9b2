/*
 * Binds a live ordered Realm collection of content items to a RecyclerView, one view holder per
 * item type. getItemViewType turns each item's type string into an enum ordinal, or -1 when the
 * string matches no type, and onCreateViewHolder maps that number back before asking the factory
 * for a view-mode holder wired to the shared click listener.
 */
package dk.alririo.bicontent.ui.contentRenderer;

import android.view.ViewGroup;

import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.data.models.ContentItemType;
import dk.alririo.bicontent.ui.contentRenderer.itemTypes.BaseContentItemVH;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

@Deprecated
public class ContentItemAdapter extends RealmRecyclerViewAdapter<ContentItemModel, BaseContentItemVH> {

    private SimpleListItemClick listener;

    public ContentItemAdapter(OrderedRealmCollection<ContentItemModel> data, SimpleListItemClick listener) {
        // In RealmRecyclerViewAdapter the first flag enables automatic refresh when the collection
        // changes and the second also refreshes when a contained object is modified.
        super(data, true, true);
        this.listener = listener;
    }

    @Override
    public BaseContentItemVH onCreateViewHolder(ViewGroup parent, int viewTypeIdx) {
        // -1 is the marker for an unknown type; it is turned into null for the factory because
        // values()[-1] would throw. For example, view type 2 becomes values()[2].
        ContentItemType viewType = viewTypeIdx == -1 ? null : ContentItemType.values()[viewTypeIdx];
        return ContentItemVHFactory.getContentItemVH(viewType, false, parent, listener, null, null);
    }

    @Override
    public void onBindViewHolder(BaseContentItemVH holder, int position) {
        ContentItemModel contentItem = getItem(position);
        holder.bindView(contentItem);
    }

    @Override
    public int getItemViewType(int position) {
        ContentItemType viewType = ContentItemType.valueOfTypeString(getItem(position).getType());
        return viewType == null ? -1 : viewType.ordinal();
    }
}
