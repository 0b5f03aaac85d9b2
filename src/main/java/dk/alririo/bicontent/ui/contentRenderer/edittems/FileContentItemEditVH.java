/*
 * Edit row for a file item: a bordered upload button picks or shows the file, and a text field
 * holds the file name that is written back to the model's value. bindView clears errors, starts a
 * debounced text subscription, then fills the button and field from the item's first media;
 * recycleView disposes that subscription. The field's tag remembers a name resolved from the
 * picked file and is reset to an empty string once the text no longer matches it. Any error is
 * shown as one fixed invalid-file message.
 */
package dk.alririo.bicontent.ui.contentRenderer.edittems;

import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding4.widget.RxTextView;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.ui.blocks.ValidationBuildingBlock;
import dk.alririo.bicontent.ui.contentRenderer.ContentItemRenderAdapter;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.FileUtils;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.blocks.ContentCreatorError;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class FileContentItemEditVH extends BaseContentItemEditVH {

    static public FileContentItemEditVH newInstance(ViewGroup parent, SimpleListItemClick itemClick) {
        View testView = LayoutInflater.from(parent.getContext())
                                      .inflate(R.layout.content_item_edit_file, parent, false);

        FileContentItemEditVH vh = new FileContentItemEditVH(testView);
        vh.setItemClickListener(itemClick);
        return vh;
    }

    final View uploadFileButton;
    final ImageView uploadFileButtonImageView;
    final TextView uploadFileButtonTextView;
    final EditText contentFileEditModeText;
    final ValidationBuildingBlock validationBlock;

    /**
     * Subscription to the name field's text changes; it is replaced on every bind and disposed in
     * recycleView.
     */
    protected Disposable textUpdateSubscriber;


    private FileContentItemEditVH(View itemView) {
        super(itemView);

        uploadFileButton = itemView.findViewById(R.id.uploadFileButton);
        uploadFileButtonImageView = itemView.findViewById(R.id.uploadFileButtonImageView);
        uploadFileButtonTextView = itemView.findViewById(R.id.uploadFileButtonTextView);

        uploadFileButton.setOnClickListener(this);
        contentFileEditModeText = itemView.findViewById(R.id.contentFileEditModeText);
        validationBlock = itemView.findViewById(R.id.validationBlock);

        // Styling is applied once per holder rather than per bind, since none of it depends on the
        // bound item.
        initUI();
    }

    @Override
    public void clearError() {
        super.clearError();
        validationBlock.setVisibility(View.GONE);

        // Also drops any errors the adapter holds for the displayed model, so the clearError call
        // in bindView resets validation state when a row is reused.
        if (getBindingAdapter() != null) {
            ((ContentItemRenderAdapter) getBindingAdapter()).clearErrors(this.displayedModel);
        }
    }

    @Override
    public void showError(List<ContentCreatorError> list) {
        // The list's contents are ignored; any error shows the same invalid-file string.
        validationBlock.setTextView(context.getString(R.string.contentAddPdfErrorInvalidFile));
        validationBlock.setVisibility(View.VISIBLE);
    }

    protected void initUI() {
        GradientDrawable uploadFileButtonBackground = new GradientDrawable();
        uploadFileButtonBackground.setColor(BIColor.contentBackground());
        uploadFileButtonBackground.setStroke(AppUtils.pxFromDp(context, 1), BIColor.generalStroke());
        uploadFileButton.setBackground(uploadFileButtonBackground);

        uploadFileButtonTextView.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(uploadFileButtonTextView, BIFont.Body_Regular);
        uploadFileButtonImageView.setColorFilter(BIColor.colorCallToAction());

        contentFileEditModeText.setTextColor(BIColor.generalText());

        contentFileEditModeText.setHintTextColor(BIColor.colorLabelText());
        FontUtils.applyNewFont(contentFileEditModeText, BIFont.Body_Regular);
        contentCreatorHeader.setHeaderText(context.getString(R.string.contentCreatorFileTitle));
        uploadFileButtonImageView.setImageResource(R.drawable.ic_pdf_new);
        contentFileEditModeText.setBackgroundColor(BIColor.generalBackground());
        contentFileEditModeText.setTextColor(BIColor.generalText());
        FontUtils.applyNewFont(contentFileEditModeText, BIFont.Body_Regular);
    }

    @Override
    public void bindView(ContentItemModel model, long position) {
        super.bindView(model, position);
        // The listener is added before the text is set below, so the initial text also flows
        // through the debounced listener into the model value.
        clearError();
        addTextListener();
        bindUploadButton(model);

        if (!TextUtils.isEmpty(model.getValue())) {
            contentFileEditModeText.setText(model.getValue());
        } else {
            contentFileEditModeText.setText("");
        }
    }

    protected void bindUploadButton(ContentItemModel model) {
        // No media yet: the button asks for a file and the name field is hidden.
        if (model.getMedia().isEmpty()) {
            uploadFileButtonTextView.setText(context.getString(R.string.contentCreatorFileSelectFile));
            contentFileEditModeText.setVisibility(View.GONE);
        } else {
            BIMedia media = model.getMedia().get(0);

            // Without a download URL, the display name is resolved from the upload URL, which is
            // parsed as a content URI.
            if (TextUtils.isEmpty(media.getDownloadURL())) {
                String fileName = FileUtils.getContentFileName(context, Uri.parse(media.getUploadURL()));

                // keep the model value in sync with the name of the picked file
                onFileTextUpdated(fileName);
                // When no name could be resolved, the model value has just been set to null and
                // the button and field are left untouched.
                if (fileName == null) {
                    return;
                }
                uploadFileButtonTextView.setText(fileName);
                contentFileEditModeText.setVisibility(View.VISIBLE);
                // The tag records the resolved name so onFileTextUpdated can tell whether later
                // text still equals it.
                contentFileEditModeText.setTag(fileName);
                contentFileEditModeText.setText(fileName);
            } else {
                // With a download URL, the button shows the model's stored value instead of a
                // resolved name.
                contentFileEditModeText.setVisibility(View.VISIBLE);
                uploadFileButtonTextView.setText(model.getValue());
            }
        }
    }

    @Override
    public void recycleView() {
        super.recycleView();

        if (textUpdateSubscriber != null && !textUpdateSubscriber.isDisposed()) {
            textUpdateSubscriber.dispose();
        }
    }

    protected void addTextListener() {
        // Emits the current text on subscribe and on each change; debounce keeps only the last
        // text after 100 ms of quiet, and results arrive on the main thread where the model and
        // views are touched.
        textUpdateSubscriber = RxTextView.textChanges(contentFileEditModeText)
                                         .debounce(100L,
                                                   TimeUnit.MILLISECONDS)
                                         .map(CharSequence::toString)
                                         .subscribeOn(AndroidSchedulers.mainThread())
                                         .observeOn(AndroidSchedulers.mainThread())
                                         .subscribe(this::onFileTextUpdated);
    }

    protected void onFileTextUpdated(String text) {
        // Example: after report.pdf is resolved, the tag is report.pdf. Typing report2.pdf sets
        // the value to report2.pdf and clears the tag to an empty string, while text equal to the
        // tag keeps it. Null text also clears the tag.
        displayedModel.setValue(text);
        if (text == null || !text.equals(contentFileEditModeText.getTag())) {
            contentFileEditModeText.setTag("");
        }
    }
}
