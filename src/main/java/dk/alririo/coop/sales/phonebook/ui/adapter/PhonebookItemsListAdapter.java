/*
 * Shows phonebook entries from a Realm-backed ordered collection as list rows, each inflated from
 * the phonebook row layout and wrapped in a PhonebookItemViewHolder.
 */
package dk.alririo.coop.sales.phonebook.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import dk.alririo.common.views.baseFindList.BaseFindItemsListAdapter;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.coop.sales.phonebook.R;
import dk.alririo.coop.sales.phonebook.data.models.PhonebookItemModel;
import dk.alririo.coop.sales.phonebook.ui.adapter.viewHolders.PhonebookItemViewHolder;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;

public class PhonebookItemsListAdapter extends BaseFindItemsListAdapter<PhonebookItemModel, PhonebookItemViewHolder> {

	public PhonebookItemsListAdapter(OrderedRealmCollection<PhonebookItemModel> data, SimpleListItemClick listener, Realm realm) {
		// Data, click listener and Realm are handed unchanged to the base adapter; this class adds
		// only view creation.
		super(data, listener, realm);
	}

	@NonNull
	@Override
	public PhonebookItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Passing parent with attachToRoot false lets the row take its layout params from the
		// RecyclerView while leaving the attaching to the RecyclerView itself.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.phonebook_item_list_row, parent, false);
		return new PhonebookItemViewHolder(view);
	}
}
