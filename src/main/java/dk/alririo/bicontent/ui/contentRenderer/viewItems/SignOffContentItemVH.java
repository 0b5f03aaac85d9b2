/*
 * Renders a sign-off content item as one checkbox button. Its checked state shows whether the item
 * already has a stored value, and its label is the item's caption. The factory inflates the row
 * and attaches the click listener. The constructor routes taps on the button body into the
 * holder's onClick, and check-state changes report nothing.
 */
package dk.alririo.bicontent.ui.contentRenderer.viewItems;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.blocks.ECheckboxButton;

public class SignOffContentItemVH extends BaseContentItemVH {
    private final ECheckboxButton checkboxButton;

    public static SignOffContentItemVH newInstance(ViewGroup parent, SimpleListItemClick itemClickListener) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_item_signoff, parent, false);
        SignOffContentItemVH vh = new SignOffContentItemVH(v);
        vh.setItemClickListener(itemClickListener);
        return vh;
    }

    private SignOffContentItemVH(@NonNull View itemView) {
        super(itemView);
        checkboxButton = itemView.findViewById(R.id.contentSignOffCheckBox);
        checkboxButton.setCheckboxIndividualInteraction(false);
        checkboxButton.setListener(new ECheckboxButton.CheckBoxButtonListener() {
            @Override
            public void onCheckedChanged(View v, boolean checked) {
            }

            @Override
            public void bodyAction() {
                // A body tap calls the holder's onClick with the checkbox button as the clicked
                // view.
                onClick(checkboxButton);
            }
        });
    }

    @Override
    public void bindView(ContentItemModel contentItemModel, long total) {
        super.bindView(contentItemModel, total);
        String textValue = contentItemModel.getValue();
        String caption = contentItemModel.getCaption();
        // Any non-empty value counts as signed off. A null or "" value leaves the box unchecked,
        // and "x" checks it.
        checkboxButton.setChecked(!TextUtils.isEmpty(textValue));
        if (!TextUtils.isEmpty(caption)) {
            checkboxButton.setText(caption);
        } else {
            // The label is cleared explicitly because holders are reused. Without this, a recycled
            // row would keep the previous item's caption.
            checkboxButton.setText("");
        }
    }
}
