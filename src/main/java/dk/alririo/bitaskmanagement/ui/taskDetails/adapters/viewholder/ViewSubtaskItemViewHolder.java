/*
 * Read-only subtask row built around a checkbox button that shows the title and completion state.
 * The checkbox does not toggle on its own. Taps on it are forwarded as a row click, which the
 * adapter passes to its parent listener, and the adapter enables or disables the checkbox through
 * setCompletable.
 */
package dk.alririo.bitaskmanagement.ui.taskDetails.adapters.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.model.SubtaskModel;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.blocks.ECheckboxButton;

public class ViewSubtaskItemViewHolder extends BaseSubtaskItemVH {

    protected final ECheckboxButton checkboxButton;

    public static ViewSubtaskItemViewHolder newInstance(ViewGroup parent, SimpleListItemClick listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tm_task_view_subtask, parent, false);
        final ViewSubtaskItemViewHolder viewHolder = new ViewSubtaskItemViewHolder(view);

        viewHolder.setItemClickListener(listener);

        return viewHolder;
    }

    public ViewSubtaskItemViewHolder(View itemView) {
        super(itemView);

        checkboxButton = itemView.findViewById(R.id.checkBoxbutton);

        // Turns off direct toggling, so a tap only raises bodyAction.
        checkboxButton.setCheckboxIndividualInteraction(false);

        checkboxButton.setListener(new ECheckboxButton.CheckBoxButtonListener() {
            @Override
            public void bodyAction() {
                // Sends the tap through the holder's click handling to the adapter's onItemClick.
                ViewSubtaskItemViewHolder.this.onClick(checkboxButton);
            }

            @Override
            public void onCheckedChanged(View v, boolean isChecked) {

            }
        });

        applyTheme();
    }

    protected void applyTheme() {
        int defaultBorderColor = AppUtils.addOpacity(BIColor.colorSystem(), 160);
        int unselectedBackgroundColor = AppUtils.addOpacity(BIColor.colorSystem(), 0);

        // The same colors are used for the checked and unchecked states, so selection does not
        // change the background or border color.
        checkboxButton.setDefaultBackgroundColor(unselectedBackgroundColor);
        checkboxButton.setSelectedBackgroundColor(unselectedBackgroundColor);
        checkboxButton.setDefaultCheckBoxButtonColor(defaultBorderColor);
        checkboxButton.setSelectedCheckBoxButtonColor(defaultBorderColor);
    }

    @Override
    public void bindView(SubtaskModel model) {
        // The checkbox shows the model's completed flag and title as they were at this bind.
        checkboxButton.setChecked(model.isCompleted());
        checkboxButton.setText(model.getTitle());
    }

    public void setCompletable(boolean completable) {
        // The checkbox is disabled while the adapter's completable flag is false.
        checkboxButton.setEnabled(completable);
    }
}
