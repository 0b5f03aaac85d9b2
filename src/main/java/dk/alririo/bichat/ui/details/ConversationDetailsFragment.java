/*
 * Shows one chat conversation as a paged list of messages with an input box for writing, editing
 * and deleting messages, and a header with the other participants' names and avatar. The
 * conversation is resolved first, either from the realm after a fetch task succeeds or from an
 * already set field. Only then does afterConversationLoaded configure the reactions handler, the
 * list and edit widgets, the listeners and the observers, and load the first page. Paging,
 * new-message events, saves and load errors all go through displayLoadingDialog and
 * setLoadingPosition to lock the layout and show progress. onDestroy releases the realm, the
 * subscriptions and the observers that were set up along the way.
 */
package dk.alririo.bichat.ui.details;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Observer;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatConversation;
import dk.alririo.bichat.data.models.ChatConversationItem;
import dk.alririo.bichat.data.models.ChatUser;
import dk.alririo.bichat.data.tasks.dto.GetChatConversationRequestDTO;
import dk.alririo.bichat.data.tasks.dto.SetUnreadConversationStatusRequestDTO;
import dk.alririo.bichat.data.tasks.GetConversationTask;
import dk.alririo.bichat.interfaces.ChatStandardApplicationHandler;
import dk.alririo.bichat.interfaces.IChatStandardApplication;
import dk.alririo.bichat.models.ChatUIProperties;
import dk.alririo.bichat.services.utils.SyncChatManager;
import dk.alririo.bichat.ui.details.adapters.ChatMessagesListAdapter;
import dk.alririo.bichat.utils.BIColorChat;
import dk.alririo.bichat.utils.BIFontChat;
import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactions.services.model.reaction.GetPaginatedReactionsRequestDTO;
import dk.alririo.bireactions.services.model.reaction.PaginatedResponseDTO;
import dk.alririo.bireactions.services.model.reaction.ReactionDTO;
import dk.alririo.bireactionstandardutils.ui.BaseTextReactionPaginatedItemsHandler;
import dk.alririo.bireactionstandardutils.ui.TextReactionEditWidget;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.data.rx2.SingleUseCase;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.CustomFontUtil;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.utils.PlatformUtils;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.views.listUtils.ListPosition;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.common.widgets.CusFontTextView;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Fragment that acts as click listener for the header buttons, as listener for the message edit
 * widget, and as paging listener for the message list widget.
 */
public class ConversationDetailsFragment extends BaseFragment implements View.OnClickListener,
        TextReactionEditWidget.ReactionEditListener, ChatListPaginatedWidget.ChatListListener {

    /**
     * Request code compared in onActivityResult; a successful result with this code is consumed
     * here instead of being passed on.
     */
    protected static final int EDIT_CONVERSATION_REQ_CODE = 45;


    /**
     * Selects which progress indicator setLoadingPosition shows: above the list, below it, or
     * neither.
     */
    public enum RefreshingPosition {
        TOP, BOTTOM, NONE
    }

    /**
     * Page size handed to the reactions handler in initParams, and from there used by every page
     * request in loadMoreMessages.
     */
    public static final Integer BATCH_SIZE = 20;

    /**
     * Passed to the conversation fetch task and copied into conversations built for the activity
     * controller; updateConversationLastReadTimestamp overwrites it with the loaded conversation's
     * feature id.
     */
    protected long featureId;

    protected ChatUIProperties uiProperties;

    /**
     * Set in afterConversationInitialized to true only for conversations whose topic is
     * GROUP_CHAT.
     */
    protected boolean isEditable = false;
    /**
     * True when the loaded conversation has no topic; the list widget shows per-message user info
     * only when this is false.
     */
    protected boolean personalConversation = true;

    protected boolean startedFromNotification;
    protected boolean conversationReceivedCommentNotification;

    /**
     * Read from the arguments in onCreateView; when not null, the fetch request in getConversation
     * is built around this single user id.
     */
    protected Long conversationWithUserId;
    protected ImageButton leftButton;
    protected ImageButton rightButton;
    protected ImageView conversationIcon;
    protected TextView conversationIconText;
    protected ImageView titleImageView;
    protected View feedbackContainer;
    protected CusFontTextView conversationTitleText;
    protected View bottomLoadingProgress;
    protected View topLoadingProgress;
    protected ViewGroup detailsRootLayout, inactiveUserContainer;
    protected View reactionsConstraintLayout;

    /**
     * Disposed in onDestroy together with the other subscriptions.
     */
    private CompositeDisposable updateReactionsContainer = new CompositeDisposable();

    /**
     * Stores the three ids under the argument keys that onCreateView reads back.
     */
    public static ConversationDetailsFragment newInstance(long conversationServerId, long reactionServerId, long userId) {
        ConversationDetailsFragment fragment = new ConversationDetailsFragment();

        Bundle args = new Bundle();
        args.putLong("CONVERSATION_SERVER_ID_KEY", conversationServerId);
        args.putLong("REACTION_SERVER_ID_KEY", reactionServerId);
        args.putLong("USER_ID_KEY", userId);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Main-thread handler created in onViewCreated; loadMessages uses it to delay scrolling to a
     * specific message.
     */
    protected Handler handler;

    protected long conversationServerId;

    /**
     * Target message read from the arguments; the first loadMessages call passes it on so the list
     * can scroll to that message.
     */
    protected Long conversationMessageServerId;

    /**
     * Holds the paging settings (size, sort field, direction) and the realm-backed message data
     * for the Conversation entity, limited to the five listed message types. loadMoreMessages
     * requests the same five types.
     */
    private BaseTextReactionPaginatedItemsHandler baseTextReactionItemsHandler =
            new BaseTextReactionPaginatedItemsHandler("Conversation",
                    new String[]{"ConversationMessage", "UserLeftGroup", "UserRemovedFromGroup",
                            "GroupCreated", "UserJoinedGroup"});

    /**
     * Realm-managed conversation used by almost every method. It must be set before
     * afterConversationLoaded runs, either directly or by GetConversationSubscriber.onSuccess.
     */
    protected ChatConversation currentConversation;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Only binds views and reads arguments here. The widgets that need the activity and the
        // realm are built in onViewCreated.
        View root = inflater.inflate(R.layout.conversation_details_layout, container, false);

        leftButton = root.findViewById(R.id.leftButton);
        titleImageView = root.findViewById(R.id.titleImageView);
        rightButton = root.findViewById(R.id.rightButton);
        feedbackContainer = root.findViewById(R.id.feedbackContainer);
        conversationIcon = root.findViewById(R.id.userIcon);
        conversationIconText = root.findViewById(R.id.userIconText);
        conversationTitleText = root.findViewById(R.id.conversationTitleText);
        reactionsConstraintLayout = (ConstraintLayout) root.findViewById(R.id.reactionsConstraintLayout);
        topLoadingProgress = root.findViewById(R.id.topLoadingProgress);
        bottomLoadingProgress = root.findViewById(R.id.bottomLoadingProgress);
        detailsRootLayout = root.findViewById(R.id.detailsRootLayout);
        inactiveUserContainer = root.findViewById(R.id.inactiveUserContainer);

        Bundle args = getArguments();

        // getLong returns 0 for a missing key, so every id read here is 0 rather than null when
        // the caller did not supply it.
        conversationServerId = args.getLong("CONVERSATION_SERVER_ID_KEY");

        featureId = args.getLong("IDEAS_LIST_FEATURE_ID_KEY");
        startedFromNotification = args.getBoolean("idea_started_from_notification");
        conversationReceivedCommentNotification = args.getBoolean("idea_received_comment_notification");

        conversationMessageServerId = args.getLong("REACTION_SERVER_ID_KEY");

        conversationWithUserId = args.getLong("USER_ID_KEY");

        return root;
    }

    @Inject
    public RealmProvider realmProvider;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The realm must be open before either widget is built, because both receive
        // realmProvider, which initRealm fills in when injection left it null.
        initRealm();

        textReactionsListWidget = new ChatListPaginatedWidget("Ticket", "TicketComment", reactionsConstraintLayout,
                (BaseActivity) getActivity(), realmProvider, onCommentItemClickListener);

        textReactionsListWidget.setChatListListener(this);

        textReactionEditWidget = new TextReactionEditWidget("Conversation",
                "ConversationMessage", feedbackContainer, (BaseActivity) getActivity(), realmProvider, this);

        // initUI calls into textReactionsListWidget, so it must come after the widget is created
        // above.
        initUI();

        // Created before the conversation branch because loadMessages may post to it once the
        // first page arrives.
        handler = new Handler();

        // If the conversation is already present, setup runs at once; otherwise it runs later from
        // GetConversationSubscriber.onSuccess once the fetch finishes.
        if (currentConversation != null) {
            afterConversationLoaded(conversationServerId);
        } else {
            getConversation(conversationServerId, conversationMessageServerId, conversationWithUserId);
        }

    }

    private Realm realm;

    /**
     * Completes setup once currentConversation is available. The order matters: initParams sets
     * the id and paging before the handler is initialised, uiProperties must exist before
     * showConversationInfo and the click handlers read it, and the widgets are initialised before
     * messages load.
     */
    private void afterConversationLoaded(long conversationId) {
        initParams(conversationId);

        // Corrupted data stops setup here with a toast and a return to the list, so none of the
        // listeners or observers below are registered.
        if (!afterConversationInitialized()) {
            returnToListWithError();
            return;
        }

        uiProperties = ((IChatStandardApplication) BaseApplicationController.getInstance())
                .getChatStandardApplicationHandler().getUiProperties(getActivity(), currentConversation);
        textReactionsListWidget.setShowUserInfo(!personalConversation);

        textReactionsListWidget.init(currentConversation.getFeatureId(), currentConversation.getServerId());
        textReactionsListWidget.initData(baseTextReactionItemsHandler.getTopLevelTextReactions());

        textReactionEditWidget.init(currentConversation.getFeatureId(), currentConversation.getServerId());

        initListeners();
        initObservers();

        showConversationInfo();
        // First page: skip 0, scroll target from the arguments, and true so displayLoadingDialog
        // locks the layout while it loads.
        loadMessages(0, conversationMessageServerId, true);

        textReactionsListWidget.initUI();

        // initUI hid this button; it becomes usable only now that the conversation type is known.
        rightButton.setVisibility(View.VISIBLE);
        // One-to-one conversations get a plus icon tinted with the primary color, and tapping it
        // starts a new conversation from the current participants. Group chats get the options
        // icon, which opens the edit/leave menu.
        if (!"GROUP_CHAT".equals(currentConversation.getTopic())) {
            int p = BaseApplicationController.getInstance().getColorPrimary();
            rightButton.setImageDrawable(AppUtils
                    .getColoredDrawable(
                            getResources().getDrawable(R.drawable.ic_add, getContext().getTheme()),
                            p));
        } else {
            rightButton.setImageResource(R.drawable.ic_options);
        }

    }

    @Override
    public void onResume() {
        // Marks this conversation as the active one in the chat handler while the screen is
        // visible; onPause clears it again.
        super.onResume();

        // Keeps focus on the title rather than on the message input when the screen returns.
        conversationTitleText.requestFocus();

        ((IChatStandardApplication) BaseApplicationController.getInstance())
                .getChatStandardApplicationHandler().setActiveConversation(conversationServerId);
    }

    @Override
    public void onPause() {
        super.onPause();

        ((IChatStandardApplication) BaseApplicationController.getInstance())
                .getChatStandardApplicationHandler().setActiveConversation(null);
    }

    @Override
    public void onDestroy() {
        // Releases everything set up during the fragment's life: the active-conversation mark, the
        // new-message observer, the fetch subscriber, the fragment's realm, both disposable
        // containers, the handler's status observer and data, and the edit widget. Each is
        // null-checked first, because setup may have stopped early.
        super.onDestroy();

        ChatStandardApplicationHandler handler =
                ((IChatStandardApplication) BaseApplicationController.getInstance()).getChatStandardApplicationHandler();
        handler.setActiveConversation(null);
        handler.getNewMessageEvent().removeObservers(this);

        if (getConversationSubscriber != null)
            getConversationSubscriber.dispose();
        if (realm != null)
            realm.close();
        if (updateReactionsContainer != null)
            updateReactionsContainer.dispose();
        if (baseTextReactionItemsHandler != null) {
            baseTextReactionItemsHandler.getOnConversationUpdateStatusUpdatedEvent().removeObservers(this);
            baseTextReactionItemsHandler.onCleared();
        }
        if (disposableList != null)
            disposableList.dispose();

        if (textReactionEditWidget != null)
            textReactionEditWidget.onDestroy();

    }

    /**
     * Sets the paging used by loadMoreMessages: pages of BATCH_SIZE sorted by createdTimestamp,
     * newest first.
     */
    public void initParams(long conversationServerId) {
        this.conversationServerId = conversationServerId;

        baseTextReactionItemsHandler.setPageSize(BATCH_SIZE);
        baseTextReactionItemsHandler.setSortBy("createdTimestamp");
        baseTextReactionItemsHandler.setSortAscending(false);

    }

    /**
     * Opens a realm only when none is held or the held one is closed, so calling this more than
     * once reuses the open instance. Falls back to the application controller as provider when
     * injection left realmProvider unset.
     */
    public void initRealm() {
        if (realm == null || realm.isClosed()) {
            if (realmProvider == null) {
                realmProvider = BaseApplicationController.getInstance();
            }
            realm = realmProvider.getRealm();
        }
    }

    /**
     * Derives the conversation-type flags and prepares the reactions handler for this
     * conversation's feature id and server id. Any exception in this setup is logged and turned
     * into false, which makes afterConversationLoaded leave the screen with an error toast.
     */
    public boolean afterConversationInitialized() {

        initRealm();

        try {
            if (currentConversation == null) {
                // Sends operation code 40 to the activity controller, the same code used after
                // leaving or being removed from a conversation.
                getActivityController().acceptOperation(40);
            }
            personalConversation = currentConversation.getTopic() == null;
            isEditable = "GROUP_CHAT".equals(currentConversation.getTopic());
            baseTextReactionItemsHandler.initParams(currentConversation.getFeatureId(), conversationServerId);

            baseTextReactionItemsHandler.setRealmProvider(realmProvider);
            // The realm provider must be set on the handler before it initialises its own realm.
            baseTextReactionItemsHandler.initTextReactionsRealm();

            return true;
        } catch (Exception ex) {
            Log.e("ConversationDetailsVM", "Corrupted conversation data \n+ " + ex.getMessage());
            return false;
        }
    }

    /**
     * true sends operation 31 to the activity controller and disables the fields under the root
     * layout. false sends 32, re-enables them and hides both progress indicators, so every load
     * path ends with the layout usable again.
     */
    private void displayLoadingDialog(boolean doAcceptOperation) {
        if (doAcceptOperation) {
            getActivityController().acceptOperation(31);
            PlatformUtils.changeFieldState(detailsRootLayout, false);

        } else {
            getActivityController().acceptOperation(32);
            PlatformUtils.changeFieldState(detailsRootLayout, true);
            setLoadingPosition(RefreshingPosition.NONE);
        }
    }

    private ChatListPaginatedWidget textReactionsListWidget;

    private TextReactionEditWidget textReactionEditWidget;

    /**
     * Applies chat colors and fonts to the header and the inactive-user banner, and sets the
     * button icons. The right button stays invisible until afterConversationLoaded decides what it
     * does.
     */
    protected void initUI() {

        conversationTitleText.setTextColor(BIColorChat.chatConversationMessageHeaderParticipantNameTextColor());
        CustomFontUtil.applyFont(conversationTitleText,
                BIFontChat.chatConversationMessageHeaderParticipantNameFont());

        View backgroundView = inactiveUserContainer.findViewById(R.id.backgroundView);
        TextView titleText = inactiveUserContainer.findViewById(R.id.titleText);

        // The banner's child views may be absent from the layout, so each one is styled only when
        // it is found.
        if (titleText != null) {
            titleText.setTextColor(BIColorChat.chatConversationMessageSpeechBubbleInactiveUserTextColor());

            CustomFontUtil.applyFont(titleText,
                    BIFontChat.chatConversationMessageSpeechBubbleInactiveUserFont());
        }
        if (backgroundView != null) {
            ViewCompat.setBackgroundTintList(inactiveUserContainer,
                    ColorStateList.valueOf(
                            BIColorChat.chatConversationMessageSpeechBubbleInactiveUserBackgroundColor()));
        }

        leftButton.setImageResource(R.drawable.ic_arrow_back);
        rightButton.setImageResource(R.drawable.ic_options);
        rightButton.setVisibility(View.INVISIBLE);

        textReactionsListWidget.initUI();

    }

    /**
     * Registered only after the conversation is loaded, because onClick reads uiProperties and
     * currentConversation.
     */
    protected void initListeners() {
        rightButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        textReactionEditWidget.initListeners();
    }

    /**
     * Wires three observers to the view lifecycle, so each stops delivering when the view is
     * destroyed. Status updates refresh the header or report a save error, text-reaction loads
     * refresh the list, and new-message events reload or close the screen.
     */
    protected void initObservers() {

        baseTextReactionItemsHandler.getOnConversationUpdateStatusUpdatedEvent()
                .observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
                    @Override
                    public void onChanged(Resource<Boolean> chatConversationResource) {
                        // LOADING and any other status are ignored; only the final outcomes affect
                        // the UI.
                        switch (chatConversationResource.getStatus()) {
                            case SUCCESS: {
                                showConversationInfo();
                                break;
                            }
                            case ERROR: {
                                onConversationSaveError(chatConversationResource.getErrorMessage());
                                break;
                            }
                            default: {
                                break;
                            }
                        }

                    }
                });

        baseTextReactionItemsHandler.getOnLoadTextReactionsEvent()
                .observe(getViewLifecycleOwner(), new Observer<Resource<Boolean>>() {
                    @Override
                    public void onChanged(Resource<Boolean> chatConversationResource) {
                        switch (chatConversationResource.getStatus()) {
                            case SUCCESS: {
                                textReactionsListWidget.onDataRefreshed();
                                break;

                            }
                            default: {

                            }
                        }
                    }
                });

        // only messages created after the observer was registered are handled
        long timstamp = System.currentTimeMillis();
        final ChatStandardApplicationHandler chatStandardApplicationHandler =
                ((IChatStandardApplication) BaseApplicationController.getInstance()).getChatStandardApplicationHandler();
        chatStandardApplicationHandler
                .getNewMessageEvent().observe(getViewLifecycleOwner(),
                new Observer<ChatConversationItem>() {
                    @Override
                    public void onChanged(ChatConversationItem reaction) {
                        // Null events and events at or before the registration time are dropped.
                        // For example, with registration at 1000 ms, an item stamped 1000 is
                        // ignored and one stamped 1001 is handled.
                        if (reaction == null || reaction.getCreatedTimestamp() <= timstamp) {
                            return;
                        }
                        // A new message reloads the newest page. A removal event leaves the screen
                        // through operation 40. Other types are ignored.
                        if ("ConversationMessage".equals(reaction.getType()))
                            onNewMessageReceived();
                        else if ("UserRemovedFromGroup".equals(reaction.getType())) {
                            onUserRemovedFromConversation();
                        }
                    }
                });

        // Repeats the mark made in onResume, because onResume can run before the conversation, and
        // so these observers, exist.
        chatStandardApplicationHandler.setActiveConversation(conversationServerId);
    }

    private void onNewMessageReceived() {
        // Reloads from offset 0 with no target message and no animation, so the layout is not
        // locked and the list scrolls to the widget's current list position.
        loadMessages(0, null, false);
    }

    private void onUserRemovedFromConversation() {
        getActivityController().acceptOperation(40);
    }

    /**
     * Builds the header from the participants other than the current user. Returns at once if no
     * conversation is loaded yet.
     */
    protected void showConversationInfo() {
        if (currentConversation == null)
            return;

        processCreatedByUi(currentConversation);

        RealmResults<ChatUser> participantsRealmResults = currentConversation.getParticipants().where()
                .notEqualTo("serverId", BaseApplicationController.getInstance().getCurrentUserId())
                .findAll();

        // With no other participants, the title falls back to the conversation name.
        if (participantsRealmResults.isEmpty()) {
            conversationTitleText.setText(currentConversation.getName());
        } else {
            // One-to-one conversations show the other participants' names joined by commas, for
            // example "Ann, Bo". Group chats show the conversation name and hide the avatar.
            if (!"GROUP_CHAT".equals(currentConversation.getTopic())) {
                StringBuilder title = new StringBuilder();
                for (ChatUser item : participantsRealmResults) {
                    if (title.length() > 0) {
                        title.append(", ");
                    }
                    title.append(item.getName());
                }
                conversationTitleText.setText(title.toString());
            } else {
                conversationTitleText.setText(currentConversation.getName());
                conversationIcon.setVisibility(View.GONE);
            }
        }

        processConversationGroup(currentConversation);

        // The chat handler decides whether an inactive-user notice applies. An empty or null
        // message hides the banner; otherwise the banner shows that text.
        String inactiveMessage = ((IChatStandardApplication) BaseApplicationController.getInstance())
                .getChatStandardApplicationHandler()
                .getConversationInactiveMessage(currentConversation, participantsRealmResults);
        if (StringUtils.isEmpty(inactiveMessage)) {
            inactiveUserContainer.setVisibility(View.GONE);
        } else {
            TextView text = inactiveUserContainer.findViewById(R.id.titleText);
            if (text != null)
                text.setText(inactiveMessage);
            inactiveUserContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The avatar comes from the first participant who is not the current user. When there is none,
     * name and url stay null and the image loader receives nulls.
     */
    protected void processCreatedByUi(ChatConversation conversation) {

        String iconText = null;
        String iconUrl = null;

        RealmList<ChatUser> participants = conversation.getParticipants();
        if (participants != null) {
            ChatUser item = participants.where()
                    .notEqualTo("serverId", BaseApplicationController.getInstance().getCurrentUserId())
                    .findFirst();
            if (item != null) {
                iconText = item.getName();
                iconUrl = item.getProfileImageUrl();
            }
        }

        // Clears the initials from any earlier call before the loader fills in the image or the
        // initials fallback.
        conversationIconText.setText("");
        ImageLoadUtils.showProfileImageFallToInitials(conversationIcon, conversationIconText, iconText, iconUrl);
    }

    /**
     * When the UI properties disable interaction, the message list is disabled and the input area
     * is hidden; otherwise both are turned back on. This must run after uiProperties is set.
     */
    protected void processConversationGroup(ChatConversation conversation) {

        if (uiProperties.isDisabledConversationInteraction()) {
            textReactionsListWidget.setDisabled(true);
            feedbackContainer.setVisibility(View.GONE);
        } else {
            textReactionsListWidget.setDisabled(false);
            feedbackContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the load-failure toast and sends operation 40 to leave the screen.
     */
    protected void returnToListWithError() {
        showToast(R.string.failed_to_load_conversation, Toast.LENGTH_LONG);
        getActivityController().acceptOperation(40);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // With interaction disabled, taps on the input field and the right button are ignored; the
        // back button still works.
        if ((uiProperties.isDisabledConversationInteraction())
                && (id == R.id.feedbackEditText || id == R.id.rightButton)) {
            return;
        }

        if (id == R.id.leftButton) {
            // Back leaves at once (operation 28) only when the input is empty. Any unsent text
            // first asks for confirmation.
            if (TextUtils.isEmpty(textReactionEditWidget.getCurrentInputText())) {
                getActivityController().acceptOperation(28);
            } else {
                confirmLeaveConversation();

            }
        } else if (id == R.id.rightButton) {
            if ("GROUP_CHAT".equals(currentConversation.getTopic())) {
                openEditConversationMenu();
            } else {
                // Builds an unmanaged conversation holding the other participants and hands it to
                // the activity controller with operation 200. copyFromRealm gives detached copies,
                // so the list can be used outside the fragment's realm.
                ChatConversation conversation = new ChatConversation();
                conversation.setFeatureId(featureId);
                List<ChatUser> participants = realm.copyFromRealm(currentConversation.getParticipants());

                List<ChatUser> actualParticipants = new ArrayList<>();
                for (ChatUser item : participants) {
                    // Filters on getId, while the header queries filter on serverId.
                    if (item.getId() != BaseApplicationController.getInstance().getCurrentUserId()) {
                        actualParticipants.add(item);
                    }
                }
                conversation.setParticipants(actualParticipants);
                getActivityController().acceptOperation(200, conversation);
            }
        } else if (id == R.id.conversationThumbnail) {

        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick one of the two buttons. The positive
     * button discards the draft and leaves with operation 28; the negative button keeps the user
     * editing.
     */
    protected void confirmLeaveConversation() {
        ConfirmationDialog dialog = ConfirmationDialog.newInstance(
                getString(R.string.chat_confirm_leave_conversation_title),
                getString(R.string.chat_confirm_leave_conversation_description),
                getString(R.string.btn_title_discard),
                getString(R.string.btn_title_edit_message));

        dialog.setCancelable(false);

        dialog.setDialogListener(new ConfirmationDialog.DialogListener() {
            @Override
            public void onPositive() {
                getActivityController().acceptOperation(28);
            }

            @Override
            public void onNegative() {
            }
        });

        showDialog(dialog);
    }

    /**
     * Anchors the popup to the right button, colors Leave red and Edit with the app's primary
     * color, and routes selections to editConversationPopupListener.
     */
    protected void openEditConversationMenu() {
        int p = BaseApplicationController.getInstance().getColorPrimary();
        PopupMenu popup = new PopupMenu(getActivity(), rightButton);
        popup.inflate(R.menu.edit_conversation_menu);

        MenuItem leave = popup.getMenu().findItem(R.id.leaveButton);
        updatePopupMenuColor(leave, getResources().getColor(R.color.red));

        MenuItem edit = popup.getMenu().findItem(R.id.editButton);
        updatePopupMenuColor(edit, p);
        popup.setOnMenuItemClickListener(editConversationPopupListener);
        popup.show();
    }

    /**
     * Builds an unmanaged copy holding the server id, the name and the participants other than the
     * current user, and sends it to the activity controller with operation 201 for editing.
     */
    protected void openEditConversation() {

        ChatConversation conversation = new ChatConversation();
        conversation.setFeatureId(featureId);
        conversation.setServerId(currentConversation.getServerId());
        conversation.setName(currentConversation.getName());
        List<ChatUser> participants = realm.copyFromRealm(currentConversation.getParticipants());

        List<ChatUser> actualParticipants = new ArrayList<>();
        for (ChatUser item : participants) {
            if (item.getId() != BaseApplicationController.getInstance().getCurrentUserId()) {
                actualParticipants.add(item);
            }
        }
        conversation.setParticipants(actualParticipants);
        getActivityController().acceptOperation(201, conversation);
    }

    /**
     * Edit opens the edit flow directly. Leave asks for confirmation first. Returning true marks
     * the item as handled; any other item returns false.
     */
    protected PopupMenu.OnMenuItemClickListener editConversationPopupListener = new PopupMenu.OnMenuItemClickListener() {

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (item.getItemId() == R.id.editButton) {
                openEditConversation();
                return true;
            } else if (item.getItemId() == R.id.leaveButton) {
                ConfirmationDialog dialog = ConfirmationDialog.newInstance(getString(R.string.leaveGroupConfirmationTitle),
                        getString(R.string.leaveGroupConfirmationMessage), getString(R.string.btn_title_yes),
                        getString(R.string.btn_title_no));
                dialog.setDialogListener(new ConfirmationDialog.DialogListener() {
                    @Override
                    public void onPositive() {
                        leaveConversation();
                    }

                    @Override
                    public void onNegative() {

                    }
                });
                showDialog(dialog);
                return true;
            }
            return false;
        }
    };

    /**
     * Leaves on the io scheduler and handles the result on the main thread. Success hides progress
     * and exits with operation 40; failure re-enables the layout and shows a toast. The
     * subscription joins disposableList, so onDestroy disposes it.
     */
    protected void leaveConversation() {
        disposableList.add(ChatManager.leaveConversation(currentConversation.getFeatureId(), currentConversation.getServerId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    setLoadingPosition(RefreshingPosition.NONE);
                    getActivityController().acceptOperation(40);
                }, this::onLeaveConversationError));
    }

    /**
     * Collects every load and leave subscription so that onDestroy can dispose any still in
     * flight.
     */
    private CompositeDisposable disposableList = new CompositeDisposable();

    /**
     * Paging callback from the list widget. It shows the indicator at the end being loaded and
     * fetches one page at the given offset without a target message. Unlike loadMessages, it does
     * not scroll afterwards.
     */
    @Override
    public void onLoadMoreMessages(boolean isTop, int offset) {
        setLoadingPosition(isTop ? RefreshingPosition.TOP : RefreshingPosition.BOTTOM);
        disposableList.add(loadMoreMessages(offset, null)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(reactionDTOPaginatedResponseDTO -> {
                    onLoadTextReactionsSuccessful(reactionDTOPaginatedResponseDTO);
                    setLoadingPosition(RefreshingPosition.NONE);
                }, this::onLoadTextReactionsError));
    }

    /**
     * Sends operation 32 to end the loading state, then sends operation 30 with a title and the
     * error text.
     */
    protected void onConversationSaveError(String error) {
        getActivityController().acceptOperation(32);
        getActivityController().acceptOperation(30,
                new String[]{getString(R.string.cannot_save_post), error});
    }

    /**
     * Recolors the whole title by spanning it from index 0 to its full length, then sets it back
     * on the item.
     */
    protected void updatePopupMenuColor(MenuItem item, int color) {
        SpannableString menuTitle = new SpannableString(item.getTitle().toString());
        menuTitle.setSpan(new ForegroundColorSpan(color), 0, menuTitle.length(), 0);
        item.setTitle(menuTitle);
    }

    @Override
    public String getScreenName() {
        return getString (R.string.tpa_chat_post_details);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful edit result is consumed. Any other result goes to the edit widget first,
        // and reaches super only when the widget returns false.
        if (requestCode == EDIT_CONVERSATION_REQ_CODE && resultCode == Activity.RESULT_OK) {
            // a successful edit needs no further handling
        } else if (!textReactionEditWidget.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Handles taps on list rows. The item is looked up by adapter position, and a null item is
     * ignored.
     */
    protected SimpleListItemClick onCommentItemClickListener = new SimpleListItemClick() {

        @Override
        public void onItemClick(int position, View view) {
            Reaction reaction = textReactionsListWidget
                    .getListAdapter().getItem(position);
            if (reaction == null) return;
            int id = view.getId();

            // With interaction disabled, the edit, like and reply buttons do nothing; image taps
            // still work.
            if (uiProperties.isDisabledConversationInteraction() &&
                    (id == R.id.commentEditButton ||
                            id == R.id.likeCommentButton ||
                            id == R.id.replyToCommentButton)) {
                return;
            }

            // Tapping the avatar image opens the edit menu. Tapping an attached image opens the
            // image screen, but only when the message has a media url.
            if (view.getId() == R.id.image) {
                textReactionEditWidget.openEditCommentMenu(reaction, view);
            } else if (view.getId() == R.id.commentImage) {
                if (TextUtils.isEmpty(reaction.getMediaUrl()))
                    return;

                String attachmentImgUrl = reaction.getMediaUrl();
                AppUtils.openImageScreen(getActivity(), attachmentImgUrl);
            }

        }

        // A long press opens the edit menu for the message, whatever interaction setting applies.
        @Override
        public void onItemLongClick(int position, View view) {
            Reaction reaction = textReactionsListWidget
                    .getListAdapter().getItem(position);
            if (reaction == null) return;

            textReactionEditWidget.openEditCommentMenu(reaction, view);

        }
    };


    @Override
    public void onTextReactionEditorClick() {
        // Opening the editor jumps the list to the bottom without animation.
        textReactionsListWidget.getCommentsRecyclerView()
                .scrollListTo(ListPosition.Bottom, false);
    }

    @Override
    public void onSaveComment() {
        // A save locks the layout until onSaveCommentSuccessful or onSaveCommentError ends the
        // loading state.
        displayLoadingDialog(true);
    }

    @Override
    public void onDeleteCommentSuccessful() {

    }

    /**
     * Ends the loading state, sends operation 44 and moves focus back to the title, then lets the
     * edit widget finish its own handling. After that it updates the total count and the
     * conversation's last-message fields.
     */
    @Override
    public void onSaveCommentSuccessful(boolean reloaded) {
        displayLoadingDialog(false);
        getActivityController().acceptOperation(44);
        conversationTitleText.requestFocus();
        PlatformUtils.changeFieldState(detailsRootLayout, true);

        textReactionEditWidget.onSaveCommentSuccessful(reloaded);

        // When the widget reports a reload, the list's total grows by one for the new message, for
        // example from 37 to 38.
        if (reloaded) {
            int totalItems = textReactionsListWidget.getCommentsRecyclerView().getTotalAvailableItemsCount();
            textReactionsListWidget.getCommentsRecyclerView()
                    .setTotalAvailableItemsCount(++totalItems);
        }
        // Copies the newest ConversationMessage's timestamp and text onto the conversation.
        // currentConversation is managed by this same realm, so its setters must run inside this
        // transaction.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Reaction foundObj = realm.where(Reaction.class).equalTo("entityId", currentConversation.getServerId())
                        .equalTo("reactionType", "ConversationMessage")
                        .sort("createdTimestamp", Sort.DESCENDING).findFirst();
                if (foundObj != null) {
                    currentConversation.setLastMessageTimestamp(foundObj.getCreatedTimestamp());
                    currentConversation.setLastMessageText(foundObj.getText());
                }
            }
        });
    }

    @Override
    public void onSaveCommentError(Throwable error) {
        // Stops here if the fragment was already destroyed, so views and the activity are not
        // touched after teardown.
        if (isDestroyed()) {
            return;
        }

        displayLoadingDialog(false);

        showToast(getActivity(), R.string.chat_failed_to_save_message, Toast.LENGTH_LONG);
    }

    @Override
    public void showToast(int message, int duration) {
        showToast(getActivity(), message, duration);
    }

    @Override
    public void onDeleteCommentError(Throwable error) {
        if (isDestroyed()) {
            return;
        }

        displayLoadingDialog(false);

        showToast(getActivity(), R.string.chat_failed_to_delete_message, Toast.LENGTH_LONG);
    }

    @Override
    public boolean ignoreScreenTracking() {
        return false;
    }

    /**
     * Loads one page starting at skip. shouldAnimate both locks the layout through
     * displayLoadingDialog and picks a non-animated scroll when false. After success it scrolls to
     * the widget's list position, or to itemServerId when one is given.
     */
    public void loadMessages(int skip, final Long itemServerId, final boolean shouldAnimate) {
        displayLoadingDialog(shouldAnimate);

        disposableList.add(loadMoreMessages(skip, itemServerId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(reactionDTOPaginatedResponseDTO -> {
                    onLoadTextReactionsSuccessful(reactionDTOPaginatedResponseDTO);
                    setLoadingPosition(RefreshingPosition.NONE);

                    if (itemServerId == null) {
                        textReactionsListWidget.getCommentsRecyclerView()
                                .scrollListTo(textReactionsListWidget.getCommentsRecyclerView().getListPosition(), !shouldAnimate);
                    } else {

                        // The jump to a specific message is posted 100 ms later on the main-thread
                        // handler, so it runs after this success callback has returned.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                textReactionsListWidget.getCommentsRecyclerView()
                                        .scrollListToItem(itemServerId, !shouldAnimate);
                            }
                        }, 100);
                    }
                }, this::onLoadTextReactionsError));
    }

    /**
     * Builds a page request from the handler's page size and sort settings, this conversation's
     * server id, the Conversation entity type and the five message types. It therefore needs
     * initParams to have run and currentConversation to be set.
     */
    public Single<PaginatedResponseDTO<ReactionDTO>> loadMoreMessages(int skip, final Long itemServerId) {

        return ChatManager.loadMoreMessagesForThread(
                new GetPaginatedReactionsRequestDTO(skip,
                        baseTextReactionItemsHandler.getPageSize(),
                        baseTextReactionItemsHandler.getSortBy(),
                        baseTextReactionItemsHandler.isSortAscending(),
                        itemServerId,
                        conversationServerId,
                        "Conversation",
                        Arrays.asList(new String[]{"ConversationMessage", "UserLeftGroup",
                                "UserRemovedFromGroup",
                                "GroupCreated", "UserJoinedGroup"})),
                currentConversation.getFeatureId());
    }

    /**
     * Ends the loading state, converts the returned DTOs into Reaction objects, and resets the
     * list's paging state from the response's offset, size and total. The total is cast from long
     * to int.
     */
    protected void onLoadTextReactionsSuccessful(PaginatedResponseDTO<ReactionDTO> resultDTO) {
        displayLoadingDialog(false);

        PaginatedResponseDTO dto = new PaginatedResponseDTO<>();
        dto.setRequestOffset(resultDTO.getRequestOffset());
        dto.setRequestSize(resultDTO.getRequestSize());
        dto.setTotal(resultDTO.getTotal());
        dto.setResults(Reaction.fromDTO(getActivity(), null, resultDTO.getResults()));
        textReactionsListWidget.getCommentsRecyclerView()
                .resetState(dto.getRequestOffset(), dto.getRequestSize(), (int) dto.getTotal());
        setLoadingPosition(RefreshingPosition.NONE);
        // An empty or missing result stops the list's refresh spinner. Every successful load then
        // marks the conversation as read.
        if (resultDTO.getResults() == null || resultDTO.getResults().isEmpty()) {
            textReactionsListWidget.getCommentsRecyclerView().setRefreshing(false);
        }
        updateConversationLastReadTimestamp();
    }

    /**
     * A failed load stops the refresh spinner and unlocks the layout; the error is not shown to
     * the user.
     */
    private void onLoadTextReactionsError(Throwable throwable) {
        textReactionsListWidget.getCommentsRecyclerView().setRefreshing(false);
        displayLoadingDialog(false);
    }

    private void onLeaveConversationError(Throwable throwable) {
        displayLoadingDialog(false);
        showToast(R.string.leave_chat_conversation_error, Toast.LENGTH_SHORT);
    }

    /**
     * Runs as a SingleUseCase. It tells SyncChatManager the conversation was read, then clears the
     * conversation's unread flag in the realm. The ids are captured as locals before the task
     * runs.
     */
    protected void updateConversationLastReadTimestamp() {
        featureId = currentConversation.getFeatureId();
        long entityTypeServerId = currentConversation.getServerId();

        new SingleUseCase<Boolean>(){

            @Override
            protected Boolean executeTask() throws Exception {
                SetUnreadConversationStatusRequestDTO requestDTO =
                        new SetUnreadConversationStatusRequestDTO(entityTypeServerId,
                                new Date());
                SyncChatManager.getInstance().markMessageAsRead(featureId, entityTypeServerId, 0);


                // Opens its own realm instead of the fragment's field, and try-with-resources
                // closes it when the transaction ends.
                try(Realm realm = BaseApplicationController.getInstance().getRealm()) {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            ChatConversation conversation = realm.where(ChatConversation.class)
                                    .equalTo("serverId", entityTypeServerId).findFirst();
                            // A conversation not found in the realm is skipped without error.
                            if (conversation != null) {
                                conversation.setHasUnreadMessages(false);
                            }
                        }
                    });
                }
                return true;
            }
        }.execute();
    }

    private GetConversationSubscriber getConversationSubscriber;
    private GetConversationTask getConversationTask;

    /**
     * Starts the conversation fetch with the layout locked. A user-id request is built only when
     * userId is not null. Any previous subscriber is disposed first, so only the latest fetch can
     * call back.
     */
    protected void getConversation(Long conversationId, Long messageId, Long userId) {
        displayLoadingDialog(true);

        GetChatConversationRequestDTO request = null;

        if (userId != null) {
            request = new GetChatConversationRequestDTO();
            List<Long> userIds = new ArrayList<>();
            userIds.add(userId);
            request.setUserIds(userIds);
        }

        if (getConversationSubscriber != null) {
            getConversationSubscriber.dispose();
        }

        getConversationSubscriber = new GetConversationSubscriber(conversationId, messageId, userId);

        // The task object is created once and reused; later calls only update its feature id,
        // request and conversation id before running it again.
        if (getConversationTask == null) {
            getConversationTask = new GetConversationTask(featureId, request, conversationId);
        } else {
            getConversationTask.setFeatureId(featureId);
            getConversationTask.setGetChatConversationRequestDTO(request);
            getConversationTask.setConversationId(conversationId);
        }
        getConversationTask.execute(getConversationSubscriber);
    }

    /**
     * Receives the fetch result. The result value itself is not read: success re-reads the
     * conversation from the fragment's realm and continues setup, while failure unlocks the layout
     * and shows an error dialog.
     */
    class GetConversationSubscriber extends DefaultSingleSubscriber<Long> {

        private Long conversationId;
        private Long messageId;
        private Long userId;

        public GetConversationSubscriber(Long conversationId, Long messageId, Long userId) {
            this.conversationId = conversationId;
            this.messageId = messageId;
            this.userId = userId;
        }

        public Long getConversationId() {
            return conversationId;
        }

        public Long getMessageId() {
            return messageId;
        }

        public Long getUserId() {
            return userId;
        }

        @Override
        public void onSuccess(Long value) {
            displayLoadingDialog(false);

            // Looks up the conversation by the fragment's conversationServerId field, not by this
            // subscriber's own conversationId. findFirst returns null when there is no match, and
            // afterConversationInitialized then turns that into the error path.
            currentConversation = realm.where(ChatConversation.class)
                    .equalTo("serverId", conversationServerId)
                    .findFirst();

            afterConversationLoaded(conversationServerId);

        }

        @Override
        public void onError(Throwable error) {
            // super.onError runs first; the fragment then unlocks the layout and lets AppUtils
            // present the error with the general title and description.
            super.onError(error);
            displayLoadingDialog(false);
            AppUtils.treatRxTaskError(getFragmentManager(), error, getString(R.string.general_error),
                    getString(R.string.general_error_request_description));

        }
    }

    /**
     * At most one indicator is visible at a time. The hidden ones use INVISIBLE, so they keep
     * their layout space.
     */
    public void setLoadingPosition(RefreshingPosition position) {
        switch (position) {
            case TOP:
                topLoadingProgress.setVisibility(View.VISIBLE);
                bottomLoadingProgress.setVisibility(View.INVISIBLE);
                break;
            case BOTTOM:
                topLoadingProgress.setVisibility(View.INVISIBLE);
                bottomLoadingProgress.setVisibility(View.VISIBLE);
                break;
            case NONE:
                topLoadingProgress.setVisibility(View.INVISIBLE);
                bottomLoadingProgress.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
