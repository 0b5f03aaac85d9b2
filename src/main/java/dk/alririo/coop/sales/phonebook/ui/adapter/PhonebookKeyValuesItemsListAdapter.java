/*
 * Shows a list of key/value pairs as RecyclerView rows, binding each pair plus an optional string
 * tag into a PhonebookKeyValuesItemViewHolder. Data can be given at construction or swapped later
 * through updateData, which also supplies the tags keyed by list position. Every row shares the
 * one click listener given to the constructor.
 */
package dk.alririo.coop.sales.phonebook.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.coop.sales.phonebook.R;
import dk.alririo.coop.sales.phonebook.data.models.StringKeyStringValueModel;
import dk.alririo.coop.sales.phonebook.ui.adapter.viewHolders.PhonebookKeyValuesItemViewHolder;

import java.util.List;
import java.util.Map;

public class PhonebookKeyValuesItemsListAdapter extends RecyclerView.Adapter<PhonebookKeyValuesItemViewHolder> {

	private final SimpleListItemClick listener;
	private List<StringKeyStringValueModel> data;
	/**
	 * Tags keyed by adapter position; null until updateData is called, and a position with no
	 * entry binds a null tag.
	 */
	private Map<Integer, String> dataTags;

	public PhonebookKeyValuesItemsListAdapter(List<StringKeyStringValueModel> data, SimpleListItemClick listener) {
		this.listener = listener;
		this.data = data;
	}

	@NonNull
	@Override
	public PhonebookKeyValuesItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.phonebook_keyvalues_item_list_row, parent, false);
		return new PhonebookKeyValuesItemViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull PhonebookKeyValuesItemViewHolder holder, int position) {
		StringKeyStringValueModel item = getItem(position);
		// Set on each bind, so a recycled holder always carries this adapter's listener.
		holder.setItemClickListener(listener);
		// Tags are only set through updateData, so they may be missing for data given to the constructor
		holder.bindView(item, dataTags != null ? dataTags.get(position) : null);
	}

	private StringKeyStringValueModel getItem(int position) {
		// Position must be below getItemCount, which RecyclerView guarantees for positions it
		// binds.
		return data.get(position);
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so updateData(null, ...) shows no rows instead of failing.
		return data == null ? 0 : data.size();
	}

	public void updateData(List<StringKeyStringValueModel> data, Map<Integer, String> dataTags) {
		this.data = data;
		this.dataTags = dataTags;
		// Rebinds every visible row, so the new list and tag map apply together; no per-item
		// change animations run.
		notifyDataSetChanged();
	}

}
