/*
 * Shared base for content item holders: it keeps the bound model and wires any move-up, move-down
 * and delete controls in the layout to the holder's own click handling. Subclasses call
 * setUpEditMode from their constructors to show or hide those controls, then override bindView and
 * must call super first, which stores the model and decides delete visibility per item. After
 * setParentLifecycle registers the holder, the owner's start, resume, pause, stop and destroy
 * events reach the overridable hooks at the bottom.
 */
package dk.alririo.bicontent.ui.contentRenderer.itemTypes;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.common.views.listUtils.BaseViewHolder;

public abstract class BaseContentItemVH extends BaseViewHolder<ContentItemModel> implements LifecycleObserver {

    /**
     * Set once in the constructor; subclasses read it to choose between view and edit layouts.
     */
    protected boolean inEditMode = false;

    protected View moveUpButton;
    protected View moveDownButton;
    protected View deleteItem;

    protected ContentItemModel displayedModel;

    public BaseContentItemVH(View itemView) {
        this(itemView, false);
    }

    public BaseContentItemVH(View itemView, boolean isEditMode) {
        super(itemView);

        this.inEditMode = isEditMode;

        // Each control is optional: a layout without the id yields null, which is why every later
        // use is null-checked.
        moveUpButton = itemView.findViewById(R.id.moveUpButton);
        if (moveUpButton != null)
            moveUpButton.setOnClickListener(this);

        moveDownButton = itemView.findViewById(R.id.moveDownButton);
        if (moveDownButton != null)
            moveDownButton.setOnClickListener(this);

        deleteItem = itemView.findViewById(R.id.deleteItem);
        if (deleteItem != null)
            deleteItem.setOnClickListener(this);
    }

    public void setParentLifecycle(Lifecycle parentLifecycle) {
        parentLifecycle.addObserver(this);
    }

    @CallSuper
    @Override
    public void bindView(ContentItemModel model) {
        // Kept so later callbacks, such as text-change handlers in subclasses, write into the
        // model currently shown.
        displayedModel = model;

        if (deleteItem != null) {
            int deleteVisibility = View.GONE;
            // Delete is shown only in edit mode and only for models that are not fixed, overriding
            // the blanket visibility from setUpEditMode for each bound item.
            if (inEditMode && !displayedModel.isFixed()) {
                deleteVisibility = View.VISIBLE;
            }
            deleteItem.setVisibility(deleteVisibility);
        }
    }

    /**
     * called by derivatives from their ctor to show or hide the edit controls
     */
    protected void setUpEditMode() {
        int visibility = inEditMode ? View.VISIBLE : View.GONE;
        if (moveUpButton != null)
            moveUpButton.setVisibility(visibility);
        if (moveDownButton != null)
            moveDownButton.setVisibility(visibility);
        if (deleteItem != null)
            deleteItem.setVisibility(visibility);
    }

    /**
     * Shows the move arrows only inside the range of movable positions, hiding the arrow that
     * would leave it. With a range of 3 to 6: position 3 shows only down, 6 only up, 4 and 5 both,
     * and 2 or 7 neither. A range whose highest is not above its lowest hides both.
     */
    public void updateMoveButtons(int lowestAffectedPosition, int highestAffectedPosition) {
        if (!inEditMode || moveUpButton == null || moveDownButton == null)
            return;

        // A holder with no adapter position gets RecyclerView's -1 here, which lies below any
        // non-negative lowest position and so hides both arrows.
        int adapterPosition = getAdapterPosition();
        if (highestAffectedPosition <= lowestAffectedPosition || adapterPosition < lowestAffectedPosition
                || adapterPosition > highestAffectedPosition) {
            moveUpButton.setVisibility(View.GONE);
            moveDownButton.setVisibility(View.GONE);
        } else if (adapterPosition == lowestAffectedPosition) {
            // INVISIBLE rather than GONE keeps the arrow's space, so neighbouring rows stay
            // aligned.
            moveUpButton.setVisibility(View.INVISIBLE);
            moveDownButton.setVisibility(View.VISIBLE);
        } else if (adapterPosition == highestAffectedPosition) {
            moveUpButton.setVisibility(View.VISIBLE);
            moveDownButton.setVisibility(View.INVISIBLE);
        } else {
            moveUpButton.setVisibility(View.VISIBLE);
            moveDownButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hook for subclasses to release per-bind resources; the file holder disposes its text
     * subscription here.
     */
    @CallSuper
    public void recycleView() {
    }

    /**
     * Lifecycle hooks are empty here and fire only after setParentLifecycle has added this holder
     * as an observer.
     */
    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onOwnerStart() {
    }

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected void onOwnerResume() {
    }

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected void onOwnerPause() {
    }

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected void onOwnerStop() {
    }

    @CallSuper
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onOwnerDestroy() {
    }
}
