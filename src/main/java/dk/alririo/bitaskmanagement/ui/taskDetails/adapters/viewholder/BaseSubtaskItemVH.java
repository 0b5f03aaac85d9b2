/*
 * Base holder for subtask rows that keeps the row's context and the last bound model, and tints
 * the root layout with the content background when the layout has one. Subclasses extend bindView
 * and may override recycleView. Every holder is added to the adapter's lifecycle as an observer.
 */
package dk.alririo.bitaskmanagement.ui.taskDetails.adapters.viewholder;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import dk.alririo.bicontent.R;
import dk.alririo.bitaskmanagement.model.SubtaskModel;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.views.listUtils.BaseSingleAdapterViewHolder;

public abstract class BaseSubtaskItemVH extends BaseSingleAdapterViewHolder<SubtaskModel> implements LifecycleObserver {

    protected Context context;
    protected SubtaskModel displayedModel;

    public BaseSubtaskItemVH(View itemView) {
        super(itemView);

        context = itemView.getContext();

        View rootLayout = itemView.findViewById(R.id.rootConstraintLayout);

        if (rootLayout != null) {
            rootLayout.setBackgroundColor(BIColor.contentBackground());
        }
    }

    public void setParentLifecycle(Lifecycle parentLifecycle) {
        // Throws on a null lifecycle, since addObserver is called on it directly.
        parentLifecycle.addObserver(this);
    }

    @Override
    public void bindView(SubtaskModel model) {
        displayedModel = model;
    }

    /**
     * Called from the adapter's onViewRecycled; it does nothing here.
     */
    public void recycleView() {

    }
}
