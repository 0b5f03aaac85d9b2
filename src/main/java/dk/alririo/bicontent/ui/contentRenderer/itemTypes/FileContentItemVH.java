/*
 * Renders a file item: in view mode a tappable label shows the value, and in edit mode an editable
 * field and an upload button replace it. Each edit-mode bind subscribes to debounced text changes
 * that write the text into displayedModel, and labels the upload button from the first media
 * entry. The field's tag remembers a file name filled in automatically so later binds can tell it
 * from user text. recycleView disposes the subscription.
 */
package dk.alririo.bicontent.ui.contentRenderer.itemTypes;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.jakewharton.rxbinding2.widget.RxTextView;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.utils.FileUtils;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.common.widgets.CustomFontEditTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class FileContentItemVH extends BaseContentItemVH {

    CusFontTextView contentFileViewModeText;
    CustomFontEditTextView contentFileEditModeText;
    View fileViewModeRoot;
    Button uploadFileButton;
    /**
     * Holds the subscription from the latest edit-mode bind; a new one is created on each such
     * bind.
     */
    protected Disposable textUpdateSubscriber;

    private FileContentItemVH(View v, boolean isEditMode) {
        super(v, isEditMode);

        fileViewModeRoot = v.findViewById(R.id.fileViewModeRoot);
        // These views are used without null checks, so the layout must provide them.
        fileViewModeRoot.setOnClickListener(this);

        uploadFileButton = (Button) v.findViewById(R.id.uploadFileButton);
        uploadFileButton.setOnClickListener(this);

        contentFileViewModeText = (CusFontTextView)v.findViewById(R.id.contentFileViewModeText);

        contentFileEditModeText = (CustomFontEditTextView)v.findViewById(R.id.contentFileEditModeText);

        setUpEditMode();
    }

    public static FileContentItemVH newInstance(boolean isEditMode, ViewGroup parent, SimpleListItemClick listener) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_item_file, parent, false);
        FileContentItemVH vh = new FileContentItemVH(v, isEditMode);
        vh.setItemClickListener(listener);
        return vh;
    }

    @Override
    protected void setUpEditMode() {
        super.setUpEditMode();
        if (inEditMode) {
            fileViewModeRoot.setVisibility(View.GONE);
            uploadFileButton.setVisibility(View.VISIBLE);
            contentFileEditModeText.setVisibility(View.VISIBLE);
        } else {
            fileViewModeRoot.setVisibility(View.VISIBLE);
            uploadFileButton.setVisibility(View.GONE);
            contentFileEditModeText.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindView(ContentItemModel model) {
        super.bindView(model);

        if (inEditMode) {
            // The listener is attached before the field text is set below, so that programmatic
            // setText is observed too and, after the debounce, writes the same value back into the
            // model.
            addTextListener();
            bindUploadButton(model);
        }

        if (!TextUtils.isEmpty(model.getValue())) {
            contentFileViewModeText.setText(model.getValue());
            contentFileEditModeText.setText(model.getValue());
        } else {
            contentFileViewModeText.setText("");
            contentFileEditModeText.setText("");
        }
    }

    protected void bindUploadButton(ContentItemModel model) {
        // Only the first media entry is considered; with none the button shows the default upload
        // label.
        if (model.getMedia().isEmpty()) {
            uploadFileButton.setText(R.string.upload_file_label);
        } else {
            BIMedia media = model.getMedia().get(0);

            // Media without a download URL is handled as a local file: its display name is
            // resolved from the upload URI. A null name returns and leaves the button text as it
            // was.
            if (TextUtils.isEmpty(media.getDownloadURL())) {
                String fileName = FileUtils.getContentFileName(itemView.getContext(), Uri.parse(media.getUploadURL()));

                if (fileName == null)
                    return;

                uploadFileButton.setText(fileName);
                // media exists, we have a weird case where an existing value has not been populated into the edit text box
                if (TextUtils.isEmpty(displayedModel.getValue()) || fileName.equals(contentFileEditModeText.getTag()) ) {
                    contentFileEditModeText.setTag(fileName);
                    contentFileEditModeText.setText(fileName);
                    onFileTextUpdated(fileName);
                }
            } else {
                // Once the media has a download URL the button shows the model's value instead of
                // a resolved name.
                uploadFileButton.setText(model.getValue());
            }
        }
    }

    @Override
    public void recycleView() {
        super.recycleView();

        // Disposing stops text callbacks from writing into a model this holder no longer shows.
        if (textUpdateSubscriber != null && !textUpdateSubscriber.isDisposed()) {
            textUpdateSubscriber.dispose();
        }
    }

    protected void addTextListener() {
        // Debounce collapses bursts of keystrokes into one update 100 ms after typing stops; it
        // emits on RxJava's computation scheduler, so observeOn brings results back to the main
        // thread before views are touched.
        textUpdateSubscriber = RxTextView.textChanges(contentFileEditModeText)
                .debounce(100, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFileTextUpdated);
    }

    protected void onFileTextUpdated(String text) {
        displayedModel.setValue(text);

        // Used to store filename for automated uploaded files, for later use
        if (!text.equals(contentFileEditModeText.getTag())) {
            contentFileEditModeText.setTag("");
        }

    }
}
