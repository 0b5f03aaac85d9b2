/*
 * Handles an inline reply typed into a chat notification. It takes the reply text from the
 * RemoteInput results and the conversation, feature and notification ids from the intent extras,
 * then saves the text as a new conversation message through ChatRepository. When the save
 * succeeds, it posts a silent notification for that conversation showing the reply. The save runs
 * on the IO scheduler and the success handler on the main thread. The subscription is held in
 * disposables, which onCleared disposes.
 */
package dk.alririo.bichat.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.RemoteInput;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.ChatRepository;
import dk.alririo.bichat.data.models.ChatConversationItem;
import dk.alririo.bichat.notifications.ChatNotificationHandler;
import dk.alririo.bichat.notifications.ConversationMessageNotificationData;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.notifications.GroupNotificationData;
import dk.alririo.common.utils.GsonUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ChatReplyBroadcastReceiver extends BroadcastReceiver{
    /**
     * These extra keys must match the ones put into the intent that triggers this receiver.
     */
    public static final String CONVERSATION_ID_KEY = "CONVERSATION_ID_KEY";
    public static final String FEATURE_ID_KEY = "FEATURE_ID_KEY";
    public static final String NOTIFICATION_ID_KEY = "NOTIFICATION_ID_KEY";
    public ChatRepository chatRepository;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    public ChatReplyBroadcastReceiver() {
        super();
        this.chatRepository = new ChatRepository();
    }

    protected void onCleared() {
        disposables.dispose();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Returns null when the intent carries no remote input results, in which case nothing is
        // done.
        Bundle remoteInput = RemoteInput.getResultsFromIntent(intent);
        if (remoteInput != null) {
            // The key must match the RemoteInput key used in the notification. If no value is
            // stored under it, getCharSequence returns null and toString throws.
            String inputString = remoteInput.getCharSequence("CHAT_KEY_TEXT_REPLY").toString();
            Log.d("NotificationReceiver", inputString);
            Bundle extras = intent.getExtras();
            // getLong and getInt give 0 for a missing key.
            long conversationId = extras.getLong(CONVERSATION_ID_KEY);
            long featureId = extras.getLong(FEATURE_ID_KEY);
            int notificationId = extras.getInt(NOTIFICATION_ID_KEY);
            ChatConversationItem chatConversationItem = new ChatConversationItem();
            chatConversationItem.setConversationId(conversationId);
            chatConversationItem.setType("ConversationMessage");
            chatConversationItem.setText(inputString);
            chatConversationItem.setFeatureId(featureId);

            disposables.add(chatRepository.saveMessage(chatConversationItem)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(throwable -> {

                    })
                    .doOnSuccess(chatConversationItem2 -> {
                        Map<String, String> data = new HashMap<String, String>();
                        data.put("conversationId", String.valueOf(conversationId));
                        // messageId is read from the item built above, not from the
                        // chatConversationItem2 value emitted by saveMessage.
                        data.put("messageId", String.valueOf(chatConversationItem.getServerId()));
                        data.put("featureId", String.valueOf(featureId));
                        // The sender is the current user's details serialized to JSON, so the
                        // posted notification shows the reply as the user's own message.
                        data.put("createdBy", GsonUtils.getGson().toJson(BaseApplicationController.getInstance().getUserDetails()));

                        ConversationMessageNotificationData conversationMessageNotificationData = new ConversationMessageNotificationData(data, null, null);
                        conversationMessageNotificationData.setNotificationBody(inputString);


                        GroupNotificationData groupNotificationData = new GroupNotificationData();
                        // The group key includes the conversation id, so the reply is grouped with
                        // that conversation's notifications.
                        groupNotificationData.setGroupKeyId("BIChatConversation_grouped_" + conversationMessageNotificationData.getConversationId());
                        groupNotificationData.setGroupId(1);
                        groupNotificationData.setSummaryText(context.getString(R.string.empty_message));
                        conversationMessageNotificationData.setGroupNotificationData(groupNotificationData);

                        conversationMessageNotificationData.setSilentNotification(true);

                        // Reuses the notification id taken from the extras for the new post.
                        ChatNotificationHandler.postNotification(context, notificationId, conversationMessageNotificationData);
                    })
                    .subscribe());
        }
    }
}
