package dk.alririo.common.views.adapters.viewholders;

import android.view.View;

import androidx.annotation.NonNull;

import dk.alririo.bicommon.R;
import dk.alririo.common.views.listUtils.BaseViewHolder;

/**
 * Row of a reorderable list; dragger is the handle (R.id.dragger) that starts a drag when touched.
 */
public abstract class BaseDraggableViewHolder<D> extends BaseViewHolder<D> {

    public final View dragger;

    public BaseDraggableViewHolder(@NonNull View itemView) {
        super(itemView);
        dragger = itemView.findViewById(R.id.dragger);
    }
}
