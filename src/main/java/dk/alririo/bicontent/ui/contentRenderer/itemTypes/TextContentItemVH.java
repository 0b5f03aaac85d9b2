/*
 * A text content item whose model value holds the text. View mode renders that value as HTML in a
 * text view, while edit mode shows the raw value in an edit field. Debounced edits overwrite the
 * value.
 */
package dk.alririo.bicontent.ui.contentRenderer.itemTypes;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.widget.RxTextView;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.common.widgets.CustomFontEditTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class TextContentItemVH extends BaseContentItemVH {

	CusFontTextView contentTextView;

	CustomFontEditTextView contentEditInputLayout;

	protected Disposable textUpdateSubscriber;


	/**
	 * The holder is built through this factory so the item click listener is attached.
	 */
	public static TextContentItemVH newInstance(boolean inEditMode, ViewGroup parent, SimpleListItemClick itemClick) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_item_text, parent, false);
		TextContentItemVH textViewHolder = new TextContentItemVH(itemView, inEditMode);
		textViewHolder.setItemClickListener(itemClick);
		return textViewHolder;
	}

	private TextContentItemVH(View itemView, boolean inEditMode) {
		super(itemView, inEditMode);
		contentTextView = itemView.findViewById(R.id.contentTextView);
		contentEditInputLayout = itemView.findViewById(R.id.contentEditInputLayout);
		// Runs after the view lookups because it toggles their visibility.
		setUpEditMode();

	}

	@Override
	protected void setUpEditMode() {
		super.setUpEditMode();
		if (inEditMode) {
			contentTextView.setVisibility(View.GONE);
			contentEditInputLayout.setVisibility(View.VISIBLE);
		}
		else {
			contentTextView.setVisibility(View.VISIBLE);
			contentEditInputLayout.setVisibility(View.GONE);
		}
	}

	protected void addTextListener() {
		// Each 100 ms pause in typing writes the field's raw text, tags included, into the model's
		// value.
		textUpdateSubscriber = RxTextView.textChanges(contentEditInputLayout)
				.debounce(100, TimeUnit.MILLISECONDS)
				.map(charSequence -> charSequence.toString()).subscribeOn(AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
					displayedModel.setValue(s);
				});
	}

	/**
	 * Disposes the edit subscription so a recycled row stops writing into its previous model.
	 */
	@Override
	public void recycleView() {
		super.recycleView();
		if (textUpdateSubscriber != null && !textUpdateSubscriber.isDisposed()) {
			textUpdateSubscriber.dispose();
		}
	}

	@Override
	public void bindView(ContentItemModel displayedModel) {
		super.bindView(displayedModel);
		if (inEditMode) {
			addTextListener();
		}
		// The text view shows parsed HTML, e.g. "<b>Hi</b>" appears as a bold "Hi", while the edit
		// field keeps the tags.
		if (!TextUtils.isEmpty(displayedModel.getValue())) {
			contentTextView.setText(Html.fromHtml(displayedModel.getValue()));
			contentEditInputLayout.setText(displayedModel.getValue());
		}
		else {
			contentTextView.setText("");
			contentEditInputLayout.setText("");
		}
	}
}
