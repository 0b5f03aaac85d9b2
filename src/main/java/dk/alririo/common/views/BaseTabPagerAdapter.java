/*
 * Fragment pager adapter that tracks which fragment the ViewPager treats as primary and notifies
 * an optional listener when it changes. Subclasses supply the pages; setPrimaryItem records each
 * change and getLocalCurrentPrimaryItem exposes the latest one.
 */
package dk.alririo.common.views;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class BaseTabPagerAdapter extends FragmentPagerAdapter {

    public interface Listener {
        void onLocalCurrentPrimaryItemChanged(Fragment fragment);
    }

    private Listener listener;
    private Fragment localCurrentPrimaryItem = null;

    public BaseTabPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    public BaseTabPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * ViewPager calls this repeatedly for the same page. The identity check means the listener
     * hears only real changes, and the first call always counts because the field starts as null.
     */
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);

        // Assumes every page object returned by the adapter is a Fragment.
        Fragment fragment = (Fragment)object;
        if(fragment != localCurrentPrimaryItem) {
            localCurrentPrimaryItem = fragment;
            if(listener != null) {
                listener.onLocalCurrentPrimaryItemChanged(fragment);
            }
        }
    }

    public Fragment getLocalCurrentPrimaryItem() {
        return localCurrentPrimaryItem;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
