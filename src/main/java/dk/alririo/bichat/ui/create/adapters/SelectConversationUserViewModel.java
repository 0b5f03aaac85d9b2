/*
 * Keeps two LiveData lists for a user picker, search results and selected users, each wrapped in a
 * Resource. Pages of results arrive through onGetData, which advances offset and canLoadMore and
 * leaves out users already selected. selectUser and unSelectUser move one entry between the two
 * lists. duplicateSearchUsers keeps the last full result order, so an unselected user can go back
 * to its former place. onCleared disposes the CompositeDisposable.
 */
package dk.alririo.bichat.ui.create.adapters;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import dk.alririo.bichat.data.tasks.dto.ChatUserDTO;
import dk.alririo.bichat.ui.create.CreateConversationFragment;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.views.BaseAndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class SelectConversationUserViewModel extends BaseAndroidViewModel {

    protected CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Both lists start as empty successful Resources, so getValue().getData() has a list before
     * any load. The methods below read it without null checks.
     */
    protected MutableLiveData<Resource<List<ChatUserDTO>>> selectedUsers = new MutableLiveData<>(Resource.success(new ArrayList<>()));
    protected MutableLiveData<Resource<List<ChatUserDTO>>> searchUsers = new MutableLiveData<>(Resource.success(new ArrayList<>()));
    protected MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    /**
     * Snapshot of the last search list in display order. It still holds users that were later
     * moved to the selection, and unSelectUser uses it to find where to put them back.
     */
    protected ArrayList<ChatUserDTO> duplicateSearchUsers = new ArrayList<>();

    protected boolean canLoadMore = true;
    protected int offset = 0;
    protected String searchQuery = null;

    @Inject
    public SelectConversationUserViewModel(Application application) {
        super(application);
    }

    public boolean getCanLoadMore() {
        return canLoadMore;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Resource<List<ChatUserDTO>>> getSearchUsers() {
        return searchUsers;
    }

    public MutableLiveData<Resource<List<ChatUserDTO>>> getSelectedUsers() {
        return selectedUsers;
    }

    /**
     * Resetting offset to 0 makes the next onGetData replace the result list rather than append to
     * it.
     */
    public void setSearchQuery(String searchQuery){
        this.searchQuery = searchQuery;
        offset = 0;
    }

    /**
     * Page size: a page shorter than this marks the end of the results.
     */
    protected Integer itemsCountToGet = 15;
    private CreateConversationFragment.GetContactItemsSubscriber contactItemsSubscriber;

    public void getData() {
    }

    private void onLoading(Disposable disposable) {
        loading.setValue(true);
    }

    protected void onGetData(List<ChatUserDTO> response) {
        int count = response.size();
        // After setSearchQuery, a first page of 15 gives offset 15 == count, so the list starts
        // fresh and canLoadMore is true. The next page of 7 gives offset 22 != 7, so it is
        // appended and canLoadMore becomes false.
        offset += count;
        canLoadMore = count == itemsCountToGet;

        // A search starts from an empty list, otherwise the page is appended to the current results
        List<ChatUserDTO> data = (searchQuery != null && offset == count) ? new ArrayList<>() : searchUsers.getValue().getData();

        List<ChatUserDTO> selectedData = selectedUsers.getValue().getData();

        // Already selected users are left out of the search results
        data.addAll(Arrays.asList(response.stream().filter(item -> !selectedData.contains(item)).toArray(ChatUserDTO[]::new)));

        Log.w("SelectOpponentsView", 1+ " "+data.size());

        // The snapshot is rebuilt from the whole list, so it follows the same replace-or-append
        // behaviour.
        duplicateSearchUsers.clear();

        duplicateSearchUsers.addAll(data);
        searchUsers.setValue(Resource.success(data));

        Log.w("SelectOpponentsView", searchUsers.getValue().getData().size()+"");

        loading.setValue(false);
    }


    protected void onGetDataError(Throwable throwable) {
        throwable.printStackTrace();
        // On error the search list is replaced by an error Resource, and loading is reset to false
        // just as on success.
        searchUsers.setValue(Resource.error(throwable.getMessage()));
        loading.setValue(false);
    }

    /**
     * Moves the search entry at index to the front of the selection. The add runs before the
     * remove, so data.get(index) still refers to the chosen user. The same list objects are
     * changed in place and then set again to notify observers.
     */
    public void selectUser(int index) {

        List<ChatUserDTO> selectedData = selectedUsers.getValue().getData();

        List<ChatUserDTO> data = searchUsers.getValue().getData();

        selectedData.add(0, data.get(index));
        selectedUsers.setValue(Resource.success(selectedData));

        data.remove(index);
        searchUsers.setValue(Resource.success(data));
    }

    public void unSelectUser(int index) {

        List<ChatUserDTO> selectedData = selectedUsers.getValue().getData();

        List<ChatUserDTO> data = searchUsers.getValue().getData();

        ChatUserDTO contactItemDTO = selectedData.get(index);

        // The user goes back only if it was in the last snapshot. Its position is the count of
        // earlier snapshot users that are still shown. For example, with snapshot [A,B,C,D] and B
        // and D selected, unselecting D counts A and C, giving 2, and data becomes [A,C,D].
        int searchIndex = duplicateSearchUsers.indexOf(contactItemDTO);

        if (searchIndex != -1){
            int position = (int) duplicateSearchUsers.subList(0, searchIndex).stream().filter(data::contains).count();
            data.add(position, contactItemDTO);
        }
        searchUsers.setValue(Resource.success(data));

        // The user is read by index before this removal, so index refers to the selection as it
        // was before the change.
        selectedData.remove(index);
        selectedUsers.setValue(Resource.success(selectedData));

    }

    /**
     * Ids come out in selection order, most recently selected first, because selectUser inserts at
     * 0.
     */
    Long[] getSelectedUsersIds(){

        return selectedUsers.getValue().getData().stream()
                .map(ChatUserDTO::getId).toArray(Long[]::new);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
