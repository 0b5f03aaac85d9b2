/*
 * Pages through a list of news categories, creating one NewsListTabFragment per category and
 * titling each page with the category's localized name. setData replaces the list wholesale and
 * notifies the pager. setPrimaryItem keeps a reference to the fragment currently shown, which
 * callers reach through getLocalCurrentPrimaryItem.
 */
package dk.alririo.binewsstandard.ui.category;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import dk.alririo.binewsstandard.models.NewsCategoryDTO;
import dk.alririo.binewsstandard.ui.list2.NewsListTabFragment;
import dk.alririo.binewsstandard.utils.NewsUtils;

import java.util.ArrayList;
import java.util.List;

public class ArticleCategoryAdapter extends FragmentPagerAdapter {

    protected final List<NewsCategoryDTO> newsCategories = new ArrayList<>();
    protected final boolean useTabFragment;
    /**
     * Stays null until the pager first sets a primary item.
     */
    private Fragment localCurrentPrimaryItem = null;

    public ArticleCategoryAdapter(FragmentManager fm, boolean useTabFragment) {
        // Only the visible page's fragment is moved to the resumed state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.useTabFragment = useTabFragment;
    }

    public void setData(final List<NewsCategoryDTO> newsCategoryItems) {
        this.newsCategories.clear();
        // A null list leaves zero pages instead of failing.
        if (newsCategoryItems != null) {
            this.newsCategories.addAll(newsCategoryItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return NewsListTabFragment.newInstance(newsCategories.get(position));
    }

    @Override
    public int getCount() {
        return newsCategories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position must lie within the current list; the pager only asks for positions below
        // getCount.
        return NewsUtils.getCategoryNameLocalized(newsCategories.get(position));
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        Fragment fragment = (Fragment) object;
        if (fragment != localCurrentPrimaryItem) {
            localCurrentPrimaryItem = fragment;
        }
    }

    public Fragment getLocalCurrentPrimaryItem() {
        return localCurrentPrimaryItem;
    }
}
