/*
 * Binds Realm-backed PreboardingItemModel rows into PreboardingItemViewHolder rows, using one
 * shared category for all rows. The category set through setPreboardingCategoryDTO is passed to
 * every bind, so rows bound before it is set keep their earlier category, or none, until they are
 * bound again. Each bind also hands the base class's click listener to the holder.
 */
package dk.alririo.coop.sales.preboarding.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import dk.alririo.common.views.baseFindList.BaseFindItemsListAdapter;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.coop.sales.preboarding.R;
import dk.alririo.coop.sales.preboarding.data.dto.PreboardingCategoryDTO;
import dk.alririo.coop.sales.preboarding.data.models.PreboardingItemModel;
import dk.alririo.coop.sales.preboarding.ui.adapter.viewHolders.PreboardingItemViewHolder;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;

public class PreboardingItemsListAdapter extends BaseFindItemsListAdapter<PreboardingItemModel, PreboardingItemViewHolder> {

    /**
     * Null until it is set, and a null category makes the holder skip the colored header.
     */
    protected PreboardingCategoryDTO preboardingCategoryDTO;

    public PreboardingItemsListAdapter(OrderedRealmCollection<PreboardingItemModel> data, SimpleListItemClick listener, Realm realm) {
        super(data, listener, realm);
    }

    @NonNull
    @Override
    public PreboardingItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.preboarding_item_list_row, viewGroup, false);
        return new PreboardingItemViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull PreboardingItemViewHolder holder, int position) {
        PreboardingItemModel item = getItem(position);
        holder.setItemClickListener(this.listener);
        holder.bindView(item, preboardingCategoryDTO);
    }

    public void setPreboardingCategoryDTO(PreboardingCategoryDTO preboardingCategoryDTO) {
        this.preboardingCategoryDTO = preboardingCategoryDTO;
    }
}
