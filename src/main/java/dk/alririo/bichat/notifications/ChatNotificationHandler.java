/*
 * Turns incoming FCM data messages for chat into Android notifications. treatNotification picks a
 * path by the "notificationType" value: plain and reply messages are built and posted here, while
 * reaction, tagging and user-removed messages are only built and returned to the caller. Each
 * message build also posts a ChatConversationItem to the shared new-message LiveData. It records
 * one BINotification row per group key in Realm, so later messages in the same group reuse one
 * status bar id. postNotification loads two avatars in the background, then showChatNotification
 * rebuilds or creates a MessagingStyle notification and appends the latest message.
 */
package dk.alririo.bichat.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Person;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.RemoteMessage;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatConversationItem;
import dk.alririo.bichat.data.models.ChatSettings;
import dk.alririo.bichat.interfaces.ChatStandardApplicationHandler;
import dk.alririo.bichat.models.ChatUIProperties;
import dk.alririo.bichat.notifications.model.ShowConversationMessage;
import dk.alririo.bichat.notifications.model.ShowUserRemovedFromConversation;
import dk.alririo.bichat.ui.ChatReplyBroadcastReceiver;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.BINotification;
import dk.alririo.common.notifications.BaseFCMMessageReceiverService;
import dk.alririo.common.notifications.BaseNotificationsHandler;
import dk.alririo.common.notifications.CloudRegistrationModel;
import dk.alririo.common.notifications.GroupNotificationData;
import dk.alririo.common.notifications.NotificationData;
import dk.alririo.common.preferences.CommonPreferences;
import dk.alririo.common.service.model.UserProfileDTO;
import dk.alririo.common.widgets.richText.CustomHtmlHandler;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Arrays;
import java.util.Optional;

import javax.annotation.Nullable;

/**
 * Notification handler for the chat feature; the handlerId is passed through unchanged to the base
 * handler.
 */
public class ChatNotificationHandler extends BaseNotificationsHandler {

    /**
     * Result key under which the inline reply text is stored by the RemoteInput on the reply
     * action.
     */
    public static final String CHAT_KEY_TEXT_REPLY = "CHAT_KEY_TEXT_REPLY";
    /**
     * Also used as the type stored on persisted BINotification rows, whatever the incoming type
     * was.
     */
    public static final String MESSAGE_ON_CONVERSATION_KEY = "messageOnConversation";
    private static final String TAG = "ChatNotificationHandler";
    /**
     * Shared by the static posting path, so the title and message HTML conversion needs no handler
     * instance.
     */
    private static final CustomHtmlHandler customHtmlHandler = new CustomHtmlHandler();

    public ChatNotificationHandler(long handlerId) {
        super(handlerId);
    }

    /**
     * Returns null when "notificationType" is missing or matches none of the handled values,
     * compared case-insensitively.
     */
    @Override
    public NotificationData treatNotification(Context context, RemoteMessage message, int notificationId) {
        //Check if notification is for Chat or generic stuff
        if (message.getData().containsKey("notificationType")) {
            final String notificationType = message.getData().get("notificationType");
            if (MESSAGE_ON_CONVERSATION_KEY.equalsIgnoreCase(notificationType) || "replyOnConversationMessage".equalsIgnoreCase(notificationType)) {
                // Plain and reply messages share one group key per conversation, e.g.
                // "BIChatConversation_grouped_42" for conversation 42.
                final ConversationMessageNotificationData notificationData = createConversationMessageNotification(context, message, notificationId, "BIChatConversation_grouped_");

                if (!notificationData.ignoreNotification()) {

                    // The title is turned from HTML into formatted text before posting; a null
                    // title becomes empty formatted text.
                    notificationData.setNotificationTitle(customHtmlHandler.getFromHtmlTextFormatted(notificationData.getNotificationTitle() == null ? "" : notificationData.getNotificationTitle().toString()));

                    // An id of 0 means no Realm row existed for the group, so the fresh id is
                    // used; otherwise the stored id is reused and the posted notification replaces
                    // the one already in the status bar.
                    ChatNotificationHandler.postNotification(context, notificationData.getExistingNotificationId() == 0 ? notificationId : notificationData.getExistingNotificationId(), notificationData);
                    // Set only after posting, so the returned object reports ignoreNotification()
                    // as true even though this handler has already shown it.
                    notificationData.setIgnoreNotification(true);
                }

                return notificationData;

            } else if ("reactionOnConversationMessage".equalsIgnoreCase(notificationType)) {
                // Reactions use the ungrouped prefix and are not posted here; only the title is
                // converted and the data is returned.
                final ConversationMessageNotificationData notificationData = createConversationMessageNotification(context, message, notificationId, "BIChatConversation_");

                if (!notificationData.ignoreNotification()) {
                    notificationData.setNotificationTitle(customHtmlHandler.getFromHtmlTextFormatted(notificationData.getNotificationTitle() == null ? "" : notificationData.getNotificationTitle().toString()));
                }
                return notificationData;
            } else if ("userRemovedFromChatGroup".equalsIgnoreCase(notificationType)) {

                final NotificationData notificationData = createUserRemovedNotification(context, message, notificationId);
                return notificationData;

            } else if ("newTagging".equalsIgnoreCase(message.getData().get("notificationType")) && "Conversation".equalsIgnoreCase(message.getData().get("entityType"))) {
                final NotificationData notificationData = createConversationMessageTaggingNotification(context, message, notificationId);
                return notificationData;
            }
        }
        return null;
    }

    /**
     * Builds data for a tagging message whose ids come from keys other than the ones the data
     * constructor reads. Any id that is missing or not a number stays 0 and a parse error is only
     * logged.
     */
    private NotificationData createConversationMessageTaggingNotification(Context context, RemoteMessage message, int notificationId) {
        final String conversationIdString = message.getData().get("itemId");
        long conversationId = 0;
        try {
            conversationId = conversationIdString == null ? 0 : Long.parseLong(conversationIdString);
        } catch (NumberFormatException e) {
            LogsHandler.logException(e);
        }

        // The "reactionId" value becomes the message id used for the open intent and the persisted
        // row.
        final String reactionIdString = message.getData().get("reactionId");
        long messageOnConversationId = 0;
        try {
            messageOnConversationId = reactionIdString == null ? 0 : Long.parseLong(reactionIdString);
        } catch (NumberFormatException e) {
            LogsHandler.logException(e);
        }

        final String featureIdString = message.getData().get("featureId");
        long featureId = 0;
        try {
            featureId = featureIdString == null ? 0 : Long.parseLong(featureIdString);
        } catch (NumberFormatException e) {
            LogsHandler.logException(e);
        }

        // The constructor first reads the standard keys; the setters below then overwrite the ids
        // with the tagging values.
        final ConversationMessageNotificationData taggingChatMessageNotificationData = new ConversationMessageNotificationData(message.getData(), null, null);
        taggingChatMessageNotificationData.setConversationId(conversationId);
        taggingChatMessageNotificationData.setMessageId(messageOnConversationId);
        taggingChatMessageNotificationData.setFeatureId(featureId);
        // The prefix already ends with the conversation id, and the builder appends it again, so
        // conversation 42 gives the group key "BIChatConversation_4242".
        return createConversationMessageNotification(context, message, notificationId, taggingChatMessageNotificationData, "BIChatConversation_" + taggingChatMessageNotificationData.getConversationId());
    }

    /**
     * Convenience overload that builds the notification data from the message's standard keys.
     */
    private ConversationMessageNotificationData createConversationMessageNotification(final Context context, RemoteMessage message, int notificationId, String groupIdPrefix) {
        return createConversationMessageNotification(context, message, notificationId, new ConversationMessageNotificationData(message.getData(), null, null), groupIdPrefix);
    }

    /**
     * Builds the open intent, broadcasts the new item, assigns the group and applies the mute
     * rules. It then syncs the per-group Realm row. Returns null when no open intent could be
     * built; otherwise returns the same data object it was given.
     */
    private ConversationMessageNotificationData createConversationMessageNotification(final Context context, RemoteMessage message, final int notificationId, ConversationMessageNotificationData notificationData, String groupIdPrefix) {
        final ShowConversationMessage showConversationMessage = new ShowConversationMessage(notificationId);
        showConversationMessage.setConversationId(notificationData.getConversationId());
        showConversationMessage.setMessageId(notificationData.getMessageId());
        showConversationMessage.setFeatureId(notificationData.getFeatureId());
        // The ShowConversationMessage model carries the conversation, message and feature ids that
        // the tap target needs to open the right message.
        final PendingIntent intent = buildNotificationHandlerIntent(context, showConversationMessage);

        if (intent != null) {
            notificationData.setNotificationIntent(intent);

            // The timestamp is the local receive time, not a time sent with the message.
            final long timestamp = System.currentTimeMillis();
            final ChatStandardApplicationHandler chatApplicationHandler = ChatStandardApplicationHandler.getInstance();

            final MutableLiveData<ChatConversationItem> newMessageEvent = chatApplicationHandler.getNewMessageEvent();

            ChatConversationItem item = new ChatConversationItem();
            item.setCreatedTimestamp(timestamp);
            item.setType("ConversationMessage");
            item.setText(notificationData.getNotificationBody() != null ? notificationData.getNotificationBody().toString() : "");
            item.setConversationId(notificationData.getConversationId());
            item.setServerId(notificationData.getMessageId());
            item.setFeatureId(notificationData.getFeatureId());

            // postValue is used because this can run off the main thread; observers get the latest
            // value on the main thread, and values posted in quick succession can be merged.
            newMessageEvent.postValue(item);

            GroupNotificationData groupData = new GroupNotificationData();
            String groupKeyId = groupIdPrefix + notificationData.getConversationId();
            groupData.setGroupKeyId(groupKeyId);
            // Every chat group uses group id 1; only the group key tells conversations apart.
            groupData.setGroupId(1);
            groupData.setSummaryText(context.getString(R.string.empty_message));

            notificationData.setGroupNotificationData(groupData);

            // A global notifications-off setting still lets the item above be posted to LiveData;
            // only display is suppressed.
            if (!CommonPreferences.getInstance().getNotificationsEnabled()) {
                notificationData.setIgnoreNotification(true);
            }

            //If the conversation is open. Don't show any notifications either.
            final Long activeConversation = chatApplicationHandler.getActiveConversation();
            // The Long is unboxed for the comparison; a null active conversation means no chat
            // screen is open.
            if (activeConversation != null && activeConversation == notificationData.getConversationId()) {
                notificationData.setIgnoreNotification(true);
            }

            // The Realm is closed by try-with-resources; the row found here is only used inside
            // this block.
            try (final Realm realm = BaseApplicationController.getInstance().getRealm()) {
                BINotification existingNotification = realm.where(BINotification.class).equalTo("groupKeyId", notificationData.getGroupNotificationData().getGroupKeyId()).findFirst();
                if (existingNotification == null) {
                    realm.executeTransaction(r -> {
                        // The new row's primary key is the incoming notification id, so later
                        // messages in this group reuse that id.
                        BINotification persistedNotification = r.createObject(BINotification.class, notificationId);
                        persistedNotification.setType(MESSAGE_ON_CONVERSATION_KEY);
                        persistedNotification.setField1(notificationData.getMessageId());
                        persistedNotification.setField2(notificationData.getConversationId());
                        persistedNotification.setTitle(notificationData.getNotificationBody() != null ? notificationData.getNotificationBody().toString() : "");
                        persistedNotification.setGroupKeyId(groupKeyId);
                    });
                } else {
                    // A row found by group key can still point at another conversation in field2;
                    // it is overwritten to the current one.
                    if (existingNotification.getField2() != notificationData.getConversationId()) {
                        //Notification exists for other conversation
                        realm.executeTransaction(r -> {
                            existingNotification.setField2(notificationData.getConversationId());
                        });
                    }

                    // The stored id is narrowed back to int for use as the Android notification
                    // id.
                    notificationData.setExistingNotificationId((int) existingNotification.getId());

                }
            }

        } else {
            Log.d(TAG, "Failed to post notification");
            return null;
        }
        return notificationData;
    }

    /**
     * Builds the notice for the current user being removed from a group conversation. It follows
     * the same steps as a message but uses no Realm row and no message id. The caller receives
     * null when no open intent could be built.
     */
    private NotificationData createUserRemovedNotification(final Context context, RemoteMessage message, int notificationId) {

        final ConversationMessageNotificationData notificationData = new ConversationMessageNotificationData(message.getData(), null, null);
        final ShowUserRemovedFromConversation showUserRemoved = new ShowUserRemovedFromConversation(notificationId);
        showUserRemoved.conversationId = notificationData.getConversationId();
        showUserRemoved.featureId = notificationData.getFeatureId();
        final PendingIntent intent = buildNotificationHandlerIntent(context, showUserRemoved);

        if (intent != null) {
            notificationData.setNotificationIntent(intent);

            final ChatStandardApplicationHandler chatApplicationHandler = ChatStandardApplicationHandler.getInstance();
            final MutableLiveData<ChatConversationItem> newMessageEvent = chatApplicationHandler.getNewMessageEvent();

            ChatConversationItem item = new ChatConversationItem();
            item.setCreatedTimestamp(System.currentTimeMillis());
            item.setType("UserRemovedFromGroup");
            item.setText(notificationData.getNotificationBody() != null ? notificationData.getNotificationBody().toString() : "");
            item.setConversationId(notificationData.getConversationId());
            item.setFeatureId(notificationData.getFeatureId());
            newMessageEvent.postValue(item);

            GroupNotificationData groupData = new GroupNotificationData();
            groupData.setGroupKeyId("BIChatConversation_" + notificationData.getConversationId());
            groupData.setGroupId(1);
            groupData.setSummaryText(context.getString(R.string.empty_message));
            // Only this path sets a chat-specific small icon; the message paths leave it unset, so
            // showChatNotification falls back to the generic icon.
            groupData.setSmallIcon(R.drawable.ic_chat_main);

            if (!CommonPreferences
                    .getInstance()
                    .getNotificationsEnabled()
            ) {
                notificationData.setIgnoreNotification(true);
            }

            // The ignore flag above is set before the group is attached; the order does not change
            // the result.
            notificationData.setGroupNotificationData(groupData);

            //If the conversation is open. Don't show any notifications either.
            final Long activeConversation = chatApplicationHandler.getActiveConversation();
            if (activeConversation != null && activeConversation == notificationData.getConversationId()) {
                notificationData.setIgnoreNotification(true);
            }
        } else {
            Log.d(TAG, "Failed to post notification");
            return null;
        }

        return notificationData;
    }

    /**
     * Returns null when no ChatSettings rows exist at all. When rows exist but none are enabled,
     * it returns a model with no interests. Each enabled feature id becomes a "chat_feature"
     * interest.
     */
    @Override
    public CloudRegistrationModel getNotificationInterests() {
        CloudRegistrationModel notificationInterests = new CloudRegistrationModel();
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            final RealmResults<ChatSettings> chatSettings = realm.where(ChatSettings.class).findAll();
            if (chatSettings.isEmpty()) {
                return null;
            } else {
                for (ChatSettings setting : chatSettings) {
                    if (setting.isNotificationsEnabled()) {
                        notificationInterests.addInterest(new CloudRegistrationModel.InterestModel(String.valueOf(setting.getFeatureId()), "chat_feature"));
                    }
                }
            }
        }
        return notificationInterests;
    }

    /**
     * Fetches the current user's and the sender's avatars before showing the notification, so both
     * can appear as Person icons. Needs getCreatedBy() to be set on the data.
     */
    public static void postNotification(final Context context, final int notificationId, final ConversationMessageNotificationData notificationData) {

        final BaseApplicationController controller = BaseApplicationController.getInstance();

        final UserProfileDTO userDetails = controller.getUserDetails();

        // Shared slots written from the Glide callbacks: index 0 is the current user, index 1 is
        // the sender. A failed load leaves null.
        final Bitmap[] bitmaps = new Bitmap[2];
        // Both avatars are circle-cropped before use as Person icons.
        RequestOptions requestOptions = new RequestOptions().transform(new CircleCrop());

        // Each inner Observable completes without emitting once its image load ends, whether it
        // succeeds or fails. toList then emits an empty list only after both are done, and map
        // turns that into a simple signal.
        Observable.fromArray(
                Observable.create(emitter -> {
                    Glide.with(context).applyDefaultRequestOptions(requestOptions).asBitmap().load(userDetails.getProfileImageUrl()).into(new CustomTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            bitmaps[0] = resource;
                            emitter.onComplete();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            bitmaps[0] = null;
                            emitter.onComplete();
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });

                }),
                Observable.create(emitter -> {
                    Glide.with(context).applyDefaultRequestOptions(requestOptions).asBitmap().load(notificationData.getCreatedBy().getProfileImageUrl()).into(new CustomTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            bitmaps[1] = resource;
                            emitter.onComplete();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            bitmaps[1] = null;
                            emitter.onComplete();
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
                })
        )
                .flatMap(observable -> observable.observeOn(Schedulers.computation()))
                .toList()
                .map(list -> true)
                .subscribe(new SingleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(Boolean b) {
                        // Runs after both loads have finished; either bitmap may be null.
                        showChatNotification(context, notificationId, notificationData, bitmaps[0], bitmaps[1]);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The notification is shown even on error, with whichever bitmaps had been
                        // set by then.
                        showChatNotification(context, notificationId, notificationData, bitmaps[0], bitmaps[1]);
                    }
                });
    }

    /**
     * Reuses the builder of a notification already shown for this group when one exists, so new
     * messages are appended to its MessagingStyle history. Otherwise it starts a new builder with
     * an optional inline reply action. It always sets the channel, tap intent and sound before
     * notifying under notificationId.
     */
    private static void showChatNotification(Context context, int notificationId, ConversationMessageNotificationData notificationData, Bitmap userProfilePic, Bitmap creatorProfilePic) {

        final ChatUIProperties chatUIProperties = ChatStandardApplicationHandler.getInstance().getUiProperties();

        Notification.Builder builder = null;

        if (notificationData.getGroupNotificationData() != null) {
            try (final Realm realm = BaseApplicationController.getInstance().getRealm()) {

                // More than one row for a group key is treated as inconsistent: all rows are
                // deleted. The lookup below then finds none, and a new builder is used.
                if (realm.where(BINotification.class).equalTo("groupKeyId", notificationData.getGroupNotificationData().getGroupKeyId()).count() > 1) {
                    realm.executeTransaction(r -> {
                        r.where(BINotification.class).equalTo("groupKeyId", notificationData.getGroupNotificationData().getGroupKeyId()).findAll().deleteAllFromRealm();
                    });
                }

                //There can be only one
                BINotification existingNotification = realm.where(BINotification.class).equalTo("groupKeyId", notificationData.getGroupNotificationData().getGroupKeyId()).findFirst();

                if (existingNotification != null) {
                    // Matches by id against the notifications currently shown; if the user has
                    // dismissed it, no builder is recovered and a new one is built.
                    Optional<StatusBarNotification> optional = Arrays.stream(((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications()).filter(statusBarNotification -> statusBarNotification.getId() == existingNotification.getId()).findFirst();
                    if (optional.isPresent()) {
                        // recoverBuilder restores the earlier content, actions and style,
                        // including past messages.
                        builder = Notification.Builder.recoverBuilder(context, optional.get().getNotification());
                    }
                }
            }

            if (builder == null) {

                // Both channels are made to exist because the channel id is chosen later, from the
                // silent flag.
                BaseFCMMessageReceiverService.createAppNotificationChannelIfNotExists(context);
                BaseFCMMessageReceiverService.createSilentNotificationChannelIfNotExists(context);

                builder = new Notification.Builder(context, BaseFCMMessageReceiverService.APP_NOTIFICATION_CHANEL_ID)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.splash_logo))
                        .setSubText((notificationData.getNotificationTitle()))
                        .setContentText(notificationData.getNotificationBody())
                        .setContentTitle(notificationData.getChatSubtitle())
                        .setSmallIcon(notificationData.getGroupNotificationData().getSmallIcon() == null ? R.drawable.ic_notification : notificationData.getGroupNotificationData().getSmallIcon());

                // The reply action is added only to newly built notifications; a recovered builder
                // keeps whatever actions it already had.
                if (chatUIProperties.getShowReplyActionOnChatNotifications()) {
                    Icon icon = Icon.createWithResource(context, android.R.drawable.ic_dialog_info);
                    String replyLabel = context.getString(R.string.chatAddMessageInputFieldPlaceholderText);
                    RemoteInput remoteInput = new RemoteInput.Builder(CHAT_KEY_TEXT_REPLY).setLabel(replyLabel).build();

                    Intent replyIntent = new Intent(context, ChatReplyBroadcastReceiver.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("CONVERSATION_ID_KEY", notificationData.getConversationId());
                    bundle.putLong("FEATURE_ID_KEY", notificationData.getFeatureId());
                    bundle.putInt("NOTIFICATION_ID_KEY", notificationId);
                    replyIntent.putExtras(bundle);
                    // One request code per notification, so each reply action keeps its own conversation extras
                    PendingIntent replyPendingIntent =
                            PendingIntent.getBroadcast(context, notificationId, replyIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);

                    Notification.Action action = new Notification.Action.Builder(icon, context.getString(R.string.chatReplyMessageAction), replyPendingIntent)
                            .addRemoteInput(remoteInput)
                            .build();

                    builder.addAction(action);
                }
            }

            // Set on every post, so a recovered notification can switch between the silent and the
            // normal channel.
            builder.setChannelId(notificationData.isSilentNotification() ? BaseFCMMessageReceiverService.SILENT_NOTIFICATION_CHANEL_ID : BaseFCMMessageReceiverService.APP_NOTIFICATION_CHANEL_ID);

            // A recovered builder returns its existing MessagingStyle; a new builder has no style
            // and returns null.
            Notification.MessagingStyle style = (Notification.MessagingStyle) builder.getStyle();

            if (style == null) {
                // The person object for the current user for when the phone is not locked
                final UserProfileDTO userDetails = BaseApplicationController.getInstance().getUserDetails();

                // The user's name is used as both key and display name, so two people with the
                // same name share one key.
                Person.Builder userPersonBuilder = new Person.Builder()
                        .setKey(userDetails.getName())
                        .setName(userDetails.getName());

                if (userProfilePic != null) {
                    userPersonBuilder.setIcon(Icon.createWithBitmap(userProfilePic));
                }

                final Person person = userPersonBuilder.build();

                // The messaging style belongs to the current user; setGroupConversation(true)
                // shows each message with its sender.
                style = new Notification.MessagingStyle(person);
                style.setConversationTitle(notificationData.getChatSubtitle());
                style.setGroupConversation(true);
            }

            // The person object for the sender of the last message
            Person.Builder creatorPersonBuilder = new Person.Builder()
                    .setKey(notificationData.getCreatedBy().getName())
                    .setName(notificationData.getCreatedBy().getName());

            if (creatorProfilePic != null) {
                creatorPersonBuilder.setIcon(Icon.createWithBitmap(creatorProfilePic));
            }

            final Person person2 = creatorPersonBuilder.build();

            // A null body is replaced by an empty string so the message still has text.
            CharSequence message = notificationData.getNotificationBody() != null ? notificationData.getNotificationBody() : "";

            if (notificationData.getParentMessageId() != 0) {
                // A non-zero parent id marks a reply; the prefix is an HTML character reference
                // that is converted along with the text in the next step.
                message = "&#10149; " + message;
            }

            // Each post appends one message stamped with the local time, so a recovered style
            // grows by one entry each time.
            style.addMessage(new Notification.MessagingStyle.Message(customHtmlHandler.getFromHtmlTextFormatted(message.toString()), System.currentTimeMillis(), person2));

            builder.setStyle(style);
        }

        // Set on every post, so tapping opens the intent of the latest message, even on a
        // recovered notification.
        builder.setContentIntent(notificationData.getNotificationIntent());

        if (notificationData.isSilentNotification()) {
            // Clears any sound on the builder for silent notifications.
            builder.setSound(null);
        }

        BaseFCMMessageReceiverService.notifyWithDefaults(context, builder.build(), notificationId);
    }
}
