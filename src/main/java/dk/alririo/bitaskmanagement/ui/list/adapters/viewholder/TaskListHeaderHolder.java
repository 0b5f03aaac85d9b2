/*
 * Shows a section title in one themed text view: the constructor looks it up and styles it once,
 * and callers set the text through bindView(String).
 */
package dk.alririo.bitaskmanagement.ui.list.adapters.viewholder;

import android.view.View;

import dk.alririo.bitaskmanagement.R;
import dk.alririo.bitaskmanagement.model.TaskListModel;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.blocks.TextViewComponent;

public class TaskListHeaderHolder extends BaseViewHolder<TaskListModel> {
    private TextViewComponent titleTextView;

    public TaskListHeaderHolder(View pView) {
        super(pView);

        titleTextView = (TextViewComponent)pView.findViewById(R.id.titleTextView);

        // Styling runs once per holder here, so binding a new title only changes the text.
        applyTheme();
    }

    public void applyTheme() {
        titleTextView.setTextColor(AppUtils.addOpacity(BIColor.colorSystem(), 160));
        FontUtils.applyNewFont(titleTextView, BIFont.Caption1_Bold);
    }

    @Override
    public void bindView(TaskListModel model) {}

    public void bindView(String pTitle) {
        titleTextView.setText(pTitle);
    }

    /**
     * Exposes the view so owners can adjust it beyond setting the title text.
     */
    public TextViewComponent getTitleTextView() {
        return titleTextView;
    }
}
