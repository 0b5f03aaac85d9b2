/*
 * A rounded tab strip built from a list of Entry items. Each tab shows a custom view and carries
 * the entry's tag, which is passed back to the Listener on selection. Four colour fields, taken
 * from BIColor defaults in init, colour each tab's background states and text selector when its
 * view is built. The selected tab's title switches to the bold caption font, and it switches back
 * to regular when deselected. setData rebuilds every tab, and setSelectedEntry picks a tab by the
 * identity of its tag.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;

import java.util.List;

public class DynamicFilterSelectorComponent extends ConstraintLayout implements BIBuildingBlock {

    private TabLayout tabLayout;
    private Listener listener;

    private int selectedTabBgColor;
    private int selectedTabTextColor;
    private int unselectedTabBgColor;
    private int unselectedTabTextColor;

    public DynamicFilterSelectorComponent(Context context) {
        super(context);
        init();
    }

    public DynamicFilterSelectorComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DynamicFilterSelectorComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.dynamic_filter_selector_layout, this);

        tabLayout = findViewById(R.id.tabLayout);
        // The onTabSelectedListener field is already set here, because instance field initializers
        // run right after the super constructor, before init.
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);

        selectedTabBgColor = BIColor.colorCallToAction();
        unselectedTabBgColor = BIColor.colorCallToActionLight();
        selectedTabTextColor = BIColor.buttonBackgroundColor();
        // Selected text uses the button background colour, and unselected text uses the
        // call-to-action colour, the same one used for the selected background.
        unselectedTabTextColor = BIColor.colorCallToAction();

        applyTheme();
    }

    private final TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The listener hears about the selection before the font changes. Material's addTab
            // selects the first tab added to an empty layout, so setData also fires this for entry
            // 0.
            if (listener != null)
                listener.onSelectItem(tab.getPosition(), tab.getTag());

            // Tabs created outside setData may have no custom view, so the font step is skipped
            // for them.
            if (tab.getCustomView() != null) {
                TextView tabTextView = tab.getCustomView().findViewById(R.id.tabTitleTextView);
                if (tabTextView != null)
                    FontUtils.applyNewFont(tabTextView, BIFont.Caption2_Bold);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            if (tab.getCustomView() != null) {
                TextView tabTextView = tab.getCustomView().findViewById(R.id.tabTitleTextView);
                if (tabTextView != null)
                    FontUtils.applyNewFont(tabTextView, BIFont.Caption2_Regular);
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private View getTabView(Context context, boolean isFirstTab, String title, Integer baselineItemTextColor) {
        // Inflated without a parent. The TabLayout takes the view over through setCustomView.
        View tabView = LayoutInflater.from(context).inflate(R.layout.dynamic_filter_selector_item_layout, null);

        TextView titleTextView = tabView.findViewById(R.id.tabTitleTextView);
        titleTextView.setText(title);

        applyTabCustomizations(tabView);

        return tabView;
    }

    public void applyTabCustomizations(View tab) {
        if (tab == null) return;

        // The background must inflate to a StateListDrawable whose first three children are
        // GradientDrawables, or the casts below throw ClassCastException.
        tab.setBackgroundResource(R.drawable.base_tab_round_bg);

        TextView titleView = tab.findViewById(R.id.tabTitleTextView);
        FontUtils.applyNewFont(titleView, BIFont.Caption2_Regular);

        StateListDrawable background = (StateListDrawable) tab.getBackground();
        if (background != null) {

            DrawableContainer.DrawableContainerState drawableContainerState =
                    (DrawableContainer.DrawableContainerState) background.getConstantState();

            Drawable[] children = drawableContainerState.getChildren();

            // Child 0 gets the unselected background colour, and children 1 and 2 both get the
            // selected colour.
            GradientDrawable unselectedDrawable = (GradientDrawable) children[0];
            GradientDrawable selectedUnfocusedDrawable = (GradientDrawable) children[1];
            GradientDrawable selectedFocusedDrawable = (GradientDrawable) children[2];

            // 0 dp converts to 0 px, so each stroke has zero width and the same colour as its
            // fill.
            int pxStrokeThickness = AppUtils.pxFromDp(getContext(), 0);

            selectedUnfocusedDrawable.setColor(selectedTabBgColor);
            selectedFocusedDrawable.setColor(selectedTabBgColor);
            unselectedDrawable.setColor(unselectedTabBgColor);

            selectedUnfocusedDrawable.setStroke(pxStrokeThickness, selectedTabBgColor);
            selectedFocusedDrawable.setStroke(pxStrokeThickness, selectedTabBgColor);
            unselectedDrawable.setStroke(pxStrokeThickness, unselectedTabBgColor);
        }

        // The first matching state set wins. A view that is not selected matches {-state_selected}
        // and gets the unselected text colour, and a selected view gets the selected colour.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_selected},
                        new int[]{android.R.attr.state_selected}
                },
                new int[]{
                        unselectedTabTextColor,
                        selectedTabTextColor
                }
        );
        titleView.setSelected(false);
        titleView.setTextColor(colorStateList);
    }

    public void setData(List<Entry> entries) {
        // An empty list leaves no tabs and fires no selection.
        tabLayout.removeAllTabs();

        for (Entry entry : entries) {
            final TabLayout.Tab tab = tabLayout.newTab();
            // The tag is set before addTab, so the selection callback that addTab may fire already
            // sees the entry's tag.
            tab.setTag(entry.uniqueTag);
            tab.setText(entry.title);
            tab.setCustomView(getTabView(getContext(), tab.getPosition() == 0, entry.title, entry.getTextColor()));
            tabLayout.addTab(tab);
        }
    }

    public void setSelectedEntry(Object uniqueTag) {
        if (uniqueTag != null) {
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                final TabLayout.Tab tab = tabLayout.getTabAt(i);
                // Tags are compared by reference, so an equal but distinct object does not match.
                // If several tabs share the same tag, each one is selected in turn and the last
                // one stays selected.
                if (tab != null && tab.getTag() == uniqueTag) {
                    tab.select();
                }
            }
        } else {
            // select first if uniqueTag is null
            final TabLayout.Tab tab = tabLayout.getTabAt(0);
            // With no tabs at all, nothing is selected and the listener is not called.
            if (tab != null) {
                tab.select();
            }
        }
    }

    public int getEntriesCount() {
        return tabLayout.getTabCount();
    }

    @Override
    public void applyTheme() {

    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    /**
     * Set listener.
     *
     * @param listener the listener
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The colour setters only store values. Tabs already built keep their colours, so call the
     * setters before setData.
     */
    public void setSelectedTabBgColor(int selectedTabBgColor) {
        this.selectedTabBgColor = selectedTabBgColor;
    }

    public void setSelectedTabTextColor(int selectedTabTextColor) {
        this.selectedTabTextColor = selectedTabTextColor;
    }

    public void setUnselectedTabBgColor(int unselectedTabBgColor) {
        this.unselectedTabBgColor = unselectedTabBgColor;
    }

    public void setUnselectedTabTextColor(int unselectedTabTextColor) {
        this.unselectedTabTextColor = unselectedTabTextColor;
    }

    /**
     * The interface Listener.
     */
    public interface Listener {

        /**
         * On select item.
         *
         * @param position the position
         * @param TabTag   the tab tag
         */
        void onSelectItem(int position, Object TabTag);

    }

    public static class Entry {

        private final String title;
        private final Object uniqueTag;
        /**
         * Stays 0 when the two-argument constructor is used.
         */
        private int textColor;

        public Entry(String title, Object uniqueTag) {
            this.title = title;
            this.uniqueTag = uniqueTag;
        }

        public Entry(String title, Object uniqueTag, int textColor) {
            this.title = title;
            this.uniqueTag = uniqueTag;
            this.textColor = textColor;
        }

        public int getTextColor() {
            return textColor;
        }

        public String getTitle() {
            return title;
        }

        public Object getUniqueTag() {
            return uniqueTag;
        }

    }

}
