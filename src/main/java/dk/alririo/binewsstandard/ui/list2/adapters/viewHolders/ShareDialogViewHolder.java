/*
 * List row with a single button whose label is the bound string. The button uses the general text
 * and background colours, a stroke matching the background and a corner radius of 17.
 */
package dk.alririo.binewsstandard.ui.list2.adapters.viewHolders;

import android.view.View;

import dk.alririo.binewsstandard.R;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.blocks.PrimaryButtonComponent;

public class ShareDialogViewHolder extends BaseViewHolder<String> {


    private final PrimaryButtonComponent primaryButtonComponent;

    public ShareDialogViewHolder(View itemView) {
        super(itemView);
        primaryButtonComponent = itemView.findViewById(R.id.groupButton);
        // The holder itself is the click listener, attached once here. The method is protected, so
        // subclasses can change the wiring.
        initClickListener();
    }

    protected void initClickListener() {
        primaryButtonComponent.setOnClickListener(this);
    }

    /**
     * The label is replaced and the styling reapplied on every bind.
     */
    @Override
    public void bindView(String data) {
        primaryButtonComponent.setButtonText(data);
        primaryButtonComponent.setButtonTextColor(BIColor.generalText());
        primaryButtonComponent.setFillColor(BIColor.generalBackground());
        primaryButtonComponent.setStrokeColor(BIColor.generalBackground());
        primaryButtonComponent.setCornerRadius(17);
    }
}
