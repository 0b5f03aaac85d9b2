/*
 * Read-only row that shows a file as a button with a fixed PDF icon, using the model's raw value
 * as its text. recycleView disposes textUpdateSubscriber when one is set and still live.
 */
package dk.alririo.bicontent.ui.contentRenderer.viewItems;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.blocks.ELongMixedButton;

import io.reactivex.rxjava3.disposables.Disposable;

public class FileContentItemVH extends BaseContentItemVH {

    final ELongMixedButton deepLinkComponent;

    protected Disposable textUpdateSubscriber;

    public static FileContentItemVH newInstance(ViewGroup parent, SimpleListItemClick listItemClick) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.content_item_file, parent, false);
        FileContentItemVH linkContentItem = new FileContentItemVH(itemView);
        linkContentItem.setItemClickListener(listItemClick);
        return linkContentItem;
    }

    private FileContentItemVH(View itemView) {
        super(itemView);

        deepLinkComponent = itemView.findViewById(R.id.fileViewModeRoot);
        deepLinkComponent.setOnClickListener(this);
        // Called from the constructor, so the icon is set once per holder rather than on each
        // binding.
        initUI();
    }

    /**
     * Protected hook run during construction, before any binding, so displayedModel and
     * uiProperties are still null here.
     */
    protected void initUI(){
        deepLinkComponent.setLeftImage(R.drawable.ic_pdf_new);
    }

    @Override
    public void bindView(ContentItemModel contentItemModel, long contentId) {
        super.bindView(contentItemModel, contentId);

        // The raw value itself is shown. An empty or null value shows blank text, which replaces
        // any text left over from the holder's previous binding.
        if(!TextUtils.isEmpty(contentItemModel.getValue())) {
            deepLinkComponent.setText(contentItemModel.getValue());
        }else{
            deepLinkComponent.setText("");
        }

    }

    @Override
    public void recycleView() {
        super.recycleView();

        // The null check covers a holder whose subscriber was never assigned.
        if(textUpdateSubscriber != null && !textUpdateSubscriber.isDisposed()){
            textUpdateSubscriber.dispose();
        }
    }
}
