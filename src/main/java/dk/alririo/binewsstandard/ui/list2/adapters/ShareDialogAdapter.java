/*
 * Renders a mixed list of share targets in share_dialog_item rows. A BINewsSource row shows the
 * source's localized name, a String row shows the string itself, and anything else binds null.
 * Clicks go to the SimpleListItemClick given at construction, which is set on the holder at every
 * bind.
 */
package dk.alririo.binewsstandard.ui.list2.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.ui.list2.adapters.viewHolders.ShareDialogViewHolder;
import dk.alririo.binewsstandard.utils.NewsUtils;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import java.util.List;

public class ShareDialogAdapter extends RecyclerView.Adapter<ShareDialogViewHolder> {

    /**
     * The caller's list is kept as passed and may be null, in which case the adapter shows no
     * rows.
     */
    private final List<Object> data;
    private final SimpleListItemClick listItemClick;

    public ShareDialogAdapter(List<Object> data, SimpleListItemClick listItemClick) {
        this.data = data;
        this.listItemClick = listItemClick;
    }


    @NonNull
    @Override
    public ShareDialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.share_dialog_item, parent, false);
        return new ShareDialogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShareDialogViewHolder viewHolder, int position) {
        // The listener is set on every bind, so recycled holders always point at this adapter's
        // listener.
        viewHolder.setItemClickListener(listItemClick);
        Object item = getItem(position);
        if (item instanceof BINewsSource) {
            viewHolder.bindView(NewsUtils.getNewsSourceNameLocalized((BINewsSource) item));
        } else if (item instanceof String) {
            viewHolder.bindView((String) item);
        } else {
            viewHolder.bindView(null);
        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Returns null instead of throwing when data is null or the position is past the end; for
     * example, position 3 on a three-item list gives null.
     */
    public Object getItem(int position) {
        if (data == null) {
            return null;
        }
        if (data.size() <= position) {
            return null;
        }
        return data.get(position);
    }
}
