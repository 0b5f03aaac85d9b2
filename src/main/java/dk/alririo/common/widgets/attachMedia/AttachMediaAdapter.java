/*
 * Supplies the cells for a drag-enabled media grid: one cell per item, then an optional trailing
 * "add" cell. The cell count is the item count plus one while addEnabled is true, so that last
 * position is the add cell. Media cells load a thumbnail from the URL a subclass supplies through
 * getImageUrl. Each delete button is tagged with its position and given the weakly held click
 * listener. Once setRemoveAddButton(true) has been called, setAddEnabled can no longer show the
 * add cell again.
 */
package dk.alririo.common.widgets.attachMedia;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dk.alririo.bicommon.R;
import dk.alririo.common.data.models.BaseMedia;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.widgets.dynamicgrid.BaseDynamicGridAdapter;

import java.lang.ref.WeakReference;

public abstract class AttachMediaAdapter<D> extends BaseDynamicGridAdapter<D> {
    private Context mContext;
    /**
     * Held weakly, so if the listener has been collected, new delete buttons are bound with no
     * click listener at all.
     */
    private WeakReference<View.OnClickListener> clickListenerWeakReference;
    private int addButtonResource;
    private boolean addEnabled = true;
    /**
     * While true, setAddEnabled ignores its argument, keeping the add cell hidden.
     */
    private boolean removeAddButton;

    public AttachMediaAdapter(Context context, View.OnClickListener listener, int addButtonResource) {
        super(context, 3);
        mContext = context;
        this.clickListenerWeakReference = new WeakReference<>(listener);
        this.addButtonResource = addButtonResource;
    }

    @Override
    public int getCount() {
        // For example, 2 items with add enabled give 3 cells, and the third is the add cell.
        return mItems.size() + (addEnabled ? 1 : 0);
    }

    @Override
    public int getSize() {
        return mItems.size();
    }

    public boolean isAddItem(int position) {
        // Without the addEnabled check, the last media item would be mistaken for the add cell
        // whenever the add cell is hidden.
        return position == getCount() - 1 && addEnabled;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View returnView;
        // Every call inflates a new layout rather than reusing convertView.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (isAddItem(position)) {
            returnView = inflater.inflate(R.layout.add_media_item_view, null);
            // A zero or negative resource id falls back to the default camera drawable.
            int resource = addButtonResource <= 0 ? R.drawable.camera_insertimage_icon : addButtonResource;
            ImageView imageView = (ImageView) returnView.findViewById(R.id.addMediaImageView);
            imageView.setImageResource(resource);
        } else {
            D item = mItems.get(position);
            boolean isVideo = false;
            if (item instanceof BaseMedia) {
                String mimeType = ((BaseMedia) item).getMimeType();
                // An item counts as video when its MIME type contains "video", such as
                // "video/mp4"; items that are not BaseMedia always load as images.
                isVideo = !TextUtils.isEmpty(mimeType) && mimeType.contains("video");
            }
            returnView = inflater.inflate(R.layout.media_item_view, null);
            ImageView mediaView = (ImageView) returnView.findViewById(R.id.mediaImageView);

            if (isVideo) {
                ImageLoadUtils.loadVideoToImageView(mediaView, getImageUrl(mItems.get(position)));
            } else {
                ImageLoadUtils.loadImageToImageView(mediaView, getImageUrl(mItems.get(position)));
            }


            ImageView deleteButton = ((ImageView) returnView.findViewById(R.id.deleteMediaImageView));
            // The tag holds the position at bind time, so the click listener can tell which item
            // to remove.
            deleteButton.setTag(position);

            if (clickListenerWeakReference.get() != null) {
                deleteButton.setOnClickListener(clickListenerWeakReference.get());
            }
        }

        return returnView;
    }

    public void setAddEnabled(boolean addEnabled) {
        if (!removeAddButton) {
            this.addEnabled = addEnabled;
        }
    }

    public boolean isAddEnabled() {
        return addEnabled;
    }

    public void setRemoveAddButton(boolean removeAddButton) {
        this.removeAddButton = removeAddButton;
        // Turning removal on forces the add cell off, but turning it off again leaves addEnabled
        // false until the next setAddEnabled call.
        if (removeAddButton) {
            addEnabled = false;
        }
        // Only this setter refreshes the grid; setAddEnabled changes the count without notifying.
        notifyDataSetChanged();
    }

    public abstract String getImageUrl(D item);
}
