/*
 * Screen where the user picks vacant-position filters. onCreate wires up the views, then loads the
 * filter sections from VacantPositionsRepository on an io thread and shows them on the main thread
 * as one adapter per section. The adapters are joined in a ConcatAdapter and laid out in flex
 * rows. Selection state sits on the section models themselves, so pressing apply reads each
 * value's isSelected flag, stores the result on ApplicationController and finishes with RESULT_OK.
 * Pressing back finishes with RESULT_CANCELED. The slide-in set in onCreate is paired with the
 * slide-out in finish.
 */
package dk.alririo.coop.sales.ui.vacantPositions.filter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import dk.alririo.common.ui.ViewModelBaseActivity;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.VacantPositionsRepository;
import dk.alririo.coop.sales.data.models.VacantPositionFilterItem;
import dk.alririo.coop.sales.data.models.VacantPositionFilterSection;
import dk.alririo.coop.sales.data.models.VacantPositionsRequest;
import dk.alririo.coop.sales.ui.vacantPositions.filter.adapter.VacantPositionsSectionAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class VacantPositionsFilterActivity extends ViewModelBaseActivity {

    private VacantPositionsRepository repository;

    private CusFontTextView rightTextButton;
    private RecyclerView filterList;


    /**
     * Stays null until the filters load; saveSelectedFilters returns early while it is null, so
     * pressing apply before loading, or after a failed load, does nothing.
     */
    private ConcatAdapter filterSectionsAdapter;
    /**
     * Disposed in onDestroy, which cancels a filter request still in flight.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    private List<Integer> preselectSavedPositions = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.vacant_positions_select_filter_layout);

        repository = new VacantPositionsRepository();
        findViewById(R.id.titleImageView).setVisibility(View.GONE);
        rightTextButton = findViewById(R.id.rightButton);
        filterList = findViewById(R.id.filterList);

        initUI();
        loadFilters();
        overridePendingTransition(R.anim.coop_slide_in_bottom, android.R.anim.fade_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    private void initUI() {
        rightTextButton.setText(R.string.vacant_positions_apply_filter_label);
        rightTextButton.setOnClickListener(applyFiltersListener);
    }

    public void loadFilters() {
        // The feed id comes from an integer resource, and the empty subscribe callbacks leave
        // result and error handling to doOnNext and doOnError.
        compositeDisposable.add(repository.getFilters(getResources().getInteger(R.integer.feed_vacant_position))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> acceptOperation(31))
                .doOnNext(this::onFiltersLoaded)
                .doOnError(this::onFiltersLoadError)
                .subscribe(filters -> { }, error -> { }));

    }

    private void onFiltersLoadError(Throwable e) {
        showToast(R.string.intro_display_error, Toast.LENGTH_SHORT);
    }

    private void onFiltersLoaded(List<VacantPositionFilterSection> list) {

        // Each section gets its own adapter, and the ConcatAdapter keeps them in the order the
        // repository returned them; when saved params exist, values keep the selection their
        // models were loaded with.
        filterSectionsAdapter = new ConcatAdapter(list.stream().map(d -> {
            // Without a saved filter, preselect the "all" entries (empty value)
            if (ApplicationController.getInstance().getVacantPositionsFilterParams().size() == 0) {
                d.getFilterValues().stream().filter(v -> TextUtils.isEmpty(v.getValue())).forEach(v -> v.setSelected(true));
            }
            return new VacantPositionsSectionAdapter(d);
        }).collect(Collectors.toList()));

        // Row direction with FLEX_START lays the filter items out in rows packed toward the start
        // edge.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        filterList.setLayoutManager(layoutManager);
        filterList.setAdapter(filterSectionsAdapter);
    }

    @Override
    public void onBackPressed() {
        // The result is set before super so the caller gets RESULT_CANCELED when the activity
        // closes.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    private View.OnClickListener applyFiltersListener = v -> saveSelectedFilters();

    private void saveSelectedFilters() {
        if (filterSectionsAdapter == null) {
            return;
        }

        // The cast holds because onFiltersLoaded adds only VacantPositionsSectionAdapter children;
        // for example, section 3 with values "a" and "b" selected becomes
        // VacantPositionFilterRequest(3, ["a", "b"]), and a section with nothing selected gets an
        // empty list.
        List<VacantPositionsRequest.VacantPositionFilterRequest> filters = filterSectionsAdapter.getAdapters().stream().map(down ->
        {
            VacantPositionsSectionAdapter adapter = (VacantPositionsSectionAdapter) down;

            long section = adapter.getSection().getId();
            List<String> values = adapter.getSection().getFilterValues().stream()
                    .filter(i -> i.isSelected())
                    .map(v -> v.getValue()).collect(Collectors.toList());

            return new VacantPositionsRequest.VacantPositionFilterRequest(section, values);
        }).collect(Collectors.toList());
        // After this, getVacantPositionsFilterParams has one entry per section, so the next
        // onFiltersLoaded skips preselecting the empty-value entries whenever at least one section
        // was saved.
        ApplicationController.getInstance().updateVacantPositionsFilterParams(filters);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so this exit animation, the reverse of the entry in onCreate,
        // replaces the default one.
        overridePendingTransition(android.R.anim.fade_in, R.anim.coop_slide_out_bottom);
    }
}
