/*
 * News list of vacant positions, built on CoopNewsListFragment with its own
 * VacantPositionsNewsListViewModel. The no-argument factory looks up in Realm the category whose
 * featureId matches the feed_vacant_position integer, then packs it, the businessId resource and
 * solution id 2 into the arguments. The list asks the view model to refresh when its view is
 * created and again on every resume. When the fragment becomes visible and the preference still
 * reports a first time, it marks the filter as shown and opens VacantPositionsFilterActivity.
 */
package dk.alririo.coop.sales.ui.vacantPositions;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dk.alririo.binewsstandard.models.NewsCategoryDTO;
import dk.alririo.binewsstandard.models.NewsCategoryModel;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.preferences.UserPreferences;
import dk.alririo.coop.sales.ui.articles.CoopNewsListFragment;
import dk.alririo.coop.sales.ui.vacantPositions.filter.VacantPositionsFilterActivity;

import io.realm.Realm;

public class VacantPositionsNewsListFragment extends CoopNewsListFragment {

    public static VacantPositionsNewsListFragment newInstance() {
        // Resources come from the application context because no fragment exists yet in this
        // static factory.
        Context context = BaseApplicationController.getInstance().getApplicationContext();
        Resources resources = context.getResources();
        int categoryId = resources.getInteger(R.integer.feed_vacant_position);
        NewsCategoryDTO categoryDTO = null;
        // try-with-resources closes this Realm at the end of the block, and the model is turned
        // into a DTO inside it, so the managed object is never read after closing.
        try (Realm realm = ApplicationController.getInstance().getRealm()) {
            NewsCategoryModel newsCategoryModel = realm.where(NewsCategoryModel.class).equalTo("featureId", categoryId).findFirst();
            // A category that is not found leaves categoryDTO null, and the null is still stored
            // in the arguments.
            categoryDTO = newsCategoryModel != null ? NewsCategoryModel.toDTO(newsCategoryModel) : null;
            LogsHandler.logDebugMessage("VacantPositionsNewsListFragment", String.format("category: %s", categoryDTO));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return newInstance(
                categoryDTO,
                resources.getInteger(R.integer.businessId),
                2
        );
    }

    public static VacantPositionsNewsListFragment newInstance(NewsCategoryDTO newsCategoryDTO,
                                                              int businessId,
                                                              int solutionId) {
        VacantPositionsNewsListFragment f = new VacantPositionsNewsListFragment();
        Bundle b = new Bundle();
        b.putSerializable("LIST_CATEGORY_KEY", newsCategoryDTO);
        b.putInt("NEWS_BUSINESS_ID_EXTRA", businessId);
        b.putInt("NEWS_SOLUTION_ID_EXTRA", solutionId);

        f.setArguments(b);
        // Retained across configuration changes, so the instance and its fields survive when the
        // activity is recreated.
        f.setRetainInstance(true);
        return f;
    }

    @Override
    protected void setEmptyListVisibility(boolean visible) {
        super.setEmptyListVisibility(visible);
        try {
            // Replaces the base empty-list text with the preboarding string on every visibility
            // change; any failure is printed and ignored.
            emptyListView.setText(R.string.preboarding_no_data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initOnCreated() {
        // Replaces the base view model with VacantPositionsNewsListViewModel, scoped to this
        // fragment.
        viewModel = new ViewModelProvider(this).get(VacantPositionsNewsListViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Set before super.onViewCreated, so it is already true while the base view setup runs.
        scrollToTop = true;
        super.onViewCreated(view, savedInstanceState);
        // Requests articles as soon as the view exists; onResume requests them again each time the
        // fragment resumes.
        onRefresh();
    }

    @Override
    public void onFragmentBecomeVisible() {
        super.onFragmentBecomeVisible();
        displayFilterIfNeeded();
    }

    private void displayFilterIfNeeded() {
        if (UserPreferences.getInstance().isVacantPositionsFilterFirstTime()) {
            // The shown flag is written before the activity starts, so later visibility changes
            // skip this branch once the preference reports it as shown.
            UserPreferences.getInstance().setVacantPositionsFilterShown();

            startActivity(new Intent(getContext(), VacantPositionsFilterActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // viewModel is set only in initOnCreated; the null check covers refresh calls made before
        // that.
        if (viewModel != null)
            viewModel.refreshNewsArticles();
    }
}
