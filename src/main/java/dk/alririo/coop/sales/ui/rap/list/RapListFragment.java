/*
 * Shows the signed-in user's Rap shifts for up to four weeks, with one tab per week, a Rap news
 * card, a last-updated header and links that open Rap. onViewCreated wires the views and
 * listeners, registers the live-data observer and asks RapListViewModel to load. The observer
 * turns each Resource into a loading, empty or content state. On success, bindData flattens the
 * selected week into day-header rows, shift rows and "no shift" rows, and hands that list to
 * RapAdapter. Week taps change selectedWeek and rebind from the view model's cached RapItem. Row
 * taps index into the same rapListItems list to open RapDetailsActivity, so that list must stay
 * the one the adapter shows.
 */
package dk.alririo.coop.sales.ui.rap.list;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.alririo.binewsstandard.utils.ICategoryColorProvider;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.utils.ColorThemeUtils;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.BrandImageView;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.models.RapDay;
import dk.alririo.coop.sales.data.models.RapDetailsItem;
import dk.alririo.coop.sales.data.models.RapItem;
import dk.alririo.coop.sales.data.models.RapListItem;
import dk.alririo.coop.sales.data.models.RapShift;
import dk.alririo.coop.sales.data.models.RapWeek;
import dk.alririo.coop.sales.ui.main.HomeViewModel;
import dk.alririo.coop.sales.ui.rap.RapUtils;
import dk.alririo.coop.sales.ui.rap.details.RapDetailsActivity;
import dk.alririo.coop.sales.ui.rap.details.RapNewsDetailsActivity;
import dk.alririo.coop.sales.ui.rap.list.adapter.RapAdapter;
import dk.alririo.coop.sales.utils.CoopDateUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import org.apache.commons.lang.StringUtils;

/**
 * RapListFragment is fragment showing the rap shifts grouped by week.
 */
public class RapListFragment extends BaseFragment implements SimpleListItemClick {
    /**
     * RapListFragment_MembersInjector fills in this field by assigning it directly, so it must
     * stay public and non-final.
     */
    @Inject
    public ICategoryColorProvider categoryColorProvider;
    /**
     * Scoped to this fragment. It holds the last loaded RapItem and news article, which week
     * switching and the click handlers read back.
     */
    private RapListViewModel viewModel;
    /**
     * Obtained from the hosting activity's ViewModelProvider in onCreate, so it is the same
     * instance other fragments of that activity get.
     */
    private HomeViewModel homeViewModel;
    private ConstraintLayout lastUpdatedContainer;
    /**
     * last updated text view.
     */
    private TextView lastUpdatedTextViewValue;
    /**
     * open in Rap text view.
     */
    private TextView openInRapTextViewV;
    private RecyclerView recyclerView;
    /**
     * swipe refresh layout,
     */
    private SwipeRefreshLayout newsRefreshLayout;
    /**
     * week 1.
     */
    private ViewGroup week0;
    /**
     * week 2.
     */
    private ViewGroup week1;
    /**
     * week 3.
     */
    private ViewGroup week2;
    /**
     * week 4.
     */
    private ViewGroup week3;

    /**
     * Heading above the week tabs. updateListVisibility shows and hides it together with the tabs.
     */
    private CusFontTextView myShiftsTextView;
    /**
     * root view of rap news.
     */
    private View rapNewsItemView;
    /**
     * root view of rap news (holds category background as well).
     */
    private ConstraintLayout rapNewsRootConstraintLayout;
    /**
     * Rap news header.
     */
    private CusFontTextView newsTitleText;
    /**
     * empty list view text.
     */
    private CusFontTextView emptyListView;

    private CusFontTextView categoryNameText;
    private ConstraintLayout categoryConstraintLayout;
    private ImageView categoryIcon;

    /**
     * Open in rap image view.
     */
    private BrandImageView openRapImageView;
    /**
     * Open in Rap description.
     */
    private TextView openInRapDescriptionTextView;

    /**
     * selected week.
     */
    private int selectedWeek;
    /**
     * rap adapter.
     */
    private RapAdapter adapter;
    /**
     * rap list items.
     */
    private ArrayList<RapListItem> rapListItems;

    /*
     * default constructor.
     */
    public RapListFragment() {
    }

    /**
     * static initialisation for fragment.
     *
     * @return {@link RapListFragment} holds new instance object of rap fragment.
     */
    public static RapListFragment newInstance() {
        RapListFragment fragment = new RapListFragment();
        fragment.setArguments(new Bundle());
        // A retained instance keeps its fields across activity recreation, including adapter,
        // which is why initUI only creates an adapter when none exists.
        fragment.setRetainInstance(true);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment-scoped model is created before any view exists, so onViewCreated can rely
        // on it being set.
        viewModel = ViewModelProviders.of(this).get(RapListViewModel.class);
        homeViewModel = ViewModelProviders.of(getActivity()).get(HomeViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.rap_list_fragment, container, false);
        lastUpdatedContainer = view.findViewById(R.id.lastUpdatedContainer);
        openInRapTextViewV = view.findViewById(R.id.openInRapTextViewV);
        openInRapDescriptionTextView = view.findViewById(R.id.openInRapDescriptionTextView);
        lastUpdatedTextViewValue = view.findViewById(R.id.lastUpdatedTextViewValue);
        openRapImageView = view.findViewById(R.id.openRapImageView);
        recyclerView = view.findViewById(R.id.recyclerView);
        newsRefreshLayout = view.findViewById(R.id.newsRefreshLayout);
        week0 = view.findViewById(R.id.week0);
        week1 = view.findViewById(R.id.week1);
        week2 = view.findViewById(R.id.week2);
        week3 = view.findViewById(R.id.week3);
        myShiftsTextView = view.findViewById(R.id.myShiftsTextView);
        rapNewsItemView = view.findViewById(R.id.rapNewsItem);
        // This lookup starts from the included news item view rather than the fragment root, so it
        // finds the news card's own root layout.
        rapNewsRootConstraintLayout = rapNewsItemView.findViewById(R.id.rootConstraintLayout);
        newsTitleText = view.findViewById(R.id.newsTitleText);
        categoryNameText = view.findViewById(R.id.categoryNameText);
        emptyListView = view.findViewById(R.id.emptyListView);
        categoryConstraintLayout = view.findViewById(R.id.categoryConstraintLayout);
        categoryIcon = view.findViewById(R.id.categoryIcon);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Views must be set up before listeners and observers touch them, and the observer must be
        // registered before setData so the loading and result states are delivered.
        initUI();
        initListeners();
        initObservers();
        // Starts in the empty state with the tabs hidden until a successful result with at least
        // one week arrives.
        updateListVisibility(null);
        // Each new view starts on the first week, even when this retained fragment rebuilds its
        // view.
        selectedWeek = 0;
        // Starts loading. The view model publishes a loading Resource, followed later by success
        // or error.
        viewModel.setData();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the view-model observers once the view is torn down.
        removeObservers();
    }

    @Override
    protected String getScreenName() {
        return getResources().getString(R.string.countly_rap_list_screen_name);
    }

    @Override
    public void onFragmentBecomeInvisible() {
        super.onFragmentBecomeInvisible();
    }

    /**
     * initialize UI components.
     */
    private void initUI() {
        // The last-updated header takes the app's primary brand colour.
        lastUpdatedContainer.setBackgroundColor(ApplicationController.getInstance().getBrandColour(ColorThemeUtils.BrandColour.PRIMARY));
        // Reused across view recreation of the retained fragment, so the adapter keeps its item
        // click callback to this fragment.
        if (adapter == null) {
            adapter = new RapAdapter(this);
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        // The list length changes with the selected week, so the size is not fixed.
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    /**
     * init listeners.
     */
    private void initListeners() {
        // Pull-to-refresh repeats the full load, and the observer then clears the spinner through
        // updateListVisibility.
        newsRefreshLayout.setOnRefreshListener(() -> viewModel.setData());
        // Each tab passes its fixed index. selectWeek ignores an index past the number of loaded
        // weeks.
        week0.setOnClickListener(view -> {
            selectWeek(0);
        });
        week1.setOnClickListener(view -> {
            selectWeek(1);
        });
        week2.setOnClickListener(view -> {
            selectWeek(2);
        });
        week3.setOnClickListener(view -> {
            selectWeek(3);
        });
        // All three "open in Rap" views do the same thing. bindData only makes them visible once a
        // loaded RapItem has at least one URL.
        openInRapTextViewV.setOnClickListener(view -> {
            openInRap();
        });
        openInRapDescriptionTextView.setOnClickListener(view -> {
            openInRap();
        });
        openRapImageView.setOnClickListener(view -> {
            openInRap();
        });
    }

    private void openInRap() {
        // Reads both URLs from the cached RapItem, so it assumes a successful load has already
        // happened.
        RapUtils.openInRap((BaseActivity) getActivity(), viewModel.getRapItem().rapMobileApplicationUrl, viewModel.getRapItem().rapMobileDownloadUrl, getScreenName());
    }


    @Override
    public void onItemClick(int position, View childView) {
        // Rejects positions outside the current list. rapListItems is rebuilt on every bind, so
        // the position must refer to the latest list.
        if (position >= 0 && position < rapListItems.size()) {
            RapShift rapShift = rapListItems.get(position).rapShift;
            RapDetailsItem rapDetailsItem = new RapDetailsItem();
            rapDetailsItem.currentShift = rapShift;
            // the day header of a shift is the nearest day item above it
            RapDay rapDay = null;
            // Walks upward from the tapped row. For the list [Mon, shift A, shift B, Tue, ...],
            // tapping shift B (position 2) checks position 1 (a shift), then position 0, and takes
            // Mon's date.
            for (int tempPosition = position - 1; tempPosition >= 0; tempPosition--) {
                if (rapListItems.get(tempPosition).rapDay != null) {
                    rapDay = rapListItems.get(tempPosition).rapDay;
                    break;
                }
            }
            // Reports which week tab was active when the shift was opened.
            RapUtils.trackAnalyticsRapWeekSelectionEvent(selectedWeek, viewModel.getRapItem().weeks);
            // Prefers the day header's date. If no header was found above, it falls back to the
            // shift's start timestamp, and if neither exists the date stays unset.
            if (rapDay != null) rapDetailsItem.date = rapDay.date;
            else if (rapShift != null) rapDetailsItem.date = new Date(rapShift.shiftStartTimestamp);
            // The week number comes from the currently selected tab, not from the tapped item.
            rapDetailsItem.weekNumber = viewModel.getRapItem().weeks.get(selectedWeek).week;
            rapDetailsItem.listViewExtractedAt = viewModel.getRapItem().listViewExtractedAt;
            rapDetailsItem.rapMobileApplicationUrl = viewModel.getRapItem().rapMobileApplicationUrl;
            rapDetailsItem.rapMobileDownloadUrl = viewModel.getRapItem().rapMobileDownloadUrl;
            // The details screen gets its data in the intent and does not read this fragment's
            // view model.
            startActivity(RapDetailsActivity.getIntent(getContext(), rapDetailsItem));
        }
    }

    @Override
    public void onItemLongClick(int position, View childView) {
    }

    /**
     * initialize observers.
     */
    private void initObservers() {
        // Observing with the view's lifecycle owner stops updates while the view is destroyed and
        // restarts them for a new view.
        viewModel.getLiveData().observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case SUCCESS:
                    // A SUCCESS Resource from RapListViewModel carries a RapItem.
                    RapItem rapItems = (RapItem) resource.getData();
                    // Visibility is set first so the tabs and list are shown before bindData fills
                    // them.
                    updateListVisibility(rapItems.weeks);
                    bindData(rapItems);
                    break;
                case ERROR:
                    updateListVisibility(null);
                    break;
                case LOADING:
                    // Only turns the refresh spinner on. updateListVisibility turns it off again
                    // on success or error.
                    showLoadingListData(true);
                    break;
            }
        });
    }

    /**
     * remove live data observers.
     */
    private void removeObservers() {
        viewModel.getLiveData().removeObservers(this);
    }

    /**
     * update main layout visibility.
     *
     * @param rapWeeks List of rap weeks.
     */
    protected void updateListVisibility(ArrayList<RapWeek> rapWeeks) {
        // Every outcome ends loading, so the spinner is cleared before choosing the layout.
        showLoadingListData(false);
        // Content needs at least one week. A null or empty list shows the empty text instead.
        if (rapWeeks != null && !rapWeeks.isEmpty()) {
            setEmptyListVisibility(false);
            lastUpdatedContainer.setVisibility(View.VISIBLE);
            myShiftsTextView.setVisibility(View.VISIBLE);
            week0.setVisibility(View.VISIBLE);
            week1.setVisibility(View.VISIBLE);
            week2.setVisibility(View.VISIBLE);
            week3.setVisibility(View.VISIBLE);
        } else {
            setEmptyListVisibility(true);
            // INVISIBLE, rather than GONE, keeps the header and tabs' space in the layout so
            // nothing shifts when data arrives.
            lastUpdatedContainer.setVisibility(View.INVISIBLE);
            myShiftsTextView.setVisibility(View.INVISIBLE);
            week0.setVisibility(View.INVISIBLE);
            week1.setVisibility(View.INVISIBLE);
            week2.setVisibility(View.INVISIBLE);
            week3.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * show or hide loading progress.
     *
     * @param refresh Flag to show or hide the progress.
     */
    private void showLoadingListData(boolean refresh) {
        // Guards calls made before onCreateView has found the refresh layout.
        if (newsRefreshLayout == null) {
            return;
        }
        newsRefreshLayout.setRefreshing(refresh);
    }

    /**
     * set empty list visibility.
     */
    private void setEmptyListVisibility(boolean visible) {
        // The empty text and the list are mutually exclusive: exactly one of them is visible.
        emptyListView.setVisibility(visible ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * update UI from data.
     */
    private void bindData(RapItem rapItem) {
        // The news card is refreshed before the early return, so it updates even when the week
        // data is incomplete.
        bindRapNewsItem();

        // Without an extraction time or at least one week, the tabs and list keep their previous
        // contents.
        if (rapItem.listViewExtractedAt == null || rapItem.weeks == null || rapItem.weeks.isEmpty()) {
            return;
        }
        // Shows when the Rap data was extracted, formatted from its millisecond timestamp.
        lastUpdatedTextViewValue.setText(CoopDateUtils.getShortRapLastUpdatedDate(rapItem.listViewExtractedAt.getTime()));
        // These views are only ever made visible here and are never hidden again by this method.
        // Either URL is enough.
        if (!StringUtils.isEmpty(rapItem.rapMobileDownloadUrl) || !StringUtils.isEmpty(rapItem.rapMobileApplicationUrl)) {
            openInRapTextViewV.setVisibility(View.VISIBLE);
            openInRapDescriptionTextView.setVisibility(View.VISIBLE);
            openRapImageView.setVisibility(View.VISIBLE);
        }
        // Only tabs that have a week are relabelled. For example, with two weeks only week0 and
        // week1 get labels and colours.
        for (int page = 0; page < rapItem.weeks.size(); page++) {
            setWeekTabView(page, rapItem.weeks.get(page));
        }
        // A fresh list is built on each bind and shared with the adapter, so onItemClick positions
        // match what is shown.
        rapListItems = new ArrayList<>();
        // selectedWeek must be below weeks.size(). selectWeek and the reset to 0 in onViewCreated
        // keep it in range.
        for (RapDay day : rapItem.weeks.get(selectedWeek).days) {
            rapListItems.add(new RapListItem(day));
            // For example, Mon with two shifts and Tue with null shifts becomes [Mon, shift,
            // shift, Tue, "no shift today" text], five rows in all.
            if (day.shifts != null) {
                for (RapShift shift : day.shifts) {
                    rapListItems.add(new RapListItem(shift));
                }
            } else {
                rapListItems.add(new RapListItem(getResources().getString(R.string.no_shift_today)));
            }
        }
        // Replaces the adapter's data with the list just built for the selected week.
        adapter.setData(rapListItems);
    }



    private void bindRapNewsItem() {
        boolean feedSourceAvailable;
        // try-with-resources closes this Realm instance as soon as the count is taken.
        try (Realm realm = ApplicationController.getInstance().getRealm()) {
            // The news card only appears when at least one stored news source has the feature id
            // configured for Rap news.
            feedSourceAvailable = realm.where(BINewsSource.class).equalTo("featureId", getResources().getInteger(R.integer.feed_rap_news_id)).count() > 0;
        }
        // Without such a source the card is removed and no article is read.
        if (!feedSourceAvailable) {
            rapNewsRootConstraintLayout.setVisibility(View.GONE);
            return;
        }

        // The view model holds this article only after a load whose RapItem carried one. Otherwise
        // it is null.
        final BINewsArticle rapNewsArticle = viewModel.getRapNewsArticle();

        rapNewsItemView.setVisibility(View.VISIBLE);
        rapNewsRootConstraintLayout.setVisibility(View.VISIBLE);

        // The card and its category badge are tinted with the brand colour, and the text is forced
        // to white to contrast with it.
        int brandColor = ApplicationController.getInstance().getBrandColour(ColorThemeUtils.BrandColour.PRIMARY);
        rapNewsRootConstraintLayout.setBackgroundTintList(ColorStateList.valueOf(brandColor));
        categoryConstraintLayout.setBackgroundTintList(ColorStateList.valueOf(brandColor));
        categoryConstraintLayout.setBackgroundResource(R.drawable.news_list_category_background);

        newsTitleText.setTextColor(Color.WHITE);
        categoryNameText.setTextColor(Color.WHITE);

        if (rapNewsArticle != null) {
            newsTitleText.setText(rapNewsArticle.getTitle());
            // Uses the source name when there is a non-empty one, otherwise the literal
            // "NO_SOURCE".
            categoryNameText.setText(rapNewsArticle.getSource() != null && !TextUtils.isEmpty(rapNewsArticle.getSource().getName()) ? rapNewsArticle.getSource().getName() : "NO_SOURCE");

            if (rapNewsArticle.getSource() != null) {
                // The schedule icon is the placeholder while the source image loads or when it
                // cannot be loaded.
                ImageLoadUtils.loadImageToImageView(categoryIcon, rapNewsArticle.getSource().getImageURL(), R.drawable.tab_schedule_white);
            }
            // The card only opens details while an article exists.
            rapNewsRootConstraintLayout.setOnClickListener(rapNewsClickListener);
        } else {
            newsTitleText.setText(R.string.rap_no_news_title);
            categoryNameText.setText(R.string.rap_no_news_source);
            categoryIcon.setImageResource(R.drawable.tab_schedule_white);
            // Clearing the listener keeps a tap on the placeholder card from reaching
            // rapNewsClickListener, which reads the article.
            rapNewsRootConstraintLayout.setOnClickListener(null);
        }


    }

    /**
     * Reads the view model at click time, so it opens whatever article and RapItem are cached at
     * that moment.
     */
    private View.OnClickListener rapNewsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent rapNewsDetailsIntent = new Intent(ApplicationController.getInstance(), RapNewsDetailsActivity.class);
            // The article body and Rap metadata travel as intent extras under fixed string keys
            // that the details screen reads.
            rapNewsDetailsIntent.putExtra("WEB_BODY_KEY", viewModel.getRapNewsArticle().getArticleBody());
            rapNewsDetailsIntent.putExtra("RAP_LIST_EXTRACTED_AT", viewModel.getRapItem().listViewExtractedAt);
            rapNewsDetailsIntent.putExtra("RAP_MOBILE_APP_URL", viewModel.getRapItem().rapMobileApplicationUrl);
            rapNewsDetailsIntent.putExtra("RAP_MOBILE_DOWNLOAD_URL", viewModel.getRapItem().rapMobileDownloadUrl);
            startActivity(rapNewsDetailsIntent);
        }
    };

    /**
     * set or update week tab items.
     *
     * @param weekIndex week index from 0 to 3.
     * @param rapWeek   rap week data.
     */
    private void setWeekTabView(int weekIndex, RapWeek rapWeek) {
        // Produces the week label followed by the number, e.g. week 12 gives "<label> 12".
        String week = String.format("%s %d", ApplicationController.getInstance().getString(R.string.week_label), rapWeek.week);
        // Middle tabs (1 and 2) keep the middle background. The first and last tabs get start and
        // end shapes.
        int res = R.drawable.article_category_tab_middle_bg;
        View weekView;
        // Any index outside 0–2 falls through the default label to the week3 tab with the end
        // background.
        switch (weekIndex) {
            default:
            case 3:
                weekView = getView().findViewById(R.id.week3);
                res = R.drawable.article_category_tab_end_bg;
                break;
            case 0:
                weekView = getView().findViewById(R.id.week0);
                res = R.drawable.article_category_tab_start_bg;
                break;
            case 1:
                weekView = getView().findViewById(R.id.week1);
                break;
            case 2:
                weekView = getView().findViewById(R.id.week2);
                break;
        }
        ((TextView) weekView.findViewById(R.id.tabTitleTextView)).setText(week);
        weekView.setBackgroundResource(res);
        int brandColor = ApplicationController.getInstance().getBrandColour(ColorThemeUtils.BrandColour.PRIMARY);
        // mutate() keeps the colour changes below from altering other views that load the same
        // drawable resource.
        StateListDrawable stateListDrawable = (StateListDrawable) weekView.getBackground().mutate();
        // The tab background must be a StateListDrawable whose first two children are
        // GradientDrawables. Otherwise the casts here fail.
        DrawableContainer.DrawableContainerState drawableContainerState = (DrawableContainer.DrawableContainerState) stateListDrawable.getConstantState();
        Drawable[] children = drawableContainerState.getChildren();
        GradientDrawable gradientDrawableDisabled = (GradientDrawable) children[0];
        GradientDrawable gradientDrawableEnabled = (GradientDrawable) children[1];

        // Both states get a 1-pixel brand-coloured outline.
        gradientDrawableEnabled.setStroke(1, brandColor);
        gradientDrawableDisabled.setStroke(1, brandColor);
        ((TextView) weekView.findViewById(R.id.tabTitleTextView)).setTextColor(weekIndex == selectedWeek ? ApplicationController.getInstance().getColor(R.color.white) : brandColor);
        gradientDrawableDisabled.setColor(weekIndex == selectedWeek ? brandColor : ApplicationController.getInstance().getColor(R.color.white));
    }

    /**
     * selects week.
     *
     * @param week week.
     */
    protected void selectWeek(int week) {
        // Ignores taps on tabs past the loaded weeks. For example, with two weeks, index 2 or 3
        // returns here.
        if (viewModel.getRapItem().weeks != null && week >= viewModel.getRapItem().weeks.size()) {
            return;
        }
        selectedWeek = week;
        // Rebinds from the cached RapItem without reloading, which rebuilds the tab colours and
        // the list for the new week.
        bindData(viewModel.getRapItem());
    }

    @Override
    public void scrollToTop() {
        super.scrollToTop();
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Scrolls only when the list is not already showing its first row.
        if (mLayoutManager != null && mLayoutManager.findFirstVisibleItemPosition() > 0) {
            recyclerView.smoothScrollToPosition(0);
        }
    }


    @Override
    protected void onSetAsActiveTab() {
        super.onSetAsActiveTab();
        // The chat button lives in the activity's layout, so nothing can be done while detached.
        if(getActivity() == null) return;

        View chatButton = getActivity().findViewById(R.id.chatButton);
        final CommonStandardApplicationHandler commonStandardApplicationHandler = BaseApplicationController.getInstance().getCommonApplicationHandler();
        // CommonStandardApplicationHandler decides whether chat is offered for this screen. The
        // button is shown and wired only when it is.
        if(commonStandardApplicationHandler.showChatButton(null, this)) {
            chatButton.setVisibility(View.VISIBLE);
            chatButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonStandardApplicationHandler.openChatScreen(null, RapListFragment.this);
                }
            });
        }else {
            chatButton.setVisibility(View.GONE);
        }
    }
}
