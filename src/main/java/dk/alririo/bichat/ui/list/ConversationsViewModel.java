/*
 * Keeps a live Realm query of non-deleted conversations, newest last message first, and publishes
 * through LiveData whether that query is empty. Network loads and searches go through
 * ChatRepository on an IO thread and report loading, success or error back on the main thread.
 * initRealm must run before the query, its listener or the new-message handling have a Realm to
 * use. observerChatUpdates subscribes to app-wide chat events and either updates the matching
 * conversation in a Realm transaction or refetches from the network. onCleared undoes all three:
 * listener, Realm and the forever observer.
 */
package dk.alririo.bichat.ui.list;

import android.app.Application;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import dk.alririo.bichat.data.ChatRepository;
import dk.alririo.bichat.data.models.ChatConversation;
import dk.alririo.bichat.data.models.ChatConversationItem;
import dk.alririo.bichat.data.tasks.dto.ChatSearchRequestDTO;
import dk.alririo.bichat.data.tasks.dto.ChatSearchResponseDTO;
import dk.alririo.bichat.interfaces.ChatStandardApplicationHandler;
import dk.alririo.bichat.utils.ChatUtils;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.SingleLiveEvent;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseAndroidViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Map;

import javax.inject.Inject;

public class ConversationsViewModel extends BaseAndroidViewModel {

    @Inject
    public ChatRepository chatRepository;

    /**
     * Both network calls set this to false on success and on error.
     */
    protected final MutableLiveData<Boolean> loadInProgress = new MutableLiveData<>();

    /**
     * One-shot navigation events, so a configuration change does not replay an earlier open
     * request.
     */
    private final SingleLiveEvent<ChatConversation> openConversationMessagesEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<ChatConversation> openAddConversationEvent = new SingleLiveEvent<>();

    private final MutableLiveData<Resource<Boolean>> loadingConversationData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> emptyConversationsData = new MutableLiveData<>();
    /**
     * Holds the last search response map, or an error, for the observing screen.
     */
    private final MutableLiveData<Resource<Map<String, ChatSearchResponseDTO>>> searchChat = new MutableLiveData<>();

    @Inject
    protected RealmProvider realmProvider;

    private Realm realm;

    /**
     * Scopes both repository calls; it stays 0 until setFeatureId is called.
     */
    private long featureId;

    /**
     * Created without a looper argument, so posted work runs on the looper of the thread that
     * built the view model.
     */
    private final Handler handler = new Handler();
    private RealmResults<ChatConversation> filteredConversationList;

    @Inject
    public ConversationsViewModel(Application application) {
        super(application);
    }

    /**
     * Kept in a field so onCleared can remove it; an observer added with observeForever is never
     * removed by a lifecycle.
     */
    private Observer chatUpdateObserver = null;

    @Override
    protected void onCleared() {
        super.onCleared();

        // The change listener is removed before the Realm is closed, while its results are still
        // attached to an open instance.
        removeLiveDataListeners();

        if (realm != null) {
            realm.close();
        }

        if (chatUpdateObserver != null) {
            ChatStandardApplicationHandler.getInstance().getNewMessageEvent().removeObserver(chatUpdateObserver);
        }
    }

    //region Realm specific methods

    public void initRealm() {
        // Runs once per open Realm; calling again while it is open does nothing, and after a close
        // it opens a new one and rebuilds the query and listener.
        if (realm == null || realm.isClosed()) {
            this.realm = realmProvider.getRealm();

            invalidateConversationsQuery();
            addLiveDataListeners();
        }
    }

    public void invalidateConversationsQuery() {
        // Before initRealm there is no Realm, and the list and empty flag are left as they were.
        if (realm == null) {
            return;
        }

        filteredConversationList = updateFilteredConversationsListResults();
        emptyConversationsData.setValue(filteredConversationList.size() == 0);
    }

    private RealmResults<ChatConversation> updateFilteredConversationsListResults() {
        return realm.where(ChatConversation.class)
                .equalTo("deleted", false)
                .sort("lastMessageTimestamp", Sort.DESCENDING)
                .findAll();
    }

    /**
     * Recomputes the empty flag on every change; for example, if the one remaining conversation is
     * marked deleted it leaves the results, size becomes 0 and the flag turns true.
     */
    protected final OrderedRealmCollectionChangeListener<RealmResults<ChatConversation>> conversationsUpdatedListener =
            (conversations, changeSet) -> emptyConversationsData.setValue(filteredConversationList.size() == 0);

    void addLiveDataListeners() {
        // When a write transaction is open, registration is posted to the handler so it runs
        // afterwards rather than inside the transaction.
        if (realm.isInTransaction()) {
            handler.post(() -> filteredConversationList.addChangeListener(conversationsUpdatedListener));
        } else {
            filteredConversationList.addChangeListener(conversationsUpdatedListener);
        }
    }

    void removeLiveDataListeners() {
        // Null when initRealm never ran, so there is nothing to detach.
        if (filteredConversationList != null) {
            filteredConversationList.removeChangeListener(conversationsUpdatedListener);
        }
    }

    //endregion

    public void openConversationMessages(ChatConversation conversation) {
        openConversationMessagesEvent.setValue(conversation);
    }

    public void openAddConversation(ChatConversation conversation) {
        openAddConversationEvent.setValue(conversation);
    }


    //region Network

    public void refreshData() {
        findConversations();
    }

    public void findConversations() {
        loadingConversationData.setValue(Resource.loading());
        // Clearing first means the container holds only this request's subscription; search does
        // the same, so the two calls share it.
        disposables.clear();

        disposables.add(chatRepository.getUserConversations(this.featureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        conversations -> {
                            loadInProgress.setValue(false);
                            loadingConversationData.setValue(Resource.success(true));
                        },
                        e -> {
                            loadInProgress.setValue(false);
                            loadingConversationData.setValue(Resource.error("Invalid data"));
                        }
                )
        );
    }

    public void search(ChatSearchRequestDTO chatSearchRequestDTO) {
        loadingConversationData.setValue(Resource.loading());
        disposables.clear();

        disposables.add(chatRepository.searchChat(this.featureId, chatSearchRequestDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        conversations -> {
                            loadInProgress.setValue(false);
                            loadingConversationData.setValue(Resource.success(true));
                            // The response map is forwarded as is, after the loading state has
                            // been set to success.
                            searchChat.setValue(Resource.success(conversations));
                        },
                        e -> {
                            loadInProgress.setValue(false);
                            loadingConversationData.setValue(Resource.error("Invalid data"));
                            searchChat.setValue(Resource.error("Invalid data"));
                        }
                )
        );
    }

    //endregion

    private void onNewMessageReceived(ChatConversationItem chatConversationItem) {
        // Matches the event to a stored conversation by its server id.
        ChatConversation chatConversation = realm.where(ChatConversation.class)
                .equalTo("serverId", chatConversationItem.getConversationId())
                .findFirst();

        // A message for a conversation not yet stored locally triggers a full refetch instead of a
        // local update.
        if (chatConversation == null) {
            refreshData();
        } else {
            // The writes happen inside a transaction, and the resulting change reaches
            // conversationsUpdatedListener.
            realm.executeTransaction(realm -> {
                chatConversation.setHasUnreadMessages(true);
                chatConversation.setLastMessageTimestamp(chatConversationItem.getCreatedTimestamp());
                chatConversation.setLastMessageText(ChatUtils.getLastMessageTextToDisplay(chatConversationItem));
            });
        }
    }

    private void onUserRemovedFromConversation() {
        refreshData();
    }

    public void observerChatUpdates() {
        // Events created before registration are skipped, because observeForever hands over the
        // current value at once; with registration at 1000 a held item stamped 900 is ignored and
        // one stamped 1200 is handled.
        long observerRegistered = System.currentTimeMillis();
        ChatStandardApplicationHandler.getInstance()
                .getNewMessageEvent()
                .observeForever(chatUpdateObserver = new Observer<ChatConversationItem>() {
                    @Override
                    public void onChanged(ChatConversationItem chatConversationItem) {
                        if (chatConversationItem != null && chatConversationItem.getCreatedTimestamp() > observerRegistered) {
                            // Only these two event types are acted on; any other type is ignored.
                            if ("ConversationMessage".equals(chatConversationItem.getType())) {
                                onNewMessageReceived(chatConversationItem);
                            } else if ("UserRemovedFromGroup".equals(chatConversationItem.getType())) {
                                onUserRemovedFromConversation();
                            }
                        }
                    }

                });
    }

    public MutableLiveData<Boolean> getEmptyConversationsData() {
        return emptyConversationsData;
    }

    public long getFeatureId() {
        return featureId;
    }

    /**
     * Null until initRealm has run the query.
     */
    public RealmResults<ChatConversation> getFilteredConversationList() {
        return filteredConversationList;
    }

    public MutableLiveData<Boolean> getLoadInProgress() {
        return loadInProgress;
    }

    public MutableLiveData<Resource<Boolean>> getLoadingConversationData() {
        return loadingConversationData;
    }

    public SingleLiveEvent<ChatConversation> getOpenAddConversationEvent() {
        return openAddConversationEvent;
    }

    public SingleLiveEvent<ChatConversation> getOpenConversationMessagesEvent() {
        return openConversationMessagesEvent;
    }

    public Realm getRealm() {
        return realm;
    }

    public MutableLiveData<Resource<Map<String, ChatSearchResponseDTO>>> getSearchChat() {
        return searchChat;
    }

    /**
     * Set this before findConversations or search, since both read it when they start.
     */
    public void setFeatureId(long featureId) {
        this.featureId = featureId;
    }

    public void setRealmProvider(RealmProvider realmProvider) {
        this.realmProvider = realmProvider;
    }
}
