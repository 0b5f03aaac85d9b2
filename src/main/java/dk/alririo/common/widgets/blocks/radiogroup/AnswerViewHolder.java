/*
 * Binds one answer to a checkbox-style button and draws its selection state. bindView sets the
 * label and keeps the item for the adapter. applySelectionBackground receives the selection limit,
 * the read-only flag, the selection state and the percentage switch. In read-only mode it adds a
 * percentage text, then hands over to applySelection. applySelection chooses radio or checkbox
 * behaviour and, when read-only, shows which answers were right and marks a wrongly chosen one.
 */
package dk.alririo.common.widgets.blocks.radiogroup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bicommon.R;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.blocks.ECheckboxButton;

import java.text.DecimalFormat;

public class AnswerViewHolder extends BaseViewHolder<AnswerDTO> {

    /**
     * The quoted percent sign is a plain character, so the value is not multiplied by 100, only
     * rounded to a whole number; for example, 42.6 becomes "43%".
     */
    private final static DecimalFormat decimalFormat = new DecimalFormat("#'%'");
    public final ECheckboxButton checkboxButton;
    /**
     * bindView sets this, and the adapter reads it to check whether the bound answer is editable.
     */
    public AnswerDTO item;

    public static AnswerViewHolder newInstance(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.answer_item, parent, false);
        return new AnswerViewHolder(view);
    }

    public AnswerViewHolder(View itemView) {
        super(itemView);
        checkboxButton = itemView.findViewById(R.id.longMixedButton);

        itemView.setBackgroundColor(BIColor.contentBackground());

        initClickListener();
    }

    @Override
    public void bindView(AnswerDTO item) {
        this.item = item;

        String label = item.getLabel();

        checkboxButton.setText(label);
    }

    protected void initClickListener() {
        checkboxButton.setOnClickListener(this);
    }

    public void applySelectionBackground(AnswerDTO item, int selectionType, boolean readOnly, boolean selectionFlag, boolean showPercentage) {
        Boolean isCorrect = item.getIsCorrect();
        String percentageAsString = "";
        if (showPercentage && item.getPercentage() != null) {
            try {
                percentageAsString = decimalFormat.format(item.getPercentage());
            } catch (IllegalArgumentException exception) {
                LogsHandler.logException(exception);
                percentageAsString = "0";
            }
        }
        // Percentages appear only in read-only mode; in answering mode the info text is set to
        // null. The text stays empty when showPercentage is false or the answer has no percentage.
        checkboxButton.setInfoText(readOnly ? percentageAsString : null);

        applySelection(isCorrect, selectionType, readOnly, selectionFlag);
    }

    public void applySelection(Boolean correctFlag, int maxSelection, boolean readOnly, boolean selectionFlag) {

        // A limit of 0 or 1 gives radio-button behaviour, and a limit of 2 or more allows several
        // answers to be checked.
        checkboxButton.setSingleSelection(maxSelection <=1);

        if (readOnly) {
            // In read-only mode, a selected answer is ticked when it is correct or when its
            // correctness is unknown.
            if (selectionFlag) {
                if (correctFlag == null) {
                    checkboxButton.setChecked(true);
                } else if (correctFlag) {

                    checkboxButton.setChecked(true);

                } else {


                    // A selected wrong answer gets the wrong-answer icon that matches its button
                    // style, and its checked state is left unchanged.
                    checkboxButton.setButtonDrawable((maxSelection > 1) ? R.drawable.ic_quiz_checkbox_wrong_answer : R.drawable.ic_quiz_radio_button_wrong_answer);
                }
            } else {
                // An unselected answer is ticked only when it is marked correct, so the right
                // answer shows even if it was not chosen.
                if (correctFlag == null) {
                    checkboxButton.setChecked(false);

                } else if (correctFlag) {
                    checkboxButton.setChecked(true);

                } else {
                    checkboxButton.setChecked(false);

                }
            }
        } else {
            // While the user is answering, the tick simply follows the selection.
            checkboxButton.setChecked(selectionFlag);
        }
    }

    public ECheckboxButton getCheckboxButton() {
        return checkboxButton;
    }
}
