// Stand-in for the RecyclerView adapter of Realm's android-adapters (in-memory Realm, for running
// on a desktop JVM).
package io.realm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter over a stored collection. With autoUpdate it listens to the collection while attached
 * to a RecyclerView and redraws after each commit that changed it; changes of elements alone redraw
 * only with updateOnModification. While it listens it shows the elements as they were at its last
 * redraw, as a looper thread sees a Realm until its looper gets to the change (this stand-in's
 * collections change at once, from any thread).
 */
public abstract class RealmRecyclerViewAdapter<T extends RealmModel, S extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<S> {
    private final boolean hasAutoUpdates;
    private final boolean updateOnModification;
    private final OrderedRealmCollectionChangeListener<OrderedRealmCollection<T>> listener;
    @Nullable
    private OrderedRealmCollection<T> adapterData;
    @Nullable
    private List<T> shown;

    public RealmRecyclerViewAdapter(@Nullable OrderedRealmCollection<T> data, boolean autoUpdate,
                                    boolean updateOnModification) {
        this.adapterData = data;
        this.hasAutoUpdates = autoUpdate;
        this.updateOnModification = updateOnModification;
        this.listener = (collection, changeSet) -> {
            boolean onlyModified = changeSet.getState() == OrderedCollectionChangeSet.State.UPDATE
                    && changeSet.getDeletionRanges().length == 0 && changeSet.getInsertionRanges().length == 0;
            if (!onlyModified || this.updateOnModification) {
                shown = new ArrayList<>(collection);
                onDataChangedBeforeNotify(collection);
                notifyDataSetChanged();
                onDataChanged();
                onDataChanged(changeSet);
            }
        };
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (hasAutoUpdates && isDataValid()) {
            addListener(adapterData);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (hasAutoUpdates && isDataValid()) {
            removeListener(adapterData);
        }
    }

    @Override
    public int getItemCount() {
        return !isDataValid() ? 0 : shown != null ? shown.size() : adapterData.size();
    }

    @Nullable
    public T getItem(int index) {
        return !isDataValid() ? null : shown != null ? shown.get(index) : adapterData.get(index);
    }

    @Nullable
    public OrderedRealmCollection<T> getData() {
        return adapterData;
    }

    /** Shows other data; the listener moves from the old collection to the new one. */
    public void updateData(@Nullable OrderedRealmCollection<T> data) {
        if (hasAutoUpdates) {
            if (isDataValid()) {
                removeListener(adapterData);
            }
            if (data != null && data.isValid()) {
                addListener(data);
            }
        }
        this.adapterData = data;
        notifyDataSetChanged();
        onDataUpdated();
    }

    /** Called after a change of the collection, before the adapter redraws. */
    public void onDataChangedBeforeNotify(OrderedRealmCollection<T> newData) {
    }

    /** Called after the adapter redrew for a change of its collection. */
    protected void onDataChanged() {
    }

    /** Called after the adapter redrew for a change of its collection, with that change. */
    protected void onDataChanged(OrderedCollectionChangeSet changeSet) {
    }

    /** Called after updateData gave the adapter other data. */
    protected void onDataUpdated() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void addListener(OrderedRealmCollection<T> data) {
        if (data instanceof RealmResults) {
            shown = new ArrayList<>(data);
            ((RealmResults) data).addChangeListener((OrderedRealmCollectionChangeListener) listener);
        } else if (data instanceof RealmList && data.isManaged()) {
            shown = new ArrayList<>(data);
            ((RealmList) data).addChangeListener((OrderedRealmCollectionChangeListener) listener);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void removeListener(OrderedRealmCollection<T> data) {
        shown = null;
        if (data instanceof RealmResults) {
            ((RealmResults) data).removeChangeListener((OrderedRealmCollectionChangeListener) listener);
        } else if (data instanceof RealmList && data.isManaged()) {
            ((RealmList) data).removeChangeListener((OrderedRealmCollectionChangeListener) listener);
        }
    }

    private boolean isDataValid() {
        return adapterData != null && adapterData.isValid();
    }
}
