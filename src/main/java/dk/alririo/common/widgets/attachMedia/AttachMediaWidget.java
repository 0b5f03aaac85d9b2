/*
 * Grid widget that holds up to maxItems BaseMedia attachments in an anonymous AttachMediaAdapter,
 * which shows the upload URL when one is set and the download URL otherwise. Tapping the add cell
 * calls eventListener.onAdd while under the limit, and shows a toast once the limit is reached.
 * Delete buttons call back into onClick, which removes the item, records its server id if it has
 * one, and tells the listener. Every add, set or remove recomputes whether the add cell is shown
 * against maxItems. A long press starts edit mode and a drop ends it.
 */
package dk.alririo.common.widgets.attachMedia;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import dk.alririo.bicommon.R;
import dk.alririo.common.data.models.BaseMedia;
import dk.alririo.common.widgets.DynamicMediaList;
import dk.alririo.common.widgets.WrappingGridView;
import dk.alririo.common.widgets.dynamicgrid.DynamicGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * This will load as a simple grid
 */
public class AttachMediaWidget extends WrappingGridView implements View.OnClickListener {

    private AttachMediaAdapter<BaseMedia> mAttachMediaAdapter;
    private DynamicMediaList.EventListener eventListener;
    /**
     * Default limit of 3, changed only through setMaxItems.
     */
    private int maxItems = 3;
    /**
     * Kept so that a new toast cancels the one still on screen.
     */
    private Toast toast;

    /**
     * Server ids of items removed through a delete button, kept for the caller to read; nothing
     * here ever clears the list.
     */
    private List<Long> removedMediaServerIds = new ArrayList<>();
    private int attachImageResource = R.drawable.camera_insertimage_icon;
    private boolean removeAddButton = false;

    public AttachMediaWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AttachMediaWidget);

        // If the attribute is missing, the default camera icon is used; removeAddButton defaults
        // to false.
        this.attachImageResource = array.getResourceId(R.styleable.AttachMediaWidget_add_image_resource, R.drawable.camera_insertimage_icon);
        removeAddButton = array.getBoolean(R.styleable.AttachMediaWidget_removeAddButton, false);

        // The array is recycled before init, which reads attachImageResource and removeAddButton,
        // so both must be set first.
        array.recycle();
        init();
    }

    public AttachMediaWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AttachMediaWidget, defStyle, 0);

        this.attachImageResource = array.getResourceId(R.styleable.AttachMediaWidget_add_image_resource, R.drawable.camera_insertimage_icon);
        removeAddButton = array.getBoolean(R.styleable.AttachMediaWidget_removeAddButton, false);

        array.recycle();
        init();
    }

    private void init() {
        mAttachMediaAdapter = new AttachMediaAdapter<BaseMedia>(getContext(), this, attachImageResource) {
            @Override
            public String getImageUrl(BaseMedia item) {
                // An empty or null upload URL falls back to the download URL.
                return TextUtils.isEmpty(item.getUploadURL()) ? item.getDownloadURL() : item.getUploadURL();
            }
        };

        // Applied before setAdapter, so a widget declared with removeAddButton never shows the add
        // cell.
        mAttachMediaAdapter.setRemoveAddButton(removeAddButton);
        setAdapter(mAttachMediaAdapter);

        setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mAttachMediaAdapter.isAddItem(position)) {
                    // Taps on media cells do nothing here; only the add cell reacts.
                    if (mAttachMediaAdapter.getSize() < maxItems) {
                        if (eventListener != null) {
                            eventListener.onAdd();
                        }
                    } else {
                        showToast(getContext(), "Max " + maxItems + " allowed", Toast.LENGTH_SHORT);
                    }
                }
            }
        });

        setOnItemLongClickListener(new OnItemLongClickListener() {

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int pos, long id) {
                // Any cell, including the add cell, starts edit mode on a long press; returning
                // true consumes the press so no click follows.
                startEditMode(pos);
                return true;
            }
        });

        setOnDropListener(new DynamicGridView.OnDropListener() {

            @Override
            public void onActionDrop() {
                stopEditMode();
            }
        });
    }

    public List<BaseMedia> getItems() {
        return mAttachMediaAdapter.getItems();
    }

    public ArrayList<String> getAddedImages() {
        List<BaseMedia> items = mAttachMediaAdapter.getItems();
        ArrayList<String> addedImages = new ArrayList<>();
        for (BaseMedia baseMedia : items) {
            // A server id of 0 marks media not yet on the server, and only their upload URLs are
            // collected.
            if (baseMedia.getServerId() == 0) {
                addedImages.add(baseMedia.getUploadURL());
            }
        }

        return addedImages;
    }

    public void addItem(BaseMedia mediaItem) {
        mAttachMediaAdapter.add(mediaItem);
        // addItem adds without checking the limit, then hides the add cell once the size reaches
        // maxItems.
        mAttachMediaAdapter.setAddEnabled(mAttachMediaAdapter.getSize() < maxItems);
    }

    public void addItems(List<BaseMedia> mediaItems) {
        if (mediaItems == null) {
            return;
        }
        // Example: maxItems 3 with 1 item present and 4 passed gives maxToBeAdded 2, so the first
        // 2 are added and the toast reports 2 of 3. A result of zero or less adds nothing.
        int maxToBeAdded = maxItems - mAttachMediaAdapter.getSize();
        if (maxToBeAdded > 0) {
            if (mediaItems.size() > maxToBeAdded) {
                mAttachMediaAdapter.add(mediaItems.subList(0, maxToBeAdded));
                String message = String.format(getContext().getString(R.string.attach_media_limit_reached_message), maxToBeAdded, maxItems);
                // A duration of 0 is the value of Toast.LENGTH_SHORT.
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
            // The Integer position set as the tag in getView is unboxed here.
            int position = (int) v.getTag();
            BaseMedia removedItem = remove(position);
            // Only items with a positive server id are recorded, but the listener hears about
            // every deletion, even when removedItem is null.
            if (removedItem != null && removedItem.getServerId() > 0) {
                removedMediaServerIds.add(removedItem.getServerId());
            }
            if (eventListener != null) {
                eventListener.onDelete(removedItem);
            }
        }
    }

    public void setMaxItems(int maxItems, int numOfColumns) {
        this.maxItems = maxItems;
        // The column count takes effect at once, but setAddEnabled does not refresh the grid by
        // itself.
        setNumColumns(numOfColumns);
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
     * Returns the list field itself, so changes the caller makes show up here.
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
        // Cancelling the old toast first keeps repeated messages from queueing up one after
        // another.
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
