/*
 * A horizontally scrolling row of media thumbnails, each with a delete button, followed by an add
 * element while the item count is below maxItems. The container's children follow the data list in
 * order, with the add element last. deleteItem relies on this when it removes the view and the
 * list entry at the same index. setItems, addItem and deleteItem change the list and then call
 * updateEmptyElement to move or hide the add element, and add and delete clicks are reported
 * through the optional EventListener.
 */
package dk.alririo.common.widgets;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import dk.alririo.bicommon.R;
import dk.alririo.common.data.models.BaseMedia;
import dk.alririo.common.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal list of media thumbnails with a trailing "add" element.
 */
@SuppressWarnings("squid:S1659")
public class DynamicMediaList extends HorizontalScrollView {

    private LayoutInflater inflater;
    /**
     * The list passed to setItems is kept, not copied; addItem and deleteItem change it and
     * getItems returns it.
     */
    private List<BaseMedia> data;
    ViewGroup imageContainer;
    private View emptyElement;
    /**
     * The add element shows while there are fewer items than this; with the default of 10, adding
     * the tenth item hides it.
     */
    private int maxItems = 10;
    private EventListener eventListener;

    public DynamicMediaList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initConfig(context);
    }

    public DynamicMediaList(Context context) {
        super(context);
        initConfig(context);
    }

    public DynamicMediaList(Context context, AttributeSet attrs) {
        super(context, attrs);
        initConfig(context);
    }

    private void initConfig(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.dynamic_media_list_layout, this, true);

        imageContainer = findViewById(R.id.imageContainer);
        // A single add element is inflated once and then moved or removed by updateEmptyElement.
        emptyElement = inflater.inflate(R.layout.dynamic_media_list_item, null);

        ((ImageView)emptyElement.findViewById(R.id.imageButton)).setImageResource(R.drawable.add_photo);
        emptyElement.findViewById(R.id.imageButton).setOnClickListener(v -> {
            if(eventListener != null) eventListener.onAdd();
        });

        // Scrolls to the right end after the first layout only; the listener removes itself so
        // that later layouts keep the current scroll position.
        this.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                removeOnLayoutChangeListener(this);

                fullScroll(DynamicMediaList.FOCUS_RIGHT);
            }
        });

        updateEmptyElement();
    }

    public void setMaxItems(int maxItems) {
        this.maxItems = maxItems;
        updateEmptyElement();
    }

    public void setItems(List<BaseMedia> data) {
        // Clearing also removes the add element; updateEmptyElement puts it back after the new
        // items.
        imageContainer.removeAllViews();
        this.data = data;

        for(BaseMedia media : data) {
            addElementWithMedia(media);
        }

        updateEmptyElement();

    }

    public void addItem(BaseMedia media) {

        if (this.data == null) this.data = new ArrayList<>();
        //check doesn't already exist
        for(BaseMedia mediaItem : data) {
            if(mediaItem.getUploadURL().equals(media.getUploadURL())) {
                updateEmptyElement();
                return;
            }
        }

        data.add(media);
        addElementWithMedia(media);

        updateEmptyElement();
    }

    private void updateEmptyElement() {
        // Removing before adding keeps a single copy and moves it after any newly added items; a
        // null list counts as having room.
        if(data == null || data.size() < maxItems) {
            imageContainer.removeView(emptyElement);
            imageContainer.addView(emptyElement);
        } else {
            imageContainer.removeView(emptyElement);
        }

    }

    private void addElementWithMedia(BaseMedia media) {
        View layout = inflater.inflate(R.layout.dynamic_media_list_item, null);
        // The media object is stored as the view's tag.
        layout.setTag(media);
        imageContainer.addView(layout);

        ImageView imageView = layout.findViewById(R.id.imageView);
        ((ImageView)layout.findViewById(R.id.imageButton)).setImageResource(R.drawable.icon_delete_trash);
        layout.findViewById(R.id.imageButton).setOnClickListener(v -> {
            // The index is looked up at click time, so earlier deletions are accounted for;
            // because the add element stays last, the data index equals the child index.
            deleteItem(data.indexOf(media));
        });

        // The upload URL is preferred, with the download URL as fallback; when both are empty no
        // image is loaded.
        String imageUrl = TextUtils.isEmpty(media.getUploadURL()) ? media.getDownloadURL() : media.getUploadURL();
        if(!TextUtils.isEmpty(imageUrl)) ImageLoadUtils.loadImageToImageView(imageView, Uri.parse(imageUrl));
    }

    private void deleteItem(int index) {
        imageContainer.removeViewAt(index);
        BaseMedia media  = data.remove(index);
        // The listener is told about the removed item after the view and the list entry are both
        // gone.
        if(eventListener != null) eventListener.onDelete(media);

        updateEmptyElement();
    }

    public List<BaseMedia> getItems() {
        return data;
    }

    public int getMaxItems() {
        return maxItems;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    public interface EventListener {
        void onAdd();
        void onDelete(BaseMedia media);
    }
}
