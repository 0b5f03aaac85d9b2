/*
 * Renders a sign-off item as a checkbox in view mode and a text input in edit mode. The checkbox
 * is checked whenever the item's value is non-empty, and its label is the item's caption. In edit
 * mode the input edits that caption, and the edits flow through a debounced Rx subscription into
 * the displayed model; recycleView disposes that subscription.
 */
package dk.alririo.bicontent.ui.contentRenderer.itemTypes;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.widget.RxTextView;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.BrandCheckBox;
import dk.alririo.common.widgets.CustomFontEditTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SignOffContentItemVH extends BaseContentItemVH {
    View signOffContentRoot;
    BrandCheckBox contentSignOffCheckBox;
    CustomFontEditTextView contentSignOffEditInputLayout;
    /**
     * Null until an edit-mode bind, which recycleView checks for.
     */
    protected Disposable textUpdateSubscriber;

    public static SignOffContentItemVH newInstance(boolean inEditMode, ViewGroup parent, SimpleListItemClick listItemClick) {
        View contentItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_item_signoff, parent, false);
        SignOffContentItemVH vh = new SignOffContentItemVH(contentItemView, inEditMode);
        vh.setItemClickListener(listItemClick);
        return vh;
    }

    private SignOffContentItemVH(View itemView, boolean inEditMode) {
        super(itemView, inEditMode);
        signOffContentRoot = itemView.findViewById(R.id.contentSignOffContainerLayout);
        // Wired to this holder as click listener in both modes, unlike the link item, which does
        // so only in view mode.
        signOffContentRoot.setOnClickListener(this);

        contentSignOffCheckBox = itemView.findViewById(R.id.contentSignOffCheckBox);
        contentSignOffEditInputLayout = itemView.findViewById(R.id.contentSignOffEditInputLayout);
        setUpEditMode();
    }

    @Override
    protected void setUpEditMode() {
        super.setUpEditMode();
        if(inEditMode) {
            contentSignOffCheckBox.setVisibility(View.GONE);
            contentSignOffEditInputLayout.setVisibility(View.VISIBLE);
        } else  {
            contentSignOffCheckBox.setVisibility(View.VISIBLE);
            contentSignOffEditInputLayout.setVisibility(View.GONE);
        }
    }

    protected void addTextListener() {
        // The 100 ms debounce writes only the settled text. observeOn returns to the main thread
        // because debounce emits on the computation scheduler.
        textUpdateSubscriber = RxTextView.textChanges(contentSignOffEditInputLayout)
                .debounce(100, TimeUnit.MILLISECONDS)
                .map(charSequence -> charSequence.toString())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(input -> {
                    displayedModel.setCaption(input);
                });
    }


    @Override
    public void recycleView() {
        super.recycleView();
        if(textUpdateSubscriber != null && !textUpdateSubscriber.isDisposed()) {
            textUpdateSubscriber.dispose();
        }
    }

    @Override
    public void bindView(ContentItemModel contentItem) {
        super.bindView(contentItem);
        if(inEditMode) {
            // Subscribed before the text is set below, so the bound caption is emitted too and
            // written back unchanged once the debounce passes.
            addTextListener();
        }
        String signOffValue = contentItem.getValue();
        String signOffText = contentItem.getCaption();
        contentSignOffCheckBox.setChecked(!TextUtils.isEmpty(signOffValue));
        if(!TextUtils.isEmpty(signOffText)) {
            contentSignOffCheckBox.setText(signOffText);
            contentSignOffEditInputLayout.setText(signOffText);
        } else {
            // Setting empty text explicitly stops a reused holder from keeping the last item's
            // label.
            contentSignOffCheckBox.setText("");
            contentSignOffEditInputLayout.setText("");
        }
    }
}
