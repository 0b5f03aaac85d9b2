/*
 * Shows a titled, described group of switch rows inside a bordered container from
 * settings_multiple_rows_block_layout. setData copies the given row data into data and brings
 * settingsRowBlocks in line with it. That list grows together with the children added to
 * rowsContainer. New rows come from getViewForPosition only when the list is longer than the rows
 * built so far, and subclasses can override it to build rows differently.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SettingsMultipleRowsBlock extends ConstraintLayout implements BIBuildingBlock {

    protected TextViewComponent titleTextView;
    protected TextViewComponent descriptionTextView;
    private ViewGroup rowsContainer;
    protected List<SettingsRowBlockSwitch> settingsRowBlocks = new ArrayList<>();
    protected final ArrayList<SettingsRowBlockSwitch.SettingsRowBlockSwitchData> data = new ArrayList<>();

    public SettingsMultipleRowsBlock(Context context) {

        super(context);

        init();
    }

    public SettingsMultipleRowsBlock(Context context, AttributeSet attrs) {

        super(context, attrs);

        init();
    }

    public SettingsMultipleRowsBlock(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        init();
    }

    public SettingsMultipleRowsBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        super(context, attrs, defStyleAttr, defStyleRes);

        init();
    }

    protected void init(){

        inflate(getContext(), R.layout.settings_multiple_rows_block_layout, this);

        titleTextView = findViewById(R.id.titleTextView);
        descriptionTextView = findViewById(R.id.descriptionTextView);

        rowsContainer = findViewById(R.id.rowsContainer);

        applyTheme();
    }

    @Override
    public void applyTheme() {

        // Returns early in the layout editor preview, before any BIColor lookup or drawing call.
        if (isInEditMode()){
            return;
        }

        // Set drawing style of the rows container
        StandardComponentUtils.drawBorder(rowsContainer,
                AppUtils.addOpacity(BIColor.colorSystem(), 0),
                null, 8);


        titleTextView.setTextColor(BIColor.colorSystem());
        FontUtils.applyNewFont(titleTextView, BIFont.Caption2_Regular);

        descriptionTextView.setTextColor(BIColor.colorSystem());
        FontUtils.applyNewFont(descriptionTextView, BIFont.Caption2_Regular);
    }

    public void setTitle(String title) {

        titleTextView.setText(title);

        // Null or empty text hides the title with GONE so it takes no space; setDescription does
        // the same for the description.
        if (TextUtils.isEmpty(title)){
            titleTextView.setVisibility(GONE);
        } else {
            titleTextView.setVisibility(VISIBLE);
        }
    }

    public void setDescription(String description) {

        descriptionTextView.setText(description);

        if (TextUtils.isEmpty(description)){
            descriptionTextView.setVisibility(GONE);
        } else {
            descriptionTextView.setVisibility(VISIBLE);
        }
    }

    // Convenience function for updating list view content
    public void setData(List<SettingsRowBlockSwitch.SettingsRowBlockSwitchData> list,
                        SettingsRowBlockSwitch.Listener listener) {

        // Null data removes all rows
        data.clear();
        if (list == null) {
            // The row list is cleared together with the container's views, keeping the two in
            // step, so the next non-null call creates rows again from index 0.
            settingsRowBlocks.clear();
            rowsContainer.removeAllViews();
            return;
        }

        // Copy data, reuse existing rows and hide the surplus ones
        data.addAll(list);
        // Example: with 5 rows built and a 3-item list, rows 0 to 2 get new data and rows 3 and 4
        // are set GONE. A later 6-item list makes rows 0 to 4 visible again and creates only row
        // 5.
        for (int i = 0; i < list.size(); i++) {
            SettingsRowBlockSwitch block;
            // Rows hidden by an earlier call are made visible again before reuse.
            if (settingsRowBlocks.size() > i) {
                block = settingsRowBlocks.get(i);
                block.setVisibility(VISIBLE);
            } else {
                block = getViewForPosition(i);
                settingsRowBlocks.add(block);
                rowsContainer.addView(block);
            }
            block.setData(list.get(i));
            // Every shown row gets the same listener, which tells rows apart by the identifier
            // each row takes from its data.
            block.setListener(listener);
        }
        for (int i = list.size(); i < settingsRowBlocks.size(); i++) {
            settingsRowBlocks.get(i).setVisibility(GONE);
        }
    }

    protected SettingsRowBlockSwitch getViewForPosition(int pos) {

        SettingsRowBlockSwitch row = new SettingsRowBlockSwitch(getContext());
        // LinearLayout params make the row span the container's width and wrap its content height.
        // The tag records the index at which the row was created.
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        row.setTag(pos);
        return row;
    }
}
