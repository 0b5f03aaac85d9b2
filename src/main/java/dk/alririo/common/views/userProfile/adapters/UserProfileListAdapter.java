/*
 * Adapts user profiles into UserProfileViewHolder rows for the search list, keyed by profile id.
 * Selection is drawn from one stored user id rather than from the base selection state.
 * applySelectionBackground does nothing, and onBindViewHolder compares each row's id with
 * selectedUser to pick its checkmark. Both updateData variants, for Realm ordered collections and
 * for plain lists, pass straight to setItems.
 */
package dk.alririo.common.views.userProfile.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dk.alririo.bicommon.R;
import dk.alririo.common.data.models.UserProfileModel;
import dk.alririo.common.views.adapters.SelectionAdapterIds;
import dk.alririo.common.views.baseFindList.IBaseFindItemsAdapter;
import dk.alririo.common.views.listUtils.SimpleListItemClick;

import io.realm.OrderedRealmCollection;

import java.util.List;

/**
 * Used for displaying user profiles. Marks the selected user in the list,
 * handles view holders click and long click events.
 */
public class UserProfileListAdapter extends SelectionAdapterIds<UserProfileModel, UserProfileViewHolder>
        implements IBaseFindItemsAdapter<UserProfileModel> {

    protected List<UserProfileModel> data;
    protected SimpleListItemClick listItemClick;

    /**
     * Null means no user is selected; equals boxes the long row id, so the null check must come
     * first.
     */
    protected Long selectedUser;

    public UserProfileListAdapter(@Nullable SimpleListItemClick selectionListListener) {
        super(selectionListListener);
    }

    /**
     * Ids come from the profile id, so getItemId(position) and getItemId(entry) agree for the same
     * profile.
     */
    @Override
    public long getItemId(int position) {
        UserProfileModel userProfileModel = getItem(position);
        return userProfileModel.getId();
    }

    @Override
    public long getItemId(UserProfileModel entry) {
        return entry.getId();
    }

    @Override
    public UserProfileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView = layoutInflater.inflate(R.layout.user_profile_list_item_layout, parent, false);
        return new UserProfileViewHolder(itemView, listItemClick);
    }

    @Override
    protected void applySelectionBackground(int position, UserProfileViewHolder holder) {

        // Selection is shown in onBindViewHolder
    }

    @Override
    public void onBindViewHolder(@NonNull UserProfileViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // Example: with selectedUser 7, only the row whose profile id is 7 gets the selected
        // checkmark and every other row gets the unselected one.
        holder.setSelected(selectedUser != null && selectedUser.equals(getItemId(position)));
    }

    @Override
    public void updateData(OrderedRealmCollection<UserProfileModel> entries) {
        setItems(entries);
    }

    @Override
    public List<UserProfileModel> getData() {
        return data;
    }

    @Override
    public void updateData(List<UserProfileModel> entries) {
        setItems(entries);
    }

    /**
     * Only stores the id; rows already on screen keep their checkmark until they are bound again,
     * so the caller must trigger a rebind, such as notifyDataSetChanged, to show the change.
     */
    public void setSelectedUser(Long selectedUserId) {

        this.selectedUser = selectedUserId;
    }
}
