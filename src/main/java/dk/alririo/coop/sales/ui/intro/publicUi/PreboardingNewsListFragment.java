/*
 * Lists preboarding news articles for one category, using PreboardingNewsListViewModel for its
 * data and its own empty-list text. The factory methods put the category, business id and solution
 * id into the fragment arguments. Each time the view is created, the fragment flags a scroll to
 * the top and refreshes the list.
 */
package dk.alririo.coop.sales.ui.intro.publicUi;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import dk.alririo.binewsstandard.models.NewsCategoryDTO;
import dk.alririo.binewsstandard.ui.list2.NewsListViewModel;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.ui.articles.CoopNewsListFragment;

public class PreboardingNewsListFragment extends CoopNewsListFragment {

    public static PreboardingNewsListFragment newInstance(NewsCategoryDTO category) {
        // Takes the business id from the app's integer resource and fixes the solution id at 2.
        return newInstance(category, BaseApplicationController.getInstance().getApplicationContext().getResources().getInteger(R.integer.businessId), 2);
    }

    public static PreboardingNewsListFragment newInstance(NewsCategoryDTO category, int businessId, int solutionId) {
        PreboardingNewsListFragment fragment = new PreboardingNewsListFragment();
        Bundle args = new Bundle();
        args.putSerializable("LIST_CATEGORY_KEY", category);
        args.putInt("NEWS_BUSINESS_ID_EXTRA", businessId);
        args.putInt("NEWS_SOLUTION_ID_EXTRA", solutionId);
        fragment.setArguments(args);
        // Keeps the fragment instance across configuration changes, so its fields survive a
        // rotation.
        fragment.setRetainInstance(true);

        return fragment;
    }

    @Override
    protected String getEmptyListLabel() {
        return getString(R.string.preboarding_no_data);
    }

    @Override
    protected NewsListViewModel getViewModel() {
        // This fragment always gets a PreboardingNewsListViewModel scoped to itself, in place of
        // the injected one.
        if (!(viewModel instanceof PreboardingNewsListViewModel)) {
            viewModel = ViewModelProviders.of(this).get(PreboardingNewsListViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, including when a retained instance gets a new view, so each
        // new view starts with a refresh.
        scrollToTop = true;
        onRefresh();
    }
}
