/*
 * Runs a comment input bar in which typed text and an optional gallery or camera image become one
 * or more Reaction objects, saved through SaveMultipleReactionsTask. A popup menu lets the user
 * edit or delete an existing reaction. Shared fields hold the state: reply mode with
 * commentParentReaction, edit mode with reactionInEdit, and the pending image in commentImageUrl
 * and commentImageAspectRatio until it is saved or cleared. The host calls init and initListeners
 * after construction and forwards onActivityResult and onRequestPermissionsResult, each of which
 * returns true when it handled the request code. Results go back to the host through
 * ReactionEditListener.
 */
package dk.alririo.bireactionstandardutils.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactionstandardutils.R;
import dk.alririo.bireactionstandardutils.interfaces.IReactionsStandardApplication;
import dk.alririo.bireactionstandardutils.interfaces.ReactionsStandardsApplicationHandler;
import dk.alririo.bireactionstandardutils.tasks.DeleteReactionTask;
import dk.alririo.bireactionstandardutils.tasks.SaveMultipleReactionsTask;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.utils.FileUtils;
import dk.alririo.common.utils.ImagePickerHelper;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.common.widgets.DynamicImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class TextReactionEditWidget implements View.OnClickListener {
    /**
     * Request code for the camera permission prompt; onRequestPermissionsResult matches on it, and
     * tryOpenCamera opens the camera only when it is given this code.
     */
    public static final int CAMERA_IMAGE_PERMISSION_REQ = 26;

    protected ReactionEditListener listener;
    protected String entityType;
    protected String reactionType;
    protected Activity context;
    protected RealmProvider realmProvider;


    protected EditText feedbackEditText;
    protected DynamicImageView commentImage;
    /**
     * Reply and edit flags; enableCommentReplyMode and enableCommentEditMode each clear the other
     * mode, so the two stay exclusive when they are changed through those methods.
     */
    protected boolean isReactionInReplyMode = false;

    protected boolean isReactionInEditMode = false;


    /**
     * The pending image; a non-empty value shows the preview, and a non-null value is attached to
     * the reaction on save.
     */
    protected String commentImageUrl;

    protected Double commentImageAspectRatio;
    protected Reaction reactionInEdit;

    //set to false for updating the same reaction
    protected boolean separatedReactionsForTextAndMedia = false;

    protected Reaction commentParentReaction;
    protected boolean allowReactionWithMedia;

    /**
     * Replaced on every save, and the previous one is disposed, so only the latest save reports to
     * the listener.
     */
    protected SaveReactionSubscriber saveReactionObserver;
    protected SaveMultipleReactionsTask saveReactionTask;

    private DeleteCommentSubscriber deleteCommentSubscriber;
    private DeleteReactionTask deleteCommentTask;
    protected ImageView commentIconPickImage;
    protected ImageView iconSend;
    protected ImageView commentDeleteImage;



    /**
     * Activity request codes; onActivityResult handles only these two.
     */
    protected final int TAKE_PICTURE_ACTION = 10;
    protected final int CHOOSE_PICTURE_ACTION = 20;

    protected long featureId;
    protected long entityId;

    /**
     * Only looks up the views under rootView; no click or editor listeners are attached until
     * initListeners is called.
     */
    public TextReactionEditWidget(String entityType, String reactionType, View rootView, BaseActivity context, RealmProvider realmProvider, ReactionEditListener listener) {
        this.entityType = entityType;
        this.reactionType = reactionType;
        this.context = context;
        this.realmProvider = realmProvider;
        this.listener = listener;


        commentImage = (DynamicImageView) rootView.findViewById(R.id.commentImage);
        commentDeleteImage = (ImageView) rootView.findViewById(R.id.deleteImage);

        feedbackEditText = (EditText) rootView.findViewById(R.id.feedbackEditText);
        commentIconPickImage = (ImageView) rootView.findViewById(R.id.iconPickImage);
        iconSend = (ImageView) rootView.findViewById(R.id.iconSend);

    }

    /**
     * A camera choice goes through the permission check first; a gallery choice opens the picker
     * directly.
     */
    protected PopupMenu.OnMenuItemClickListener pickMediaPopupListener = item -> {
        int id = item.getItemId();
        if (id == R.id.cameraButton) {
            tryOpenCamera(CAMERA_IMAGE_PERMISSION_REQ);
            return true;
        } else if (id == R.id.galleryButton) {
            openPhotoImagePicker(false);
            return true;
        }
        return false;
    };

    /**
     * Only hides or shows the pick icon; an image that is already picked stays pending.
     */
    public void setAllowReactionWithMedia(boolean allowReactionWithMedia) {
        this.allowReactionWithMedia = allowReactionWithMedia;
        commentIconPickImage.setVisibility(allowReactionWithMedia ? View.VISIBLE : View.GONE);
    }

    /**
     * entityId is stamped on every saved reaction, and featureId is narrowed to int when the save
     * and delete tasks are built.
     */
    public void init(long featureId, long entityId) {

        this.featureId = featureId;
        this.entityId = entityId;

    }

    public void initListeners() {
        feedbackEditText.setOnEditorActionListener(onActionSendListener);
        iconSend.setOnClickListener(this);
        feedbackEditText.setOnClickListener(this);
        commentIconPickImage.setOnClickListener(this);
        commentDeleteImage.setOnClickListener(this);
    }

    public void enableCommentReplyMode() {
        if (isReactionInEditMode) {
            isReactionInEditMode = false;
            reactionInEdit = null;
        }
        isReactionInReplyMode = true;
    }

    public void exitCommentReplyMode() {
        commentParentReaction = null;
        isReactionInReplyMode = false;
    }

    public void enableCommentEditMode() {
        if (isReactionInReplyMode) {
            isReactionInReplyMode = false;
            commentParentReaction = null;
        }
        isReactionInEditMode = true;
    }


    public void exitCommentEditMode() {
        isReactionInEditMode = false;
        reactionInEdit = null;
    }

    /**
     * Resets the input after a save: clears the text and the image URL, leaves both modes, and
     * refreshes the preview, which hides it because the URL is now null.
     */
    public void onSaveCommentSuccessful(boolean newComment) {
        feedbackEditText.setText("");
        commentImageUrl = null;

        exitCommentEditMode();
        exitCommentReplyMode();
        onCommentMediaItemsUpdated();

    }

    /**
     * reactionInEdit is set by openEditCommentMenu before this menu shows, so the edit branch can
     * read its text, media URL and aspect ratio into the input.
     */
    protected PopupMenu.OnMenuItemClickListener editCommentPopupListener = item -> {
        int id = item.getItemId();
        if (id == R.id.editCommentButton) {
            enableCommentEditMode();
            feedbackEditText.setText(TextReactionEditWidget.this.reactionInEdit.getText());


            commentImageUrl = reactionInEdit.getMediaUrl();
            commentImageAspectRatio = reactionInEdit.getImageAspectRatio();
            TextReactionEditWidget.this.onCommentMediaItemsUpdated();
            return true;
        } else if (id == R.id.deleteCommentButton) {
            confirmDeleteComment();
            return true;
        }

        return false;
    };

    /**
     * Points reactionInEdit at a detached copy before showing the menu, so both menu actions work
     * on that reaction; the previous target is kept so a dismiss without a choice can restore it.
     */
    public void openEditCommentMenu(Reaction reaction, View anchorView) {
        final Reaction previousReactionInEdit = reactionInEdit;
        // A one-element array because the lambdas can capture only effectively final locals.
        final boolean[] itemChosen = {false};
        reactionInEdit = getOrCopyFromRealm(reaction);

        int iconColor = BaseApplicationController.getInstance().getColorPrimary();
        PopupMenu popupMenu = new PopupMenu(context, anchorView);
        popupMenu.inflate(R.menu.edit_comment_menu);

        MenuItem item = popupMenu.getMenu().findItem(R.id.editCommentButton);
        updatePopupMenuColor(item, iconColor);

        item = popupMenu.getMenu().findItem(R.id.deleteCommentButton);
        updatePopupMenuColor(item, iconColor);


        // Marks the choice before delegating, so the dismiss listener that runs afterwards leaves
        // reactionInEdit alone.
        popupMenu.setOnMenuItemClickListener(menuItem -> {
            itemChosen[0] = true;
            return editCommentPopupListener.onMenuItemClick(menuItem);
        });

        // PopupMenu calls the item click listener before dismiss. A dismiss without a choice
        // restores the earlier target in edit mode and clears it otherwise.
        popupMenu.setOnDismissListener(menu -> {
            if (!itemChosen[0]) {
                reactionInEdit = isReactionInEditMode ? previousReactionInEdit : null;
            }

        });


        popupMenu.show();

    }

    /**
     * Checks the trimmed text, so whitespace-only input fails; a comment with an image but blank
     * text is rejected too, which means saveComment is reached from here only with non-empty text.
     */
    protected boolean isFormValid() {

        String text = getCurrentInputText();

        if (TextUtils.isEmpty(text)) {
            feedbackEditText.setError(context.getString(R.string.comment_required));
            feedbackEditText.requestFocusFromTouch();
            return false;
        }
        return true;
    }

    /**
     * Handles only the IME send action; returning true consumes it so the keyboard does nothing
     * else.
     */
    private TextView.OnEditorActionListener onActionSendListener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            validateAndSendComment();
            return true;
        }
        return false;
    };

    private void validateAndSendComment() {
        if (isFormValid()) {
            String text = getCurrentInputText();
            saveComment(text);
        }
    }

    /**
     * Notifies the listener first, then builds the reactions to save. Example in separated mode
     * while editing, with both an image and text: the copy of the edited reaction gets only the
     * media URL, and a new Reaction gets only the text, giving two saves.
     */
    protected void saveComment(String text) {
        listener.onSaveComment();

        List<Reaction> reactions = new ArrayList<>();

        if (separatedReactionsForTextAndMedia) {
            Reaction reaction = reactionInEdit != null ? getOrCopyFromRealm(reactionInEdit) : new Reaction();
            if (commentImageUrl != null) {
                reaction.setEntityType(entityType);
                reaction.setEntityId(entityId);
                reaction.setReactionType(reactionType);
                reaction.setText(null);
                reaction.setMediaUrl(commentImageUrl);
                reactions.add(reaction);
                //create new one if we are updated text also
                reaction = null;
            }
            if (!StringUtils.isEmpty(text)) {
                if (reaction == null)
                    reaction = new Reaction();
                reaction.setEntityType(entityType);
                reaction.setEntityId(entityId);
                reaction.setReactionType(reactionType);
                reaction.setText(text);
                reaction.setMediaUrl(null);
                reactions.add(reaction);
            }
        } else {
            // Unified mode always sends exactly one reaction; an edited copy has its text
            // overwritten, and a null image URL clears any media it had.
            Reaction reaction = reactionInEdit != null ? getOrCopyFromRealm(reactionInEdit) : new Reaction();
            reaction.setEntityType(entityType);
            reaction.setEntityId(entityId);
            reaction.setReactionType(reactionType);
            reaction.setText(text);
            if (commentImageUrl != null) {
                reaction.setMediaUrl(commentImageUrl);
            } else {
                reaction.setMediaUrl(null);
            }
            reactions.add(reaction);
        }

        // A reply carries its parent, as a detached copy, on each reaction sent.
        if (isReactionInReplyMode) {
            Reaction parentReaction = getOrCopyFromRealm(commentParentReaction);
            for (Reaction reaction : reactions) {
                reaction.setParentReaction(parentReaction);
            }
        }

        // Subscriber callbacks check isDisposed, so disposing here drops a result that arrives
        // late from an earlier save.
        if (saveReactionObserver != null)
            saveReactionObserver.dispose();
        saveReactionObserver = new SaveReactionSubscriber(reactions);

        // featureId is cast to int; a value above Integer.MAX_VALUE would wrap.
        saveReactionTask = new SaveMultipleReactionsTask(realmProvider, context, (int) featureId, reactions, entityType);
        saveReactionTask.execute(saveReactionObserver);

    }

    /**
     * Dispatches on view id; the delete-image button clears both the URL and the aspect ratio
     * before refreshing the preview.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iconSend) {
            validateAndSendComment();
        } else if (id == R.id.deleteImage) {
            commentImageUrl = null;
            commentImageAspectRatio = null;
            TextReactionEditWidget.this.onCommentMediaItemsUpdated();
        } else if (id == R.id.iconPickImage) {
            onAddImageToComment(v);
        } else if (id == R.id.feedbackEditText) {
            if (listener != null) {
                listener.onTextReactionEditorClick();
            }
        }
    }

    /**
     * Shows the camera or gallery menu anchored on the pick icon, with item titles tinted in the
     * primary color.
     */
    private void onAddImageToComment(View v) {//PopupMenu
        int iconColor = BaseApplicationController.getInstance().getColorPrimary();

        PopupMenu popupMenu = new PopupMenu(context, v);
        popupMenu.inflate(R.menu.select_image_menu);

        MenuItem item = popupMenu.getMenu().findItem(R.id.cameraButton);
        updatePopupMenuColor(item, iconColor);

        item = popupMenu.getMenu().findItem(R.id.galleryButton);
        updatePopupMenuColor(item, iconColor);

        popupMenu.setOnMenuItemClickListener(pickMediaPopupListener);
        popupMenu.show();
    }


    /**
     * From API 23, missing permissions are requested and the method returns; the camera then opens
     * from onRequestPermissionsResult if every permission was granted. Below API 23, permissions
     * are granted at install, so it goes straight on.
     */
    protected void tryOpenCamera(int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            if (!checkAndRequestTakePicturesPermission(requestCode)) {
                return;
            }

        if (requestCode == CAMERA_IMAGE_PERMISSION_REQ) {
            openPhotoImagePicker(true);
        }
    }

    /**
     * Starts the camera only if some activity resolves the intent; otherwise nothing happens.
     */
    protected void onTakeImage() {
        Intent intent = ImagePickerHelper.getCameraPickImageIntent(context);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivityForResult(intent, TAKE_PICTURE_ACTION);
        }
    }

    /**
     * The gallery intent asks for a single image (EXTRA_ALLOW_MULTIPLE false); its result arrives
     * under CHOOSE_PICTURE_ACTION.
     */
    protected void openPhotoImagePicker(boolean camera) {
        if (camera) {
            onTakeImage();
        } else {
            Intent intent = ImagePickerHelper.getExternalPickImageIntent(context);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
            context.startActivityForResult(intent, CHOOSE_PICTURE_ACTION);
        }

    }

    /**
     * Below API 33 both storage permissions are requested together if either is missing; from 33
     * on they are never granted and are not asked for. Returns true only when nothing had to be
     * requested.
     */
    protected boolean checkAndRequestTakePicturesPermission(int requestCode) {
        List<String> permissions = new ArrayList<>();

        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {

            permissions.add(Manifest.permission.CAMERA);

        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && (ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)) {

            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);

        }

        // The outcome comes back asynchronously through onRequestPermissionsResult with the same
        // request code.
        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions(context,
                    permissions.toArray(new String[0]),
                    requestCode);
            return false;
        } else {
            return true;
        }
    }

    /**
     * An empty grantResults array, as from a cancelled prompt, counts as a denial and shows the
     * warning toast. Returns true for its own code even on denial, so the host stops dispatching.
     */
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == CAMERA_IMAGE_PERMISSION_REQ) {

            boolean all = true;
            if (grantResults.length > 0) {
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        all = false;
                        break;
                    }
                }
            } else {
                all = false;
            }

            if (all) {
                openPhotoImagePicker(true);
            } else {
                listener.showToast(R.string.camera_permission_warning, Toast.LENGTH_SHORT);
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true for both picture codes even when the result is not RESULT_OK; in that case the
     * pending image is left unchanged.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == TAKE_PICTURE_ACTION || requestCode == CHOOSE_PICTURE_ACTION) {
            if (resultCode == Activity.RESULT_OK) {
                ImagePickerHelper.getImageFromResult(context, resultCode, intent, new ImagePickerHelper.Handler() {

                    @Override
                    public void onHandle(List<Uri> imageFiles, ImagePickerHelper.ActionType type) {
                        super.onHandle(imageFiles, type);
                        // A camera capture is copied to a file from FileUtils.getImageFile(true);
                        // a failed copy is only printed, and the URI is still used below.
                        if(requestCode ==TAKE_PICTURE_ACTION){
                            for (Uri image : imageFiles) {
                                try {
                                    FileUtils.copy(new File(image.getPath()), FileUtils.getImageFile(true));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Only the first URI is kept; the aspect ratio is reset only when the list
                        // is empty, so a new image keeps whatever ratio was stored before.
                        if (imageFiles.isEmpty()) {
                            commentImageUrl = null;
                            commentImageAspectRatio = null;
                        } else {
                            commentImageUrl = imageFiles.get(0).toString();
                        }
                        TextReactionEditWidget.this.onCommentMediaItemsUpdated();
                    }
                });

            }
            return true;
        }
        return false;
    }


    /**
     * The preview and its delete button follow commentImageUrl. The aspect ratio is applied only
     * when it is known. The application instance must implement IReactionsStandardApplication, or
     * the cast throws.
     */
    protected void onCommentMediaItemsUpdated() {
        if (!TextUtils.isEmpty(commentImageUrl)) {
            commentImage.setVisibility(View.VISIBLE);
            commentDeleteImage.setVisibility(View.VISIBLE);
            ReactionsStandardsApplicationHandler applicationHandler = ((IReactionsStandardApplication) BaseApplicationController.getInstance()).getReactionsStandardsApplicationHandler();
            if (commentImageAspectRatio != null)
                applicationHandler.configureDetailsDynamicImageWithAspectRatio((View) commentImage.getParent(), commentImage, commentImageAspectRatio);

            applicationHandler.loadTextReactionImage(commentImageUrl, commentImage, null, null);
        } else {
            commentImage.setVisibility(View.GONE);
            commentDeleteImage.setVisibility(View.GONE);

        }
    }



    /**
     * Enters edit mode, which also clears reply mode, so reactionInEdit stays the delete target
     * while the dialog is open; choosing no leaves edit mode and drops the target.
     */
    protected void confirmDeleteComment() {
        enableCommentEditMode();
        ConfirmationDialog dialog = ConfirmationDialog.newInstance(context.getString(R.string.warning_label), context.getString(R.string.delete_comment_confirmation_label), context.getString(R.string.btn_title_yes),
                context.getString(R.string.btn_title_no));

        dialog.setDialogListener(new ConfirmationDialog.DialogListener() {
            @Override
            public void onPositive() {
                deleteComment();
            }

            @Override
            public void onNegative() {
                exitCommentEditMode();
            }
        });

        listener.showDialog(dialog);
    }

    /**
     * Colors the whole title by wrapping it in a span from 0 to its length.
     */
    protected void updatePopupMenuColor(MenuItem item, int colorPrimary) {
        SpannableString s = new SpannableString(item.getTitle().toString());
        s.setSpan(new ForegroundColorSpan(colorPrimary), 0, s.length(), 0);
        item.setTitle(s);
    }


    /**
     * Does nothing without a target; an earlier delete subscriber is disposed so that its result
     * is ignored.
     */
    protected void deleteComment() {
        if (reactionInEdit == null)
            return;

        if (deleteCommentSubscriber != null)
            deleteCommentSubscriber.dispose();
        deleteCommentSubscriber = new DeleteCommentSubscriber();

        // A new task is built for each delete so it always targets the current reaction.
        deleteCommentTask = new DeleteReactionTask(realmProvider, context, (int) featureId, reactionInEdit, reactionInEdit.getEntityType());
        deleteCommentTask.execute(deleteCommentSubscriber);

    }

    /**
     * Forwards the delete result to the listener unless it has been disposed; onError calls super
     * before that check.
     */
    private final class DeleteCommentSubscriber extends DefaultSingleSubscriber<Boolean> {
        @Override
        public void onError(Throwable error) {
            super.onError(error);
            if (isDisposed()) {
                return;
            }
            listener.onDeleteCommentError(error);
        }

        @Override
        public void onSuccess(Boolean result) {
            if (isDisposed()) {
                return;
            }
            listener.onDeleteCommentSuccessful();
        }


    }

    /**
     * Keeps the list it was created for, so onSuccess can read the first reaction's server id.
     */
    private final class SaveReactionSubscriber extends DefaultSingleSubscriber<List<Boolean>> {
        private List<Reaction> reactions;

        public SaveReactionSubscriber(List<Reaction> reactions) {
            this.reactions = reactions;
        }

        public List<Reaction> getReactions() {
            return reactions;
        }

        @Override
        public void onError(Throwable error) {
            super.onError(error);
            if (isDisposed()) {
                return;
            }
            listener.onSaveCommentError(error);
        }

        @Override
        public void onSuccess(List<Boolean> results) {
            if (isDisposed()) {
                return;
            }
            feedbackEditText.setText("");
            // Reports a new reaction when the first reaction's server id equals -1. get(0) needs a
            // non-empty list, which holds when the text passed isFormValid.
            listener.onSaveCommentSuccessful(reactions.get(0).getServerId() == -1L);

        }


    }


    public void onDestroy() {

    }

    /**
     * A managed, valid Realm object is detached with copyFromRealm, so it can be changed without a
     * write transaction; null, unmanaged or invalidated objects are returned as they are.
     */
    public Reaction getOrCopyFromRealm(Reaction reaction) {
        return reaction != null && reaction.isManaged() && reaction.isValid() ? realmProvider.getRealm().copyFromRealm(reaction) : reaction;
    }

    /**
     * Trimmed, so leading and trailing whitespace never reaches a saved reaction.
     */
    public String getCurrentInputText() {
        return feedbackEditText.getText().toString().trim();
    }

    /**
     * Callbacks through which the widget hands save and delete outcomes, dialogs, toasts and
     * editor clicks to its host.
     */
    public interface ReactionEditListener {

        void onSaveComment();

        void onSaveCommentSuccessful(boolean newReaction);

        void onSaveCommentError(Throwable error);

        void onDeleteCommentError(Throwable error);

        void onDeleteCommentSuccessful();

        void showDialog(DialogFragment fragment);

        void showToast(@StringRes int resourceId, int duration);

        void onTextReactionEditorClick();
    }

}
