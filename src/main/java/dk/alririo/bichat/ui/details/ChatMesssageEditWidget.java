/*
 * Drives the message composer built on MultiImageFeedbackComponent: text input, attached images,
 * and two modes, editing an existing message or replying to one. Entering either mode clears the
 * other. Image picks go through DefaultImageSelectionHandler, back into
 * generalImageSelectCallback, and are added to the shared MediaSelectionWidget. On send,
 * saveMessage builds a ChatConversationItem from the composer state and hands it to
 * MessageEditListener.onSaveMessage. After a successful save, the caller must call
 * onSaveMessageSuccessful to reset the composer. init must run first so the built message carries
 * the conversation id.
 */
package dk.alririo.bichat.ui.details;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatConversationItem;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.utils.ImagePickerHelper;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.views.utils.DefaultImageSelectionHandler;
import dk.alririo.common.widgets.InfoDialog;
import dk.alririo.common.widgets.blocks.MediaSelectionWidget;
import dk.alririo.common.widgets.blocks.MultiImageFeedbackComponent;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class ChatMesssageEditWidget {
    protected BaseActivity context;
    protected BaseFragment fragment;
    /**
     * Runs the base handling first, then forwards to onImagesSelectedCallback so subclasses can
     * override what happens with picked images.
     */
    protected final ImagePickerHelper.Handler generalImageSelectCallback = new ImagePickerHelper.Handler() {
        @Override
        public void onHandle(List<Uri> result, ImagePickerHelper.ActionType actionType) {
            super.onHandle(result, actionType);

            onImagesSelectedCallback(result, actionType);
        }
    };
    protected final RealmProvider realmProvider;
    protected DefaultImageSelectionHandler imageSelectionHandler;
    protected final MediaSelectionWidget mediaSelectionWidget;
    protected final MultiImageFeedbackComponent multiImageFeedbackComponent;
    protected boolean isMessageInEditMode = false;
    protected boolean isMessageInReplyMode = false;
    protected ChatConversationItem messageInEdit;
    protected ChatConversationItem replyMessage;
    protected long featureId;
    protected long entityId; // conversation id
    protected MessageEditListener listener;

    public ChatMesssageEditWidget(MultiImageFeedbackComponent multiImageFeedbackComponent, BaseActivity context, BaseFragment fragment, RealmProvider realmProvider, MessageEditListener listener) {
        this.context = context;
        this.fragment = fragment;
        this.realmProvider = realmProvider;
        this.listener = listener;
        this.imageSelectionHandler = new DefaultImageSelectionHandler(fragment);
        this.multiImageFeedbackComponent = multiImageFeedbackComponent;
        this.mediaSelectionWidget = multiImageFeedbackComponent.getMediaSelectionWidget();
    }

    /**
     * Must be called before the composer responds to sends, camera taps or input taps. Image edit
     * actions are ignored.
     */
    public void initListeners() {

        multiImageFeedbackComponent.setListeners(new MultiImageFeedbackComponent.FeedbackInterface() {
            @Override
            public void onSendClick() {
                saveMessage();
            }

            @Override
            public void onEditImageAction(int imageIndex, View view, BIMedia imageItem) {

            }

            @Override
            public void onInputTextEditorClick(View view) {
                if (listener != null) {
                    listener.onInputTextEditorClick();
                }
            }

            @Override
            public void onTakePictureButtonAction(View view) {
                // The picker opens only while a slot is free. A full widget shows a warning dialog
                // instead.
                if (mediaSelectionWidget.hasEmptyImageSlots()) {
                    imageSelectionHandler.onImageSelect(view, true, generalImageSelectCallback);
                } else {
                    final InfoDialog infoDialog = InfoDialog.newInstance(context.getString(R.string.warning_label), context.getString(R.string.contentCreatorImageCannotAddMoreError), context.getString(R.string.btn_title_ok));
                    context.showDialog(infoDialog, "infoDialog");
                }
            }
        });
    }

    /**
     * Each Uri becomes a BIMedia with a fixed image/jpg type, and its string serves as both upload
     * and download URL. Adding is skipped only for an empty result with the DELETE action. The
     * media-updated hook runs in every case.
     */
    protected void onImagesSelectedCallback(List<Uri> result, ImagePickerHelper.ActionType actionType) {
        if (!result.isEmpty() || actionType != ImagePickerHelper.ActionType.DELETE) {

            List<BIMedia> mediaList = new ArrayList<>(result.size());

            for (Uri imageUri : result) {
                String url = imageUri.toString();

                BIMedia media = new BIMedia();
                media.setMimeType("image/jpg");
                media.setUploadURL(url);
                media.setDownloadURL(url);

                mediaList.add(media);
            }

            mediaSelectionWidget.addMedias(mediaList);
        }

        onMessageMediaItemsUpdated();
    }

    /**
     * Starting a reply drops any edit in progress, keeping the two modes exclusive.
     */
    public void enableMessageReplyMode(ChatConversationItem message) {

        this.replyMessage = message;

        if (isMessageInEditMode) {
            isMessageInEditMode = false;
            messageInEdit = null;
        }

        isMessageInReplyMode = true;

        if (listener != null) {
            listener.onEnterEditMode(message);
        }
    }

    public void exitMessageReplyMode() {
        // The message is captured before the field is cleared, so the listener still receives the
        // message that was being replied to.
        ChatConversationItem message = replyMessage;
        this.replyMessage = null;
        isMessageInReplyMode = false;

        if (listener != null) {
            listener.onExitEditMode(message);
        }
    }

    public void exitMessageEditMode() {
        isMessageInEditMode = false;
        messageInEdit = null;

        if (listener != null) {
            listener.onExitEditMode(replyMessage);
        }

    }

    /**
     * Both exit calls notify onExitEditMode, so the listener hears it twice per successful save.
     */
    public void onSaveMessageSuccessful(boolean isNewMessage) {

        multiImageFeedbackComponent.setInputText("");
        mediaSelectionWidget.setMedias(null);
        exitMessageEditMode();
        exitMessageReplyMode();

        onMessageMediaItemsUpdated();

    }

    /**
     * The listener is called without a null check here, so it must be set before the user can
     * send.
     */
    protected void saveMessage() {

        ChatConversationItem newMessage;

        // Editing works on a detached copy, so the setters below never touch a managed Realm
        // object outside a write transaction. The reply target is copied for the same reason.
        if (messageInEdit != null) {
            newMessage = getOrCopyFromRealm(messageInEdit);
        } else {
            newMessage = new ChatConversationItem();
        }

        newMessage.setConversationId(entityId);
        newMessage.setType("ConversationMessage");
        newMessage.setText(multiImageFeedbackComponent.getCurrentInputText());
        newMessage.setMedias(mediaSelectionWidget.getMediaEntities());

        if (replyMessage != null) {
            newMessage.setReplyMessage(getOrCopyFromRealm(replyMessage));
        }

        listener.onSaveMessage(newMessage);
    }

    /**
     * Requires messageInEdit to be set. It loads that message's text and media into the composer.
     */
    public void enterMessageEditMode() {

        enableMessageEditMode();

        multiImageFeedbackComponent.setInputText(messageInEdit.getText());

        RealmList<BIMedia> medias  = messageInEdit.getMedias();
        mediaSelectionWidget.setMedias(medias);

        onMessageMediaItemsUpdated();

        if (listener != null) {
            listener.onEnterEditMode(replyMessage);
        }
    }

    /**
     * Returns true no matter which request the result belongs to.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {

        imageSelectionHandler.onActivityResult(requestCode, resultCode, data);

        return true;
    }

    /**
     * Clears the error once media exist. It never sets an error.
     */
    protected void onMessageMediaItemsUpdated() {
        if (!mediaSelectionWidget.getMediaEntities().isEmpty()) {
            multiImageFeedbackComponent.setError(null);
        }
    }

    /**
     * Only a managed and still-valid object is detached with copyFromRealm. Null, unmanaged or
     * invalid objects are returned unchanged.
     */
    public ChatConversationItem getOrCopyFromRealm(ChatConversationItem newMessage) {
        return newMessage != null && newMessage.isManaged() && newMessage.isValid() ? realmProvider.getRealm().copyFromRealm(newMessage) : newMessage;
    }

    public void enableMessageEditMode() {
        if (isMessageInReplyMode) {
            isMessageInReplyMode = false;
            replyMessage = null;
        }
        isMessageInEditMode = true;
    }

    public interface MessageEditListener {
        void onEnterEditMode(ChatConversationItem message);
        void onExitEditMode(ChatConversationItem message);
        void onSaveMessage(ChatConversationItem newMessage);
        void onInputTextEditorClick();
    }

    /**
     * entityId becomes the conversation id of every saved message. featureId is only stored.
     */
    public void init(long featureId, long entityId) {
        this.featureId = featureId;
        this.entityId = entityId;
    }

    public void onDestroy() {
    }
}
