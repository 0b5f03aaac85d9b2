/*
 * Base for editable content rows in a list. It looks up an optional header widget in the row and
 * forwards header actions to it: UI refresh, move buttons, delete button and camera button. Each
 * of these is skipped when the layout has no header. setError routes an error list to the
 * clearError or showError hooks, which do nothing here and are overridden by subclasses, as are
 * onAddMedia and doEditImage.
 */
package dk.alririo.bicontent.ui.contentRenderer.edittems;

import android.net.Uri;
import android.util.Log;
import android.view.View;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.ui.contentRenderer.viewItems.BaseContentItemVH;
import dk.alririo.common.widgets.blocks.ContentCreatorError;
import dk.alririo.common.widgets.blocks.ContentCreatorHeader;

import java.util.List;

public abstract class BaseContentItemEditVH extends BaseContentItemVH {

    /**
     * Null when the inflated layout has no view with the contentHeader id, so every use below is
     * guarded.
     */
    final ContentCreatorHeader contentCreatorHeader;

    public BaseContentItemEditVH(View itemView) {
        super(itemView);
        contentCreatorHeader = itemView.findViewById(R.id.contentHeader);

        if (contentCreatorHeader != null) {
            // Hands this holder to the header as the target of its listeners.
            contentCreatorHeader.setupListeners(this);
        }
    }

    @Override
    public void bindView(ContentItemModel model, long position) {
        super.bindView(model, position);

        if (contentCreatorHeader != null) {
            contentCreatorHeader.updateUI(true);
        }
    }

    public void onAddMedia(View view) {
        Log.d("TAG", "onAddMedia - base");
    }

    public void updateMoveButtons(int previousItemType, int nextItemType) {
        if (contentCreatorHeader == null) {
            return;
        }
        // Passes the holder's adapter position along with the item types of the previous and next
        // rows to the header.
        contentCreatorHeader.updateMoveButtons(getAdapterPosition(), previousItemType, nextItemType);
    }

    public void updateUI() {
        if (contentCreatorHeader != null) {
            contentCreatorHeader.updateUI(true);
        }
    }

    public void showDeleteButton(boolean showSetUp) {
        if (contentCreatorHeader != null) {
            contentCreatorHeader.showDeleteButton(showSetUp);
        }
    }

    public void showCameraButton() {
        if (contentCreatorHeader != null) {
            contentCreatorHeader.showCameraButton(true);
        }
    }

    public void hideDeleteButton() {
        if (contentCreatorHeader != null) {
            contentCreatorHeader.setDeleteButtonVisibility(View.GONE);
        }
    }

    public void setError(List<ContentCreatorError> errors) {
        // A null or empty list counts as no error, so showError is only reached with at least one
        // entry; subclasses rely on this when they read the first element.
        if (errors == null || errors.isEmpty()) {
            clearError();
        } else {
            showError(errors);
        }
    }

    public void clearError() {

    }

    public void showError(List<ContentCreatorError> list) {

    }

    protected void doEditImage(int position, View cropImageView, Uri imageUri) {

    }
}
