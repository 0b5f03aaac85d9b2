/*
 * Shows an answer row with an extra text field where the user writes their own answer; the adapter
 * uses it for answers whose editable flag is TRUE. Each edit is sent through
 * ItemValueChangeListener with the row's current adapter position and the full text. When the
 * field gains focus, that is turned into a click on the holder, so typing goes through the same
 * click handling as tapping the row. The field is shown only for editable answers, is hidden when
 * the answer is not selected, and is disabled in read-only mode.
 */
package dk.alririo.common.widgets.blocks.radiogroup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.themes.BIColor;

public class AnswerFreeTextViewHolder extends AnswerViewHolder {
    public final EditText answerValueEditText;

    /**
     * This stays null until the adapter assigns it during binding, and text changes are not
     * reported while it is null.
     */
    private ItemValueChangeListener itemValueChangeListener = null;

    public static AnswerFreeTextViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.answer_free_text_item, parent, false);
        return new AnswerFreeTextViewHolder(view);
    }

    public AnswerFreeTextViewHolder(View itemView) {
        super(itemView);
        answerValueEditText = itemView.findViewById(R.id.answerValueEditText);
        answerValueEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // The whole text is sent after every change, including text set by
                // setCustomAnswerValue once a listener is present.
                if (itemValueChangeListener != null) {
                    itemValueChangeListener.onValueChanged(getAbsoluteAdapterPosition(), s.toString());
                }
            }
        });
        answerValueEditText.setOnClickListener(this);
        // Focus from a tap or the keyboard comes here; callOnClick runs the click listener
        // registered just above, so gaining focus acts like tapping the row.
        answerValueEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                v.callOnClick();
            }
        });

        itemView.setBackgroundColor(BIColor.contentBackground());

    }

    @Override
    public void bindView(AnswerDTO item) {
        super.bindView(item);
        boolean editable = Boolean.TRUE.equals(item.getEditable());

        // Visibility follows getEditable, so a null flag hides the field the same way false does.
        answerValueEditText.setVisibility( (editable) ? View.VISIBLE: View.GONE );
    }

    @Override
    public void applySelectionBackground(AnswerDTO item, int type, boolean readOnly, boolean selectionFlag, boolean showPercentage) {

        super.applySelectionBackground(item, type, readOnly, selectionFlag, showPercentage);

        // In read-only mode a selected answer can still show its text, but the text cannot be
        // edited.
        answerValueEditText.setEnabled(!readOnly);

        // An answer that is not selected hides its text field even when the answer is editable.
        if (!selectionFlag) {
            answerValueEditText.setVisibility(View.GONE);
        }
    }

    public void setCustomAnswerValue(String answerValue) {
        answerValueEditText.setText(answerValue);
    }

    public void setItemValueChangeListener(ItemValueChangeListener itemValueChangeListener) {
        this.itemValueChangeListener = itemValueChangeListener;
    }
}
