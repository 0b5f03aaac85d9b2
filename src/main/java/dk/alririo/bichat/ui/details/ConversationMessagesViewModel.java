/*
 * Holds the state of one open conversation screen and exposes results through LiveData holders
 * wrapped in Resource success or error values. getConversation asks the repository for the
 * conversation, then reads the stored copy from this view model's own Realm, keeps it as the
 * current conversation and listens for its changes. Message loading, deletion and read marking
 * then use that conversation's feature and server ids. Repository work runs on the io scheduler
 * and results arrive on the main thread. initRealm must run before getConversation's result
 * arrives, and onCleared closes the Realm.
 */
package dk.alririo.bichat.ui.details;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.ChatRepository;
import dk.alririo.bichat.data.models.ChatConversation;
import dk.alririo.bichat.data.models.ChatConversationItem;
import dk.alririo.bichat.data.tasks.dto.ChatConversationItemDTO;
import dk.alririo.bichat.data.tasks.dto.GetChatConversationRequestDTO;
import dk.alririo.bichat.data.tasks.dto.GetConversationMessagesRequestDTO;
import dk.alririo.bichat.services.utils.SyncWithDBChatManager;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseAndroidViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConversationMessagesViewModel extends BaseAndroidViewModel {

    /**
     * Injected as public fields after construction, so both are null inside the constructor.
     */
    @Inject public RealmProvider realmProvider;
    @Inject public ChatRepository chatRepository;

    /**
     * Opened by initRealm and closed in onCleared; currentConversation is a managed object of this
     * Realm and stays usable only while the Realm is open.
     */
    private Realm realm;
    private ChatConversation currentConversation;

    /**
     * Set to true when a repository call starts; the success and error branches of each call that
     * sets it reset it to false.
     */
    protected final MutableLiveData<Boolean> loadInProgress = new MutableLiveData<>();
    private final MutableLiveData<Resource<ChatConversation>> loadConversation = new MutableLiveData<>();
    private final MutableLiveData<Resource<ChatConversation>> updatedConversation = new MutableLiveData<>();
    private final MutableLiveData<Resource<LoadMessagesData>> loadConversationMessages = new MutableLiveData<>();

    private final MutableLiveData<Resource<Boolean>> leaveConversation = new MutableLiveData<>();
    private final MutableLiveData<Resource<ChatConversationItem>> saveMessage = new MutableLiveData<>();
    private final MutableLiveData<Resource<ChatConversationItem>> deleteMessage = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> deleteConversationFromDB = new MutableLiveData<>();

    /**
     * Fires when the managed current conversation changes and posts a detached copy made with
     * copyFromRealm, so observers can keep the value after the Realm closes; an object that is no
     * longer valid, such as a deleted one, posts nothing.
     */
    final RealmChangeListener<RealmModel> currentConversationRealmChangeListener = model -> {
        if (RealmObject.isValid(model)) {
            updatedConversation.postValue(Resource.success(realm.copyFromRealm(currentConversation)));
        }
    };

    @Inject
    public ConversationMessagesViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (realm != null)
            realm.close();
    }

    /**
     * Opens a Realm only when none exists or the last one was closed, so repeated calls reuse one
     * instance.
     */
    public void initRealm() {
        if (this.realm == null || this.realm.isClosed())
            this.realm = realmProvider.getRealm();
    }

    public void getConversation(long featureId, Long conversationServerId, Long conversationWithUserId) {
        loadInProgress.setValue(true);

        // A user-id filter is sent only when a partner user is given; otherwise the request
        // carries a null DTO and only the server id identifies the conversation.
        GetChatConversationRequestDTO dto = null;
        if (conversationWithUserId != null) {
            dto = new GetChatConversationRequestDTO();
            List<Long> userIds = new ArrayList<>();
            userIds.add(conversationWithUserId);
            dto.setUserIds(userIds);
        }

        disposables.add(
            chatRepository.getConversation(featureId, dto, conversationServerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    loadInProgress.setValue(false);
                    // The listener moves from the old managed object to the new one, so a previous
                    // conversation cannot keep posting updates.
                    if (currentConversation != null) {
                        currentConversation.removeChangeListener(currentConversationRealmChangeListener);
                    }
                    // The repository result itself is not read; the conversation is looked up in
                    // the local Realm by serverId, so a null id or a conversation missing there
                    // ends in the error branch below.
                    currentConversation = conversationServerId == null ? null :
                        realm.where(ChatConversation.class)
                            .equalTo("serverId", conversationServerId)
                            .findFirst();
                    if (currentConversation != null) {
                        currentConversation.addChangeListener(currentConversationRealmChangeListener);
                        loadConversation.postValue(Resource.success(realm.copyFromRealm(currentConversation)));
                    } else {
                        loadConversation.postValue(
                            Resource.error(
                                BaseApplicationController.getInstance().getString(R.string.general_error_request_description)
                            )
                        );
                    }
                }, e -> {
                    loadInProgress.setValue(false);
                    loadConversation.postValue(
                        Resource.error(
                            BaseApplicationController.getInstance().getString(R.string.general_error_request_description)
                        )
                    );
                })
        );
    }

    /**
     * Does nothing until getConversation has found a conversation.
     */
    public void markMessageAsRead(ChatConversationItemDTO message) {
        if (currentConversation == null) return;

        // The ids are copied into primitives on the calling thread, so executeTask never reads the
        // Realm-managed object, which Realm ties to the thread that loaded it.
        final long serverId = currentConversation.getServerId();
        final long featureId = currentConversation.getFeatureId();

        new SingleUseCase<Boolean>() {
            @Override
            protected Boolean executeTask() throws Exception {
                SyncWithDBChatManager.markMessageAsRead(featureId, serverId, message);
                return true;
            }
        }.execute();
    }

    /**
     * Requires a current conversation, since its feature id is read before the request starts;
     * loadInProgress is reset to false on completion even when the caller asked not to show the
     * indicator.
     */
    public void loadMessages(GetConversationMessagesRequestDTO requestDTO, boolean showLoadingIndicator) {
        if (showLoadingIndicator) loadInProgress.setValue(true);

        disposables.add(
            chatRepository.loadMoreMessagesForThread(requestDTO, currentConversation.getFeatureId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loadInProgress.setValue(false);
                    // The request and the indicator flag travel with the response, so observers
                    // can tell which request and display mode the result belongs to.
                    loadConversationMessages.setValue(Resource.success(new LoadMessagesData(
                        requestDTO,
                        showLoadingIndicator,
                        response
                    )));
                }, e -> {
                    loadInProgress.setValue(false);
                    loadConversationMessages.setValue(Resource.error(e.getMessage()));
                })
        );
    }

    /**
     * A null message is ignored; the current conversation must be set, because its feature and
     * server ids address the deletion.
     */
    public void deleteMessage(ChatConversationItem message) {
        if (message == null) return;

        loadInProgress.setValue(true);

        disposables.add(
            chatRepository.deleteMessage(currentConversation.getFeatureId(), currentConversation.getServerId(), message.getServerId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    loadInProgress.setValue(false);
                    // Success echoes the deleted message back so observers know which item to
                    // remove.
                    deleteMessage.setValue(Resource.success(message));
                }, e -> {
                    loadInProgress.setValue(false);
                    deleteMessage.setValue(Resource.error(e.getMessage()));
                })
        );
    }

    /**
     * Success publishes the message object passed in, not a value returned by the repository.
     */
    public void saveMessage(ChatConversationItem message) {
        loadInProgress.setValue(true);

        disposables.add(
            chatRepository.saveMessage(message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    loadInProgress.setValue(false);
                    saveMessage.setValue(Resource.success(message));
                }, e -> {
                    // The error branch also resets loadInProgress.
                    loadInProgress.setValue(false);
                    saveMessage.setValue(Resource.error(e.getMessage()));
                })
        );
    }

    /**
     * Leaves loadInProgress untouched; only the outcome is published.
     */
    public void deleteConversationFromDB(long conversationServerId) {
        disposables.add(
            chatRepository.deleteConversationFromDB(conversationServerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    deleteConversationFromDB.setValue(Resource.success(true));
                }, e -> {
                    deleteConversationFromDB.setValue(Resource.error(e.getMessage()));
                })
        );
    }

    /**
     * Each getter returns the mutable holder itself rather than a read-only LiveData view.
     */
    public MutableLiveData<Resource<Boolean>> getDeleteConversationFromDB() {
        return deleteConversationFromDB;
    }

    public MutableLiveData<Resource<ChatConversationItem>> getDeleteMessage() {
        return deleteMessage;
    }

    public MutableLiveData<Resource<Boolean>> getLeaveConversation() {
        return leaveConversation;
    }

    public MutableLiveData<Resource<ChatConversation>> getLoadConversation() {
        return loadConversation;
    }

    public MutableLiveData<Resource<LoadMessagesData>> getLoadConversationMessages() {
        return loadConversationMessages;
    }

    public MutableLiveData<Boolean> getLoadInProgress() {
        return loadInProgress;
    }

    public MutableLiveData<Resource<ChatConversationItem>> getSaveMessage() {
        return saveMessage;
    }

    public MutableLiveData<Resource<ChatConversation>> getUpdatedConversation() {
        return updatedConversation;
    }

    /**
     * Bundles one message response with the request and indicator flag that produced it; the
     * fields are package-visible.
     */
    public static class LoadMessagesData {
        GetConversationMessagesRequestDTO requestDTO;
        boolean showLoadingIndicator;
        FindResponse<ChatConversationItemDTO> messages;

        public LoadMessagesData(GetConversationMessagesRequestDTO requestDTO, boolean showLoadingIndicator, FindResponse<ChatConversationItemDTO> messages) {
            this.requestDTO = requestDTO;
            this.showLoadingIndicator = showLoadingIndicator;
            this.messages = messages;
        }

        public FindResponse<ChatConversationItemDTO> getMessages() {
            return messages;
        }

        public GetConversationMessagesRequestDTO getRequestDTO() {
            return requestDTO;
        }

        public boolean getShowLoadingIndicator() {
            return showLoadingIndicator;
        }
    }

    /**
     * Replaces the injected repository; calls started afterwards use the new one.
     */
    public void setChatRepository(ChatRepository chatRepository) {
        this.chatRepository = chatRepository;
    }

}
