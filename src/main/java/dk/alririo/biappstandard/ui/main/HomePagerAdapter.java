/*
 * Pager adapter that builds pages from an array of HomeItemModel: the page count, each page's
 * fragment and each page's title all come from the same array index.
 */
package dk.alririo.biappstandard.ui.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dk.alririo.common.ui.models.HomeItemModel;
import dk.alririo.common.views.BaseTabPagerAdapter;

public class HomePagerAdapter extends BaseTabPagerAdapter {

    private final HomeItemModel[] data;

    public HomePagerAdapter(FragmentManager fragmentManager, HomeItemModel[] ItemModels) {
        super(fragmentManager);
        // The array is stored as given, not copied, so changing its elements elsewhere changes
        // what the adapter returns.
        this.data = ItemModels;
    }

    public HomeItemModel getDataItem(int position) {
        return data[position];
    }

    @Override
    public Fragment getItem(int position) {
        return data[position].getFragmentInstance();
    }

    @Override
    public int getCount() {
        return data.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return data[position].getTitle();
    }

    public HomeItemModel[] getData() {
        return data;
    }
}
