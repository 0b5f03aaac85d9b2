/*
 * Shows a question's answers as a vertical list that behaves like a radio or checkbox group. init
 * must be called before use. It creates the AnswersAdapter once, passing in the click and
 * value-change listeners and any showPercentage value set earlier. It then installs the layout
 * manager, item animator, adapter and spacing decoration. Until init runs, getAdapter returns
 * null.
 */
package dk.alririo.common.widgets.blocks.radiogroup;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;
import dk.alririo.common.widgets.blocks.BIBuildingBlock;

import java.util.ArrayList;

public class RadioGroupStandardComponent extends RecyclerView implements BIBuildingBlock {

    /**
     * init creates this once and keeps it, so listeners passed to later init calls are ignored.
     */
    private AnswersAdapter adapter;
    private boolean showPercentage;

    public RadioGroupStandardComponent(Context context) {
        super(context);
        initUI();
    }

    public RadioGroupStandardComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    public RadioGroupStandardComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI();
    }

    public void init(SimpleListItemClick simpleListItemClick, ItemValueChangeListener valueChangeListener) {
        if (adapter == null) {
            adapter = new AnswersAdapter(new ArrayList<>(), simpleListItemClick, valueChangeListener);
            adapter.setShowPercentage(showPercentage);
            // Stable ids must be set before setAdapter, because RecyclerView rejects this change
            // once the adapter has observers.
            adapter.setHasStableIds(true);
        }

        setLayoutManager(new LinearLayoutManager(getContext()));
        setHasFixedSize(false);
        setItemAnimator(new DefaultItemAnimator());
        setAdapter(adapter);
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(0, getResources().getDimensionPixelSize(R.dimen.radio_group_recycle_view_item_spacing_size), true, true);
        itemDecoration.setBackgroundColor(BIColor.contentBackground());
        // addItemDecoration appends to the list, so each call to init adds one more spacing
        // decoration.
        addItemDecoration(itemDecoration);

    }

    public void initUI() {
        applyTheme();
    }

    public void setShowPercentage(boolean showPercentage) {
        // The value is stored so an adapter created later by init picks it up. An existing adapter
        // is updated directly, but rows already drawn keep their old text until they are rebound.
        this.showPercentage = showPercentage;
        if (adapter != null) {
            adapter.setShowPercentage(showPercentage);
        }
    }

    @Override
    public void applyTheme() {

    }

    @Override
    public AnswersAdapter getAdapter() {
        return adapter;
    }
}
