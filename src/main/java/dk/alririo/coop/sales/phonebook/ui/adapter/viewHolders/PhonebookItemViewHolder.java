/*
 * Binds one phonebook entry to an ELongMixedButton row that shows the name with info and phone
 * icons. Tapping the button body forwards to the row's own click handling, while the right phone
 * icon either shows a toast when the entry has no number or asks for confirmation before dialing
 * through AppUtils. The model field holds the entry from the latest bindView, and the button
 * callbacks read it, so they rely on a bind having happened first.
 */
package dk.alririo.coop.sales.phonebook.ui.adapter.viewHolders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.listUtils.BaseSingleAdapterViewHolder;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.common.widgets.blocks.ELongMixedButton;
import dk.alririo.coop.sales.phonebook.R;
import dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel;

public class PhonebookItemViewHolder extends BaseSingleAdapterViewHolder<PhonebookItemModel> {

	protected ELongMixedButton longMixedButtonComponent;
	protected PhonebookItemModel model;

	public PhonebookItemViewHolder(View itemView) {
		super(itemView);

		initView(itemView);
		// The holder itself becomes the row's click listener, and bodyAction reuses it through
		// callOnClick.
		itemView.setOnClickListener(this);

		longMixedButtonComponent.setListener(new ELongMixedButton.LongMixedButtonComponentListener() {
			@Override
			public void bodyAction() {
				final View itemView1 = PhonebookItemViewHolder.this.itemView;
				// callOnClick sends a tap on the button body through the same row click listener
				// as a tap elsewhere on the row.
				itemView1.callOnClick();
			}

			@Override
			public void secondRightIconAction() {
				// TextUtils.isEmpty treats both a null and an empty number as missing.
				if (TextUtils.isEmpty(model.getPhoneNumber())) {
					Toast.makeText(itemView.getContext(), R.string.phonebook_no_phone_number, Toast.LENGTH_SHORT).show();
					return;
				}

				confirmCall(itemView.getContext());
			}
		});
	}

	private void initView(View itemView) {
		longMixedButtonComponent = itemView.findViewById(R.id.longMixedButtonComponent);
	}

	@Override
	public void bindView(PhonebookItemModel data) {
		model = data;

		// The subclass hook runs before the text and icons below are set.
		initUI();

		longMixedButtonComponent.setText(data.getName());
		longMixedButtonComponent.setLeftImage(R.drawable.ic_info);
		longMixedButtonComponent.setRightImage(R.drawable.ic_phonebook);
	}

	private void confirmCall(Context context) {
		ConfirmationDialog dialog = ConfirmationDialog.newInstance(
				context.getString(R.string.confirm_call_dialog_title),
				context.getString(R.string.confirm_call_dialog_message),
				context.getString(R.string.btn_title_yes),
				context.getString(R.string.btn_title_no)
		);
		dialog.setDialogListener(new ConfirmationDialog.DialogListener() {
			@Override
			public void onPositive() {
				final Context context = PhonebookItemViewHolder.this.itemView.getContext();
				// model is read when Yes is pressed, so the number dialed belongs to the entry
				// bound at that moment.
				AppUtils.openPhoneNumber(context, model.getPhoneNumber());
			}

			@Override
			public void onNegative() {

			}
		});
		((BaseActivity) itemView.getContext()).showDialog(dialog);
	}

	/**
	 * Empty hook for subclasses, called at the start of every bindView.
	 */
	protected void initUI() {
	}
}
