/*
 * RecyclerView widget that holds up to maxItems BaseMedia attachments in an anonymous
 * NewAttachMediaAdapter and lets the user reorder them by dragging. The adapter calls onStartDrag
 * on a touch-down, which hands the holder to an ItemTouchHelper built on
 * SimpleItemTouchHelperCallback, and that helper moves items in the adapter's list. Adding,
 * setting and removing items recompute whether the add cell is shown against maxItems, truncating
 * batches that would go past the limit. onClick removes the item behind a tagged delete button and
 * records its server id.
 */
package dk.alririo.common.widgets.attachMedia;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bicommon.R;
import dk.alririo.common.data.models.BaseMedia;
import dk.alririo.common.widgets.DynamicMediaList;
import dk.alririo.common.widgets.recyclerview.helper.OnStartDragListener;
import dk.alririo.common.widgets.recyclerview.helper.SimpleItemTouchHelperCallback;

import java.util.ArrayList;
import java.util.List;

public class NewAttachMediaWidget extends RecyclerView implements View.OnClickListener, OnStartDragListener {

    private NewAttachMediaAdapter<BaseMedia> mAttachMediaAdapter;
    private DynamicMediaList.EventListener eventListener;
    /**
     * Created in init; onStartDrag depends on it being attached.
     */
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Default limit of 3, changed only through setMaxItems.
     */
    private int maxItems = 3;
    private Toast toast;

    /**
     * Server ids of items removed through a delete button; nothing here ever clears the list.
     */
    private List<Long> removedMediaServerIds = new ArrayList<>();
    private int attachImageResource = R.drawable.camera_insertimage_icon;
    private boolean removeAddButton = false;

    public NewAttachMediaWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AttachMediaWidget);

        this.attachImageResource = array.getResourceId(R.styleable.AttachMediaWidget_add_image_resource, R.drawable.camera_insertimage_icon);
        // If the attribute is missing, the default camera icon is used; removeAddButton defaults
        // to false.
        removeAddButton = array.getBoolean(R.styleable.AttachMediaWidget_removeAddButton, false);

        // init reads the two fields set above, so it must run after them.
        array.recycle();
        init();
    }

    public NewAttachMediaWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AttachMediaWidget, defStyle, 0);

        this.attachImageResource = array.getResourceId(R.styleable.AttachMediaWidget_add_image_resource, R.drawable.camera_insertimage_icon);
        removeAddButton = array.getBoolean(R.styleable.AttachMediaWidget_removeAddButton, false);

        array.recycle();
        init();
    }

    private void init() {
        // Passing this makes the widget the adapter's OnStartDragListener.
        mAttachMediaAdapter = new NewAttachMediaAdapter<BaseMedia>(getContext(), this) {
            @Override
            public String getImageUrl(BaseMedia item) {
                // An empty or null upload URL falls back to the download URL.
                return TextUtils.isEmpty(item.getUploadURL()) ? item.getDownloadURL() : item.getUploadURL();
            }
        };

        mAttachMediaAdapter.setRemoveAddButton(removeAddButton);
        setAdapter(mAttachMediaAdapter);

        // The callback forwards move and dismiss gestures to the adapter, so the order of getItems
        // follows the user's drags.
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(mAttachMediaAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(this);

    }

    public List<BaseMedia> getItems() {
        return mAttachMediaAdapter.getItems();
    }

    public ArrayList<String> getAddedImages() {
        List<BaseMedia> items = mAttachMediaAdapter.getItems();
        ArrayList<String> addedImages = new ArrayList<>();
        for (BaseMedia baseMedia : items) {
            // A server id of 0 marks media not yet uploaded; only their upload URLs are returned.
            if (baseMedia.getServerId() == 0) {
                addedImages.add(baseMedia.getUploadURL());
            }
        }

        return addedImages;
    }

    public void addItem(BaseMedia mediaItem) {

        // addItem adds without checking the limit, then hides the add cell once the size reaches
        // maxItems.
        mAttachMediaAdapter.add(mediaItem);
        mAttachMediaAdapter.setAddEnabled(mAttachMediaAdapter.getSize() < maxItems);
    }

    public void addItems(List<BaseMedia> mediaItems) {
        if (mediaItems == null) {
            return;
        }
        // Example: maxItems 3 with 2 items present and 5 passed gives maxToBeAdded 1, so one item
        // is added and the toast reports 1 of 3.
        int maxToBeAdded = maxItems - mAttachMediaAdapter.getSize();
        if (maxToBeAdded > 0) {
            if (mediaItems.size() > maxToBeAdded) {
                mAttachMediaAdapter.add(mediaItems.subList(0, maxToBeAdded));
                String message = String.format(getContext().getString(R.string.attach_media_limit_reached_message), maxToBeAdded, maxItems);
                // A duration of 0 is Toast.LENGTH_SHORT.
                showToast(getContext(), message, 0);
            } else {
                mAttachMediaAdapter.add(mediaItems);
            }
        }
        mAttachMediaAdapter.setAddEnabled(mAttachMediaAdapter.getSize() >= maxItems ? false : true);
    }

    public void setItems(List<BaseMedia> mediaItems) {
        mAttachMediaAdapter.set(mediaItems);
        mAttachMediaAdapter.setAddEnabled(mAttachMediaAdapter.getSize() < maxItems);
    }


    public BaseMedia remove(int position) {
        BaseMedia mediaItem = mAttachMediaAdapter.remove(position);
        mAttachMediaAdapter.setAddEnabled(mAttachMediaAdapter.getSize() < maxItems);
        return mediaItem;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.deleteMediaImageView) {
            // Expects the Integer position stored in the view's tag.
            int position = (int) v.getTag();
            BaseMedia removedItem = remove(position);
            if (removedItem != null && removedItem.getServerId() > 0) {
                removedMediaServerIds.add(removedItem.getServerId());
                // The listener is told only when the removed item has a positive server id.
                if (eventListener != null) {
                    eventListener.onDelete(removedItem);
                }
            }
        }
    }

    @Override
    public void onStartDrag(final RecyclerView.ViewHolder viewHolder) {
        // Hands the holder from the adapter's touch-down to the helper, which then tracks the
        // drag.
        mItemTouchHelper.startDrag(viewHolder);
    }

    public void setMaxItems(int maxItems, int numOfColumns) {
        this.maxItems = maxItems;
        // Recomputes the add cell against the new limit; the column count is not applied here.
        if (mAttachMediaAdapter != null) {
            mAttachMediaAdapter.setAddEnabled(mAttachMediaAdapter.getSize() < maxItems);
        }
    }

    public void setRemoveAddButton(boolean removeAddButton) {
        this.removeAddButton = removeAddButton;
        if (mAttachMediaAdapter != null) {
            mAttachMediaAdapter.setRemoveAddButton(removeAddButton);
        }
    }

    public int getMaxItems() {
        return maxItems;
    }

    /**
     * Returns the list field itself, not a copy.
     */
    public List<Long> getRemovedMediaServerIds() {
        return removedMediaServerIds;
    }

    public void setEventListener(DynamicMediaList.EventListener eventListener) {
        this.eventListener = eventListener;
    }

    protected void showToast(Context context, int messageResId, int duration) {
        showToast(context, context.getString(messageResId), duration);
    }

    protected void showToast(Context context, String message, int duration) {
        // Cancelling the old toast first makes a new message replace it at once.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, message, duration);
        toast.show();
    }


    public interface EventListener {
        void onAdd();

        void onDelete(BaseMedia media);
    }


}
