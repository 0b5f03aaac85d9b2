package dk.alririo.coop.sales.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dk.alririo.common.views.fragments.BaseFragment;

/**
 * BaseFragment whose subclasses bind their views with ButterKnife; the binding is released when
 * the view is destroyed.
 */
public class BaseButterknifeFragment extends BaseFragment {

    private Unbinder unbinder;

    protected void bindButterKnife(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
