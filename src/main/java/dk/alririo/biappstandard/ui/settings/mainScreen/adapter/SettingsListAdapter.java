/*
 * Adapts a list of settings models to a RecyclerView. Profile models get a profile view holder and
 * all other models get a tile view holder. The list is kept by reference and not copied, so
 * changes made elsewhere appear after a notify call. Every holder receives the same click listener
 * when it is bound, and getItem lets callers read a model by position.
 */
package dk.alririo.biappstandard.ui.settings.mainScreen.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsItemModel;
import dk.alririo.biappstandard.ui.settings.adapter.viewholder.SettingsProfileItemModel;
import dk.alririo.biappstandard.ui.settings.mainScreen.adapter.viewholder.SettingsItemViewHolder;
import dk.alririo.biappstandard.ui.settings.mainScreen.adapter.viewholder.SettingsProfileItemViewHolder;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import java.util.List;

/**
 * List Adapter for the Settings Main List
 */

public class SettingsListAdapter extends RecyclerView.Adapter<BaseViewHolder<SettingsItemModel>> {

    private final SimpleListItemClick listItemClick;
    private final List<SettingsItemModel> data;

    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder switches on.
     */
    private static final int SETTINGS_ITEM = 1;
    private static final int PROFILE_ITEM = 2;

    public SettingsListAdapter(SimpleListItemClick listItemClick, List<SettingsItemModel> data){
        this.listItemClick = listItemClick;
        this.data = data;
    }

    @NonNull
    @Override
    public BaseViewHolder<SettingsItemModel> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            // Any type other than PROFILE_ITEM, including SETTINGS_ITEM, gets the standard tile
            // holder.
            default: {
                return SettingsItemViewHolder.newInstance(parent);
            }
            case PROFILE_ITEM: {
                return SettingsProfileItemViewHolder.newInstance(parent);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<SettingsItemModel> holder, int position) {
        holder.bindView(data.get(position));
        // Holders are recycled between positions, so the listener is attached again on each bind.
        holder.setItemClickListener(listItemClick);
    }

    @Override
    public int getItemViewType(int position) {
        SettingsItemModel settingsItemModel = getItem(position);
        // The type depends only on the model's class. For example, a SettingsProfileItemModel
        // yields 2 and any other model yields 1.
        if(settingsItemModel instanceof SettingsProfileItemModel){
            return PROFILE_ITEM;
        }
        return SETTINGS_ITEM;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public SettingsItemModel getItem(int position){
        return data.get(position);
    }
}
