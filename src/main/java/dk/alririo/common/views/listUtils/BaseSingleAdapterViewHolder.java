package dk.alririo.common.views.listUtils;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * View holder of a list that shows a single kind of item.
 */
public abstract class BaseSingleAdapterViewHolder<T> extends BaseViewHolder<T> {

    public BaseSingleAdapterViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
