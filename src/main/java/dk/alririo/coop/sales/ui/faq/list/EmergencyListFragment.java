/*
 * Lists emergency-number entries on top of the shared FAQ list base, supplying its own titles,
 * view model and a debounced search box. Each settled query is stored and passed to the view model
 * together with the parent category id. Tapping an item logs the last non-empty search, then opens
 * the detail screen through the activity controller with a bundle whose keys match what
 * EmergencyDetailsFragment reads, with the type flag set to false. The search subscription lives
 * in a CompositeDisposable that is cleared when the view is destroyed.
 */
package dk.alririo.coop.sales.ui.faq.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.jakewharton.rxbinding2.widget.RxTextView;

import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.ui.settings.CoopSettingsActivity;
import dk.alririo.faqstandard.ui.faq.list.BaseFaqListFragment;
import dk.alririo.faqstandard.ui.faq.list.FAQListViewModel;
import dk.alririo.faqstandard.ui.faq.uiModel.FaqListUIModel;
import dk.alririo.faqstandard.utils.FaqConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;

public class EmergencyListFragment extends BaseFaqListFragment {

    private EditText searchView;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Uses an empty argument bundle, so no parent category id is stored.
     */
    public static EmergencyListFragment newInstance() {
        EmergencyListFragment fragment = new EmergencyListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        return fragment;
    }

    /**
     * Stores the category id under the shared FaqConstants key so the list can be limited to that
     * parent category.
     */
    public static EmergencyListFragment newInstance(long catId) {
        EmergencyListFragment fragment = new EmergencyListFragment();
        Bundle args = new Bundle();
        args.putLong(FaqConstants.FAQ_PARENT_CATEGORY_ID, catId);
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The search box is looked up in the layout inflated by the base fragment.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        searchView = view.findViewById(R.id.searchView);
        return view;
    }

    @Override
    public void onDestroyView() {
        // clear disposes the current search subscription but leaves the container usable, so the
        // retained fragment can add a new one when its view is recreated.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.emergency_screen);
    }

    @Override
    protected String getCountlyScreenTitle() {
        return getString(R.string.countly_faq_list_screen);
    }

    @Override
    protected FAQListViewModel getViewModel() {
        // Scoped to this fragment, so the retained fragment keeps one EmergencyListViewModel.
        return ViewModelProviders.of(this).get(EmergencyListViewModel.class);
    }

    @Override
    protected void initListeners() {
        leftButton.setOnClickListener(v -> getActivityController().acceptOperation(28));
        // skipInitialValue stops the text already present from triggering a load. With a 400 ms
        // debounce, typing "a" then "ab" within 400 ms sends only "ab". debounce emits on a
        // background scheduler, so observeOn moves the query back to the main thread before the
        // view model is touched.
        compositeDisposable.add(RxTextView.textChanges(searchView)
                .skipInitialValue()
                .debounce(400, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(queryObserver));
    }

    /**
     * Created when the fragment is constructed, so it exists before initListeners subscribes it.
     * It also keeps lastSearchQuery for the search analytics event.
     */
    private Consumer<String> queryObserver = new Consumer<String>() {
        @Override
        public void accept(String query) {
            lastSearchQuery = query;
            viewModel.loadQuestions(lastSearchQuery,faqParentCategoryId);
        }
    };

    @Override
    public void onItemClick(int position, View anchor) {
        // The search is logged before navigating, using the last query seen by queryObserver.
        trackAnalyticsSearchPerformed();
        FaqListUIModel faqListUIModel = faqAdapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("FAQ_DETAILS_QUESTION_KEY", faqListUIModel.getQuestionTitle());
        bundle.putString("FAQ_DETAILS_ANSWER_KEY",faqListUIModel.getQuestionAnswer());
        // The numeric item id is sent as a string because the detail screen reads it with
        // getString.
        bundle.putString("FAQ_DETAILS_SERVER_ID_KEY",String.valueOf(faqListUIModel.getItemId()));
        bundle.putBoolean("IS_FAQ_TYPE_KEY",false);
        bundle.putString("FAQ_DETAILS_CATEGORY_NAME_KEY",faqListUIModel.getCategoryName());
        getActivityController().acceptOperation(CoopSettingsActivity.GO_TO_FAQ_DETAILS, bundle);
    }

    private void trackAnalyticsSearchPerformed() {
        // Logs only when a non-empty search was made. An empty or null query sends no event.
        if(!StringUtils.isEmpty(lastSearchQuery)) {
            String actionName = getResources().getString(R.string.countly_emergency_search_event);
            Map<String, String> segmentation = new HashMap<>();
            segmentation.put(getResources().getString(R.string.countly_search_event_segment), lastSearchQuery);
            ApplicationController.getInstance().getTrackingManager().trackEventWithName(actionName, null, segmentation);
        }
    }
}
