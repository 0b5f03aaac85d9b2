/*
 * Edits the caption of a sign-off item. Each bind sets the header, subscribes to text changes in
 * the sign-off block's edit text and loads the stored caption; changes are debounced and written
 * to the displayed model's caption on the main thread. recycleView disposes the subscription, and
 * it needs to run before each rebind so that only one subscription writes the caption.
 */
package dk.alririo.bicontent.ui.contentRenderer.edittems;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding4.widget.RxTextView;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.ui.blocks.ContentCreatorSignOffBuildingBlock;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.blocks.ContentCreatorError;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SignOffContentItemEditVH extends BaseContentItemEditVH {
    protected final ContentCreatorSignOffBuildingBlock contentCreatorSignOffBuildingBlock;
    /**
     * Replaced on every bind; only the latest subscription is held for disposal.
     */
    protected Disposable textUpdateSubscriber;

    public static SignOffContentItemEditVH newInstance(ViewGroup parent, SimpleListItemClick itemClick) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_item_edit_signoff, parent, false);
        SignOffContentItemEditVH editVH = new SignOffContentItemEditVH(v);
        editVH.setItemClickListener(itemClick);
        return editVH;
    }

    private SignOffContentItemEditVH(View itemView) {
        super(itemView);
        contentCreatorSignOffBuildingBlock = itemView.findViewById(R.id.contentSignOffEditInputLayout);
    }

    protected void addTextListener() {
        // With a 100 ms debounce, a burst of keystrokes yields one caption update carrying the
        // final text. textChanges also emits the current text when subscribed, so the caption set
        // just after this call is written back to the model as well.
        textUpdateSubscriber = RxTextView.textChanges(contentCreatorSignOffBuildingBlock.getEditText())
                .debounce(100L, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> {
                    displayedModel.setCaption(text);
                });
    }

    @Override
    public void recycleView() {
        super.recycleView();
        // The null check covers a holder recycled before its first bind.
        if (textUpdateSubscriber != null && !textUpdateSubscriber.isDisposed()) {
            textUpdateSubscriber.dispose();
        }
    }

    @Override
    public void bindView(ContentItemModel item, long contentItemCount) {
        super.bindView(item, contentItemCount);
        contentCreatorHeader.setHeaderText(context.getString(R.string.contentCreatorCheckboxTitle));
        // Subscribed before the caption is set, so loading the text passes through the same
        // debounced path.
        addTextListener();

        String caption = item.getCaption();
        // Null and empty captions both show an empty field.
        if (!TextUtils.isEmpty(caption)) {
            contentCreatorSignOffBuildingBlock.setText(caption);
        } else {
            contentCreatorSignOffBuildingBlock.setText("");
        }
    }

    @Override
    public void showError(List<ContentCreatorError> errorList) {
        // Only the first error is shown; the list must not be empty.
        contentCreatorSignOffBuildingBlock.showError(errorList.get(0));
    }

}
