/*
 * ViewPager2 adapter that turns a list of IntroStep values into pages. It asks each step for its
 * own fragment and remembers the fragment created for each position, so the hosting screen can
 * reach it later.
 */
package dk.alririo.bmp.biintroflow.ui.intro.adapter;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.HashMap;
import java.util.List;

public class IntroflowAdapter extends FragmentStateAdapter {

    private final List<IntroStep> data;

    /**
     * Holds the latest fragment created for each position; createFragment adds or replaces
     * entries, and nothing here removes them.
     */
    private final HashMap<Integer, Fragment> mapFragments;

    public IntroflowAdapter(FragmentActivity fragmentActivity, List<IntroStep> data) {
        super(fragmentActivity);
        this.data = data;
        mapFragments = new HashMap<>();
    }

    @Override
    public Fragment createFragment(int position) {
        IntroStep introStep = data.get(position);
        Log.d("IntroFlowAdapter", "getItem()  position: " + position + "   step.id " + introStep.id);
        Fragment fragment = introStep.getFragmentInstance();
        mapFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public IntroStep getItem(int position){
        // Returns null when data is null or the position is past the end; a negative position
        // still reaches data.get, which throws IndexOutOfBoundsException.
        return data != null && position <= data.size()-1 ? data.get(position) : null;
    }

    /**
     * Returns null until createFragment has run for that position.
     */
    public Fragment getRegisteredFragment(int position){
        return mapFragments.get(position);
    }

}
