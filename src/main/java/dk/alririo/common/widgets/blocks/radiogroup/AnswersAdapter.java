/*
 * Supplies AnswerDTO items to a list, using a free-text row for answers whose editable flag is
 * TRUE and a plain row for all others. Whenever SelectionAdapter's selection changes through
 * single select, per-item select or clear, the adapter copies it into each answer's own flag. When
 * drawing a row it treats the answer as selected if either source says so. The adapter-wide
 * editable flag switches between answering mode and read-only result mode, where percentages can
 * be shown. A single custom answer text is shared by all free-text rows.
 */
package dk.alririo.common.widgets.blocks.radiogroup;

import android.view.ViewGroup;

import dk.alririo.common.views.adapters.SelectionAdapter;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import java.util.List;

public class AnswersAdapter extends SelectionAdapter<AnswerDTO, AnswerViewHolder> {

    private static final int ANSWER_TYPE = 0;
    private static final int ANSWER_FREE_TEXT_TYPE = 1;

    private boolean showPercentage;

    /**
     * This starts as false, so rows are drawn read-only until setEditable(true) is called.
     */
    private boolean editable = false;

    private String customAnswerValue;

    private final ItemValueChangeListener itemValueChangeListener;

    public AnswersAdapter(List<AnswerDTO> answers, SimpleListItemClick simpleListItemClick, ItemValueChangeListener valueChangeListener) {
        super(simpleListItemClick);
        // The listener is stored before setItems, so it is already there when rows are bound.
        itemValueChangeListener = valueChangeListener;
        setItems(answers);
    }

    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ANSWER_FREE_TEXT_TYPE) {
            return AnswerFreeTextViewHolder.newInstance(parent);
        }
        return AnswerViewHolder.newInstance(parent);
    }

    @Override
    public void onBindViewHolder(AnswerViewHolder holder, int position) {

        super.onBindViewHolder(holder, position);

        if (holder instanceof AnswerFreeTextViewHolder) {
            AnswerFreeTextViewHolder viewHolder = (AnswerFreeTextViewHolder) holder;
            // Every free-text row gets the same customAnswerValue, and the listener is set again
            // on each bind because holders are reused.
            viewHolder.setCustomAnswerValue(Boolean.TRUE.equals(holder.item.getEditable()) ? customAnswerValue : "");
            viewHolder.setItemValueChangeListener(itemValueChangeListener);
        }
    }

    @Override
    public int getItemViewType(int position) {
        AnswerDTO answer = getItem(position);
        boolean editableField = Boolean.TRUE.equals(answer.getEditable());
        return editableField ? ANSWER_FREE_TEXT_TYPE : ANSWER_TYPE;
    }

    @Override
    protected void applySelectionBackground(int position, AnswerViewHolder holder) {
        int maxSelection = getMaxSelection();
        AnswerDTO answer = getItem(position);
        // An answer counts as selected if either its own flag or the adapter's state says so; for
        // example, an answer flagged before it was added shows as chosen before any tap.
        boolean selectionFlag = answer.isSelected() || isSelected(position);

        // The read-only argument is the inverse of the adapter's editable flag.
        holder.applySelectionBackground(answer, maxSelection, !editable, selectionFlag, showPercentage);
    }

    @Override
    public void selectSingleView(int position) {
        super.selectSingleView(position);
        for (int i = 0, size = items.size(); i < size; i++) {
            // This leaves exactly the tapped answer flagged, which matches single selection.
            items.get(i).setSelected(i == position);
        }
    }

    @Override
    public void selectView(int position, boolean selection) {
        super.selectView(position, selection);

        AnswerDTO item = getItem(position);
        // If getItem returns no answer, only the adapter's own selection state changes.
        if (item != null) {
            item.setSelected(selection);
        }

    }

    @Override
    public void removeSelection() {
        super.removeSelection();

        for (AnswerDTO item : items) {
            item.setSelected(false);
        }
    }

    public void setCustomAnswerValue(String customAnswerValue) {
        this.customAnswerValue = customAnswerValue;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setShowPercentage(boolean showPercentage) {
        this.showPercentage = showPercentage;
    }

}
