/*
 * Abstract dashboard card with a header, a card that hosts the subclass's own data layout, and an
 * error block that can stand in for that card. init() fixes the set-up order: inflate, look up
 * views, add the data layout, set the header, theme, initial data, click listener, then
 * refreshData. Subclasses supply the layout, data handling and click behaviour, and switch between
 * data and error with showDataView and showErrorMessage. RxJava subscriptions are collected in one
 * container that is cleared when the view leaves the window.
 */
package dk.alririo.common.widgets.blocks.dasboard;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.widgets.blocks.BIBuildingBlock;
import dk.alririo.common.widgets.blocks.BaseCard;
import dk.alririo.common.widgets.blocks.TextViewComponent;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;

public abstract class BaseMyDashboardBlock extends ConstraintLayout implements BIBuildingBlock {
    protected WeakReference<Activity> currentActiveActivity = null;
    protected TextViewComponent headerTextView;
    protected BaseCard dataView;
    protected ErrorDataOrNoDataBlock errorDataOrNoDataBlock;
    protected String header;
    protected long featureId;
    /**
     * Final, so the same container serves the block across detach and re-attach.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();

    public BaseMyDashboardBlock(Context context) {
        super(context);
    }

    public BaseMyDashboardBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseMyDashboardBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseMyDashboardBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void applyTheme() {
        FontUtils.applyNewFont(headerTextView, BIFont.Caption1_Bold);
        headerTextView.setTextColor(BIColor.colorSystem());
    }

    /**
     * No constructor here calls this; a subclass must call it, and must set header before doing
     * so, because header is copied into the header view here and refreshData runs at the end.
     */
    protected void init() {
        inflate(getContext(), getLayout(), this);
        errorDataOrNoDataBlock = findViewById(R.id.errorDataOrNoDataBlock);
        headerTextView = findViewById(R.id.headerTextView);
        dataView = findViewById(R.id.dataView);
        // initUI needs dataView already found, since it adds the data layout into it; applyTheme
        // comes after the lookups because it uses headerTextView.
        initUI();
        headerTextView.setText(header);
        applyTheme();
        setInitialData();
        setClickListener();
        refreshData();
    }

    protected void initUI(){
        // Inflated without a parent, so the root's XML layout attributes are dropped and replaced
        // by the params built below: full width, wrapped height, and every side constrained to
        // dataView's id.
        View view = View.inflate(getContext(), getDataLayout(), null);
        ConstraintLayout.LayoutParams layoutParams = new LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftToLeft = dataView.getId();
        layoutParams.rightToRight = dataView.getId();
        layoutParams.topToTop = dataView.getId();
        layoutParams.bottomToBottom = dataView.getId();
        layoutParams.startToStart = dataView.getId();
        layoutParams.endToEnd = dataView.getId();
        view.setLayoutParams(layoutParams);
        dataView.addView(view);
    }



    protected int getLayout(){
        return R.layout.base_my_dashboard_block_layout;
    }

    /**
     * Both setData and setInitialData are left to subclasses; setInitialData runs in init before
     * refreshData.
     */
    protected abstract void setData(Object data);

    protected abstract void setInitialData();

    protected abstract int getDataLayout();

    public String getHeader() {
        return header;
    }

    protected abstract void setClickListener();

    public abstract void refreshData();

    protected void showErrorMessage(String message){
        setDataViewVisible(false);
        setErrorViewVisible(true);
        setErrorText(message);
        // The card's border and shadow are turned off while the error block shows and turned back
        // on in showDataView.
        dataView.setBorderWithShadow(false);
    }

    protected void showDataView(){
        setDataViewVisible(true);
        setErrorViewVisible(false);
        dataView.setBorderWithShadow(true);
    }

    public void setDataViewVisible(boolean visible){
        if(visible){
            dataView.setVisibility(VISIBLE);
        }
        else{
            // INVISIBLE keeps the data card's space in the layout, while the hidden error block
            // collapses with GONE.
            dataView.setVisibility(INVISIBLE);
        }
    }

    public void setErrorViewVisible(boolean visible){
        if(visible){
            errorDataOrNoDataBlock.setVisibility(VISIBLE);
        }
        else{
            errorDataOrNoDataBlock.setVisibility(GONE);
        }
    }

    public void setErrorText(String message){
        errorDataOrNoDataBlock.setErrorText(message);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing disposes the current subscriptions but keeps the container usable.
        // Subscriptions made after re-attaching stay alive.
        disposables.clear();
    }
}
