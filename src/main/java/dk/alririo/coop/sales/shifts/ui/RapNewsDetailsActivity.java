/*
 * Shows the news content of one RapItemDTO passed in the launching Intent. onCreate inflates the
 * layout and finds the toolbar and the label. onPostCreate then reads the Intent and, only if it
 * holds the item, sets up the toolbar icon, the content list fragment and the last-updated label,
 * wires the toolbar buttons and resumes the postponed enter transition. Icon and link URLs come
 * from the injected RapNewsDetailsViewModel. If the item is missing, the screen shows a toast and
 * finishes with RESULT_CANCELED.
 */
package dk.alririo.coop.sales.shifts.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.ui.ContentItemListFragment;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.ui.ViewModelBaseActivity;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.coop.sales.shifts.R;
import dk.alririo.coop.sales.shifts.data.dto.RapItemDTO;

import java.util.ArrayList;

import javax.inject.Inject;

public class RapNewsDetailsActivity extends ViewModelBaseActivity {
    @Inject
    RapNewsDetailsViewModel viewModel;

    protected ToolbarComponent toolbarComponent;
    private TextView lastUpdatedTextView;
    protected ContentItemListFragment contentItemListFragment;

    /**
     * Both are read from the Intent in initData and stay unset when the DATA_KEY extra is absent.
     */
    private RapItemDTO rapItem;
    private long featureId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.rap_news_details_layout);

        toolbarComponent = findViewById(R.id.toolbar);
        lastUpdatedTextView = findViewById(R.id.lastUpdatedTextView);

        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // The UI is built only when the Intent carries the item; otherwise returnToListWithError
        // has already finished the activity.
        if (initData()) {
            initUI();
            initListeners();
            startPostponedEnterTransition();
        }
    }

    private boolean initData() {
        Intent intent = getIntent();
        // Only DATA_KEY is required; a missing featureId extra falls back to 0.
        if (!intent.hasExtra("DATA_KEY")) {
            returnToListWithError();

            return false;
        }

        featureId = intent.getLongExtra("featureId", 0L);
        rapItem = (RapItemDTO) intent.getSerializableExtra("DATA_KEY");

        return true;
    }

    protected void returnToListWithError() {
        showToast(R.string.failed_to_refresh_inapp_webview, Toast.LENGTH_LONG);
        // RESULT_CANCELED tells a caller that started this screen for a result that no item was
        // shown.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    protected void applyTheme() {
        getWindow().getDecorView().setBackgroundColor(BIColor.generalBackground());
        FontUtils.applyNewFont(lastUpdatedTextView, BIFont.Caption1_Bold);
    }

    private void initUI() {
        setNavigationTitle(BaseApplicationController.getInstance().getString(R.string.schedule_label));

        String rapMobileApplicationIcon = viewModel.getRapMobileApplicationIcon();
        // Without an icon URL the bundled drawable is used; with one, both the URL and the
        // drawable are passed to the toolbar.
        if (TextUtils.isEmpty(rapMobileApplicationIcon)) {
            toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_rap_app, true);
        } else {
            toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.IMAGE_BUTTON, rapMobileApplicationIcon, R.drawable.ic_rap_app, true);
        }

        // The content list stays empty when the item, its news or the news content is missing, so
        // the fragment still gets a non-null list.
        ArrayList<ContentItemModel> contentItems = new ArrayList<>();
        if (rapItem != null
                && rapItem.rapNews != null
                && rapItem.rapNews.getContent() != null) {
            contentItems.addAll(ContentItemModel.fromDTO(this, null, rapItem.rapNews.getContent().getItems()));
        }
        // The fragment is created and added only once per activity instance; replace swaps out
        // whatever is already in the contentRenderer container.
        if (contentItemListFragment == null) {
            contentItemListFragment = ContentItemListFragment.newInstance(contentItems, false, featureId);

            this.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.contentRenderer, contentItemListFragment)
                    .disallowAddToBackStack()
                    .commit();
        }

        // The label is shown only when an extraction time exists, formatted as the weekday name
        // followed by hour and minute.
        if (rapItem != null && rapItem.listViewExtractedAt != null) {
            lastUpdatedTextView.setText(getString(
                    R.string.shifts_last_updated_label,
                    DateUtils.getInstance().getDateString(rapItem.listViewExtractedAt.getTime(), "EEEE hh:mm")));
        }
    }

    private void initListeners() {
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                acceptOperation(40);
            }

            @Override
            public void firstRightButtonAction() {
                openInRap();
            }

            @Override
            public void secondRightButtonAction() {

            }
        });
    }

    /**
     * The URLs are read from the view model on each tap, so the configuration is reloaded then if
     * the cached row has become invalid.
     */
    private void openInRap() {
        RapUtils.openInRap(this, viewModel.getRapMobileApplicationUrl(), viewModel.getRapMobileDownloadUrl(), getScreenName());
    }
}
