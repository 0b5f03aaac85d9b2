/*
 * Leaves a conversation through ChatRepository and exposes the progress and the outcome as
 * LiveData. The repository work runs on the io scheduler, and results are observed on the main
 * thread, which setValue requires.
 */
package dk.alririo.bichat.ui.details;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import dk.alririo.bichat.data.ChatRepository;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.views.BaseAndroidViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public class ConversationDetailsViewModel extends BaseAndroidViewModel {

    @Inject
    public ChatRepository chatRepository;

    protected final MutableLiveData<Boolean> loadInProgress = new MutableLiveData<>();

    private final MutableLiveData<Resource<Boolean>> leaveConversation = new MutableLiveData<>();


    @Inject
    public ConversationDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The progress flag is set before subscribing and cleared in both outcomes. The repository
     * takes userId first, then conversationId, the reverse of this method's parameters.
     */
    public void leaveConversation(long conversationId, long userId) {

        loadInProgress.setValue(true);

        disposables.add(
                chatRepository.leaveConversation(userId, conversationId)

                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(booleanVoidResource -> {
                                    loadInProgress.setValue(false);
                                    // Success always posts true, whatever value the repository
                                    // emitted.
                                    leaveConversation.setValue(Resource.success(true));
                                },
                                error -> {
                                    // The error branch clears progress and posts the outcome,
                                    // with the throwable's message.
                                    loadInProgress.setValue(false);
                                    leaveConversation.setValue(Resource.error(error.getMessage()));
                                })
        );
    }

    public MutableLiveData<Resource<Boolean>> getLeaveConversation() {
        return leaveConversation;
    }

    public MutableLiveData<Boolean> getLoadInProgress() {
        return loadInProgress;
    }

    /**
     * Lets the repository be supplied without injection.
     */
    public void setChatRepository(ChatRepository chatRepository) {
        this.chatRepository = chatRepository;
    }
}
