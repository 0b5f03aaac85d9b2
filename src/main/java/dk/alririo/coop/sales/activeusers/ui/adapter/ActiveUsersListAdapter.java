/*
 * Shows active users as one flat list split into three sticky-header sections, chosen by each
 * row's last-login type. updateData copies the incoming list and counts the users in each section.
 * getHeaderId maps a row to one of three header ids. onBindHeaderViewHolder turns that id back
 * into a title, a colour and the matching count. Row holders and header holders are created
 * separately, from two layouts. The section counts are shared adapter state, so they are valid
 * only for the list passed to the latest updateData call.
 */
package dk.alririo.coop.sales.activeusers.ui.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.views.baseFindList.IBaseFindItemsAdapter;
import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.listUtils.StickyHeaderAdapter;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.coop.sales.activeusers.R;
import dk.alririo.coop.sales.activeusers.data.dto.ActiveUsersResponseDTO;
import dk.alririo.coop.sales.activeusers.ui.ActiveUsersListViewModel;

import io.realm.OrderedRealmCollection;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the active users list.
 */
public class ActiveUsersListAdapter extends RecyclerView.Adapter<ActiveUsersListAdapter.ActiveUserViewHolder>
                                    implements StickyHeaderAdapter<ActiveUsersListAdapter.ActiveUserHeaderViewHolder>,
                                               IBaseFindItemsAdapter<ActiveUsersListViewModel.ActiveUserDTO> {

    /**
     * Header ids returned by getHeaderId; onBindHeaderViewHolder compares against these same
     * values to pick the title and colour.
     */
    private static final int GREEN_SECTION_HEADER_ID = 1;
    private static final int GRAY_SECTION_HEADER_ID = 2;
    private static final int RED_SECTION_HEADER_ID = 3;
    protected ActiveUsersResponseDTO data;
    private List<ActiveUsersListViewModel.ActiveUserDTO> internalListData = new ArrayList<>();
    /**
     * Number of ACTIVE_USER_TYPE rows in each login-age section, recomputed on every List update
     * and shown in the section headers.
     */
    private int firstSectionSize;
    private int secondSectionSize;
    private int thirdSectionSize;
    /**
     * Attached to each row holder when it is created, so the same listener serves every row.
     */
    private SimpleListItemClick listItemClick;

    public ActiveUsersListAdapter(List<ActiveUsersListViewModel.ActiveUserDTO> dataList, SimpleListItemClick listItemClick) {
        this.listItemClick = listItemClick;
        updateData(dataList);
    }

    /**
     * Updates data so the naming for sections is done right.
     *
     * @param dataList data to be displayed.
     */
    @Override
    public void updateData(List<ActiveUsersListViewModel.ActiveUserDTO> dataList) {
        // Clears the rows and resets the counters first, so repeated updates replace the data
        // instead of adding to the old totals; a null list leaves an empty adapter.
        internalListData.clear();
        firstSectionSize = 0;
        secondSectionSize = 0;
        thirdSectionSize = 0;
        if (dataList != null) {
            internalListData.addAll(dataList);
            for (ActiveUsersListViewModel.ActiveUserDTO dto : dataList) {
                // Rows with another itemType stay in the list and still get a header, but they are
                // not counted, so a header number can be lower than the rows shown under it.
                if (!"ACTIVE_USER_TYPE".equals(dto.itemType)) {
                    continue;
                }
                switch (dto.type) {
                    case LAST_LOGIN_LAST_MONTH:
                        firstSectionSize += 1;
                        break;
                    case LAST_LOGIN_BETWEEN_ONE_THREE_MONTHS:
                        secondSectionSize += 1;
                        break;
                    case LAST_LOGIN_OVER_THREE_MONTHS:
                        thirdSectionSize += 1;
                        break;
                }
            }
        }
        // The row set and the header counts may both have changed, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    /**
     * Does nothing, so Realm collections never reach the list; only the List overload changes what
     * is shown.
     */
    @Override
    public void updateData(OrderedRealmCollection<ActiveUsersListViewModel.ActiveUserDTO> data) {
    }

    @Override
    public ActiveUsersResponseDTO getData() {
        return data;
    }

    @Override
    public ActiveUsersListViewModel.ActiveUserDTO getItem(int position) {
        return internalListData.get(position);
    }

    @Override
    public ActiveUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View itemView = inflater.inflate(R.layout.activeusers_item_list_row, parent, false);
        ActiveUserViewHolder userViewHolder = new ActiveUserViewHolder(itemView);
        userViewHolder.setItemClickListener(listItemClick);
        return userViewHolder;
    }

    @Override
    public void onBindViewHolder(ActiveUserViewHolder holder, int position) {
        ActiveUsersListViewModel.ActiveUserDTO item = internalListData.get(position);

        holder.bindView(item);
        // Alternates row backgrounds by absolute position: positions 0, 2 and 4 use
        // contentBackground, and 1, 3 and 5 use generalBackground.
        holder.itemView.setBackgroundColor(position % 2 == 0 ? BIColor.contentBackground() : BIColor.generalBackground());
    }

    @Override
    public int getItemCount() {
        return internalListData.size();
    }

    @Override
    public long getHeaderId(int position) {
        // A null entry, or a type outside the three cases, falls back to the green section id.
        ActiveUsersListViewModel.ActiveUserDTO user = getItem(position);
        if (user == null) {
            return GREEN_SECTION_HEADER_ID;
        }
        switch (user.type) {
            case LAST_LOGIN_LAST_MONTH:
                return GREEN_SECTION_HEADER_ID;
            case LAST_LOGIN_BETWEEN_ONE_THREE_MONTHS:
                return GRAY_SECTION_HEADER_ID;
            case LAST_LOGIN_OVER_THREE_MONTHS:
                return RED_SECTION_HEADER_ID;
        }
        return GREEN_SECTION_HEADER_ID;
    }

    @Override
    public ActiveUserHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.activeusers_list_header_row, parent, false);
        return new ActiveUserHeaderViewHolder(itemView);
    }

    @Override
    public void onBindHeaderViewHolder(ActiveUserHeaderViewHolder holder, int position) {
        // Recomputes the section from the row position. For example, a row of type
        // LAST_LOGIN_BETWEEN_ONE_THREE_MONTHS with secondSectionSize 4 gets the pending colour and
        // a title starting with "4 ".
        long headerId = getHeaderId(position);

        // Any id other than green or gray gets the red, older-users header.
        if (headerId == GREEN_SECTION_HEADER_ID) {
            holder.bindView(R.string.monthly_users_30_days, BIColor.colorApprove(), firstSectionSize);
        } else if (headerId == GRAY_SECTION_HEADER_ID) {
            holder.bindView(R.string.monthly_users_3_months, BIColor.colorPending(), secondSectionSize);
        } else {
            holder.bindView(R.string.monthly_users_older_users, BIColor.colorFail(), thirdSectionSize);
        }
    }

    /**
     * A <RecyclerView.ViewHolder> that holds member data.
     */
    protected static class ActiveUserViewHolder extends BaseViewHolder<ActiveUsersListViewModel.ActiveUserDTO> {

        private TextViewComponent userTitleTextView;

        /**
         * Text colour and font are set once per holder here, so bindView only has to change the
         * text.
         */
        public ActiveUserViewHolder(View itemView) {
            super(itemView);
            userTitleTextView = itemView.findViewById(R.id.userTitleTextView);
            userTitleTextView.setTextColor(BIColor.generalText());
            userTitleTextView.setThemeFont(BIFont.Body_Regular);
        }

        @Override
        public void bindView(ActiveUsersListViewModel.ActiveUserDTO model) {
            userTitleTextView.setText(model.name);
        }

    }

    /**
     * A <RecyclerView.ViewHolder> that holds header data.
     */
    protected static class ActiveUserHeaderViewHolder extends RecyclerView.ViewHolder {

        private View headerRootView;
        private TextViewComponent headerTitleTextView;

        /**
         * Header text is fixed to white bold, drawn over the section colour set in bindView.
         */
        public ActiveUserHeaderViewHolder(View headerView) {
            super(headerView);
            headerRootView = headerView.findViewById(R.id.headerRootView);
            headerTitleTextView = headerView.findViewById(R.id.headerTitleTextView);
            headerTitleTextView.setTextColor(BIColor.generalTextWhite());
            FontUtils.applyNewFont(headerTitleTextView, BIFont.Body_Bold);
        }

        /**
         * Paints the header background and writes the count, a space, and the localized section
         * title.
         */
        public void bindView(int titleStringResId, int color, int listSize) {
            Resources res = headerRootView.getResources();
            headerRootView.setBackgroundColor(color);
            headerTitleTextView.setText(listSize + " " + res.getString(titleStringResId));
        }

    }

}
