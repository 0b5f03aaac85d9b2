/*
 * Only the three-argument constructor stores the columns and calls init(); the others leave the
 * block without content. init inflates a layout and adds the columns to its LinearLayout, giving
 * each MATCH_PARENT size, weight 1 and zero margins, so two columns share the space evenly and one
 * fills it. refreshData passes through to each column that is a BaseMyDashboardBlock.
 */
package dk.alririo.common.widgets.blocks.dasboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.bicommon.R;
import dk.alririo.common.widgets.blocks.BIBuildingBlock;

/**
 * Lays out one or two column views side by side with equal weight.
 */
public class DoubleColumnLineBlock extends ConstraintLayout implements BIBuildingBlock {
    protected View column1;
    protected View column2;
    protected LinearLayout contentLayout;

    public DoubleColumnLineBlock(Context context, View column1, View column2) {
        // this(context) runs first, so the column fields are set after the superclass constructor
        // and before init, which reads them.
        this(context);
        this.column1 = column1;
        this.column2 = column2;
        init();
    }

    public DoubleColumnLineBlock(Context context) {
        super(context);
    }

    public DoubleColumnLineBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoubleColumnLineBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DoubleColumnLineBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

    }

    /**
     * Method is used to initialize the components of the view
     */
    protected void init() {
        inflate(getContext(), getLayout(), this);
        contentLayout = findViewById(R.id.contentLayout);
        contentLayout.addView(column1);

        // column1 is always added first, so it comes before column2; both branches give each added
        // column identical params.
        if(column2!=null){
            contentLayout.addView(column2);
            setViewAttributes(column1, 0, 0, 0, 0);
            setViewAttributes(column2, 0, 0, 0, 0);
        }
        else{
            setViewAttributes(column1, 0, 0, 0, 0);
        }
    }

    private void setViewAttributes(View view, int marginLeft, int marginTop, int marginRight, int marginBottom){
        // Weight 1 on every column: along the layout's orientation, two columns in 600 px each ask
        // for 600, the 600 px overflow is split by weight and taken off each, leaving 300 px
        // apiece.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        params.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        view.setLayoutParams(params);
    }

    @Override
    public void applyTheme() {}

    protected int getLayout(){
        return R.layout.double_column_linear_block_layout;
    }

    /**
     * Columns of other types are left alone, and a null column fails the instanceof test, so it is
     * skipped.
     */
    public void refreshData(){
        if (column1 instanceof BaseMyDashboardBlock) {
            ((BaseMyDashboardBlock) column1).refreshData();
        }
        if (column2 != null && column2 instanceof BaseMyDashboardBlock) {
            ((BaseMyDashboardBlock) column2).refreshData();
        }
    }
}
