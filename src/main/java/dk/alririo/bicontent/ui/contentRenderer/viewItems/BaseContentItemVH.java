/*
 * Common base for read-only content rows. It keeps the item view's Context, and its two-argument
 * bindView stores the displayed model and looks up the UI properties for the content id, which
 * subclasses read after calling super. As a lifecycle observer it offers empty hooks for
 * subclasses to override; these fire only after setParentLifecycle registers the holder with an
 * owner.
 */
package dk.alririo.bicontent.ui.contentRenderer.viewItems;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import dk.alririo.bicontent.configs.ContentUIProperties;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.interfaces.ContentStandardApplicationHandler;
import dk.alririo.bicontent.ui.blocks.ControlsContentComponent;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.views.listUtils.BaseViewHolder;

public abstract class BaseContentItemVH extends BaseViewHolder<ContentItemModel> implements LifecycleObserver {

    protected Context context;

    /**
     * Null until the first two-argument bindView call.
     */
    protected ContentUIProperties uiProperties;
    protected ContentItemModel displayedModel;

    public BaseContentItemVH(View itemView) {
        super(itemView);
        context = itemView.getContext();
    }

    /**
     * Registers this holder so that the annotated hooks below receive the owner's lifecycle
     * events.
     */
    public void setParentLifecycle(Lifecycle lifecycle){
        lifecycle.addObserver(this);
    }

    /**
     * The single-argument bind does nothing. Rows are bound through the overload that also carries
     * the content id.
     */
    @Override
    public void bindView(ContentItemModel data) {

    }

    /**
     * Subclasses call this first, because displayedModel and uiProperties stay null until it runs.
     */
    public void bindView(ContentItemModel contentItemModel, long contentId){
        this.displayedModel = contentItemModel;

        uiProperties = ContentStandardApplicationHandler.getInstance().getUIProperties(
                BaseApplicationController.getInstance(), contentId, null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected void onOwnerResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onOwnerStart() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected void onOwnerStop() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected void onOwnerPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onOwnerDestroy() {

    }

    /**
     * Empty hook where subclasses release per-binding resources such as subscriptions.
     */
    public void recycleView() {

    }

    /**
     * Maps a clicked view to an action code by delegating to ControlsContentComponent.
     */
    public int findClickAction(View clickedView) {
        return ControlsContentComponent.findClickAction(clickedView);
    }
}
