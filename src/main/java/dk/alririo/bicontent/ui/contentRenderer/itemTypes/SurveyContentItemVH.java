/*
 * A survey question card: question text, a nested list of answers shown through
 * SurveyContentAnswerAdapter, and an add-answer button for edit mode. The question text is stored
 * under "text" in the displayed model's additional-field JSON, and edit mode writes debounced
 * edits back there. The holder itself is the adapter's click listener, so tapping an answer calls
 * updateSurveyQuestion. That syncs the choice on an io thread; on success it stores the answer id
 * as the model value, saves it to Realm and refreshes the answer rows. recycleView disposes the
 * text subscription and clears pending sync calls.
 */
package dk.alririo.bicontent.ui.contentRenderer.itemTypes;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.widget.RxTextView;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.dto.ContentItemAdditionalFieldAnswerDTO;
import dk.alririo.bicontent.data.dto.ContentItemAdditionalFieldDTO;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.services.utils.SyncContentManager;
import dk.alririo.bicontent.ui.contentRenderer.SurveyContentAnswerAdapter;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.CusFontButton;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.common.widgets.CustomFontEditTextView;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.concurrent.TimeUnit;

public class SurveyContentItemVH extends BaseContentItemVH implements View.OnClickListener, SimpleListItemClick{

	CusFontTextView contentTextView;

	CustomFontEditTextView contentEditInputLayout;

	RecyclerView surveyAnswersRecyclerView;

	CusFontButton addSurveyAnswerButton;

	/**
	 * Subscription for question-text edits; disposed in recycleView.
	 */
	protected Disposable textUpdateSubscriber;

	/**
	 * Replaced on every bind by initAnswersList, so it always wraps the currently bound model.
	 */
	SurveyContentAnswerAdapter surveyAnswerAdapter;

	/**
	 * Holds pending answer-sync calls. recycleView clears it rather than disposing it, so later
	 * calls can still add to it.
	 */
	protected CompositeDisposable actionSubscriber = new CompositeDisposable();

	/**
	 * Private; newInstance also attaches the item click listener.
	 */
	private SurveyContentItemVH(View itemView, boolean inEditMode) {
		super(itemView, inEditMode);
		contentTextView = itemView.findViewById(R.id.contentTextView);
		contentEditInputLayout = itemView.findViewById(R.id.contentEditInputLayout);
		surveyAnswersRecyclerView = itemView.findViewById(R.id.surveyAnswersList);
		addSurveyAnswerButton = itemView.findViewById(R.id.addSurveyAnswerButton);

		// Runs after the view lookups because it changes their visibility.
		setUpEditMode();
	}

	public static SurveyContentItemVH newInstance(boolean inEditMode, ViewGroup parent, SimpleListItemClick itemClick) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_item_survey, parent, false);
		SurveyContentItemVH surveyContentItemVH = new SurveyContentItemVH(itemView, inEditMode);
		surveyContentItemVH.setItemClickListener(itemClick);
		return surveyContentItemVH;
	}

	@Override
	protected void setUpEditMode() {
		super.setUpEditMode();
		if (inEditMode) {
			contentTextView.setVisibility(View.GONE);
			contentEditInputLayout.setVisibility(View.VISIBLE);
			addSurveyAnswerButton.setVisibility(View.VISIBLE);
		}
		else {
			contentTextView.setVisibility(View.VISIBLE);
			contentEditInputLayout.setVisibility(View.GONE);
			addSurveyAnswerButton.setVisibility(View.GONE);
		}
	}

	protected void addTextListener() {
		textUpdateSubscriber = RxTextView.textChanges(contentEditInputLayout)
				.debounce(100, TimeUnit.MILLISECONDS)
				.map(charSequence -> charSequence.toString()).subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(s -> {
					// Re-reads the JSON on each emission so the answers stored alongside the text
					// are preserved.
					ContentItemAdditionalFieldDTO additionalFieldDTO = new Gson()
							.fromJson(displayedModel.getAdditionalField(), ContentItemAdditionalFieldDTO.class);
					// Gson returns null for null or empty JSON, so an empty DTO parsed from "{}"
					// is used to still hold the text.
					if (additionalFieldDTO == null) {
						additionalFieldDTO = new Gson().fromJson("{}", ContentItemAdditionalFieldDTO.class);
					}
					additionalFieldDTO.setText(s);
					displayedModel.setAdditionalField(new Gson().toJson(additionalFieldDTO));
				});
	}

	@Override
	public void recycleView() {
		super.recycleView();
		if (textUpdateSubscriber != null && !textUpdateSubscriber.isDisposed()) {
			textUpdateSubscriber.dispose();
		}
		if (actionSubscriber != null) {
			actionSubscriber.clear();
		}
	}

	@Override
	public void bindView(ContentItemModel displayedModel) {
		super.bindView(displayedModel);
		if (inEditMode) {
			addTextListener();
		}
		else {
			addSurveyAnswerButton.setVisibility(View.GONE);
		}

		// Rebuilds the adapter so the answer rows reflect the newly bound model.
		initAnswersList();

		// Routes button taps to onClick, which tells the add button apart from other views.
		addSurveyAnswerButton.setOnClickListener(this);

		ContentItemAdditionalFieldDTO additionalFieldDTO = new Gson()
				.fromJson(displayedModel.getAdditionalField(), ContentItemAdditionalFieldDTO.class);
		String text = null;
		if(null != additionalFieldDTO){
			text = additionalFieldDTO.getText();
		}
		// A missing DTO or empty text clears both views.
		if (!TextUtils.isEmpty(text)) {
			contentTextView.setText(text);
			contentEditInputLayout.setText(text);
		}
		else {
			contentTextView.setText("");
			contentEditInputLayout.setText("");
		}

	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.addSurveyAnswerButton) {
			// Adds an answer through the adapter created in initAnswersList.
			surveyAnswerAdapter.addNewItem();
		}
		else {
			super.onClick(v);
		}
	}

	protected void initAnswersList() {
		// Passing this as the click listener makes answer row taps arrive in onItemClick.
		surveyAnswerAdapter = new SurveyContentAnswerAdapter(displayedModel, inEditMode, this);
		surveyAnswersRecyclerView.setAdapter(surveyAnswerAdapter);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
		surveyAnswersRecyclerView.setLayoutManager(linearLayoutManager);
		surveyAnswersRecyclerView.setItemAnimator(new DefaultItemAnimator());
		DividerItemDecoration lineItemDecor = new DividerItemDecoration(itemView.getContext(), DividerItemDecoration.VERTICAL);
		surveyAnswersRecyclerView.addItemDecoration(lineItemDecor);
	}

	@Override
	public void onItemClick(int position, View view) {
		updateSurveyQuestion(position);

	}

	@Override
	public void onItemLongClick(int position, View view) {

	}

	/**
	 * Uses the currently active activity for resources, progress signals and toasts, so it assumes
	 * that activity is a BaseActivity.
	 */
	protected void updateSurveyQuestion(int position) {
		BaseActivity activity = (BaseActivity) BaseApplicationController.getInstance().getCurrentActiveActivity();

		ContentItemAdditionalFieldDTO surveyQuestionItem = new Gson()
				.fromJson(displayedModel.getAdditionalField(), ContentItemAdditionalFieldDTO.class);

		// The clicked row position indexes the answers array parsed from the model's JSON.
		ContentItemAdditionalFieldAnswerDTO answerItem = surveyQuestionItem.getAnswers().get(position);
		long aboutContentFeatureId = activity.getResources().getInteger(R.integer.about_content_feature_id);
		int solutionId = activity.getResources().getInteger(R.integer.solutionId);
		// The sync runs on an io thread and the callbacks on the main thread; the empty error
		// consumer in subscribe stops the failure reaching RxJava's global handler, since
		// doOnError already reported it.
		actionSubscriber.add(Completable.fromAction(() -> {
			// 31: operation in progress
			activity.acceptOperation(31);
			if (answerItem != null) {
				SyncContentManager.syncContentSurvey(solutionId,
						aboutContentFeatureId, surveyQuestionItem.getId(), answerItem.getId());
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.doOnError(e -> {
					// 32: operation done
					activity.acceptOperation(32);
					activity.showToast(R.string.general_error, Toast.LENGTH_LONG);
				})
				.doOnComplete(() -> {
					activity.acceptOperation(32);
					// The id is stored as a decimal string, e.g. 7 becomes "7", which answer rows
					// parse to decide which checkbox is ticked.
					displayedModel.setValue(answerItem.getId().toString());
					// try-with-resources closes this Realm instance once the transaction finishes.
					try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
						realm.executeTransaction(realm1 -> {
							ContentItemModel contentItemDB = realm1.where(ContentItemModel.class)
									.equalTo("id", Long.valueOf(displayedModel.getId())).findFirst();
							contentItemDB.setValue(displayedModel.getValue());
						});
					}
					// Rebinds the answer rows so the checkboxes reflect the new value.
					surveyAnswerAdapter.notifyDataSetChanged();
				}).subscribe(() -> {}, e -> {}));
	}
}
