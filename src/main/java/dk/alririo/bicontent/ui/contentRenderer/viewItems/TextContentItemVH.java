/*
 * Shows a text content item through a TextContentComponent. Binding passes the item's raw value to
 * the component. Recycling runs the base cleanup first, then the component's own recycleView.
 */
package dk.alririo.bicontent.ui.contentRenderer.viewItems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.ui.blocks.TextContentComponent;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

public class TextContentItemVH extends BaseContentItemVH {
    final TextContentComponent textContentComponent;

    public static TextContentItemVH newInstance(ViewGroup parent, SimpleListItemClick itemClickListener) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_item_text, parent, false);
        TextContentItemVH vh = new TextContentItemVH(v);
        vh.setItemClickListener(itemClickListener);
        return vh;
    }

    private TextContentItemVH(@NonNull View itemView) {
        super(itemView);
        textContentComponent = itemView.findViewById(R.id.insertTextComponent01);
        initUI();
    }

    protected void initUI(){
        // Configured once from the constructor, before any bind.
        textContentComponent.updateUI(false);
    }

    @Override
    public void recycleView() {
        super.recycleView();
        // Forwarding here makes the component's own cleanup run each time the holder is recycled.
        textContentComponent.recycleView();
    }

    @Override
    public void bindView(ContentItemModel contentItemModel, long total) {
        super.bindView(contentItemModel, total);
        String textValue = contentItemModel.getValue();
        // The value, null included, goes to the component unchanged, and any formatting is left to
        // it.
        textContentComponent.updateUIWithText(textValue);
    }
}
