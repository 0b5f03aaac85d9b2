/*
 * A list row for one survey answer, backed by the same shared ContentItemModel as the question. In
 * edit mode it shows an editable text field. Otherwise it shows a checkbox that is ticked when the
 * model's value matches this answer's id. Answers are read from, and written back to, the JSON in
 * the model's additional field, indexed by the row's adapter position. Edits are debounced and
 * written straight into that JSON, and recycleView disposes the subscription.
 */
package dk.alririo.bicontent.ui.contentRenderer.itemTypes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.widget.RxTextView;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.dto.ContentItemAdditionalFieldAnswerDTO;
import dk.alririo.bicontent.data.dto.ContentItemAdditionalFieldDTO;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.BrandCheckBox;
import dk.alririo.common.widgets.CustomFontEditTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SurveyContentAnswerViewHolder extends BaseViewHolder<ContentItemAdditionalFieldAnswerDTO> {

	public CustomFontEditTextView contentSurveyAddAnswerEditInputLayout;

	BrandCheckBox contentSurveyAnswerCheckBox;

	protected boolean inEditMode;

	protected SimpleListItemClick listItemClick;

	/**
	 * The edit-mode text subscription, created by addTextListener and disposed in recycleView.
	 */
	protected Disposable textUpdateSubscriber;

	/**
	 * Shared with every answer row of the question: answers live as JSON in its additional field
	 * and the chosen answer id in its value, so rows read and write it directly.
	 */
	ContentItemModel contentItemModel;

	public static SurveyContentAnswerViewHolder newInstance(ViewGroup parent, ContentItemModel contentItemModel,
	                                                        boolean inEditMode, SimpleListItemClick itemClick) {
		// The false flag leaves attaching to the RecyclerView, which adds the row itself.
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_item_survey_new_answer, parent, false);
		SurveyContentAnswerViewHolder surveyContentAnswerViewHolder
				= new SurveyContentAnswerViewHolder(itemView, contentItemModel, inEditMode, itemClick);
		return surveyContentAnswerViewHolder;
	}

	public SurveyContentAnswerViewHolder(View itemView, ContentItemModel contentItemModel,
	                                     boolean inEditMode, SimpleListItemClick itemClick) {
		super(itemView);
		this.contentItemModel = contentItemModel;
		contentSurveyAddAnswerEditInputLayout = itemView.findViewById(R.id.contentSurveyAddAnswerEditInputLayout);
		contentSurveyAnswerCheckBox = itemView.findViewById(R.id.contentSurveyAnswerCheckBox);

		listItemClick = itemClick;
		// Checkbox taps are routed to this holder as the click listener rather than toggling
		// silently.
		contentSurveyAnswerCheckBox.setOnClickListener(this);
		setItemClickListener(itemClick);

		// Must be assigned before setUpEditMode, which reads it to choose which view is visible.
		this.inEditMode = inEditMode;

		setUpEditMode();
	}

	/**
	 * Exactly one of the checkbox and the edit field is visible, depending on the mode fixed at
	 * construction.
	 */
	protected void setUpEditMode() {
		if (inEditMode) {
			contentSurveyAnswerCheckBox.setVisibility(View.GONE);
			contentSurveyAddAnswerEditInputLayout.setVisibility(View.VISIBLE);
		}
		else {
			contentSurveyAnswerCheckBox.setVisibility(View.VISIBLE);
			contentSurveyAddAnswerEditInputLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void bindView(ContentItemAdditionalFieldAnswerDTO dataModel) {
		String answerText = dataModel.getText();
		// With null text both views are cleared.
		if (answerText != null) {
			contentSurveyAddAnswerEditInputLayout.setText(dataModel.getText());
			contentSurveyAnswerCheckBox.setText(answerText);

		}
		else {
			contentSurveyAddAnswerEditInputLayout.setText("");
			contentSurveyAnswerCheckBox.setText("");
		}

		if (inEditMode) {
			addTextListener();
		}
		else {
			// Re-parses the question JSON on every bind and takes the answer at this row's adapter
			// position, so row order must match the order of the answers array.
			ContentItemAdditionalFieldAnswerDTO answerDTO = new Gson()
					.fromJson(contentItemModel.getAdditionalField(), ContentItemAdditionalFieldDTO.class)
					.getAnswers().get(getAdapterPosition());
			// value holds the selected answer id as a decimal string. For example, "7" checks only
			// the answer with id 7. An empty value checks no answer; a non-numeric value makes
			// parseInt throw.
			boolean chekked = contentItemModel.getValue() != null && !contentItemModel.getValue().isEmpty()
					&& answerDTO.getId() == Integer.parseInt(contentItemModel.getValue());
			contentSurveyAnswerCheckBox.setChecked(chekked);

		}
	}

	/**
	 * Does nothing when no subscription was made or it is already disposed.
	 */
	public void recycleView() {
		if (textUpdateSubscriber != null && !textUpdateSubscriber.isDisposed()) {
			textUpdateSubscriber.dispose();
		}
	}

	/**
	 * Debounce waits for a 100 ms pause, so typing "abc" quickly emits once with "abc"; observeOn
	 * brings the result back to the main thread after the debounce timer.
	 */
	protected void addTextListener() {
		textUpdateSubscriber = RxTextView.textChanges(contentSurveyAddAnswerEditInputLayout)
				.debounce(100, TimeUnit.MILLISECONDS)
				.map(charSequence -> charSequence.toString()).subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(s -> {
					// Parses the current JSON on each emission, so edits from other rows already
					// written to the model are kept when the whole JSON is written back.
					ContentItemAdditionalFieldDTO additionalFieldDTO = new Gson()
							.fromJson(contentItemModel.getAdditionalField(), ContentItemAdditionalFieldDTO.class);
					int position = getAdapterPosition();
					// A negative position means the row is no longer bound to an adapter item, so
					// the edit is dropped.
					if (position < 0) {
						return;
					}
					additionalFieldDTO.getAnswers().get(position).setText(s);
					contentItemModel.setAdditionalField(new Gson().toJson(additionalFieldDTO));
				});
	}
}
