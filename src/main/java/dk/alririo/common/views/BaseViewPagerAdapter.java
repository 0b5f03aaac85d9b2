/*
 * Base PagerAdapter that keeps its own copy of the item list and uses each page's view as that
 * page's key object. setData and clear replace the list and notify the pager. A subclass must
 * return the view it added from instantiateItem, because isViewFromObject compares by identity and
 * destroyItem removes the object as a View.
 */
package dk.alririo.common.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a list of items; a subclass inflates each page in instantiateItem.
 */
public abstract class BaseViewPagerAdapter<T> extends PagerAdapter {

    protected final Context context;
    protected final LayoutInflater inflater;
    protected final List<T> data = new ArrayList<>();

    public BaseViewPagerAdapter(@NonNull Context context, @Nullable List<T> data) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // A null list gives an empty adapter. The items are copied, so later changes to the
        // caller's list are not seen.
        if (data != null) {
            this.data.addAll(data);
        }
    }

    public void setData(List<T> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager destroy and rebuild every page after notifyDataSetChanged,
        // so the pages always match the new list.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
