/*
 * Backs a RecyclerView of subtasks in one of two modes fixed at construction: a read-only mode
 * where rows show a checkbox, and an edit mode where rows hold a text block with move, delete and
 * error display. The mode decides which holder onCreateViewHolder builds and which branch each
 * bind takes. Items live in internalData and are re-sorted by sort order after each bulk update.
 * Header clicks on edit rows come back here to delete or reorder items, and other clicks go to the
 * parent listener. validateSave checks every title and sends the errors to rows as bind payloads.
 */
package dk.alririo.bitaskmanagement.ui.taskDetails.adapters;

import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bitaskmanagement.model.SubtaskModel;
import dk.alririo.bitaskmanagement.ui.taskDetails.adapters.viewholder.BaseSubtaskItemVH;
import dk.alririo.bitaskmanagement.ui.taskDetails.adapters.viewholder.EditSubtaskItemViewHolder;
import dk.alririo.bitaskmanagement.ui.taskDetails.adapters.viewholder.ViewSubtaskItemViewHolder;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.views.baseFindList.IBaseFindItemsAdapter;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.blocks.ContentCreatorError;
import dk.alririo.common.widgets.blocks.ContentCreatorHeader;
import dk.alririo.common.widgets.blocks.ContentCreatorValidatorEnum;

import io.realm.OrderedRealmCollection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class SubtasksAdapter extends RecyclerView.Adapter<BaseSubtaskItemVH> implements SimpleListItemClick, IBaseFindItemsAdapter<SubtaskModel> {

    /**
     * Adapter-owned list of the subtasks; every position used by binds, moves and removals indexes
     * into it.
     */
    protected final List<SubtaskModel> internalData = new ArrayList<>();
    protected final SimpleListItemClick parentListener;

    /**
     * When false, read-only rows have their checkbox disabled.
     */
    private boolean completable;
    /**
     * Number of items whose isFixed is true; edit rows pass it to their header to decide which
     * move buttons apply. Only addItems recomputes it.
     */
    protected int fixedElementsCount = 0;
    protected final boolean inEditMode;
    protected Lifecycle parentLifecycle;

    /**
     * Positions flagged by the last validateSave call that showed errors.
     */
    private final List<Integer> itemPositionsWithError = new ArrayList<>();
    /**
     * Errors per subtask from the last validateSave, kept in the order the items were validated.
     */
    private final Map<SubtaskModel, List<ContentCreatorError>> errorsMap = new LinkedHashMap<>();

   public SubtasksAdapter(List<SubtaskModel> data, boolean inEditMode, SimpleListItemClick listener) {
        parentListener = listener;
        if (data != null) {
            internalData.addAll(data);
        }
        this.inEditMode = inEditMode;
    }

    /**
     * Also turns on stable IDs, but only in read-only mode, where getItemId returns the server id.
     */
    public SubtasksAdapter(boolean inEditMode, SimpleListItemClick listener) {
        this(null, inEditMode, listener);
        setHasStableIds(!inEditMode);
    }

    @Override
    public BaseSubtaskItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseSubtaskItemVH viewHolder;

        if (inEditMode) {
            viewHolder = EditSubtaskItemViewHolder.newInstance(parent, this);
        } else {
            viewHolder = ViewSubtaskItemViewHolder.newInstance(parent, this);
        }
        // The holder registers itself on this lifecycle, so setParentLifecycle must be called
        // before the first holder is created.
        viewHolder.setParentLifecycle(parentLifecycle);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseSubtaskItemVH viewHolder, int position) {
        SubtaskModel model = internalData.get(position);

        viewHolder.bindView(model);

        if (viewHolder instanceof ViewSubtaskItemViewHolder) {
            ((ViewSubtaskItemViewHolder) viewHolder).setCompletable(completable);
        } else if (viewHolder instanceof EditSubtaskItemViewHolder) {
            EditSubtaskItemViewHolder holder = (EditSubtaskItemViewHolder) viewHolder;

            // The header enables its move buttons from the bound position, the fixed count and the
            // last index. This is why inserts, moves and removals also rebind neighbouring rows.
            holder.updateMoveButtons(fixedElementsCount, getItemCount() - 1);

            // Errors marked cleared are dropped, so a full rebind after the user fixed a field
            // shows none. An empty list makes the holder clear its error.
            List<ContentCreatorError> modelErrorList = errorsMap.get(model);
            List<ContentCreatorError> errorList = new ArrayList<>();

            if (modelErrorList != null) {
                errorList = modelErrorList.stream().filter(new Predicate<ContentCreatorError>() {
                    @Override
                    public boolean test(ContentCreatorError contentCreatorError) {
                        return !contentCreatorError.isCleared();
                    }
                }).collect(Collectors.toList());
            }
            holder.setError(errorList);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseSubtaskItemVH holder, int position, List<Object> payloads) {
        // With no payload, RecyclerView falls back to the full bind above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Payload binds refresh only what changed: checkbox enablement in read-only rows, or
            // the error lists sent by validateSave in edit rows.
            if (holder instanceof ViewSubtaskItemViewHolder) {
                ((ViewSubtaskItemViewHolder) holder).setCompletable(completable);
            } else if (holder instanceof EditSubtaskItemViewHolder) {
                for (Object payload : payloads) {
                    if (payload instanceof List) {
                        ((EditSubtaskItemViewHolder) holder).showError((List<ContentCreatorError>) payload);
                    }
                }
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseSubtaskItemVH holder) {
        holder.recycleView();
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return internalData.size();
    }

    @Override
    public SubtaskModel getItem(int position) {
        // Returns null past the end instead of throwing.
        return position > internalData.size() - 1 ? null : internalData.get(position);
    }

    @Override
    public long getItemId(int position) {
        SubtaskModel model = getItem(position);
        // Server ids serve as stable ids only outside edit mode; otherwise the default id is
        // returned.
        if (model != null && !inEditMode) {
            return model.getServerId();
        } else {
            return super.getItemId(position);
        }
    }

    @Override
    public void onItemClick(int position, View v) {
        // Focus inside the row's parent is dropped before the action, so an open text field does
        // not keep focus on a row that is about to move or disappear.
        View rootV = (View) v.getParent();

        if (rootV.hasFocus()) {
            rootV.clearFocus();
        }

        // The header reports which of its buttons was hit. Clicks outside those buttons fall
        // through to the parent listener.
        int action = ContentCreatorHeader.findClickAction(v);

        // 33: delete, 34: move up, 35: move down, 36: camera
        switch (action) {
            case ContentCreatorHeader.DELETE_ACTION:
                removeItem(position);
                break;
            case ContentCreatorHeader.MOVE_UP_ACTION:
                // Positions are clamped at both ends. For example, moving up from 0 gives
                // toPosition 0 and only rewrites that item's own sort order.
                moveItem(position, Math.max(0, position - 1));
                break;
            case ContentCreatorHeader.MOVE_DOWN_ACTION:
                moveItem(position, Math.min(getItemCount() - 1, position + 1));
                break;
            case ContentCreatorHeader.IMAGE_ACTION:
                Log.d("TAG", "camera action");
                break;
            default:
                parentListener.onItemClick(position, v);
                break;
        }
    }

    @Override
    public void onItemLongClick(int position, View v) {
        parentListener.onItemLongClick(position, v);
    }

    /**
     * Orders by ascending sortOrder; a null entry compares as equal to anything.
     */
    protected void resortDisplayedData() {
        if (internalData.size() > 0) {
            Collections.sort(internalData, (previousModel, nextModel) -> {

                if (previousModel == null || nextModel == null) {
                    return 0;
                }
                return previousModel.getSortOrder() - nextModel.getSortOrder();
            });
        }
    }

    /**
     * Drops the current items before appending, whereas addItems appends to what is already shown.
     */
    public void replaceItems(final List<SubtaskModel> newItems) {
        internalData.clear();
        updateData(newItems);
    }

    public void addItems(List<SubtaskModel> newItems) {
        updateData(newItems);
        fixedElementsCount = (int) internalData.stream().filter(SubtaskModel::isFixed).count();
    }

    /**
     * Appends the items, then snapshots the original state of every item in the list, including
     * ones added earlier, so later edits can be compared against it. A null list only triggers a
     * redraw.
     */
    @Override
    public void updateData(List<SubtaskModel> items) {
        if (items == null) {
            notifyDataSetChanged();
            return;
        }
        internalData.addAll(items);

        for (SubtaskModel model : internalData) {
            // Realm-managed objects are detached with copyFromRealm. Unmanaged ones are copied by
            // writing them to a Parcel and reading them back, which requires SubtaskModel to be a
            // type Parcel.writeValue can write and read.
            if (model.isManaged()) {
                SubtaskModel originalModel = model.getRealm().copyFromRealm(model);

                model.setOriginalState(originalModel);
            } else {
                Parcel parcel = Parcel.obtain();

                parcel.writeValue(model);
                // Reading must start at the beginning of the buffer, because the write left the
                // position at its end.
                parcel.setDataPosition(0);

                SubtaskModel originalModel = (SubtaskModel) parcel.readValue(SubtaskModel.class.getClassLoader());

                parcel.recycle();
                model.setOriginalState(originalModel);
            }
        }

        resortDisplayedData();
        notifyDataSetChanged();
    }

    @Override
    public void updateData(OrderedRealmCollection<SubtaskModel> items) {
        //Do not need it for this adapter
    }

    /**
     * The previous last row is rebound too, so its move-down button reflects that it is no longer
     * last.
     */
    public void addItem(SubtaskModel newItem) {
        final int itemCount = getItemCount();

        if (itemCount > 0) {
            notifyItemChanged(itemCount - 1);
        }
        internalData.add(newItem);
        notifyItemInserted(itemCount);
    }

    /**
     * Moves an item from one position to another
     *
     * @param fromPosition The current position of the item
     * @param toPosition   The position of where the item should move to
     */
    public void moveItem(int fromPosition, int toPosition) {
        // The two items swap sort orders equal to their positions inside a Realm transaction; for
        // example, moving item 2 up to 1 sets the moved item to 1 and its neighbour to 2. A failed
        // transaction is only logged, and the list swap still happens.
        SubtaskModel modelFrom = internalData.get(fromPosition);
        SubtaskModel modelTo = internalData.get(toPosition);

        try {
            BaseApplicationController.getInstance().getRealm().executeTransaction(realm -> {
                modelFrom.setSortOrder(toPosition);
                modelTo.setSortOrder(fromPosition);
            });
        } catch (Exception e) {
            LogsHandler.logException(e);
        }

        Collections.swap(internalData, fromPosition, toPosition);

        // Both rows are rebound after the move so their move buttons match their new positions.
        notifyItemMoved(fromPosition, toPosition);
        notifyItemChanged(fromPosition);
        notifyItemChanged(toPosition);
    }

    public void removeItem(int position) {
        internalData.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows now on either side of the gap. For example, removing position 3 of 5
        // rebinds 2, and also 3, which now holds the former item 4.
        if (position - 1 >= 0) {
            notifyItemChanged(position - 1);
        }
        if (position < getItemCount()) {
            notifyItemChanged(position);
        }
    }

    public int getItemPosition(SubtaskModel model) {
        // Matches with equals and returns -1 when the model is not in the list.
        return internalData.indexOf(model);
    }

    public boolean validateSave(boolean showErrors) {
        // Each call starts from an empty error map, so errors on items fixed since the last call
        // disappear.
        errorsMap.clear();
        List<Integer> errorPositions = new ArrayList<>();

        for (SubtaskModel model : internalData) {
            List<ContentCreatorError> errors = isContentValidForSave(model);

            if (errors != null && !errors.isEmpty()) {
                errorsMap.put(model, errors);
            }
        }

        // The list is valid only when no item produced an error.
        boolean isValid = errorsMap.isEmpty();

        if (showErrors) {
            for (Map.Entry<SubtaskModel, List<ContentCreatorError>> entry : errorsMap.entrySet()) {
                int position = getItemPosition(entry.getKey());

                errorPositions.add(position);
                // The error list is sent as a payload, so the row only shows the first error
                // instead of rebinding fully.
                notifyItemChanged(position, entry.getValue());
            }
            itemPositionsWithError.clear();
            itemPositionsWithError.addAll(errorPositions);

            for (Integer itemPosition : itemPositionsWithError) {
                if (!errorPositions.contains(itemPosition)) {
                    notifyItemChanged(itemPosition, new ContentCreatorError(ContentCreatorValidatorEnum.VALID));
                }
            }
        }
        return isValid;
    }

    /**
     * Returns a one-element list with EMPTY_TEXT when the title is null or empty, otherwise null.
     */
    public static List<ContentCreatorError> isContentValidForSave(SubtaskModel model) {
        if (hasEmptyTextValue(model)) {
            return Collections.singletonList(new ContentCreatorError(ContentCreatorValidatorEnum.EMPTY_TEXT));
        }
        return null;
    }

    private static boolean hasEmptyTextValue(SubtaskModel model) {
        return TextUtils.isEmpty(model.getTitle());
    }

    public static boolean isEmpty(final SubtaskModel model) {
        return hasEmptyTextValue(model);
    }

    public void setCompletable(boolean completable) {
        // Skips the full rebind when the value is unchanged.
        if (this.completable == completable) {
            return;
        }
        this.completable = completable;
        notifyDataSetChanged();
    }

    public void setParentLifecycle(Lifecycle parentLifecycle) {
        this.parentLifecycle = parentLifecycle;
    }

    @Override
    public List<SubtaskModel> getData() {
        // Returns the live list itself, so changes made through it reach RecyclerView only if the
        // caller sends notifications.
        return internalData;
    }

    public List<Integer> getItemPositionsWithError() {
        return itemPositionsWithError;
    }
}
