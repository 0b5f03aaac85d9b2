/*
 * Shows a SettingsItemModel as a list row with its label and left image, plus a fixed arrow on the
 * right, and sends row taps to the holder's own click handling.
 */
package dk.alririo.biappstandard.ui.settings.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import dk.alririo.biappstandard.R;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.blocks.ListRowBlock;

public class SettingsItemViewHolder extends BaseViewHolder<SettingsItemModel> {

    public final ListRowBlock burgerMenuRowComponent;

    public SettingsItemViewHolder(@NonNull View itemView) {
        super(itemView);

        burgerMenuRowComponent = itemView.findViewById(R.id.menuRowComponent);
        // The holder itself is the row's click listener, and the arrow is set once here because it
        // does not depend on the bound model.
        burgerMenuRowComponent.setOnClickListener(this);
        burgerMenuRowComponent.setRightType(ListRowBlock.ActionType.IMAGE_VIEW, R.drawable.ic_arrow_right);
    }

    @Override
    public void bindView(SettingsItemModel object) {
        burgerMenuRowComponent.setLeftText(object.getName());
        // A non-empty URL wins and is passed with user_placeholder; otherwise the drawable id is
        // used, which is 0 for models built with the URL constructor such as
        // SettingsProfileItemModel.
        if (!TextUtils.isEmpty(object.getImageUrl())) {
            burgerMenuRowComponent.setLeftImage(object.getImageUrl(), R.drawable.user_placeholder);
        } else {
            burgerMenuRowComponent.setLeftImage(object.getImageResource());
        }
    }
}
