/*
 * Flattens three groups of user names, sorted by how long ago each user last logged in, into one
 * list of strings for a RecyclerView with sticky section headers. setData rebuilds that list and
 * the three size counters. An empty group adds a single placeholder row, so its header still
 * appears. getHeaderId and onBindHeaderViewHolder use the same position test to map any row back
 * to its group. The group then picks the header id, title, color and count. Each new DTO must go
 * through setData, with shouldNotify true once the adapter is attached, or the rows and headers
 * fall out of step.
 */
package dk.alririo.coop.sales.ui.settings.monthlyUsers.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.common.views.listUtils.StickyHeaderAdapter;

import dk.alririo.common.views.listUtils.BaseViewHolder;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.tasks.DTO.MonthlyUsersResponseDTO;

import java.util.ArrayList;
import java.util.List;

public class MonthlyUsersListAdapter extends RecyclerView.Adapter<MonthlyUsersListAdapter.MonthlyUserViewHolder>
		implements StickyHeaderAdapter<MonthlyUsersListAdapter.MonthlyUserHeaderViewHolder> {

	private static final int GREEN_SECTION_HEADER_ID = 1;
	private static final int GRAY_SECTION_HEADER_ID = 2;
	private static final int RED_SECTION_HEADER_ID = 3;
	protected MonthlyUsersResponseDTO data;
	/**
	 * Each counter holds the real number of users in its group and stays 0 when the group is shown
	 * only by its placeholder row, so the header count reads 0 for an empty group.
	 */
	private int firstSectionSize = 0;
	private int secondSectionSize = 0;
	private int thirdSectionSize = 0;
	private SimpleListItemClick listItemClick;
	/**
	 * The rows in display order: group one, then two, then three, each either its names or one
	 * placeholder.
	 */
	private List<String> internalListData = new ArrayList<>();
	private String emptyUsersString;


	public MonthlyUsersListAdapter(MonthlyUsersResponseDTO listData, SimpleListItemClick listItemClick,
								   String emptyUsersString) {
		// Assigned before setData runs, because setData inserts this string for empty groups.
		this.emptyUsersString = emptyUsersString;
		this.listItemClick = listItemClick;
		this.setData(listData, false);
	}

	public void setData(MonthlyUsersResponseDTO listData, boolean shouldNotify) {
		internalListData.clear();
		firstSectionSize = 0;
		secondSectionSize = 0;
		thirdSectionSize = 0;
		// A null DTO leaves the list empty and all counters at 0, so nothing is shown.
		if (listData != null) {
			if(listData.lastLoginLastMonth.isEmpty()) {
				internalListData.add(emptyUsersString);
			} else {
				firstSectionSize = listData.lastLoginLastMonth.size();
				internalListData.addAll(listData.lastLoginLastMonth);
			}
			if(listData.lastLoginBetweenOneThreeMonths.isEmpty()) {
				internalListData.add(emptyUsersString);
			} else {
				secondSectionSize = listData.lastLoginBetweenOneThreeMonths.size();
				internalListData.addAll(listData.lastLoginBetweenOneThreeMonths);
			}
			if(listData.lastLoginOverThreeMonths.isEmpty()) {
				internalListData.add(emptyUsersString);
			} else {
				thirdSectionSize = listData.lastLoginOverThreeMonths.size();
				internalListData.addAll(listData.lastLoginOverThreeMonths);
			}
		}
		this.data = listData;
		if (shouldNotify) {
			this.notifyDataSetChanged();
		}

	}

	@Override
	public MonthlyUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.monthly_user_list_row, parent, false);
		MonthlyUserViewHolder holder = new MonthlyUserViewHolder(view);
		// Every row holder shares the one click callback given to the constructor.
		holder.setItemClickListener(this.listItemClick);
		return holder;
	}

	@Override
	public void onBindViewHolder(MonthlyUserViewHolder holder, int position) {
		holder.bindView(internalListData.get(position));
		// Odd positions get the toolbar color and even ones white, giving striped rows across all
		// groups.
		holder.itemView.setBackgroundResource(position % 2 == 1 ? R.color.tool_bar_color : R.color.white);
	}


	@Override
	public int getItemCount() {
		return internalListData.size();
	}

	@Override
	public long getHeaderId(int position) {
		// Rows before firstSectionSize are green; when group one is empty, its placeholder sits at
		// position 0 and must also stay green.
		if (position >= firstSectionSize && !(firstSectionSize == 0 && position == 0)) {
			// Placeholders shift the plain boundaries, so the extra clauses keep them gray. If
			// groups one and two are both empty, row 1 is group two's placeholder. If only group
			// two is empty, its placeholder sits at index firstSectionSize. If only group one is
			// empty, gray spans 1..secondSectionSize. Example with sizes 0, 2, 1: rows are
			// [placeholder, x, y, z], giving green 0, gray 1 and 2, red 3.
			if (position >= firstSectionSize + secondSectionSize && !(secondSectionSize == 0 && firstSectionSize == 0 && position == 1) && !(secondSectionSize == 0 && position == firstSectionSize) && !(firstSectionSize == 0 && secondSectionSize > 0 && position <= secondSectionSize)) {
				return RED_SECTION_HEADER_ID;
			} else {
				return GRAY_SECTION_HEADER_ID;
			}
		}else {
			return GREEN_SECTION_HEADER_ID;
		}
	}

	@Override
	public MonthlyUserHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.monthly_user_list_header_row, parent, false);
		return new MonthlyUserHeaderViewHolder(view);
	}

	@Override
	public void onBindHeaderViewHolder(MonthlyUserHeaderViewHolder viewholder, int position) {
		// Must match the test in getHeaderId, or a header's title and color would not match the
		// section the list groups it into.
		if (position >= firstSectionSize && !(firstSectionSize == 0 && position == 0)) {
			if (position >= firstSectionSize + secondSectionSize && !(secondSectionSize == 0 && firstSectionSize == 0 && position == 1) && !(secondSectionSize == 0 && position == firstSectionSize) && !(firstSectionSize == 0 && secondSectionSize > 0 && position <= secondSectionSize)) {
				viewholder.bindView(R.string.monthly_users_red_header, R.color.red_coop, thirdSectionSize);
			} else {
				viewholder.bindView(R.string.monthly_users_gray_header, R.color.gray_line_separator, secondSectionSize);
			}
		}else {
			viewholder.bindView(R.string.monthly_users_green_header, android.R.color.holo_green_dark, firstSectionSize);
		}
	}


	/**
	 * MonthlyUserHeaderViewHolder  subClass
	 */
	protected static class MonthlyUserHeaderViewHolder extends RecyclerView.ViewHolder {

		private View headerRootView;
		private CusFontTextView headerTitleTextView;

		public MonthlyUserHeaderViewHolder(View itemView) {
			super(itemView);
			headerRootView = itemView.findViewById(R.id.headerRootView);
			headerTitleTextView = (CusFontTextView) itemView.findViewById(R.id.headerTitleTextView);
		}

		public void bindView(int titleResId, int colorResId, int size) {
			Resources resources = headerRootView.getResources();
			headerRootView.setBackgroundColor(resources.getColor(colorResId));
			// The group's size fills the format argument of the title string.
			headerTitleTextView.setText(resources.getString(titleResId, size));
		}
	}


	/**
	 * MonthlyUserViewHolder  subClass
	 */
	protected static class MonthlyUserViewHolder extends BaseViewHolder<String> {


		private CusFontTextView userTitleTextView;

		public MonthlyUserViewHolder(View itemView) {
			super(itemView);
			userTitleTextView = (CusFontTextView) itemView.findViewById(R.id.userTitleTextView);
			// The holder itself handles clicks on the chat button instead of the whole row.
			itemView.findViewById(R.id.chatButton).setOnClickListener(this);
		}

		@Override
		public void bindView(String userName) {
			userTitleTextView.setText(userName);
		}
	}

}
