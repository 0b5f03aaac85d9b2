/*
 * Abstract base for one home-screen item, holding its title, normal and selected icon resource IDs
 * and the feature IDs it belongs to. Subclasses supply the screen through getFragment, and
 * getFragmentInstance hands out that fragment while it is still reachable, creating a new one
 * after it has been collected. The new-data checks and notification routing are defaults that
 * subclasses may override.
 */
package dk.alririo.common.ui.models;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import dk.alririo.common.views.fragments.BaseFragment;

import io.reactivex.rxjava3.core.Maybe;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class HomeItemModel {
    protected String title;
    protected int icon;
    protected int iconSelected;
    protected final long featureId;
    /**
     * Null when built with the four-argument constructor; the getter returns this same array, so
     * changes by callers are seen here.
     */
    protected final long[] extraFeatureIds;

    /**
     * Weak so that this model does not keep a fragment alive after nothing else references it.
     */
    private WeakReference<Fragment> fragmentWeakReference;

    public HomeItemModel(String title, int iconDrawableResId, int iconSelectedDrawableResId, long featureId) {
        this(title, iconDrawableResId, iconSelectedDrawableResId, featureId, null);
    }

    public HomeItemModel(String title, int iconDrawableResId, int iconSelectedDrawableResId, long featureId, long[] extraFeatureIds) {
        this.title = title;
        this.icon = iconDrawableResId;
        this.iconSelected = iconSelectedDrawableResId;
        this.featureId = featureId;
        this.extraFeatureIds = extraFeatureIds;
    }

    public Fragment getFragmentInstance() {
        // A new fragment is made on first use and after the earlier one was garbage-collected, so
        // callers may get a different instance over time.
        if (fragmentWeakReference == null || fragmentWeakReference.get() == null) {
            BaseFragment fragment = getFragment();
            fragmentWeakReference = new WeakReference<Fragment>(fragment);
            return fragment;

        } else {
            return fragmentWeakReference.get();
        }
    }

    public abstract BaseFragment getFragment();

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public int getIconSelected() {
        return iconSelected;
    }

    public long getFeatureId() {
        return featureId;
    }

    public long[] getExtraFeatureIds() {
        return extraFeatureIds;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setIconSelected(int iconSelected) {
        this.iconSelected = iconSelected;
    }

    /**
     * Default returns an empty, freshly created list, meaning no new-data checks for this item.
     */
    public List<Maybe<Boolean>> checkForNewData() {
        return new ArrayList<>();
    }

    /**
     * Defaults to false, so a notification intent never switches to this tab unless a subclass
     * decides it should.
     */
    public boolean notificationHandlingShouldMoveToTab(Intent intent) {
        return false;
    }
}
