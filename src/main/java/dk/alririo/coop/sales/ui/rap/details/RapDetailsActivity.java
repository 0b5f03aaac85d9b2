/*
 * Shows one RAP day in detail: a header with the selected shift, date and week, and a list of the
 * day's shifts. onCreate reads the item passed through getIntent, hands it to RapDetailsViewModel,
 * starts a load and draws the passed item at once. The observer later redraws from the loaded
 * item, and pull-to-refresh repeats the load. The open-in-RAP views forward to RapUtils and prefer
 * URLs from the loaded item. The intent item stays the source for the header date, the header week
 * and the entry-read analytics even after a load.
 */
package dk.alririo.coop.sales.ui.rap.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.utils.ColorThemeUtils;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.BrandImageButton;
import dk.alririo.common.widgets.BrandImageView;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.models.RapDetailsItem;
import dk.alririo.coop.sales.data.models.RapShift;
import dk.alririo.coop.sales.ui.rap.RapUtils;
import dk.alririo.coop.sales.ui.rap.details.adapter.RapDetailsAdapter;
import dk.alririo.coop.sales.utils.CoopDateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

@SuppressWarnings("ConstantConditions")
public class RapDetailsActivity extends BaseActivity
        implements SimpleListItemClick, View.OnClickListener {

    /**
     * Extra key under which getIntent stores the item and onCreate reads it back.
     */
    private static final String EXTRA_KEY_SHIFT = "EXTRA_SHIFT";
    private static final String TAG = RapDetailsActivity.class.getSimpleName();
    private ImageView titleImageView;
    private BrandImageButton leftButton;
    private RecyclerView recyclerView;
    private RapDetailsAdapter adapter;
    private SwipeRefreshLayout newsRefreshLayout;
    private CusFontTextView myShiftsTextView, storeNameTextView, shiftDateTextView, shiftWeekTextView, shiftDayTextView;
    /**
     * Item from the launching intent; it is set once in onCreate and never replaced by loaded
     * data.
     */
    private RapDetailsItem rapDetailsItem;
    private ConstraintLayout lastUpdatedContainer;
    private TextView lastUpdatedTextViewValue;
    private CusFontTextView noShiftsTodayTextView;
    private BrandImageView openRapImageView;
    private ConstraintLayout weekContainer;
    private ConstraintLayout selectedShiftContainer;
    private View delimiter1;
    private View delimiter2;
    private TextView openInRapDescriptionTextView;
    private TextView openInRapTextViewV;
    private RapDetailsViewModel viewModel;

    /**
     * The item is stored as a Serializable extra, which onCreate reads back with getSerializable
     * and casts to RapDetailsItem.
     */
    public static Intent getIntent(final Context context, final RapDetailsItem shift) {
        Intent i = new Intent(context, RapDetailsActivity.class);
        i.putExtra(EXTRA_KEY_SHIFT, shift);
        return i;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rap_details_layout);
        if (getIntent().getExtras() != null) {
            rapDetailsItem = (RapDetailsItem) getIntent().getExtras().getSerializable(EXTRA_KEY_SHIFT);
        }

        // Without extras or an item, the method stops after inflating the layout. No view model,
        // listeners or observers are set up, so removeObservers later finds a null view model and
        // does nothing.
        if (rapDetailsItem == null) return;
        rapDetailsItem.normalize(rapDetailsItem);
        viewModel = ViewModelProviders.of(this).get(RapDetailsViewModel.class);
        // initData must run before setData, which reads the initial item's current shift and date;
        // setData then starts the request and posts the loading state.
        viewModel.initData(rapDetailsItem);
        viewModel.setData();
        // Views are looked up before any step that touches them; initUI, the listeners, the
        // observers and bindViews all rely on these fields.
        linkViews();
        initUI();
        initListeners();
        // The observer is registered after the load has started; LiveData hands it the latest
        // value once the activity is started, so the loading state is still seen.
        initObservers();
        // Until data arrives the list is hidden and the refresh spinner is stopped; the passed
        // item is then drawn straight away, so the screen is filled before the load finishes.
        updateListVisibility(null);
        bindViews(rapDetailsItem);
        trackAnalyticsRapEntryReadEvent();
        updateDetailsUI(rapDetailsItem);
    }

    private void linkViews() {
        leftButton = findViewById(R.id.leftButton);
        titleImageView = findViewById(R.id.titleImageView);
        lastUpdatedContainer = findViewById(R.id.lastUpdatedContainer);
        openInRapTextViewV = findViewById(R.id.openInRapTextViewV);
        openInRapDescriptionTextView = findViewById(R.id.openInRapDescriptionTextView);
        lastUpdatedTextViewValue = findViewById(R.id.lastUpdatedTextViewValue);
        openRapImageView = findViewById(R.id.openRapImageView);
        recyclerView = findViewById(R.id.recyclerView);
        noShiftsTodayTextView = findViewById(R.id.noShiftsTodayTextView);
        storeNameTextView = findViewById(R.id.storeNameTextView);
        shiftDateTextView = findViewById(R.id.shiftDateTextView);
        myShiftsTextView = findViewById(R.id.myShiftsTextView);
        shiftWeekTextView = findViewById(R.id.shiftWeekTextView);
        shiftDayTextView = findViewById(R.id.shiftDayTextView);
        newsRefreshLayout = findViewById(R.id.newsRefreshLayout);

        weekContainer = findViewById(R.id.weekContainer);
        selectedShiftContainer = findViewById(R.id.selectedShiftContainer);
        delimiter1 = findViewById(R.id.delimiter1);
        delimiter2 = findViewById(R.id.delimiter2);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeObservers();
    }

    @Override
    public String getScreenName() {
        return getResources().getString(R.string.countly_rap_details_screen_name);
    }

    private void initUI() {
        lastUpdatedContainer.setBackgroundColor(ApplicationController.getInstance().getBrandColour(ColorThemeUtils.BrandColour.PRIMARY));
        leftButton.setImageResource(R.drawable.ic_arrow_back);
        final BrandDTO brand = ApplicationController.getInstance().getCurrentBrand();
        if (brand != null) {
            ImageLoadUtils.loadImageToImageViewNoCrop(titleImageView, brand.logoUrl);
        }

        // The adapter is built once and kept; its contents arrive later through updateDetailsUI.
        if (adapter == null) {
            adapter = new RapDetailsAdapter();
        }
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);

        DefaultItemAnimator animator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);
        recyclerView.setAdapter(adapter);
    }

    private void bindViews(final RapDetailsItem rapDetailsItem) {

        // With no current shift, the shift labels are removed from the layout (GONE) and the
        // no-shifts message is shown instead.
        if (rapDetailsItem.currentShift == null) {
            myShiftsTextView.setVisibility(View.GONE);
            storeNameTextView.setVisibility(View.GONE);
            shiftDateTextView.setVisibility(View.GONE);
            noShiftsTodayTextView.setVisibility(View.VISIBLE);
        } else {
            myShiftsTextView.setVisibility(View.VISIBLE);
            storeNameTextView.setVisibility(View.VISIBLE);
            shiftDateTextView.setVisibility(View.VISIBLE);
            noShiftsTodayTextView.setVisibility(View.GONE);
            storeNameTextView.setText(rapDetailsItem.currentShift.store);
            shiftDateTextView.setText(String.format("%s - %s", rapDetailsItem.currentShift.shiftStart, rapDetailsItem.currentShift.shiftEnd));
        }

        // Day and week are read from the field, not the parameter, so they always reflect the
        // intent item even when a loaded item is bound.
        shiftDayTextView.setText(CoopDateUtils.getShortRapDayDetailsDate(this.rapDetailsItem.date.getTime()));

        final String selectedWeekText = String.format("%s %d", ApplicationController.getInstance().getString(R.string.week_label), this.rapDetailsItem.weekNumber);
        shiftWeekTextView.setText(selectedWeekText);

    }

    private void initListeners() {

        // Pulling to refresh repeats the same load through the view model; the result arrives
        // through the observer.
        newsRefreshLayout.setOnRefreshListener(() -> viewModel.setData());
        leftButton.setOnClickListener(this);
        // All three open-in-RAP views trigger the same action.
        openInRapTextViewV.setOnClickListener(v -> openInRap());
        openInRapDescriptionTextView.setOnClickListener(v -> openInRap());
        openRapImageView.setOnClickListener(v -> openInRap());
    }

    @Override
    public void onItemClick(final int position, final View view) {
        // Not required
    }

    @Override
    public void onItemLongClick(final int position, final View view) {
        // Not required
    }

    @Override
    public void onClick(final View v) {

        // Only the back button is wired to this listener; the other views use their own lambdas.
        switch (v.getId()) {
            case R.id.leftButton:
                onBackPressed();
                break;

            default:
                break;
        }
    }

    private void initObservers() {
        viewModel.getLiveData().observe(this, resource -> {
            switch (resource.getStatus()) {
                case SUCCESS:
                    RapDetailsItem data = (RapDetailsItem) resource.getData();
                    updateOwnDataVisibility(true);

                    // The current shift is put first in the loaded list, so the list shows it at
                    // the top together with the rest of the day's shifts.
                    if (data.currentShift != null) {
                        data.shifts.add(0, data.currentShift);
                    }

                    updateListVisibility(data.shifts);

                    // The header is rebound only for items opened from a notification; otherwise
                    // it keeps what onCreate drew from the intent item.
                    if (data.isFromNotification) {
                        bindViews(data);
                    }

                    updateDetailsUI(data);
                    break;
                case ERROR:
                    // On failure the list is hidden, and the summary containers become INVISIBLE,
                    // which keeps their layout space so the screen does not shift.
                    updateListVisibility(null);
                    updateOwnDataVisibility(false);
                    break;
                case LOADING:
                    showLoadingListData(true);
                    break;
            }
        });
    }

    private void removeObservers() {
        if (viewModel == null) return;
        viewModel.getLiveData().removeObservers(this);
    }

    protected void updateListVisibility(final ArrayList<RapShift> shifts) {
        // Any list update also ends the refresh spinner; a null or empty list is removed from the
        // layout.
        showLoadingListData(false);
        if (shifts == null || shifts.isEmpty()) {
            setEmptyListVisibility(true);
        } else {
            setEmptyListVisibility(false);
        }
    }

    private void updateOwnDataVisibility(final boolean isSuccess) {

        int visibility = isSuccess ? View.VISIBLE : View.INVISIBLE;
        lastUpdatedContainer.setVisibility(visibility);
        weekContainer.setVisibility(visibility);
        selectedShiftContainer.setVisibility(visibility);

        delimiter1.setVisibility(visibility);
        delimiter2.setVisibility(visibility);
    }

    private void showLoadingListData(final boolean isTrue) {

        if (newsRefreshLayout == null) return;
        newsRefreshLayout.setRefreshing(isTrue);
    }

    private void setEmptyListVisibility(final boolean isEmpty) {

        recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    private void updateDetailsUI(final RapDetailsItem rapDetailsItem) {
        // The last-updated time is written only when the item has one; otherwise the previous text
        // stays.
        if (rapDetailsItem.listViewExtractedAt != null) {
            this.lastUpdatedTextViewValue.setText(CoopDateUtils.getShortRapLastUpdatedDate(rapDetailsItem.listViewExtractedAt.getTime()));
        }
        // The open-in-RAP views are shown if either URL is present; this method never hides them
        // again, so they stay visible after a later load without URLs.
        if (!StringUtils.isEmpty(rapDetailsItem.rapMobileDownloadUrl) || !StringUtils.isEmpty(rapDetailsItem.rapMobileApplicationUrl)) {
            openInRapTextViewV.setVisibility(View.VISIBLE);
            openInRapDescriptionTextView.setVisibility(View.VISIBLE);
            openRapImageView.setVisibility(View.VISIBLE);
        }

        // Hands the item's shift list to the adapter, which redraws the list from it.
        adapter.setData(rapDetailsItem.shifts);
    }

    private void openInRap() {

        trackAnalyticsRapOpenExternalEvent();

        RapDetailsItem item = rapDetailsItem;
        // The loaded item's URLs replace the intent item's only when a load has finished and both
        // URLs are non-null. Otherwise both come from the intent item, e.g. a loaded item with
        // only a download URL is ignored.
        if (viewModel.getUpdated_rapDetailsItem() != null) {
            item = viewModel.getUpdated_rapDetailsItem();
        }
        String applicationURL = rapDetailsItem.rapMobileApplicationUrl;
        String downloadURL = rapDetailsItem.rapMobileDownloadUrl;
        if (item.rapMobileApplicationUrl != null && item.rapMobileDownloadUrl != null) {
            applicationURL = item.rapMobileApplicationUrl;
            downloadURL = item.rapMobileDownloadUrl;
        }
        // The application URL goes in as the package name, and the download URL as the fallback
        // link to view.
        RapUtils.openInRap(this, applicationURL, downloadURL, getScreenName());
    }

    private void trackAnalyticsRapEntryReadEvent() {

        // The day offset from today plus one, so a daysBetween result of 0 is sent as 1.
        final int selectedDay = DateUtils.getInstance().daysBetween(DateUtils.getInstance().getCurrentDate().getTimeInMillis(), rapDetailsItem.date.getTime()) + 1;
        final String eventName = getString(R.string.countly_rap_entry_read_event);

        final Map<String, String> segmentation = new HashMap<>();
        final String segmentEntryTitle = getResources().getString(R.string.countly_rap_entry_read_entry_title_segment);
        final String segmentDaySelected = getResources().getString(R.string.countly_rap_entry_read_day_selected_segment);
        // The entry title segment is added only when there is a current shift, in the same start -
        // end form as the header.
        if (rapDetailsItem.currentShift != null) {
            final String formattedStartDate = String.format("%s - %s", rapDetailsItem.currentShift.shiftStart, rapDetailsItem.currentShift.shiftEnd);
            segmentation.put(segmentEntryTitle, formattedStartDate);
        }

        segmentation.put(segmentDaySelected, String.valueOf(selectedDay));

        ApplicationController.getInstance().getTrackingManager().trackEventWithName(eventName, "", segmentation);
    }

    private void trackAnalyticsRapOpenExternalEvent() {

        final String eventName = getString(R.string.countly_rap_open_external_event);

        final Map<String, String> segmentation = new HashMap<>();
        segmentation.put(getResources().getString(R.string.countly_rap_open_external_source_segment), getScreenName());
        ApplicationController.getInstance().getTrackingManager().trackEventWithName(eventName, "", segmentation);
    }
}
