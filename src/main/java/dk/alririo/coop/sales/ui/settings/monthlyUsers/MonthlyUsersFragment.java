/*
 * Shows a pull-to-refresh list of user names split into sticky-header sections, backed by
 * MonthlyUsersViewModel. Each Resource event from the view model drives the refresh spinner and
 * then either the adapter's data or an error toast followed by operation 28. Search text is
 * debounced and passed to the view model's query consumer, which refilters the cached data. The
 * fragment is retained, so the observer and the search subscription are torn down with each view
 * and set up again with the next one.
 */
package dk.alririo.coop.sales.ui.settings.monthlyUsers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.alririo.common.views.listUtils.StickyHeaderDecoration;

import com.jakewharton.rxbinding2.widget.RxTextView;

import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.BrandImageButton;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.ui.settings.monthlyUsers.adapter.MonthlyUsersListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

/**
 * Lists users grouped by their last login date, with a search filter.
 */
public class MonthlyUsersFragment
        extends BaseFragment
        implements SimpleListItemClick {


    private RecyclerView usersRecyclerView;
    MonthlyUsersListAdapter adapter;
    StickyHeaderDecoration headerDecoration;

    private MonthlyUsersViewModel viewModel;
    private BrandImageButton leftButton;
    private ImageView titleImageView;
    private EditText searchView;
    private SwipeRefreshLayout usersSwipeToRefresh;

    /**
     * Holds the search-text subscription; it lives as long as the retained fragment and is emptied
     * in onDestroyView.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    /***************************** Lifecycle ********************************************/

    public static MonthlyUsersFragment newInstance() {
        MonthlyUsersFragment fragment = new MonthlyUsersFragment();
        // Because the fragment is retained, onCreate runs once, and the same view model and
        // disposable container serve every recreated view.
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, so the fetched list and the last query stay in the view model
        // across view recreation.
        viewModel = ViewModelProviders.of(this).get(MonthlyUsersViewModel.class);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.monthly_users_list_fragment,
                                     container,
                                     false);

        usersRecyclerView = view.findViewById(R.id.usersRecyclerView);
        leftButton = view.findViewById(R.id.leftButton);
        titleImageView = view.findViewById(R.id.titleImageView);
        searchView = view.findViewById(R.id.searchView);
        usersSwipeToRefresh = view.findViewById(R.id.usersSwipeToRefresh);

        // initUI must come first, because the observer and listeners use the adapter, header
        // decoration and views it sets up; the sync is started only after everything that reacts
        // to it exists.
        initUI();
        initObservers();
        initListeners();

        viewModel.syncMonthlyUsers();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Observers are bound to the fragment, not to its view, so without this a recreated view
        // would add a second observer to the same event.
        removeObservers();
        // clear rather than dispose, the retained fragment reuses it for the next view
        compositeDisposable.clear();
    }


    /***************************** Init ********************************************/


    private void initUI() {

        // The list starts without data, and this fragment receives the item clicks.
        adapter = new MonthlyUsersListAdapter(null,
                                              this,
                                              getString(R.string.monthly_users_no_users));

        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        usersRecyclerView.setLayoutManager(llm);
        usersRecyclerView.setHasFixedSize(false);
        usersRecyclerView.setItemAnimator(new DefaultItemAnimator());
        usersRecyclerView.setAdapter(adapter);

        // add headers
        headerDecoration = new StickyHeaderDecoration(adapter);
        usersRecyclerView.addItemDecoration(headerDecoration);

        BrandDTO brandDTO = ApplicationController.getInstance().getCurrentBrand();

        if (brandDTO != null) {
            ImageLoadUtils.loadImageToImageViewNoCrop(titleImageView, brandDTO.logoUrl);
        }
    }


    /**
     * After 400 ms without typing, a single character is mapped to an empty query and longer text
     * passes unchanged. For example, "a" clears the filter and "an" filters by "an". debounce
     * emits on a background scheduler, so observeOn moves the value back to the main thread before
     * it reaches the view model's consumer.
     */
    private void initListeners() {

        usersSwipeToRefresh.setOnRefreshListener(() -> {
            viewModel.syncMonthlyUsers();
        });

        // The left button and the error path both request operation 28 from the activity
        // controller.
        leftButton.setOnClickListener(view -> getActivityController().acceptOperation(28));

        // text filter
        compositeDisposable.add(RxTextView.textChanges(searchView)
                                          .skip(1) // skip the initial value
                                          .debounce(400, TimeUnit.MILLISECONDS)
                                          .map(charSequence -> charSequence.length() >= 2 ?
                                                               charSequence.toString() : "")
                                          .subscribeOn(AndroidSchedulers.mainThread())
                                          .observeOn(AndroidSchedulers.mainThread())
                                          .subscribe(viewModel.getQueryObserver()));
    }


    private void initObservers() {

        viewModel.getUsersLoadedEvent()
                 .observe(this,
                          listResource -> {

                              // Runs for every status, so cached headers are dropped before the
                              // list data changes.
                              headerDecoration.clearHeaderCache();

                              switch (listResource.getStatus()) {
                                  case SUCCESS:
                                      usersSwipeToRefresh.setRefreshing(false);

                                      // The data is null when nothing has been fetched, the full
                                      // response when there is no query, or a filtered copy.
                                      adapter.setData(listResource.getData(),
                                                      true);
                                      break;

                                  case ERROR:
                                      usersSwipeToRefresh.setRefreshing(false);
                                      showToast(getContext(),
                                                R.string.not_available,
                                                Toast.LENGTH_LONG);

                                      // After stopping the spinner and showing a long toast, the
                                      // error path requests the same operation 28 as the left
                                      // button.
                                      getActivityController().acceptOperation(28);
                                      break;

                                  case LOADING:
                                      // Each filter pass also sends LOADING, so typing briefly
                                      // shows the refresh spinner.
                                      usersSwipeToRefresh.setRefreshing(true);
                                      break;
                              }
                          });
    }


    private void removeObservers() {
        viewModel.getUsersLoadedEvent()
                 .removeObservers(this);
    }


    /******************************** Adapter callbacks **************************************/

    @Override
    public void onItemClick(int position, View view) {

        long item = adapter.getItemId(position);
        int id = view.getId();
    }


    @Override
    public void onItemLongClick(int position, View view) {

    }
}
