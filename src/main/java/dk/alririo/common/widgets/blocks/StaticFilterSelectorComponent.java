/*
 * A BaseCard that holds a TabLayout used as a fixed set of filter choices. setData rebuilds the
 * tabs from Entry objects, each with a custom view whose background and text colors switch on the
 * selected state. Tab selection toggles the title between bold and regular and reports the
 * position and tag to an optional Listener. setSelectedEntry picks a tab by tag identity. In edit
 * mode nothing is inflated and tabLayout is left unset.
 */
package dk.alririo.common.widgets.blocks;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import dk.alririo.bicommon.R;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.widgets.ViewPagerWithoutSwipe;

import java.util.List;

public class StaticFilterSelectorComponent extends BaseCard {

    private TabLayout tabLayout;

    private Listener listener;

    public StaticFilterSelectorComponent(Context context) {
        super(context);
        init();
    }

    public StaticFilterSelectorComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StaticFilterSelectorComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (isInEditMode()) {
            return;
        }

        inflate(getContext(), R.layout.static_filter_selector_layout, this);

        tabLayout = findViewById(R.id.tabLayout);
        // Field initializers run right after super(...) returns, before init(), so
        // onTabSelectedListener is already assigned here.
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);

        setCornerRadius(AppUtils.pxFromDp(getContext(), 4));
        // These card border settings are filled in before applyTheme() at the end of init, so that
        // call sees them.
        borderWithShadow = false;
        border = AppUtils.pxFromDp(getContext(), 2);
        borderColor = BIColor.generalStroke();

        applyTheme();
    }

    private TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The listener is optional. TabLayout also selects the first tab added to an empty
            // list, so setData can trigger this callback with index 0.
            if (listener != null) {
                listener.onSelectItem(tab.getPosition(), tab.getTag());
            }

            /// Update tab text style
            if (tab.getCustomView() != null) {
                // The title view is found by id inside the custom view built by getTabView. The
                // null checks cover tabs created without that view.
                TextView tabTitle = tab.getCustomView().findViewById(R.id.tabTitleTextView);
                if (tabTitle != null) {
                    FontUtils.applyNewFont(tabTitle, BIFont.Caption2_Bold);
                }
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            /// Update tab text style
            if (tab.getCustomView() != null) {
                // Puts the title back to the regular font that getTabView first gave it.
                TextView tabTitle = tab.getCustomView().findViewById(R.id.tabTitleTextView);
                if (tabTitle != null) {
                    FontUtils.applyNewFont(tabTitle, BIFont.Caption2_Regular);
                }
            }
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private View getTabView(int position, List<Entry> entryList, String itemName) {
        /// Setup custom tab view
        View tabView = LayoutInflater.from(getContext()).inflate(R.layout.static_filter_selector_item_layout, null);
        TextView tabTitle = tabView.findViewById(R.id.tabTitleTextView);
        tabTitle.setText(itemName);
        FontUtils.applyNewFont(tabTitle, BIFont.Caption2_Regular);

        // Index 0 is paired with the not-selected state and index 1 with selected. ColorStateList
        // uses the first spec that matches, so a selected tab gets selectorButtonActive and any
        // other tab gets selectorButton.
        int[] colorArray = new int[2];
        int highlightColor = BIColor.selectorButtonActive();
        int normalColor = BIColor.selectorButton();
        colorArray[0] = normalColor;
        colorArray[1] = highlightColor;

        int selectedTextColor = BIColor.selectorButtonActiveText();
        int normalTextColor = BIColor.selectorButtonText();

        int[][] stateSet = new int[2][];
        stateSet[0] = new int[] { -android.R.attr.state_selected };
        stateSet[1] = new int[] { android.R.attr.state_selected };

        /// Set the background color ColorStateList
        tabView.setBackgroundColor(highlightColor);
        ColorStateList colorStateList = new ColorStateList(stateSet, colorArray);
        tabView.setBackgroundTintList(colorStateList);

        /// Set the text color ColorStateList
        colorArray = new int[2];
        // The text reuses the same state specs, so a selected tab's title uses
        // selectorButtonActiveText and an unselected one uses selectorButtonText.
        colorArray[0] = normalTextColor;
        colorArray[1] = selectedTextColor;
        tabTitle.setSelected(false);
        colorStateList = new ColorStateList(stateSet, colorArray);
        tabTitle.setTextColor(colorStateList);

        /// Set the custom view's layout
        tabView.setLayoutParams(new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.MATCH_PARENT));

        return tabView;
    }

    public static class Entry {
        private String title;
        private Object uniqueTag;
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
    }

    public void setData(List<Entry> entries) {

        // Clears the old tabs first, so repeated calls replace the tabs instead of adding to them.
        // The tabs keep list order, so the index passed to the listener is the entry's index in
        // this list.
        tabLayout.removeAllTabs();
        for (int i = 0, size = entries.size(); i < size; i++) {
            Entry entry = entries.get(i);

            TabLayout.Tab tab = tabLayout.newTab();
            // The tag is what onSelectItem reports and what setSelectedEntry compares against.
            tab.setTag(entry.uniqueTag);
            tab.setText(entry.title);
            tab.setCustomView(getTabView(i, entries, entry.title));
            tabLayout.addTab(tab);
        }
    }

    public void setSelectedEntry(Object tag) {

        if (tag != null) {
            for (int i = 0, n = tabLayout.getTabCount(); i < n; ++i) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    // Compares with ==, not equals, so the caller must pass the same object that
                    // was given to setData. An equal but distinct object selects nothing. If two
                    // tabs share a tag, each is selected in turn and the later one stays selected.
                    if (tab.getTag() == tag) {
                        tab.select();
                    }
                }
            }
        } else {
            // A null tag selects the first tab. When there are no tabs, getTabAt(0) returns null
            // and nothing happens.
            TabLayout.Tab tab = tabLayout.getTabAt(0);
            if (tab != null) {
                tab.select();
            }
        }
    }

    public int getEntriesCount() {
        return tabLayout.getTabCount();
    }

    public void setupWithViewPager(ViewPagerWithoutSwipe viewPager, boolean autoRefresh) {
        tabLayout.setupWithViewPager(viewPager, autoRefresh);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onSelectItem(int index, Object uniqueTag);
    }
}
