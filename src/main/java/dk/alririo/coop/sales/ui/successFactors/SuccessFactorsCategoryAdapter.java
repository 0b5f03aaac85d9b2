/*
 * Supplies the pages and tab views for the category pager. getItem maps position 0 to the
 * onboarding list and position 1 to the second list fragment, while the page count and titles come
 * from the category list passed to the constructor. setPrimaryItem records the page currently
 * shown, and the owning fragment reads it through getLocalCurrentPrimaryItem. getTabView builds
 * each tab's custom view, choosing a start, middle or end background and tinting it with the brand
 * primary colour.
 */
package dk.alririo.coop.sales.ui.successFactors;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.utils.ColorThemeUtils;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.ui.onboarding.CoopOnboardingListFragment;
import dk.alririo.coop.sales.ui.successFactors.list.SuccessFactorsListFragment;

import java.util.List;

public class SuccessFactorsCategoryAdapter extends FragmentPagerAdapter {

    /**
     * Page positions used by getItem. Titles are taken from the category list at the same index,
     * so the list order has to follow these positions.
     */
    public static final int ONBOARDING_POS = 0;
    public static final int SUCCESS_FACTORS_PAGE_POS = 1;

    private Context context;
    private int tabHeight;
    private int tabMarginStartEnd;

    protected final List<String> categories;
    /**
     * Copied from the list size at construction, so later changes to the list do not change the
     * page count.
     */
    private int tabsCount;

    /**
     * Last fragment passed to setPrimaryItem; null until the pager first sets a primary page.
     */
    private Fragment localCurrentPrimaryItem = null;

    public SuccessFactorsCategoryAdapter(Context context, FragmentManager fm, List<String> categories) {
        super(fm);
        this.context = context;
        this.categories = categories;
        tabsCount = categories.size();
        tabHeight = context.getResources().getDimensionPixelSize(R.dimen.tab_item_height);
        tabMarginStartEnd = context.getResources().getDimensionPixelSize(R.dimen.small_margin);
    }

    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case ONBOARDING_POS:
                // The onboarding list is created for the feature id held in an integer resource.
                return CoopOnboardingListFragment.newInstance(context.getResources().getInteger(R.integer.onboarding_feature_id));
            case SUCCESS_FACTORS_PAGE_POS:
                return SuccessFactorsListFragment.newInstance();
        }
        // Only positions 0 and 1 produce a fragment; any other position returns null.
        return null;
    }

    @Override
    public int getCount() {
        return tabsCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        Fragment primaryItem = ((Fragment) object);
        if (primaryItem != localCurrentPrimaryItem) {
            localCurrentPrimaryItem = (Fragment) object;
        }
    }

    public Fragment getLocalCurrentPrimaryItem() {
        return localCurrentPrimaryItem;
    }

    public View getTabView(int position) {
        View item = LayoutInflater.from(context).inflate(R.layout.base_tab_view, null);
        FrameLayout.LayoutParams itemLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, tabHeight);

        // Outer margins go only on the first and last tab. With a single category, position 0 gets
        // just the start margin and the start background, because the else-if branch is not
        // reached.
        if (position == 0) {
            itemLayoutParams.setMarginStart(tabMarginStartEnd);
        } else if (position == categories.size() - 1) {
            itemLayoutParams.setMarginEnd(tabMarginStartEnd);
        }
        item.setLayoutParams(itemLayoutParams);

        String name = categories.get(position);
        int resource;
        if (position == 0) {
            resource = R.drawable.base_tab_start_bg;
        } else if (position == categories.size() - 1) {
            resource = R.drawable.base_tab_end_bg;
        } else {
            resource = R.drawable.base_tab_middle_bg;
        }
        TextView tabTitle = item.findViewById(R.id.tabTitleTextView);
        tabTitle.setText(name);
        item.setBackgroundResource(resource);
        int primaryColor = BaseApplicationController.getInstance().getCommonApplicationHandler().getBrandColour(ColorThemeUtils.BrandColour.PRIMARY);
        // The background must be a state list whose first three children are gradient shapes in
        // the order selected, enabled, disabled. Any other drawable fails these casts.
        StateListDrawable stateListDrawable = (StateListDrawable) item.getBackground();
        DrawableContainer.DrawableContainerState drawableContainer = (DrawableContainer.DrawableContainerState) stateListDrawable.getConstantState();
        Drawable[] children = drawableContainer.getChildren();
        GradientDrawable selectedDrawable = (GradientDrawable) children[0];
        GradientDrawable enabledDrawable = (GradientDrawable) children[1];
        GradientDrawable disabledDrawable = (GradientDrawable) children[2];
        // Enabled and disabled states are filled with the primary colour, while the selected state
        // only gets a one-pixel primary stroke, so its fill stays as defined in the resource.
        enabledDrawable.setColor(primaryColor);
        disabledDrawable.setColor(primaryColor);
        enabledDrawable.setStroke(1, primaryColor);
        selectedDrawable.setStroke(1, primaryColor);
        // The first tab's title starts white, matching the white that onPageSelected gives the
        // selected tab, since a ViewPager starts at position 0.
        tabTitle.setTextColor(position == 0 ? context.getResources().getColor(R.color.white) : primaryColor);
        return item;
    }

}
