/*
 * Runs chat repository calls for the conversation screens on the io scheduler and publishes their
 * outcomes on the main thread through LiveData fields that fragments observe. Each subscription is
 * added to the inherited disposables container. loadInProgress is a single flag that all the calls
 * write, so a screen observing it also reacts to requests started elsewhere. The Realm instance is
 * opened lazily by initRealm and closed when the view model is cleared.
 */
package dk.alririo.bichat.ui.create;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import dk.alririo.bichat.data.ChatRepository;
import dk.alririo.bichat.data.models.ChatUser;
import dk.alririo.bichat.data.tasks.dto.GetChatConversationRequestDTO;
import dk.alririo.common.data.api.requests.FindRequest;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseAndroidViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

public class CreateConversationViewModel extends BaseAndroidViewModel {

    @Inject
    public RealmProvider realmProvider;
    /**
     * Set true only by loadItems and leaveConversation; the other calls only clear it on success.
     */
    protected final MutableLiveData<Boolean> loadInProgress = new MutableLiveData<>();
    /**
     * Receives only success values; a failed load leaves the last value in place.
     */
    private final MutableLiveData<Resource<FindResponse<ChatUser>>> loadUsers = new MutableLiveData<>();
    private final MutableLiveData<Resource<Long>> saveConversation = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> leaveConversation = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> addUsersToConversation = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> removeUserFromConversation = new MutableLiveData<>();

    private Realm realm;

    @Inject
    public ChatRepository chatRepository;

    @Inject
    public CreateConversationViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Skips closing when initRealm was never called.
        if (realm != null) {
            realm.close();
        }
    }

    public void initRealm(){
        // Opens a new instance on first use or after a close; an open instance is reused.
        if (realm == null || realm.isClosed()) {
            realm = realmProvider.getRealm();
        }
    }

    public void loadItems(long featureId, FindRequest findRequest, long conversationServerId) {
        // setValue must run on the main thread, so this method must be called from it; observeOn
        // moves the results back there.
        loadInProgress.setValue(true);

        disposables.add(chatRepository.getConversationUsers(featureId, findRequest, conversationServerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((chatContactsResponse) -> {
                    loadInProgress.setValue(false);
                    loadUsers.setValue(Resource.success(chatContactsResponse));
                }, (error) -> {
                    // A failure only clears the flag; observers of loadUsers receive no error
                    // value.
                    loadInProgress.setValue(false);
                })
        );
    }

    public void saveConversation(long featureId, GetChatConversationRequestDTO dto) {
        disposables.add(chatRepository.saveConversation(featureId, null, dto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((serverId) -> {
                            // Success clears loadInProgress even though this method never raised
                            // it; a failure posts the error message and leaves the flag alone.
                            loadInProgress.setValue(false);
                            saveConversation.setValue(Resource.success(serverId));
                        }, (error) ->
                {
                    saveConversation.setValue(Resource.error(error.getMessage()));
                })
        );

    }

    /**
     * Sets loadInProgress true; success or failure clears it.
     */
    public void leaveConversation(long featureId, long conversationServerId) {
        loadInProgress.setValue(true);
        disposables.add(chatRepository.leaveConversation(featureId, conversationServerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                            loadInProgress.setValue(false);
                            leaveConversation.setValue(Resource.success(true));
                        }, (error) ->
                {
                    loadInProgress.setValue(false);
                    leaveConversation.setValue(Resource.error(error.getMessage()));
                })
        );
    }

    /**
     * The flag is not raised here; callers show their own spinner. Success clears loadInProgress
     * and posts true, while a failure posts only the error message.
     */
    public void addUsersToConversation(long featureId, long conversationServerId, List<ChatUser> chatUsers) {
        disposables.add(chatRepository.addUsersToConversation(featureId, conversationServerId, chatUsers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                            loadInProgress.setValue(false);
                            addUsersToConversation.setValue(Resource.success(true));
                        }, (error) ->
                {
                    addUsersToConversation.setValue(Resource.error(error.getMessage()));
                })
        );
    }

    public void removeUserFromConversation(long featureId, long conversationServerId, ChatUser user) {
        disposables.add(chatRepository.removeUserFromConversation(featureId, conversationServerId, user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                            loadInProgress.setValue(false);
                            // Success posts the repository's own boolean, unlike
                            // addUsersToConversation, which always posts true.
                            removeUserFromConversation.setValue(Resource.success(result));
                        }, (error) ->
                {
                    removeUserFromConversation.setValue(Resource.error(error.getMessage()));
                })
        );
    }

    /**
     * The getters return the mutable objects themselves, so observers can also set their values.
     */
    public MutableLiveData<Resource<Boolean>> getAddUsersToConversation() {
        return addUsersToConversation;
    }

    public MutableLiveData<Resource<Boolean>> getLeaveConversation() {
        return leaveConversation;
    }

    public MutableLiveData<Boolean> getLoadInProgress() {
        return loadInProgress;
    }

    public MutableLiveData<Resource<FindResponse<ChatUser>>> getLoadUsers() {
        return loadUsers;
    }

    public MutableLiveData<Resource<Boolean>> getRemoveUserFromConversation() {
        return removeUserFromConversation;
    }

    public MutableLiveData<Resource<Long>> getSaveConversation() {
        return saveConversation;
    }
}
