/*
 * Shows the outcome of a finished survey as a list of results plus one action button. The result
 * data travels in the fragment arguments from newInstance and is read back in onCreate by
 * initData. onViewCreated then uses it to label the button and feed the list adapter, so onCreate
 * must run before the view is built. The toolbar back button and the action button both report to
 * the activity controller. The action button first tries the stored action URL as a deep link and
 * otherwise opens it in a browser.
 */
package dk.alririo.bisurvey.ui.survey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bisurvey.R;
import dk.alririo.bisurvey.data.SurveyResultData;
import dk.alririo.bisurvey.ui.survey.adapter.SurveyResultsAdapter;
import dk.alririo.common.analytics.model.AnalyticsArticleEvent;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.deeplink.DeepLinkManager;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.listUtils.SpaceItemDecoration;
import dk.alririo.common.widgets.blocks.PrimaryButtonComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;

import org.apache.commons.lang.StringUtils;

public class SurveyResultFragment extends ViewModelFragment implements View.OnClickListener {

    /**
     * Stores resultData under the key that initData reads back; the two key strings must match or
     * the fragment gets no data.
     */
    public static SurveyResultFragment newInstance(SurveyResultData resultData) {
        SurveyResultFragment fragment = new SurveyResultFragment();
        Bundle args = new Bundle();
        args.putSerializable("SURVEY_RESULT_DATA", resultData);
        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        return fragment;
    }

    protected PrimaryButtonComponent deepLinkButton;
    public RecyclerView recyclerView;

    protected SurveyResultsAdapter adapter;

    /**
     * Stays null until initData finds arguments; initUI, the adapter and handleDeepLink all read
     * it afterwards.
     */
    protected SurveyResultData surveyResultData = null;

    /**
     * Reports a READ event under the name "Survey" with no article id and empty title fields.
     */
    @Override
    protected AnalyticsEventStructure getAnalyticsEventParam() {
        return new AnalyticsArticleEvent(AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue(), "Survey",
                AnalyticsEventStructure.AnalyticsEventType.READ, null, StringUtils.EMPTY, StringUtils.EMPTY, StringUtils.EMPTY, null, null, null, null, false, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the data here, before onCreateView, makes it available to initUI and the adapter
        // in onViewCreated.
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.survey_results_fragment, container, false);

        // toolbarComponent is a field of the base fragment; it has to be bound here before initUI
        // and initClickListeners use it.
        toolbarComponent = view.findViewById(R.id.toolbar);
        deepLinkButton = view.findViewById(R.id.deepLinkButton);
        recyclerView = view.findViewById(R.id.responsesRecyclerView);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.setBackgroundColor(BIColor.contentBackground());

        // initUI and initClickListeners need the views found in onCreateView, so they run after
        // it.
        initUI();
        initClickListeners();

        adapter = new SurveyResultsAdapter(surveyResultData);
        recyclerView.setAdapter(adapter);

        // add item decoration
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(
                0, getResources().getDimensionPixelSize(R.dimen.radio_group_recycle_view_item_spacing_size), false, false);

        // The gap between items takes the content background color, so the spacing matches the
        // page behind it.
        itemDecoration.setBackgroundColor(BIColor.contentBackground());
        recyclerView.addItemDecoration(itemDecoration);
    }

    protected void initClickListeners() {
        // Only the left button does something; both right-button callbacks are left empty.
        toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                // back button operation
                getActivityController().acceptOperation(28);
            }

            @Override
            public void firstRightButtonAction() {
            }

            @Override
            public void secondRightButtonAction() {
            }
        });

        deepLinkButton.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    protected void initData() {
        Bundle args = getArguments();
        if (args != null) {
            surveyResultData = (SurveyResultData) args.getSerializable("SURVEY_RESULT_DATA");
        }
    }

    /**
     * Falls back to the default return-to-article label when the survey supplies no action title,
     * for example a null or "" title.
     */
    protected void initUI() {
        toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);

        String txt = surveyResultData.getActionTitle();
        if (txt == null || StringUtils.isEmpty(txt)) {
            txt = getString(R.string.survey_outro_btn_return_to_article);
        }

        deepLinkButton.setButtonText(txt);

    }

    @Override
    public void onClick(View v) {
        // Only clicks from the deep-link button are handled, matched by view id.
        if (v.getId() == deepLinkButton.getId()) {
            handleDeepLink();
        }
    }

    protected void handleDeepLink() {
        // fall back to opening the address in a browser when it is no deep link
        if (!DeepLinkManager.decodeDeepLinkUrl(getActivity(), surveyResultData.getActionUrl())) {
            AppUtils.openWebAddress(getContext(), surveyResultData.getActionUrl());
        }

        // Runs whether the URL was handled as a deep link or opened in the browser.
        getActivityController().acceptOperation(40);
    }

}
