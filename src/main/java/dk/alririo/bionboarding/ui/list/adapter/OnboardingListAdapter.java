/*
 * Shows the items of a Realm collection in a RecyclerView with a single view type. View holders
 * come from the application handler, and every holder shares the one click listener passed in. The
 * base adapter is told to update automatically on collection changes, including modifications of
 * existing items, so a live RealmResults keeps the list current.
 */
package dk.alririo.bionboarding.ui.list.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.alririo.bionboarding.data.database.models.OnboardingItemModel;
import dk.alririo.bionboarding.interfaces.OnboardingStandardApplicationHandler;
import dk.alririo.bionboarding.ui.list.adapter.viewHolders.OnboardingListViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

public class OnboardingListAdapter extends RealmRecyclerViewAdapter<OnboardingItemModel,
        OnboardingListViewHolder> {

    protected static final int TYPE_ITEM = 1;

    protected final SimpleListItemClick listItemClick;

    public OnboardingListAdapter(@Nullable OrderedRealmCollection<OnboardingItemModel> data,
                                                   @Nullable SimpleListItemClick listItemClick) {
        super(data, true, true);

        this.listItemClick = listItemClick;
    }

    @NonNull
    @Override
    public OnboardingListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        OnboardingListViewHolder viewHolder = OnboardingStandardApplicationHandler.getInstance().getOnboardingListViewHolder(parent);
        viewHolder.setItemClickListener(listItemClick);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OnboardingListViewHolder viewHolder, int index) {
        viewHolder.bindView(getItem(index));
    }

    @Override
    public long getItemId(int index) {
        // Uses the model's id as the item id, so an item keeps its id when the live results
        // reorder; getItem expects the index to be in range.
        return getItem(index).getId();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }
}
