/*
 * Loads a feature's active users and turns the three last-login groups into one flat list of rows.
 * An empty keyword fetches from the server on an IO thread and caches the response in currentData.
 * A non-empty keyword filters that cached response locally by case-insensitive substring, with no
 * request. Both paths end in fillEntriesData, which rebuilds entriesList, and then publish
 * emptyListData, loadInProgress and loadingListData on the main thread.
 */
package dk.alririo.coop.sales.activeusers.ui;

import android.app.Application;
import android.text.TextUtils;

import dk.alririo.biappstandard.StandardApplicationController;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.views.baseFindList.BaseFindItemsViewModel;
import dk.alririo.coop.sales.activeusers.R;
import dk.alririo.coop.sales.activeusers.data.ActiveUsersRepository;
import dk.alririo.coop.sales.activeusers.data.dto.ActiveUsersResponseDTO;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class ActiveUsersListViewModel extends BaseFindItemsViewModel<ActiveUsersListViewModel.ActiveUserDTO> {

    /**
     * The last unfiltered server response. Local searches read it, and a failed fetch clears it,
     * so searches find nothing until a fetch succeeds.
     */
    private ActiveUsersResponseDTO currentData;

    @Inject
    public ActiveUsersRepository activeUsersRepository;

    /**
     * The response list a row came from; fillEntriesData adds rows in the order these constants
     * are declared.
     */
    public enum ActiveUserType {
        LAST_LOGIN_LAST_MONTH,
        LAST_LOGIN_BETWEEN_ONE_THREE_MONTHS,
        LAST_LOGIN_OVER_THREE_MONTHS;
    }

    /**
     * One list row: either a user name, or, when itemType is NO_USERS_TYPE, the placeholder
     * message for a group with no users. As a non-static inner class, each instance is tied to its
     * enclosing view model.
     */
    public class ActiveUserDTO {

        public static final String ACTIVE_USER_TYPE = "ACTIVE_USER_TYPE";
        public static final String NO_USERS_TYPE = "NO_USERS_TYPE";

        public String name;
        public ActiveUserType type;
        public String itemType;

        /**
         * The two-argument form marks the row as a real user entry.
         */
        public ActiveUserDTO(String name, ActiveUserType type) {
            this.name = name;
            this.type = type;
            this.itemType = ACTIVE_USER_TYPE;
        }

        public ActiveUserDTO(String name, ActiveUserType type, String itemType) {
            this.name = name;
            this.type = type;
            this.itemType = itemType;
        }
    }

    @Inject
    public ActiveUsersListViewModel(Application application) {
        super(application);
    }

    @Override
    public void findItems(int offset, String keyword) {
        if (findRequest != null) {
            findRequest.getKeyword();
        }

        // The fetch below passes on neither offset nor BATCH_SIZE, so the whole result arrives in
        // one response.
        findRequest = new FindRequest.Builder(offset, BATCH_SIZE)
                .keyword(keyword)
                .build();

        loadingListData.setValue(Resource.loading());
        // canLoadMore is cleared here, and no path in this method sets it back.
        canLoadMore = false;

        // TextUtils.isEmpty treats null and empty text alike, so the first call, findItems(0,
        // null), goes to the server.
        if (TextUtils.isEmpty(keyword)) {
            // The subscription is added to disposables, the container it can be disposed through.
            // Results come back on the main thread because LiveData.setValue must be called there.
            disposables.add(
                    activeUsersRepository.findActiveUsers(featureId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                        // The raw response is cached before the rows are built, so
                                        // later searches filter the full set.
                                        currentData = response;
                                        fillEntriesData(currentData);
                                        // A non-null response gives at least three rows, one per
                                        // group even when all are placeholders, so this is true
                                        // only when Gson returned null.
                                        emptyListData.setValue(entriesList == null || entriesList.isEmpty());
                                        loadInProgress.setValue(false);
                                        loadingListData.setValue(Resource.success(true));
                                    },
                                    ex -> {
                                        // On failure the cache and the rows are both cleared, so
                                        // the list shows empty and searches find nothing.
                                        currentData = null;
                                        fillEntriesData(null);
                                        emptyListData.setValue(entriesList == null || entriesList.isEmpty());
                                        loadInProgress.setValue(false);
                                        // The error carries a fixed message, not the exception's
                                        // own.
                                        loadingListData.setValue(Resource.error("Invalid data"));
                                    }));
        } else {
            // Searching filters the last loaded data locally
            if (currentData == null) {
                loadInProgress.setValue(false);
                emptyListData.setValue(entriesList == null || entriesList.isEmpty());
                fillEntriesData(null);
                // success(null) has no payload, so showItemsList in ActiveUsersListFragment
                // refreshes the adapter even if it already holds data.
                loadingListData.setValue(Resource.success(null));
                return;
            }

            // A filtered copy leaves currentData whole, so the next keyword filters the full set
            // again.
            ActiveUsersResponseDTO tempData = new ActiveUsersResponseDTO();

            List<String> lastLoginLastMonthStrings = new ArrayList<>();
            // Matching is case-insensitive substring. Example: keyword "ab" keeps "xAByz" and
            // "ab12" but drops "a-b".
            for (String result : currentData.lastLoginLastMonth) {
                if (StringUtils.containsIgnoreCase(result, keyword)) {
                    lastLoginLastMonthStrings.add(result);
                }
            }

            List<String> lastLoginBetweenOneThreeMonthsStrings = new ArrayList<>();
            for (String result : currentData.lastLoginBetweenOneThreeMonths) {
                if (StringUtils.containsIgnoreCase(result, keyword)) {
                    lastLoginBetweenOneThreeMonthsStrings.add(result);
                }
            }

            List<String> lastLoginOverThreeMonthsStrings = new ArrayList<>();
            for (String result : currentData.lastLoginOverThreeMonths) {
                if (StringUtils.containsIgnoreCase(result, keyword)) {
                    lastLoginOverThreeMonthsStrings.add(result);
                }
            }
            tempData.lastLoginLastMonth = lastLoginLastMonthStrings;
            tempData.lastLoginBetweenOneThreeMonths = lastLoginBetweenOneThreeMonthsStrings;
            tempData.lastLoginOverThreeMonths = lastLoginOverThreeMonthsStrings;
            // A group with no matches gets its placeholder row, so no group is ever left without a
            // row.
            fillEntriesData(tempData);
            emptyListData.setValue(entriesList == null || entriesList.isEmpty());
            loadInProgress.setValue(false);
            loadingListData.setValue(Resource.success(true));
        }
    }

    /**
     * Rebuilds entriesList in group order (last month, one to three months, over three months) and
     * puts one placeholder row in place of any empty group; null input gives an empty list.
     * Example: lists of sizes 2, 0 and 1 give 4 rows: two names, a placeholder, then one name.
     */
    private void fillEntriesData(ActiveUsersResponseDTO response) {
        List<ActiveUserDTO> items = new ArrayList<>();
        if (response != null) {
            // The placeholder text is looked up once and shared by every empty group.
            String emptyStringMessage = StandardApplicationController.getInstance().getString(R.string.monthly_no_users);
            if (response.lastLoginLastMonth.isEmpty()) {
                items.add(new ActiveUserDTO(emptyStringMessage, ActiveUserType.LAST_LOGIN_LAST_MONTH, ActiveUserDTO.NO_USERS_TYPE));
            } else {
                for (String string : response.lastLoginLastMonth) {
                    items.add(new ActiveUserDTO(string, ActiveUserType.LAST_LOGIN_LAST_MONTH));
                }
            }
            if (response.lastLoginBetweenOneThreeMonths.isEmpty()) {
                items.add(new ActiveUserDTO(emptyStringMessage, ActiveUserType.LAST_LOGIN_BETWEEN_ONE_THREE_MONTHS, ActiveUserDTO.NO_USERS_TYPE));
            } else {
                for (String string : response.lastLoginBetweenOneThreeMonths) {
                    items.add(new ActiveUserDTO(string, ActiveUserType.LAST_LOGIN_BETWEEN_ONE_THREE_MONTHS));
                }
            }
            if (response.lastLoginOverThreeMonths.isEmpty()) {
                items.add(new ActiveUserDTO(emptyStringMessage, ActiveUserType.LAST_LOGIN_OVER_THREE_MONTHS, ActiveUserDTO.NO_USERS_TYPE));
            } else {
                for (String string : response.lastLoginOverThreeMonths) {
                    items.add(new ActiveUserDTO(string, ActiveUserType.LAST_LOGIN_OVER_THREE_MONTHS));
                }
            }
        }
        // The list is replaced, not added to, so each call discards the earlier rows.
        entriesList = items;
    }
}
