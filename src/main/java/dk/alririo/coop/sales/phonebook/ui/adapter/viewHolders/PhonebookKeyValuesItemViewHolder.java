/*
 * Shows one key/value pair as a title over a subtitle and can tag the row view with a string.
 * Background colors, subtitle text color and the body font are applied once when the holder is
 * created, so rebinding changes only text and tag.
 */
package dk.alririo.coop.sales.phonebook.ui.adapter.viewHolders;

import android.view.View;

import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.widgets.blocks.ETitleView;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.coop.sales.phonebook.R;
import dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel;

public class PhonebookKeyValuesItemViewHolder extends BaseViewHolder<StringKeyStringValueModel> {
	protected ETitleView titleView;
	protected TextViewComponent subtitleTextView;
	protected StringKeyStringValueModel model;

	public PhonebookKeyValuesItemViewHolder(View itemView) {
		super(itemView);

		initView(itemView);
		itemView.setOnClickListener(this);
	}

	private void initView(View itemView) {
		titleView = itemView.findViewById(R.id.titleView);
		subtitleTextView = itemView.findViewById(R.id.subtitleTextView);
		titleView.setBackgroundColor(BIColor.contentBackground());
		subtitleTextView.setBackgroundColor(BIColor.contentBackground());

		subtitleTextView.setTextColor(BIColor.generalText());
		// Only the subtitle gets the body font; the title keeps its own styling.
		FontUtils.applyNewFont(subtitleTextView, BIFont.Body_Regular);
	}

	@Override
	public void bindView(StringKeyStringValueModel data) {
		titleView.setText(data.getKey());
		subtitleTextView.setText(data.getValue());
	}

	public void bindView(StringKeyStringValueModel data, String tag) {
		bindView(data);
		// The tag goes on the root row view, and a null tag clears any tag left there by an
		// earlier bind of this recycled holder.
		itemView.setTag(tag);
	}
}
