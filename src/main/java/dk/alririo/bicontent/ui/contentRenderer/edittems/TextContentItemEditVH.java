/*
 * Edits a plain text content item: the TextContentComponent from base_item_edit_text shows the
 * model's value on bind, and its change listener writes each new text back into displayedModel's
 * value.
 */
package dk.alririo.bicontent.ui.contentRenderer.edittems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.ui.blocks.TextContentComponent;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

public class TextContentItemEditVH extends BaseContentItemEditVH {
    final TextContentComponent textContentComponent;


    public static TextContentItemEditVH newInstance(ViewGroup parent, SimpleListItemClick clickListener) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.base_item_edit_text, parent, false);
        TextContentItemEditVH vh = new TextContentItemEditVH(v);
        vh.setItemClickListener(clickListener);
        return vh;
    }

    private TextContentItemEditVH(View itemView) {
        super(itemView);
        textContentComponent = itemView.findViewById(R.id.insertTextComponent01);
        initUI();
    }

    /**
     * Configures the component once at construction; the per-item text comes in bindView.
     */
    protected void initUI(){
        textContentComponent.updateUI(true);
    }

    @Override
    public void recycleView() {
        super.recycleView();
         // Lets the component run its own teardown before the holder is reused.
         textContentComponent.recycleView();
    }

    @Override
    public void bindView(ContentItemModel model, long position) {
        super.bindView(model, position);
        // The listener is set before the text is loaded, and each change replaces displayedModel's
        // value with the whole current text.
        textContentComponent.setTextChangeListener(true, s -> {
            displayedModel.setValue(s);
        });
        String value = model.getValue();
        textContentComponent.updateUIWithText(value);
    }


}
