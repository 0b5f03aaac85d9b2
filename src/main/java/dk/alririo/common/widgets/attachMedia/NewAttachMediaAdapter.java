/*
 * RecyclerView adapter that owns its item list and shows a trailing add cell while addEnabled is
 * true, with view type 2 for that cell and 0 for media. Each holder's image view is a drag handle:
 * a touch-down passes the holder to the OnStartDragListener, and the ItemTouchHelperAdapter
 * callbacks onItemMove and onItemDismiss swap or remove entries in the same list. Holders turn
 * light grey while selected and clear the colour when released. setRemoveAddButton(true) locks the
 * add cell off, as setAddEnabled then has no effect.
 */
package dk.alririo.common.widgets.attachMedia;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bicommon.R;
import dk.alririo.common.data.models.BaseMedia;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.widgets.recyclerview.helper.ItemTouchHelperAdapter;
import dk.alririo.common.widgets.recyclerview.helper.ItemTouchHelperViewHolder;
import dk.alririo.common.widgets.recyclerview.helper.OnStartDragListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class NewAttachMediaAdapter<D> extends RecyclerView.Adapter<NewAttachMediaAdapter.BaseItemViewHolder>
    implements ItemTouchHelperAdapter {

  private boolean addEnabled = true;
  private int addButtonResource;
  private final List<D> mItems = new ArrayList<>();
  /**
   * Given each holder on touch-down so it can start a drag.
   */
  private final OnStartDragListener mDragStartListener;
  private WeakReference<View.OnClickListener> clickListenerWeakReference;
  private boolean removeAddButton;

  public NewAttachMediaAdapter(Context context, OnStartDragListener dragStartListener) {
    this.mDragStartListener = dragStartListener;
  }

  @Override
  public int getItemViewType(int position) {
    // Only the last position, and only while add is enabled, gets type 2.
    if (isAddItem(position)) {
      return 2;
    }
    return 0;
  }

  @Override
  public NewAttachMediaAdapter.BaseItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v;

    // Every view type other than 2 falls to the default branch and gets a media cell.
    switch (viewType) {
      default:
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_item_view, parent, false);
        return new ItemViewHolder(v);
      case 2:
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_media_item_view, parent, false);
        return new AddItemViewHolder(v);
    }
  }

  @Override
  public void onBindViewHolder(final NewAttachMediaAdapter.BaseItemViewHolder holder, int position) {
    // The cell kind is read from the holder's class, set by onCreateViewHolder from
    // getItemViewType.
    if (holder instanceof AddItemViewHolder) {
      ((AddItemViewHolder) holder).bindView(addButtonResource);
    } else {
      // Media positions run from 0 to size-1 because the add cell is always last, so the position
      // indexes mItems directly.
      holder.bindView(mItems.get(position));
    }

    holder.handleView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent motionEvent) {
        // Only ACTION_DOWN starts a drag; returning false lets the touch go on to the view's other
        // handlers.
        if (MotionEventCompat.getActionMasked(motionEvent) == MotionEvent.ACTION_DOWN) {
          mDragStartListener.onStartDrag(holder);
        }
        return false;
      }
    });
  }

  public abstract String getImageUrl(D item);

  @Override
  public void onItemDismiss(int position) {
    // Removes the item without recomputing addEnabled.
    mItems.remove(position);
    notifyItemRemoved(position);
  }

  @Override
  public boolean onItemMove(int fromPosition, int toPosition) {
    // The two entries are swapped, so a drag from 0 to 1 swaps the first two items in the list
    // that getItems returns.
    Collections.swap(mItems, fromPosition, toPosition);
    notifyItemMoved(fromPosition, toPosition);
    return true;
  }

  @Override
  public int getItemCount() {
    // Same rule as the grid adapter: 2 items with add enabled give 3 rows.
    return mItems.size() + (addEnabled ? 1 : 0);
  }

  public int getSize() {
    return mItems.size();
  }

  public boolean isAddItem(int position) {
    return position == getItemCount() - 1 && addEnabled;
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
    if (removeAddButton) {
      this.addEnabled = false;
    }
    // Refreshes everything, since changing addEnabled changes the row count.
    notifyDataSetChanged();
  }

  public void add(D item) {
    mItems.add(item);
    // Adds with a full refresh rather than an item insert, so any change in the add cell is drawn
    // too.
    notifyDataSetChanged();
  }


  public void add(List<D> items) {
    mItems.addAll(items);
    notifyDataSetChanged();
  }

  public D remove(int position) {
    D item = mItems.remove(position);
    notifyDataSetChanged();
    return item;
  }

  public void set(List<D> items) {
    mItems.clear();
    mItems.addAll(items);
    notifyDataSetChanged();
  }

  public List<D> getItems() {
    // Returns the live list, so changes a caller makes bypass the notify calls.
    return mItems;
  }


  // Define your ViewHolder
  public static abstract class BaseItemViewHolder<D> extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
    /**
     * The same image view shows the thumbnail and serves as the drag handle.
     */
    public final ImageView handleView;

    public BaseItemViewHolder(View itemView) {
      super(itemView);
      handleView = (ImageView) itemView.findViewById(R.id.mediaImageView);
    }

    /**
     * Does nothing here; ItemViewHolder overrides it to load the thumbnail.
     */
    public void bindView(D item) {

    }

    @Override
    public void onItemSelected() {
      itemView.setBackgroundColor(Color.LTGRAY);
    }

    @Override
    public void onItemClear() {
      // Colour 0 is fully transparent, clearing the grey from onItemSelected.
      itemView.setBackgroundColor(0);
    }
  }

  public static class ItemViewHolder<D> extends NewAttachMediaAdapter.BaseItemViewHolder<D> implements ItemTouchHelperViewHolder {
    public ImageView deleteButton;

    public ItemViewHolder(View itemView) {
      super(itemView);
      deleteButton = (ImageView) itemView.findViewById(R.id.deleteMediaImageView);
    }

    @Override
    public void bindView(D item) {
      super.bindView(item);
      boolean isVideo = false;
      if (item instanceof BaseMedia) {
        String mimeType = ((BaseMedia) item).getMimeType();
        isVideo = !TextUtils.isEmpty(mimeType) && mimeType.contains("video");
      }
      if (isVideo) {
        ImageLoadUtils.loadVideoToImageView(handleView, getImageUrl(item));
      } else {
        ImageLoadUtils.loadImageToImageView(handleView, getImageUrl(item));
      }
    }

    /**
     * The holder works out the URL itself, so the adapter's abstract getImageUrl plays no part in
     * what is shown. The upload URL is preferred, and anything that is not BaseMedia gives an
     * empty string.
     */
    private String getImageUrl(D item) {

      String imageUrl = "";
      if (item instanceof BaseMedia) {
        BaseMedia baseMedia = (BaseMedia) item;
        imageUrl = TextUtils.isEmpty(baseMedia.getUploadURL()) ? baseMedia.getDownloadURL() : baseMedia.getUploadURL();
      }
      return imageUrl;

    }

    @Override
    public void onItemSelected() {
      itemView.setBackgroundColor(Color.LTGRAY);
    }

    @Override
    public void onItemClear() {
      itemView.setBackgroundColor(0);
    }
  }

  public static class AddItemViewHolder<D> extends NewAttachMediaAdapter.BaseItemViewHolder<D> implements ItemTouchHelperViewHolder {
    public AddItemViewHolder(View itemView) {
      super(itemView);
    }

    /**
     * An overload taking a drawable id, not an override of bindView(D).
     */
    public void bindView(int resource) {
      // A zero or negative id falls back to the default camera drawable.
      int drawResource = resource <= 0 ? R.drawable.camera_insertimage_icon : resource;
      handleView.setImageResource(drawResource);
    }

    @Override
    public void onItemSelected() {
      itemView.setBackgroundColor(Color.LTGRAY);
    }

    @Override
    public void onItemClear() {
      itemView.setBackgroundColor(0);
    }
  }

}
