/*
 * Shows one SuccessFactors item on a details screen. onCreate binds the views, opens the view
 * model's Realm and passes it the item id, feature id and category from the launching intent.
 * onPostCreate then builds the content fragment, wires the listeners and LiveData observers, and
 * asks the view model to reload. Each SUCCESS or ERROR status redraws the course rows, header,
 * due-date text and content body from the view model's current item. The portal button opens a
 * deep link taken from the item or else from the stored configuration, either directly or through
 * an install suggestion dialog.
 */
package dk.alririo.coop.sales.successfactors.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.data.models.ContentModel;
import dk.alririo.bicontent.ui.ContentItemListFragment;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.Status;
import dk.alririo.common.ui.ViewModelBaseActivity;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.utils.KeyboardUtils;
import dk.alririo.common.utils.PlatformUtils;
import dk.alririo.common.widgets.FeatureBlockView;
import dk.alririo.common.widgets.blocks.ETitleView;
import dk.alririo.common.widgets.blocks.SourceDateComponent;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.coop.sales.successfactors.R;
import dk.alririo.coop.sales.successfactors.data.dto.SuccessFactorsCategoryDTO;
import dk.alririo.coop.sales.successfactors.data.models.SuccessFactorsCategoryModel;
import dk.alririo.coop.sales.successfactors.data.models.SuccessFactorsConfigurationModel;
import dk.alririo.coop.sales.successfactors.data.models.SuccessFactorsItemModel;
import dk.alririo.coop.sales.successfactors.interfaces.SuccessFactorsStandardsApplicationHandler;
import dk.alririo.coop.sales.successfactors.interfaces.SuccessFactorsUIProperties;
import dk.alririo.coop.sales.successfactors.utils.DeepLinkSuggestionDialog;
import dk.alririo.coop.sales.successfactors.utils.SuccessFactorsDeepLinkClient;
import dk.alririo.coop.sales.successfactors.utils.SuccessFactorsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import javax.inject.Inject;

/**
 * <p>This class extends abstract base activity class,
 * which provides common interface for
 * the activity that has to show
 * the SuccessFactorsDetails.</p>
 */
public class SuccessFactorsDetailsActivity extends ViewModelBaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Intent extra key under which the launcher passes a SuccessFactorsCategoryDTO; initData reads
     * it and gets null when the extra is absent.
     */
    public static final String CATEGORY_KEY = "CATEGORY_KEY";

    protected ToolbarComponent toolbarComponent;
    protected SourceDateComponent topSourceDateComponent;
    protected ETitleView titleView;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected FeatureBlockView featureBlockView;
    protected Button navigateToPortalButton;

    /**
     * Created once in initUI and then reused; displayContentBody pushes content items into it, so
     * initUI must run before any list status is drawn.
     */
    protected ContentItemListFragment contentItemListFragment;

    /**
     * Injected field; onCreate uses it right after super.onCreate, so injection must already have
     * happened by then.
     */
    @Inject
    protected SuccessFactorsDetailsViewModel viewModel;

    /**
     * Label and value pairs for the course start, end and place rows; initHeaderDateDetails makes
     * a pair visible only when the item has that value.
     */
    private TextViewComponent courseStartDate;
    private TextViewComponent courseStartDateValue;
    private TextViewComponent courseEndDate;
    private TextViewComponent courseEndDateValue;
    private TextViewComponent coursePlace;
    private TextViewComponent coursePlaceValue;

    /**
     * Fetched again from SuccessFactorsStandardsApplicationHandler on every showItemsList call,
     * and supplies the video and image aspect ratios for the media block.
     */
    private SuccessFactorsUIProperties uiProperties;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.successfactors_item_details_layout);

        toolbarComponent = findViewById(R.id.toolbar);
        topSourceDateComponent = findViewById(R.id.topSourceComponent);
        titleView = findViewById(R.id.titleView);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        featureBlockView = findViewById(R.id.featureBlockView);
        navigateToPortalButton = findViewById(R.id.navigateToPortalContainer);

        courseStartDate = findViewById(R.id.courseStartDate);
        courseStartDateValue = findViewById(R.id.courseStartDateValue);
        courseEndDate = findViewById(R.id.courseEndDate);
        courseEndDateValue = findViewById(R.id.courseEndDateValue);
        coursePlace = findViewById(R.id.coursePlace);
        coursePlaceValue = findViewById(R.id.coursePlaceValue);

        // The Realm must be open before initData runs, because setItemId queries it straight away.
        this.viewModel.initRealm();
        initData();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // initUI runs before the observers are registered, so contentItemListFragment exists when
        // the first status arrives and displayContentBody calls updateData on it.
        initUI();
        initListeners();
        initObservers();

        startPostponedEnterTransition();

        // The reload is requested last, after the observers are in place, so that its LOADING and
        // final statuses reach the screen.
        this.viewModel.refreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Keyboard toggle listeners are cleared through KeyboardUtils for the whole app, not just
        // for this screen.
        removeObservers();
        KeyboardUtils.removeAllKeyboardToggleListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK from a child screen matters: it is passed on to this activity's caller,
        // the keyboard is hidden and the item is fetched again. Any other result is ignored.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            PlatformUtils.hideKeyboard(this);
            this.viewModel.refreshData();
        }
    }

    /**
     * may be overridden to allow read data from intent or view model and pass it forward
     *
     * @return value which indicates whether the data exists or not
     */
    protected boolean initData() {
        Intent intent = getIntent();
        // With no intent, nothing is set and false is returned without closing. With an intent
        // that lacks DATA_KEY, the screen shows an error and finishes.
        if (intent == null) {
            return false;
        }
        if (!intent.hasExtra("DATA_KEY")) {
            returnToListWithError();
            return false;
        }

        // Missing id extras default to 0, and the category cast yields null when CATEGORY_KEY is
        // absent.
        long itemId = intent.getLongExtra("DATA_KEY", 0);
        long featureId = intent.getLongExtra("featureId", 0);

        SuccessFactorsCategoryDTO category = (SuccessFactorsCategoryDTO) intent.getSerializableExtra(CATEGORY_KEY);

        // setItemId runs the Realm query and registers the change listener, so a locally stored
        // item is already available after this call.
        this.viewModel.setItemId(itemId);
        this.viewModel.setFeatureId(featureId);
        this.viewModel.setCategory(category);

        return true;
    }

    /**
     * may be overridden to allow form initialization
     */
    protected void initUI() {
        setNavigationTitle(BaseApplicationController.getInstance().getString(R.string.successfactors_label));
        // The null check keeps a repeated initUI call from replacing the fragment. The featureId
        // set by initData is passed in, so initData must have run first.
        if (contentItemListFragment == null) {
            contentItemListFragment =
                    ContentItemListFragment.newInstance(new ArrayList<>(), false, this.viewModel.getFeatureId());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.contentRenderer, contentItemListFragment)
                    .disallowAddToBackStack()
                    .commit();
        }
    }

    /**
     * may be overridden to allow custom font initialization (if needed).
     * If overriding, this super should be called first
     */
    @Override
    protected void applyTheme() {
        // The base theme is applied first; then the three row labels are switched to the bold body
        // font.
        super.applyTheme();

        FontUtils.applyNewFont(courseStartDate, BIFont.Body_Bold);
        FontUtils.applyNewFont(courseEndDate, BIFont.Body_Bold);
        FontUtils.applyNewFont(coursePlace, BIFont.Body_Bold);
    }

    /**
     * may be overridden to allow custom listeners setup
     */
    protected void initListeners() {
        // Only the left back-arrow button has an action; the two right-button callbacks are left
        // empty.
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON,
                R.drawable.ic_arrow_back);
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void firstRightButtonAction() {
            }

            @Override
            public void secondRightButtonAction() {
            }

            @Override
            public void leftButtonAction() {
                acceptOperation(40);
            }
        });
        navigateToPortalButton.setOnClickListener(this);
    }

    /**
     * may be overridden to allow observers initialization
     */
    protected void initObservers() {
        // Clearing first keeps a repeated call from stacking duplicate observers on the same
        // LiveData.
        removeObservers();

        this.viewModel.getLoadInProgress().observe(this, loading -> {
            if (loading) {
                showLoadingListData();
            } else {
                hideLoadingListData();
            }
        });
        this.viewModel.getLoadingListData().observe(this, res -> {
            // ERROR also redraws. showItemsList reads whatever item the view model holds from
            // Realm, so a stored item is still shown after a failed fetch, and only a missing item
            // leads to the error toast.
            if (res.getStatus() == Status.SUCCESS || res.getStatus() == Status.ERROR) {
                hideLoadingListData();

                showItemsList(res);

            } else if (res.getStatus() == Status.LOADING) {
                showLoadingListData();
            }
        });
        // Pull-to-refresh goes through onRefresh, which calls refreshData.
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * may be overridden to allow observers removal
     */
    protected void removeObservers() {
        this.viewModel.getLoadInProgress().removeObservers(this);
        this.viewModel.getLoadingListData().removeObservers(this);
    }

    /**
     * Draws the screen from the view model's current item in this order: course rows, title and
     * media, category header, due-date text, content body, and finally the portal button label.
     */
    protected void showItemsList(Resource<Boolean> listData) {
        uiProperties = SuccessFactorsStandardsApplicationHandler.getInstance()
                .getUIProperties(this, viewModel.getFeatureId());

        // Without an item in the view model, an error toast is shown and nothing is drawn.
        SuccessFactorsItemModel successFactorsItem = viewModel.getSuccessFactorsItemModel();
        if (successFactorsItem == null) {
            showToast(R.string.general_error_data_could_not_be_loaded, Toast.LENGTH_LONG);
            return;
        }
        initHeaderDateDetails(successFactorsItem);


        titleView.setText(successFactorsItem.getTitle());
        // Missing media passes null rather than a one-element list.
        featureBlockView.setData(
                successFactorsItem.getMedia() == null ? null :
                        Collections.singletonList(successFactorsItem.getMedia()),
                uiProperties.getVideoAspectRatio(), uiProperties.getImageAspectRatio(), 1);
        SuccessFactorsCategoryModel category = successFactorsItem.getCategory();
        if (category != null) {
            topSourceDateComponent.setNameText(category.getName());
            topSourceDateComponent.setIcon(
                    category.getIconMedia() == null ? null : category.getIconMedia().getDownloadURL());
            // Colour strings go through Color.parseColor. A value such as "#1A2B3C" is applied,
            // while an unparseable one throws, is ignored, and leaves the header's current colour
            // as it is.
            if (!TextUtils.isEmpty(category.getColor())) {
                try {
                    @ColorInt int color = Color.parseColor(category.getColor());
                    topSourceDateComponent.setBackgroundColor(color);
                } catch (Exception e) {
                    // Do nothing
                }
            }
            // When the text colour parses, it is applied to the name, the date and the icon
            // together.
            if (!TextUtils.isEmpty(category.getTextColor())) {
                try {
                    @ColorInt int color = Color.parseColor(category.getTextColor());
                    topSourceDateComponent.setNameTextColor(color);
                    topSourceDateComponent.setDateTextColor(color);
                    topSourceDateComponent.setIconColor(color);
                } catch (Exception e) {
                    // Do nothing
                }
            }
        } else {
            // Without a category, the name and icon are cleared, but the colours and the portal
            // button label keep their earlier values.
            topSourceDateComponent.setNameText(null);
            topSourceDateComponent.setIcon(null);
        }

        // No date text when the due date is 0 or negative. An overdue status shows the overdue
        // text. Any other status shows the due-date text with the short locale date.
        String datePart = successFactorsItem.getDueDate() <= 0 ? null :
                successFactorsItem.getDueStatus() == SuccessFactorsItemModel.DUE_STATUS_OVERDUE ? getString(R.string.success_factors_details_date_status_overdue) :
                        getString(R.string.success_factors_details_date_status_due_date,
                                DateUtils.getInstance().getLocaleDateShortDisplayFormat(successFactorsItem.getDueDate()));

        topSourceDateComponent.setDateText(datePart);

        // A null content, or content with a null item list, sends an empty list and so clears the
        // fragment.
        displayContentBody(successFactorsItem.getContent());

        if (category != null) {
            navigateToPortalButton.setText(category.getActionButtonLabel());
        }
    }

    private void initHeaderDateDetails(SuccessFactorsItemModel successFactorsItem) {
        // A start or end date of 0 means unset and leaves that row untouched; a nonzero value is
        // shown in the short locale date-time format. This method only ever makes rows visible and
        // never hides them.
        if (0 != successFactorsItem.getStartDate()) {
            courseStartDate.setVisibility(View.VISIBLE);
            courseStartDateValue.setVisibility(View.VISIBLE);
            courseStartDateValue.setText(DateUtils.getInstance().getLocaleDateTimeShortDisplayFormat(
                    successFactorsItem.getStartDate()));
        }

        if (0 != successFactorsItem.getEndDate()) {
            courseEndDate.setVisibility(View.VISIBLE);
            courseEndDateValue.setVisibility(View.VISIBLE);
            courseEndDateValue.setText(DateUtils.getInstance().getLocaleDateTimeShortDisplayFormat(
                    successFactorsItem.getEndDate()));
        }

        // The place row appears for any non-null location, even an empty string.
        if (successFactorsItem.getLocation() != null) {
            coursePlace.setVisibility(View.VISIBLE);
            coursePlaceValue.setVisibility(View.VISIBLE);
            coursePlaceValue.setText(
                    successFactorsItem.getLocation());
        }
    }

    protected void displayContentBody(ContentModel content) {
        ArrayList<ContentItemModel> items = new ArrayList<>();
        if (content != null && (Objects.requireNonNull(content).getItems() != null)) {
            items.addAll(content.getItems());
        }
        contentItemListFragment.updateData(items);
    }

    /**
     * Used when the launching intent lacks DATA_KEY: it shows the error toast, reports
     * RESULT_CANCELED to the caller and closes the screen.
     */
    protected void returnToListWithError() {
        showToast(R.string.general_error_data_could_not_be_loaded, Toast.LENGTH_LONG);
        setResult(RESULT_CANCELED);
        finish();
    }

    private void showLoadingListData() {
        // Both loading helpers do nothing when swipeRefreshLayout is null, which happens if
        // findViewById did not find the view.
        if (swipeRefreshLayout == null) {
            return;
        }
        swipeRefreshLayout.setRefreshing(true);
    }

    private void hideLoadingListData() {
        if (swipeRefreshLayout == null) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public boolean ignoreScreenTracking() {
        return true;
    }

    @Override
    public void onRefresh() {
        // Guards against a refresh gesture arriving while the view model field is still null.
        if (this.viewModel != null) {
            this.viewModel.refreshData();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the portal button is handled; the activity is registered as click listener for that
        // view alone.
        if (v.getId() == R.id.navigateToPortalContainer) {
            openPortal();
        }
    }

    /**
     * The item's own appDeepLink is used when it is non-empty, otherwise the configuration's
     * deepLinkUrl. The download URL comes only from the first stored
     * SuccessFactorsConfigurationModel and may be null.
     */
    private void openPortal() {
        String deeplink = null;
        SuccessFactorsItemModel successFactorsItem = viewModel.getSuccessFactorsItemModel();
        if (successFactorsItem != null &&
                !TextUtils.isEmpty(successFactorsItem.getAppDeepLink())) {
            deeplink = successFactorsItem.getAppDeepLink();
        }

        // Fall back to the configured deep link when the item has none
        SuccessFactorsConfigurationModel configurationModel =
                viewModel.getRealm().where(SuccessFactorsConfigurationModel.class).findFirst();
        // The method gives up with a toast only when both the item link and the configuration are
        // missing. A stored configuration without an item link continues with the configuration's
        // own link.
        if (configurationModel == null && null == deeplink) {
            showToast(R.string.general_error_data_could_not_be_loaded, Toast.LENGTH_LONG);
            return;
        }
        if (null == deeplink) {
            deeplink = configurationModel.getDeepLinkUrl();
        }
        String url = configurationModel == null ? null : configurationModel.getDownloadUrl();
        // If SuccessFactorsUtils reports the app as not installed, a suggestion dialog gets the
        // download URL and the link; otherwise the deep link client opens the same pair directly.
        if (!SuccessFactorsUtils.isAppInstalled(this)) {
            showDialog(DeepLinkSuggestionDialog.newInstance(this, url, deeplink));
        } else {
            SuccessFactorsDeepLinkClient.openDeepLinkWithActionSuggestion(this, url, deeplink);
        }
    }
}
