/*
 * Edit-mode subtask row that inflates the edit layout and wires its header buttons back to the
 * adapter through the click listener. It binds the title into both an editable text block and a
 * formatted text view. Typing writes the title straight into the bound model, which the adapter's
 * validateSave later checks. The adapter controls move-button state and error display through
 * updateMoveButtons, setError and showError.
 */
package dk.alririo.bitaskmanagement.ui.taskDetails.adapters.viewholder;

import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.model.SubtaskModel;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.blocks.ContentCreatorError;
import dk.alririo.common.widgets.blocks.ContentCreatorHeader;
import dk.alririo.common.widgets.blocks.EditTextComponent;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.common.widgets.richText.CustomHtmlHandler;

import java.util.List;

public class EditSubtaskItemViewHolder extends BaseSubtaskItemVH {

    protected final ContentCreatorHeader contentCreatorHeader;
    final TextViewComponent contentTextView;
    final EditTextComponent contentCreatorTextBlock;

    private final CustomHtmlHandler customHtmlHandler = new CustomHtmlHandler();

    /**
     * Private, so holders are only made through newInstance, which also sets the click listener.
     */
    private EditSubtaskItemViewHolder(@NonNull View itemView) {
        super(itemView);

        // Init the header
        contentCreatorHeader = itemView.findViewById(R.id.contentHeader);

        if (contentCreatorHeader != null) {
            // Header buttons report through this holder's click handling, which reaches the
            // adapter's onItemClick.
            contentCreatorHeader.setupListeners(this);
        }

        View rootLayout = itemView.findViewById(R.id.rootConstraintLayout);

        if (rootLayout != null) {
            // Replaces the content background that the base constructor just applied.
            rootLayout.setBackgroundColor(BIColor.generalBackground());
        }

        contentTextView = itemView.findViewById(R.id.contentTextView);
        contentCreatorTextBlock = itemView.findViewById(R.id.contentCreatorTextBlock);
        // Unlike the header, the text block is used without a null check, so the layout must
        // contain it.
        contentCreatorTextBlock.setHint(itemView.getResources().getString(R.string.taskManagementTaskEditSubtaskBlockPlaceholder));

        initUI();
    }

    public static EditSubtaskItemViewHolder newInstance(ViewGroup parent, SimpleListItemClick listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tm_task_edit_subtask, parent, false);
        final EditSubtaskItemViewHolder viewHolder = new EditSubtaskItemViewHolder(view);

        viewHolder.setItemClickListener(listener);

        return viewHolder;
    }

    protected void initUI() {
        contentCreatorTextBlock.setUsedAsTextBlock(true);
    }

    @Override
    public void bindView(SubtaskModel model) {
        super.bindView(model);

        contentCreatorTextBlock.setFirstCapitalLetter();
        contentCreatorHeader.setHeaderText(context.getString(R.string.taskManagementTaskEditSubtaskBlockTitle));

        // Set again on every bind and reads displayedModel, so edits always land on the model
        // currently shown rather than on one from an earlier bind.
        contentCreatorTextBlock.getEditText().setValueChangedListener(editText -> {
            displayedModel.setTitle(contentCreatorTextBlock.getEditText().getText().toString());
        });

        String titleStr = model.getTitle();

        if (!TextUtils.isEmpty(titleStr)) {
            // Titles are parsed as HTML using the bold body typeface, and the same styled text
            // fills both the edit block and the read view.
            Spanned text = customHtmlHandler.getFromHtmlTextFormatted(titleStr, FontUtils.getFontTypeface(BIFont.Body_Bold), null);

            // Auto-linking is turned off in both views. Only links carried by the HTML remain, and
            // the movement method makes them tappable.
            contentCreatorTextBlock.getEditText().setAutoLinkMask(0);
            contentCreatorTextBlock.setText(text);

            contentTextView.setTextColor(BIColor.generalText());
            FontUtils.applyNewFont(contentTextView, BIFont.Body_Regular);
            contentTextView.setAutoLinkMask(0);
            contentTextView.setText(text);
            contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // Empty titles clear both views, so a reused row shows no text from its previous
            // model.
            contentTextView.setText("");
            contentCreatorTextBlock.setText("");
        }
        contentCreatorHeader.updateUI(true);
    }

    public void updateMoveButtons(int fixedElementsCount, int listSize) {
        if (contentCreatorHeader == null) {
            return;
        }
        // Uses the holder's current adapter position, so it must be called while the holder is
        // bound, as the adapter's onBindViewHolder does.
        contentCreatorHeader.updateMoveButtons(getAdapterPosition(), fixedElementsCount, listSize);
    }

    public void updateUI() {
        if (contentCreatorHeader != null) {
            contentCreatorHeader.updateUI(true);
        }
    }

    public void showDeleteButton(boolean shouldShow) {
        if (contentCreatorHeader != null) {
            contentCreatorHeader.showDeleteButton(shouldShow);
        }
    }

    public void hideDeleteButton() {
        if (contentCreatorHeader != null) {
            contentCreatorHeader.setDeleteButtonVisibility(View.GONE);
        }
    }

    /**
     * A null or empty list clears the error; otherwise only the first error is shown.
     */
    public void setError(List<ContentCreatorError> errorList) {
        if (errorList == null || errorList.isEmpty()) {
            clearError();
        } else {
            showError(errorList);
        }
    }

    public void clearError() {
        contentCreatorTextBlock.clearError();
    }

    public void showError(List<ContentCreatorError> errorList) {
        // Throws on an empty list. Callers pass the non-empty lists produced by validateSave.
        contentCreatorTextBlock.showError(errorList.get(0));
    }
}
