/*
 * A RecyclerView adapter that renders content items in view or edit mode. It gets view holders
 * from a factory keyed by each item's type and routes edit actions (remove, move, replace file)
 * through onItemClick. When items are loaded, it snapshots each one as its original state and
 * keeps the list sorted by sort order. validateSave runs the content validator over every item,
 * stores the errors per item, and can push them to the rows as partial-bind payloads. The injected
 * player, chrome client, lifecycle and feature id are read when holders are created or bound, so
 * they should be set before the list is shown.
 */
package dk.alririo.bicontent.ui.contentRenderer;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.interfaces.ContentStandardApplicationHandler;
import dk.alririo.bicontent.ui.ContentItemListFragment;
import dk.alririo.bicontent.ui.blocks.ContentCreatorValidator;
import dk.alririo.bicontent.ui.contentRenderer.edittems.BaseContentItemEditVH;
import dk.alririo.bicontent.ui.contentRenderer.viewItems.BaseContentItemVH;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.utils.FileUtils;
import dk.alririo.common.utils.FullscreenChromeClient;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.utils.FilePickerHandler;
import dk.alririo.common.views.utils.ImageSelectionHandler;
import dk.alririo.common.views.utils.VideoSelectionHandler;
import dk.alririo.common.widgets.blocks.ContentCreatorError;
import dk.alririo.common.widgets.blocks.ContentCreatorHeader;
import dk.alririo.common.widgets.blocks.ContentCreatorValidatorEnum;
import dk.alririo.common.widgets.exoplayer.ExoPlayerSharedInstance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class ContentItemRenderAdapter extends RecyclerView.Adapter<BaseContentItemVH> implements SimpleListItemClick {
    protected final boolean inEditMode;
    protected final List<ContentItemModel> internalData = new ArrayList<>();
    protected final ContentItemListFragment contentItemListFragment;
    protected final SimpleListItemClick parentListener;
    protected final ImageSelectionHandler parentImageSelectionHandler;
    protected final FilePickerHandler parentFileSelectionHandler;
    protected final VideoSelectionHandler parentVideoSelectionHandler;
    protected ExoPlayerSharedInstance exoPlayerSharedInstance;
    protected FullscreenChromeClient fullscreenChromeClient;
    /**
     * The number of items flagged fixed, recomputed in addItems. Edit rows get it as the lowest
     * position their move buttons may reach.
     */
    protected int fixedElementsCount = 0;
    private final List<Integer> itemPositionsWithError = new ArrayList<>();
    /**
     * Insertion order follows internalData during validateSave, so error notifications go out in
     * list order.
     */
    private final Map<ContentItemModel, List<ContentCreatorError>> errorsMap = new LinkedHashMap<>();
    protected long parentFeatureId;
    protected Lifecycle parentLifecycle;

    public ContentItemRenderAdapter(ContentItemListFragment contentItemListFragment, List<ContentItemModel> contentItems, boolean isEditMode, SimpleListItemClick parentListener, ImageSelectionHandler parentImageSelectionHandler, FilePickerHandler parentFileSelectionHandler, VideoSelectionHandler parentVideoSelectionHandler) {
        this.contentItemListFragment = contentItemListFragment;
        this.parentListener = parentListener;

        if (contentItems != null) {
            internalData.addAll(contentItems);
        }

        inEditMode = isEditMode;
        this.parentImageSelectionHandler = parentImageSelectionHandler;
        this.parentFileSelectionHandler = parentFileSelectionHandler;
        this.parentVideoSelectionHandler = parentVideoSelectionHandler;
    }

    public ContentItemRenderAdapter(ContentItemListFragment contentItemListFragment, boolean isEditMode, SimpleListItemClick parentListener, ImageSelectionHandler parentImageSelectionHandler, FilePickerHandler parentFileSelectionHandler, VideoSelectionHandler parentVideoSelectionHandler) {
        this(contentItemListFragment, null, isEditMode, parentListener, parentImageSelectionHandler, parentFileSelectionHandler, parentVideoSelectionHandler);
    }

    @Override
    public BaseContentItemVH onCreateViewHolder(ViewGroup parent, int id) {
        String type = null;
        if (id != -1) {
            type = ContentStandardApplicationHandler.getInstance().getAllContentValues().get(id);
        }

        BaseContentItemVH baseContentItemVH = ContentStandardApplicationHandler.getInstance().getContentItemVHFactory().getContentItemVH(type, inEditMode, parent, this, parentImageSelectionHandler, parentVideoSelectionHandler, fullscreenChromeClient, exoPlayerSharedInstance);
        baseContentItemVH.setParentLifecycle(parentLifecycle);
        return baseContentItemVH;
    }

    @Override
    public void onBindViewHolder(BaseContentItemVH viewHolder, final int position) {
        final ContentItemModel contentItem = internalData.get(position);
        viewHolder.bindView(contentItem, parentFeatureId);
        if (viewHolder instanceof BaseContentItemEditVH) {
            BaseContentItemEditVH baseContentItemEditVH = (BaseContentItemEditVH) viewHolder;
            // The last index is passed so the first and last movable rows can disable their up and
            // down buttons. With 5 items and 1 fixed, the range is 1 to 4.
            baseContentItemEditVH.updateMoveButtons(fixedElementsCount, getItemCount() - 1);

            List<ContentCreatorError> errors = errorsMap.get(contentItem);
            List<ContentCreatorError> data = new ArrayList<>();
            if (errors != null) {
                // Errors marked cleared are dropped. An item with three errors, one of them
                // cleared, shows two, and an item with no entry gets an empty list.
                data = errors.stream().filter(new Predicate<ContentCreatorError>() {
                    @Override
                    public boolean test(ContentCreatorError contentCreatorError) {
                        return !contentCreatorError.isCleared();
                    }
                }).collect(Collectors.toList());
            }
            baseContentItemEditVH.setError(data);

            //if item can't be deleted, hide the deletion action
            if (!contentItem.getCanBeDeleted()) {
                baseContentItemEditVH.showDeleteButton(false);
            }
        }
    }

    @Override
    public void onBindViewHolder(BaseContentItemVH holder, int position, List<Object> payloads) {
        // With no payload, this falls back to a full bind. Payloads that are lists (the error
        // lists sent by validateSave) only refresh the error display without rebinding the item.
        // Other payloads, and non-edit holders, are ignored.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else if (holder instanceof BaseContentItemEditVH) {
            for (Object payload : payloads) {
                if (payload instanceof List) {
                    ((BaseContentItemEditVH) holder).showError((List) payload);
                }
            }
        }
    }

    @Override
    public void onViewRecycled(BaseContentItemVH holder) {
        // Lets the holder release its resources before the view is reused for another item.
        holder.recycleView();
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return internalData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A linear search by type name. With known types [text, image, video], an image item gets
        // view type 1, and a type not in the list gets -1.
        String contentItemType = internalData.get(position).getType();
        List<String> allItemTypes = ContentStandardApplicationHandler.getInstance().getAllContentValues();
        for (int i = 0, size = allItemTypes.size(); i < size; i++) {
            if (contentItemType.equals(allItemTypes.get(i))) {
                return i;
            }
        }

        return -1;
    }

    public String getItemType(int position) {
        return internalData.get(position).getType();
    }

    public ContentItemModel getItem(int position) {
        return internalData.get(position);
    }

    @Override
    public void onItemClick(final int position, View view) {
        int id = view.getId();
        View itemView = (View) view.getParent();
        // Drops focus from the row before the list changes shape under it.
        if (itemView.hasFocus()) {
            itemView.clearFocus();
        }
        // 33 remove, 34 move up, 35 move down, 36 camera
        int action = ContentCreatorHeader.findClickAction(view);
        if (action == 33) {
            removeItem(position);
        } else if (action == 34) {
            // Clamped at the ends: moving up at position 0, or down at the last position, calls
            // moveItem with the same index twice.
            moveItem(position, Math.max(0, position - 1));
        } else if (action == 35) {
            moveItem(position, Math.min(getItemCount() - 1, position + 1));
        } else if (action == 36) {
            Log.d("TAG", "camera action");
        } else if (id == R.id.uploadFileButton) {
            onReplaceFileSelection(position);
        } else {
            parentListener.onItemClick(position, view);
        }
    }

    protected void onReplaceFileSelection(int position) {
        Context context = BaseApplicationController.getInstance().getApplicationContext();
        // Builds one media per picked uri, with its MIME type from the content resolver and the
        // uri string as its upload URL, and replaces the item's media with them. The row is
        // refreshed even when nothing was picked.
        parentFileSelectionHandler.onFileSelect((uris, actionType) -> {
            if (uris != null && !uris.isEmpty()) {
                List<BIMedia> medias = new ArrayList<>(uris.size());
                for (Uri uri : uris) {
                    String stringUri = uri.toString();
                    BIMedia media = new BIMedia();
                    media.setMimeType(FileUtils.getUriContentType(context, uri));
                    media.setUploadURL(stringUri);
                    medias.add(media);
                }
                getItem(position).setMedia(medias);
            }
            notifyItemChanged(position);
        });
    }

    @Override
    public void onItemLongClick(int position, View view) {
        parentListener.onItemLongClick(position, view);
    }

    protected void resortDisplayedData() {
        if (internalData.size() > 0) {
            // Items or sort orders that are null compare equal to anything, so they keep no
            // defined place of their own.
            Collections.sort(internalData, (contentItemModel, t1) -> {
                if (contentItemModel == null || t1 == null || contentItemModel.getSortOrder() == null || t1.getSortOrder() == null) {
                    return 0;
                }

                return contentItemModel.getSortOrder().compareTo(t1.getSortOrder());
            });
        }
    }

    public void replaceItems(List<ContentItemModel> contentItems) {
        // fixedElementsCount is not recomputed here, only in addItems.
        internalData.clear();
        updateData(contentItems);
    }

    public void addItems(List<ContentItemModel> contentItems) {
        updateData(contentItems);

        // Counts fixed items across the whole list, not only the ones just added.
        fixedElementsCount = (int) internalData.stream().filter(ContentItemModel::isFixed).count();
    }

    private void updateData(List<ContentItemModel> contentItems) {
        internalData.addAll(contentItems);

        // Every item in the list is snapshotted again, including ones added earlier. Realm-managed
        // items are detached with copyFromRealm. Unmanaged items are deep-copied by writing them
        // to a Parcel and reading them back, which requires the model to be parcelable.
        for (ContentItemModel contentItemModel : internalData) {
            if (contentItemModel.isManaged()) {
                contentItemModel.setOriginalState(contentItemModel.getRealm().copyFromRealm(contentItemModel));
            } else {
                ContentItemModel unmanagedCopy;
                Parcel parcel = Parcel.obtain();
                parcel.writeValue(contentItemModel);
                parcel.setDataPosition(0);
                unmanagedCopy = (ContentItemModel) parcel.readValue(ContentItemModel.class.getClassLoader());
                parcel.recycle();

                contentItemModel.setOriginalState(unmanagedCopy);
            }
        }

        // After sorting, positions no longer match insertion order, so only a full refresh is
        // safe.
        resortDisplayedData();

        notifyDataSetChanged();
    }

    public void addItem(ContentItemModel contentItem) {
        int lastViewPosition = getItemCount();
        // The old last row is refreshed because its move-down button depended on it being last.
        // The new item is appended at the end and is not sorted into place.
        if (lastViewPosition > 0) {
            notifyItemChanged(lastViewPosition - 1);
        }

        internalData.add(contentItem);
        notifyItemInserted(lastViewPosition);
    }

    public void moveItem(int movingElementPosition, int swappingElementPosition) {
        ContentItemModel itemToMove = internalData.get(movingElementPosition);
        ContentItemModel itemToSwap = internalData.get(swappingElementPosition);

        try {
            // The two sort orders are swapped to the target positions inside a Realm transaction,
            // so a reload keeps the new order. Moving 2 to 1 gives the item from 2 sort order 1
            // and the other item sort order 2. If the transaction fails, the error is logged and
            // the in-memory swap still happens.
            BaseApplicationController.getInstance().getRealm().executeTransaction(r -> {
                itemToMove.setSortOrder(swappingElementPosition);
                itemToSwap.setSortOrder(movingElementPosition);
            });
        } catch (Exception ex) {
            LogsHandler.logException(ex);
        }

        Collections.swap(internalData, movingElementPosition, swappingElementPosition);

        notifyItemMoved(movingElementPosition, swappingElementPosition);
        // Both rows are rebound after the move so their move buttons match their new positions.
        notifyItemChanged(movingElementPosition);
        notifyItemChanged(swappingElementPosition);
    }

    public void removeItem(int position) {
        // Negative positions, such as an indexOf miss, are ignored.
        if (position < 0) {
            return;
        }
        internalData.remove(position);

        notifyItemRemoved(position);
        // The neighbours are rebound so the new first and last rows update their move buttons.
        // Removing 3 of 5 refreshes position 2 and the new position 3, which was the old 4.
        if (position - 1 >= 0) {
            notifyItemChanged(position - 1);
        }
        if (position < getItemCount()) {
            notifyItemChanged(position);
        }
    }

    public int getItemPosition(ContentItemModel item) {
        // Found through equals. Returns -1 when the item is not in the list.
        return internalData.indexOf(item);
    }

    public void clearErrors(ContentItemModel contentItem) {
        if (contentItem != null) {
            // Only takes effect at the next full bind of that row, since nothing is notified here.
            errorsMap.remove(contentItem);
        }
    }

    public boolean validateSave(boolean showErrors) {
        // Errors from earlier runs are discarded, so only the current validation is reflected.
        errorsMap.clear();
        for (ContentItemModel contentItem : internalData) {
            List<ContentCreatorError> contentErrors = ContentCreatorValidator.isContentValidForSave(contentItem);
            if (contentErrors != null && !contentErrors.isEmpty()) {
                errorsMap.put(contentItem, contentErrors);
            }
        }

        if (showErrors) {
            final List<Integer> positionsToMark = new ArrayList<>();
            for (Map.Entry<ContentItemModel, List<ContentCreatorError>> model : errorsMap.entrySet()) {
                int position = getItemPosition(model.getKey());
                positionsToMark.add(position);
                // The error list is sent as a payload, which reaches the partial onBindViewHolder
                // and calls showError without a full rebind.
                notifyItemChanged(position, model.getValue());
            }

            itemPositionsWithError.clear();
            itemPositionsWithError.addAll(positionsToMark);

            for (Integer integer : itemPositionsWithError) {
                if (!positionsToMark.contains(integer)) {
                    notifyItemChanged(integer, new ContentCreatorError(ContentCreatorValidatorEnum.VALID));
                }
            }
        }

        // Returns true only when no item produced an error, whether or not errors were shown.
        return errorsMap.isEmpty();
    }

    public ContentItemListFragment getContentItemListFragment() {
        return contentItemListFragment;
    }

    public List<Integer> getItemPositionsWithError() {
        // The live list is returned, so callers see later updates and can change it.
        return itemPositionsWithError;
    }

    public List<ContentItemModel> getItems() {
        // The backing list itself is returned, so changes made through it bypass the adapter's
        // notifications.
        return internalData;
    }

    public void setExoPlayerSharedInstance(ExoPlayerSharedInstance exoPlayerSharedInstance) {
        // Holders only receive this when they are created, so it must be set before the list is
        // laid out.
        this.exoPlayerSharedInstance = exoPlayerSharedInstance;
    }

    public void setFullscreenChromeClient(FullscreenChromeClient fullscreenChromeClient) {
        this.fullscreenChromeClient = fullscreenChromeClient;
    }

    public void setParentFeatureId(long parentFeatureId) {
        // Read at every bind, so a new value only reaches rows as they are rebound.
        this.parentFeatureId = parentFeatureId;
    }

    public void setParentLifecycle(Lifecycle parentLifecycle) {
        this.parentLifecycle = parentLifecycle;
    }
}
