/*
 * Category pager shown as a tab inside a host activity. It hides its own toolbar and drives the
 * activity's toolbar instead, adding the chat button each time the tab becomes active. Its adapter
 * is created with the tab-fragment flag set.
 */
package dk.alririo.binewsstandard.ui.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dk.alririo.binewsstandard.R;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

public class ArticleCategoryTabFragment extends BaseArticleCategoryFragment {

    public static ArticleCategoryTabFragment newInstance(Integer featureId) {
        ArticleCategoryTabFragment fragment = new ArticleCategoryTabFragment();
        Bundle args = new Bundle();
        args.putInt("LIST_FEATURE_ID_KEY", featureId);
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Hide this fragment's own toolbar and use the activity's toolbar instead
        toolbarComponent.setVisibility(View.GONE);
        // After this reassignment, every toolbar call made through toolbarComponent targets the
        // activity's toolbar view. The cast assumes that view is a ToolbarComponent, and the
        // activity must be attached.
        toolbarComponent = (ToolbarComponent) getActivity().findViewById(R.id.toolbar);
        return view;
    }

    @Override
    protected void onSetAsActiveTab() {
        super.onSetAsActiveTab();
        updateToolbar();
    }

    @Override
    protected void onSetAsInactiveTab() {
        super.onSetAsInactiveTab();
        if (toolbarComponent != null) {
            // When the tab stops being active, focus moves to the toolbar. The null check covers
            // calls made before the view exists.
            toolbarComponent.requestFocus();
        }
    }

    @Override
    protected void updateToolbar() {
        super.updateToolbar();
        // The base update runs first, and the chat button is added only when a toolbar exists.
        if (toolbarComponent == null) return;
        toolbarComponent.setChatButton();
    }

    @Override
    protected void initAdapter() {
        // Passes true as the adapter's useTabFragment flag.
        articlesAdapter = new ArticleCategoryAdapter(getChildFragmentManager(), true);
    }
}
