/*
 * Shows one chat conversation as a scrolling list of messages and lets the user write, reply to,
 * edit, like, copy and unsend messages. onCreateView reads the conversation ids from the fragment
 * arguments. onViewCreated then opens a Realm, builds the message edit widget, creates the list
 * adapter and registers observers, in that order, before it asks the view model for the
 * conversation. When the conversation arrives, afterConversationLoaded builds a live,
 * timestamp-sorted Realm query of the conversation's items and feeds it to the adapter. It also
 * asks the view model for the first batch of messages, either the newest batch or a batch centred
 * on a target message. Later batches are requested from onLoadMoreMessages when the list reaches
 * either edge, and each success resets the list's paging state. The fields currentConversation,
 * chatConversationItemRealmResults, realm and uiProperties are shared by nearly every method, so
 * most callbacks assume the conversation has already been loaded.
 */
package dk.alririo.bichat.ui.details;

import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dk.alririo.bichat.R;
import dk.alririo.bichat.data.models.ChatConversation;
import dk.alririo.bichat.data.models.ChatConversationItem;
import dk.alririo.bichat.data.models.ChatUser;
import dk.alririo.bichat.data.tasks.dto.ChatConversationItemDTO;
import dk.alririo.bichat.data.tasks.dto.GetConversationMessagesRequestDTO;
import dk.alririo.bichat.interfaces.ChatStandardApplicationHandler;
import dk.alririo.bichat.models.ChatUIProperties;
import dk.alririo.bichat.ui.ConversationToolbarComponent;
import dk.alririo.bichat.ui.details.adapters.ChatMessagesListAdapter;
import dk.alririo.bichat.utils.ChatUtils;
import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactionstandardutils.utils.BaseItemLikeReactionHandler;
import dk.alririo.bireactionstandardutils.utils.ReactionManager;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.analytics.model.AnalyticsArticleEvent;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.data.api.response.FindResponse;
import dk.alririo.common.data.models.BINotification;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.liveData.SingleLiveEvent;
import dk.alririo.common.liveData.Status;
import dk.alririo.common.service.model.UserTagDTO;
import dk.alririo.common.ui.ViewModelFragment;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.KeyboardUtils;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.listUtils.EndlessRecyclerViewTopBottom;
import dk.alririo.common.views.listUtils.ListPosition;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.common.widgets.MediaPreviewBlock;
import dk.alririo.common.widgets.blocks.InfoMessageBuildingBlock;
import dk.alririo.common.widgets.blocks.MultiImageFeedbackComponent;
import dk.alririo.common.widgets.blocks.StandardComponentUtils;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.common.widgets.richText.CustomHtmlHandler;

import io.realm.OrderedCollectionChangeSet;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;

public class ConversationMessagesFragment extends ViewModelFragment implements View.OnLayoutChangeListener {

    /**
     * Number of messages asked for in every load request, whether initial, paging or new-message
     * refresh.
     */
    public static final Integer BATCH_SIZE = 20;
    /**
     * KEYS.
     */
    private static final String USER_ID_KEY = "USER_ID_KEY";
    /**
     * Argument bundle keys written by newInstance and read back in onCreateView; both sides must
     * use the same constants.
     */
    private static final String FEATURE_ID_KEY = "FEATURE_ID_KEY";
    private static final String CONVERSATION_SERVER_ID_KEY = "CONVERSATION_SERVER_ID_KEY";
    private static final String CONVERSATION_STARTED_FROM_NOTIFICATION = "conversation_started_from_notification";
    private static final String MESSAGE_SERVER_ID_KEY = "MESSAGE_SERVER_ID_KEY";
    /**
     * Renders message HTML into styled text for the reply preview.
     */
    private final CustomHtmlHandler customHtmlHandler = new CustomHtmlHandler();
    /**
     * Posted from outside this class; a SUCCESS value makes initObservers re-evaluate whether the
     * list or the empty-state block is shown.
     */
    protected final SingleLiveEvent<Resource<Boolean>> onLoadTextReactionsEvent = new SingleLiveEvent<>();
    /**
     * Item types the Realm query accepts; items of any other type are never shown in the list,
     * even when stored for this conversation.
     */
    protected final String[] messageTypes = new String[]{"ConversationMessage", "UserLeftGroup", "UserRemovedFromGroup", "GroupCreated", "UserJoinedGroup", "MessageDeleted", "ConversationNameChanged", "ConversationDescriptionChanged"};
    /* UI COMPONENTS */
    protected ConversationToolbarComponent toolbarComponent;
    protected MultiImageFeedbackComponent feedbackComponent;
    protected View topLoadingProgress;
    protected View bottomLoadingProgress;
    protected ViewGroup detailsRootLayout;
    protected ViewGroup inactiveUserContainer;
    /**
     * Paging list that reports scrolling to its top or bottom edge through the pager set in
     * initRecyclerView.
     */
    protected EndlessRecyclerViewTopBottom messagesRecyclerView;
    protected RecyclerView userTaggingList;
    protected InfoMessageBuildingBlock infoMessageBuildingBlock;
    protected View disabledConversationLayout;
    protected View replyMessagePreview;
    protected TextViewComponent replyMessageTitleTextView;
    protected TextViewComponent replyMessageValueTextView;
    protected MediaPreviewBlock replyMessageMediaPreviewBlock;
    protected View replyMessageCloseButton;

    /* OTHER */
    protected BaseItemLikeReactionHandler itemLikeReactionHandler;
    /* VARIABLES */
    protected boolean startedFromNotification;
    /**
     * Filled from the argument bundle; conversationMessageServerId 0 means no target message, so
     * the first load starts from the newest messages.
     */
    protected long conversationServerId;
    protected long conversationMessageServerId;
    protected long featureId;
    /**
     * Boxed because it is passed to viewModel.getConversation; Bundle.getLong yields 0 when the
     * key is absent, so it stays null only when the fragment has no arguments at all.
     */
    protected Long conversationWithUserId;
    /**
     * Replaced whenever updateCurrentConversation runs; until then it holds default properties,
     * which initUI uses for the navigation title.
     */
    protected ChatUIProperties uiProperties = new ChatUIProperties();
    @Inject
    public ConversationMessagesViewModel viewModel;
    @Inject
    public RealmProvider realmProvider;
    ChatStandardApplicationHandler chatStandardApplicationHandler;
    /**
     * Remembers the last keyboard state, so onKeyboardVisibilityChanged reacts only to a
     * closed-to-open transition.
     */
    boolean isKeyboardAlreadyShown = false;
    protected ChatMessagesListAdapter listAdapter;
    protected KeyboardUtils.SoftKeyboardToggleListener keyboardVisibility = this::onKeyboardVisibilityChanged;
    protected boolean showUserInfo = true;
    /**
     * REALM
     */
    private Realm realm;
    /**
     * Live Realm query over this conversation's items, built in initChatConversationItemsRealm; it
     * also serves as the source of the first and last message for paging.
     */
    private RealmResults<ChatConversationItem> chatConversationItemRealmResults;
    protected ChatConversation currentConversation;
    protected Handler handler;

    private ChatMesssageEditWidget chatMesssageEditWidget;
    /**
     * Callbacks from the edit widget that keep this fragment's list scroll position and reply
     * preview in step with the input field.
     */
    private final ChatMesssageEditWidget.MessageEditListener chatMesssageEditWidgetListener = new ChatMesssageEditWidget.MessageEditListener() {
        @Override
        public void onInputTextEditorClick() {
            // canScrollVertically(1) is true while content remains below the viewport, so tapping
            // the editor jumps to the newest message only when the list is not already there.
            if (messagesRecyclerView.canScrollVertically(1))
                messagesRecyclerView.scrollListTo(ListPosition.Bottom, false);
        }

        @Override
        public void onSaveMessage(ChatConversationItem item) {
            // The widget does not set the feature id; the item is stamped with this fragment's
            // featureId before it is handed to the view model.
            item.setFeatureId(featureId);
            viewModel.saveMessage(item);
        }

        @Override
        public void onEnterEditMode(ChatConversationItem item) {
            // A null item leaves the reply preview untouched.
            if (item != null) {
                // The header reads as a reply label built from the author's name; the body shows
                // the message HTML, and the media block shows the message's attachments.
                String label = getString(R.string.chatReplyToMessage, item.getCreatedBy().getName());
                replyMessageTitleTextView.setText(label);
                replyMessageValueTextView.setText(customHtmlHandler.getFromHtmlTextFormatted(item.getText(), FontUtils.getFontTypeface(BIFont.Body_Bold), null));
                replyMessageMediaPreviewBlock.setBIMedias(item.getMedias());
                replyMessageMediaPreviewBlock.refreshImageLayout();
                replyMessagePreview.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onExitEditMode(ChatConversationItem item) {
            // The preview is hidden only when an item is supplied, so a null callback leaves it
            // visible.
            if (item != null) {
                replyMessagePreview.setVisibility(View.GONE);
            }
        }
    };


    /**
     * Factory method to create this Fragment
     */
    public static ConversationMessagesFragment newInstance(final long featureId, final long conversationId, final long messageServerId, final long userId, boolean startedFromNotification) {

        // the constructor can not have parameters - so we will use a bundle instead
        final ConversationMessagesFragment fragment = new ConversationMessagesFragment();
        // Arguments survive fragment re-creation, unlike constructor fields; pass messageServerId
        // 0 to open at the newest messages instead of around one message.
        final Bundle args = new Bundle();
        args.putLong(FEATURE_ID_KEY, featureId);
        args.putLong(CONVERSATION_SERVER_ID_KEY, conversationId);
        args.putLong(MESSAGE_SERVER_ID_KEY, messageServerId);
        args.putLong(USER_ID_KEY, userId);
        args.putBoolean(CONVERSATION_STARTED_FROM_NOTIFICATION, startedFromNotification);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Overriden Fragment methods.
     **/
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup parent, final Bundle savedInstanceState) {
        // Binds every view reference first; the views must exist before the argument restore and
        // before onViewCreated wires them up.
        View view = inflater.inflate(R.layout.conversation_messages_layout, parent, false);
        this.toolbarComponent = view.findViewById(R.id.toolbar);
        this.feedbackComponent = view.findViewById(R.id.feedback_component);
        this.topLoadingProgress = view.findViewById(R.id.topLoadingProgress);
        this.bottomLoadingProgress = view.findViewById(R.id.bottomLoadingProgress);
        this.detailsRootLayout = view.findViewById(R.id.detailsRootLayout);
        this.inactiveUserContainer = view.findViewById(R.id.inactiveUserContainer);
        this.messagesRecyclerView = view.findViewById(R.id.commentsRecyclerView);
        this.userTaggingList = view.findViewById(R.id.userTaggingList);
        this.infoMessageBuildingBlock = view.findViewById(R.id.listMessageBuildingBlock);
        this.disabledConversationLayout = view.findViewById(R.id.disabledConversationLayout);
        this.replyMessagePreview = view.findViewById(R.id.replyMessagePreview);
        this.replyMessageTitleTextView = view.findViewById(R.id.replyMessageTitleTextView);
        this.replyMessageValueTextView = view.findViewById(R.id.replyMessageValueTextView);
        this.replyMessageMediaPreviewBlock = view.findViewById(R.id.replyMessageMediaPreviewBlock);
        this.replyMessageCloseButton = view.findViewById(R.id.replyMessageCloseButton);
        // Aspect ratio 1.0 renders a single attached media item in the reply preview as a square.
        replyMessageMediaPreviewBlock.setSingleMediaAspectRatio(1.0);
        // Caps the message input at six visible lines.
        feedbackComponent.getRichTextControl().setMaxLines(6);
        // restore variables from arguments
        final Bundle arguments = getArguments();
        // Without arguments every id keeps its default: 0 for the longs and null for
        // conversationWithUserId.
        if (arguments != null) {
            this.conversationServerId = arguments.getLong(CONVERSATION_SERVER_ID_KEY);
            this.featureId = arguments.getLong(FEATURE_ID_KEY);
            this.startedFromNotification = arguments.getBoolean(CONVERSATION_STARTED_FROM_NOTIFICATION);
            this.conversationMessageServerId = arguments.getLong(MESSAGE_SERVER_ID_KEY);
            this.conversationWithUserId = arguments.getLong(USER_ID_KEY);
        }

        // Connects the user tagging suggestion list to the input, so the tagging data provider set
        // in initListeners has somewhere to show its matches.
        feedbackComponent.setRecyclerView(userTaggingList);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs before the edit widget is built, because initRealm fills realmProvider from the
        // application controller when injection left it null, and the widget receives that
        // provider.
        initRealm();
        chatStandardApplicationHandler = ChatStandardApplicationHandler.getInstance();
        // It is necessary to manually save position of list before keyboard appearing
        // to be able to auto scroll list when keyboard becomes visible again.
        // This behaviour is implemented because keyboard appearing resize layout
        // but automatic list scroll behaves incorrectly and list only resets recycler view scroll
        // (doesn't scrolls to that position) and as a result list is scrolled to the top
        setScrollToSavePositionOnLayoutUpdates(true);

        // The widget is created before initUI, initListeners and initObservers, because
        // initListeners calls its initListeners and the list click handler reads its mode flags.
        chatMesssageEditWidget = new ChatMesssageEditWidget(feedbackComponent, (BaseActivity) getActivity(), this, realmProvider, chatMesssageEditWidgetListener);
        chatMesssageEditWidget.init(featureId, conversationServerId);

        initUI();
        initListeners();
        initObservers();

        // Created before the conversation is requested, so the message-load observer can always
        // post its delayed scroll.
        handler = new Handler();

        KeyboardUtils.addKeyboardToggleListener(this.getActivity(), keyboardVisibility);


        // Make sure to do this one time - and always before requesting information
        // This will run through a normal initialization flow and then move on to request data (if needed)
        if (currentConversation != null)
            afterConversationLoaded(currentConversation);
        else viewModel.getConversation(featureId, conversationServerId, conversationWithUserId);

        // Now remove notifications that might exist for messages in this conversation.
        NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification cleanup runs as an asynchronous Realm transaction opened from the
        // application controller's Realm.
        try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
            realm.executeTransactionAsync(bgRealm -> {
                // Clean notifications
                RealmResults<BINotification> results = bgRealm.where(BINotification.class).equalTo("type", "messageOnConversation").equalTo("field2", conversationServerId).findAll();
                // Matches stored notifications whose type is messageOnConversation and whose
                // field2 equals this conversation's server id; each is cancelled with its id
                // narrowed to int.
                if (results != null && results.size() > 0) {
                    for (BINotification notification : results) {
                        notificationManager.cancel((int) notification.getId());
                    }
                }
            });
        }
    }

    /**
     * Scrolls to the newest message only when the keyboard goes from closed to open; a second
     * "opened" callback while it is already shown leaves the scroll position alone.
     */
    protected void onKeyboardVisibilityChanged(boolean opened) {
        if (opened && !isKeyboardAlreadyShown) {
            messagesRecyclerView.scrollListTo(ListPosition.Bottom, false);
        }
        isKeyboardAlreadyShown = opened;
    }

    private void afterConversationLoaded(ChatConversation conversation) {
        // Stored before afterConversationInitialized runs, so that check sees a non-null
        // conversation.
        currentConversation = conversation;

        // updateCurrentConversation and the first message load run only when this check succeeds.
        if (!afterConversationInitialized()) {
            returnToListWithError();
            return;
        }

        // Recomputes UI properties, the input and the toolbar before any message request goes out.
        updateCurrentConversation(currentConversation);
        // Now trigger the loading of messages for this conversation.
        Long onMessageServerId = conversationMessageServerId == 0 ? null : conversationMessageServerId;

        // A target of 0 becomes a null reference with BACKWARD direction, which loads the newest
        // 20 messages. A target such as 512 becomes reference 512 with CENTER direction, which
        // loads messages on both sides of it.
        viewModel.loadMessages(new GetConversationMessagesRequestDTO(currentConversation.getServerId(), BATCH_SIZE,
                onMessageServerId, onMessageServerId == null ? GetConversationMessagesRequestDTO.SearchDirection.BACKWARD : GetConversationMessagesRequestDTO.SearchDirection.CENTER), true);

        // The flag makes the read event go out once per fragment instance, even when performAction
        // reloads the conversation later.
        if (!this.screenTrackingEventSentAfterFragmentBecomeVisible) {
            this.screenTrackingEventSentAfterFragmentBecomeVisible = true;
            BaseApplicationController.getInstance().trackEvent(this.getAnalyticsEventParam());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is moved to the toolbar's author component each time the screen resumes.
        this.toolbarComponent.getAuthorComponent().requestFocus();
        // Marks this conversation as the active one in the shared chat handler while the screen is
        // in the foreground; onPause and onDestroy clear it again.
        chatStandardApplicationHandler.setActiveConversation(conversationServerId);
    }

    @Override
    public void onPause() {
        super.onPause();
        chatStandardApplicationHandler.setActiveConversation(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Observers are detached before the Realm is closed, so no callback touches closed Realm
        // objects afterwards.
        removeObservers();

        if (itemLikeReactionHandler != null) itemLikeReactionHandler.dispose();
        chatStandardApplicationHandler.setActiveConversation(null);
        chatStandardApplicationHandler.getNewMessageEvent().removeObservers(this);
        if (realm != null) {
            realm.close();
        }

        if (chatMesssageEditWidget != null) {
            chatMesssageEditWidget.onDestroy();
        }
    }

    /**
     * Safe to call repeatedly: it always initialises the view model's Realm, but opens a fragment
     * Realm only when none is open, falling back to the application controller as the provider.
     */
    public void initRealm() {
        viewModel.initRealm();
        if (realm == null || realm.isClosed()) {
            if (realmProvider == null) realmProvider = BaseApplicationController.getInstance();
            realm = realmProvider.getRealm();
        }
    }

    /**
     * Returns false and logs when any step throws, and afterConversationLoaded then leaves the
     * screen with an error toast. A null conversation sends operation 40 to the activity
     * controller, but the remaining setup still runs.
     */
    public boolean afterConversationInitialized() {
        initRealm();
        try {
            if (currentConversation == null) getActivityController().acceptOperation(40);

            // setRealmProvider calls initRealm again; because initRealm keeps an open Realm, this
            // does not replace the one already held.
            setRealmProvider(realmProvider);

            // Needs listAdapter, so initUI must already have run.
            initChatConversationItemsRealm();
        } catch (Exception e) {
            Log.e("ConversationMessagesFragment", "Corrupted conversation data \n+ " + e.getMessage());
            return false;
        }
        return true;
    }

    public void showLoadingListData() {
        getActivityController().acceptOperation(31);
    }

    public void hideLoadingListData() {
        // Also hides both edge spinners, so no paging indicator stays visible after a load ends.
        getActivityController().acceptOperation(32);
        setLoadingPosition(RefreshingPosition.NONE);
    }

    protected void initUI() {
        // The tint is applied to the whole inactive-user container, but only when it contains a
        // backgroundView child.
        View background = inactiveUserContainer.findViewById(R.id.backgroundView);
        TextView title = inactiveUserContainer.findViewById(R.id.titleText);
        if (title != null) {
            title.setTextColor(BIColor.generalTextWhite());
            FontUtils.applyNewFont(title, BIFont.Caption1_Bold);
        }
        if (background != null) {

            ViewCompat.setBackgroundTintList(inactiveUserContainer, ColorStateList.valueOf(BIColor.colorLabelText()));
        }

        this.toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON, R.drawable.ic_arrow_back);
        this.toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.IMAGE_BUTTON, null);
        setNavigationTitle(uiProperties.getNavigationBarTitle());
        // Creates the adapter; showUserInfo and onDataRefreshed below depend on it.
        initRecyclerView();
        listAdapter.setShowUserInfo(showUserInfo);
        // With no items yet, this shows the empty-state block instead of the list.
        onDataRefreshed();

        infoMessageBuildingBlock.setTitle(getString(R.string.empty_message));
        infoMessageBuildingBlock.setDescription(getString(R.string.messagesListNoMessagesFound));
    }

    @Override
    protected void applyTheme() {
        super.applyTheme();

        requireView().setBackgroundColor(BIColor.contentBackground());

        // Draws the reply preview with the content background colour and a stroke border.
        StandardComponentUtils.drawBorder(replyMessagePreview, BIColor.contentBackground(), BIColor.generalStroke(), 8);

        FontUtils.applyNewFont(this.replyMessageTitleTextView, BIFont.Caption1_Bold);
        this.replyMessageTitleTextView.setTextColor(BIColor.chatReceivedText());
        FontUtils.applyNewFont(this.replyMessageValueTextView, BIFont.Body_Regular);
        this.replyMessageValueTextView.setTextColor(BIColor.colorLabelText());
    }

    protected void initListeners() {
        this.toolbarComponent.setToolbarListener(new ConversationToolbarComponent.ToolbarListener() {
            @Override
            public void leftButtonAction() {
                // Both branches end in operation 28. When validateForm returns true, the user
                // first has to confirm through the discard dialog.
                if (feedbackComponent.validateForm()) {
                    confirmLeaveConversation();
                } else {
                    getActivityController().acceptOperation(28);
                }
            }

            @Override
            public void firstRightButtonAction() {

            }

            @Override
            public void secondRightButtonAction() {

            }

            @Override
            public void containerAction(View v) {
                openEditConversation();
            }
        });

        chatMesssageEditWidget.initListeners();

        replyMessageCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chatMesssageEditWidget.exitMessageReplyMode();
            }
        });

        // Reacts to like changes on messages; only the two success callbacks that matter here
        // record analytics, and the other callbacks do nothing.
        itemLikeReactionHandler = new BaseItemLikeReactionHandler(getContext(), realmProvider) {
            @Override
            protected void onLikeUpdateSuccessful(boolean isLiked, long entityId) {
                if (isLiked)
                    ChatUtils.trackAnalyticsActionArticleWrite("like", null, entityId);
                else
                    ChatUtils.trackAnalyticsActionArticleWrite("unlike", null, entityId);
            }

            @Override
            protected String getEntityType() {
                // The same entity type string is used for the liked-state lookup in
                // openEditMessageMenu and for the who-liked screen in the click listener, so all
                // three refer to the same reactions.
                return "ConversationMessage";
            }

            @Override
            protected void onSaveLikeError() {

            }

            @Override
            protected void onCommentLikeUpdateSuccessful(boolean isLiked, Reaction reaction) {

            }
        };

        // Tag suggestions are chosen by a case-insensitive substring match on participant names.
        // The current user and participants without a name are excluded, and an empty filter
        // matches everyone else. For example, a filter "AR" matches a participant named "Mark".
        feedbackComponent.setTaggingDataProvider(userTaggingFilter -> {
            // Before the conversation is loaded, tagging finds no one.
            if (currentConversation == null) return new ArrayList<>();
            ArrayList<UserTagDTO> foundUserTags = new ArrayList<>();
            for (ChatUser participant : currentConversation.getParticipants()) {
                if (participant.getId() == BaseApplicationController.getInstance().getCurrentUserId() || participant.getName() == null)
                    continue;

                if (participant.getName().toLowerCase().contains(userTaggingFilter.toString().toLowerCase())) {
                    UserTagDTO userDTO = new UserTagDTO();
                    userDTO.setId(participant.getId());
                    userDTO.setName(participant.getName());
                    userDTO.setUsername(participant.getUsername());
                    userDTO.setProfileImageUrl(participant.getProfileImageUrl());
                    foundUserTags.add(userDTO);
                }
            }
            return foundUserTags;
        });
    }

    /**
     * Detaches the observers owned by this fragment from the chat handler's and the view model's
     * LiveData objects.
     */
    private void removeObservers() {
        chatStandardApplicationHandler.getNewMessageEvent().removeObservers(this);
        viewModel.getLoadInProgress().removeObservers(this);
        viewModel.getLeaveConversation().removeObservers(this);
        viewModel.getDeleteMessage().removeObservers(this);
        viewModel.getLoadConversation().removeObservers(this);
        viewModel.getLoadConversationMessages().removeObservers(this);
        viewModel.getDeleteConversationFromDB().removeObservers(this);
    }

    protected void initObservers() {
        this.getOnLoadTextReactionsEvent().observe(getViewLifecycleOwner(), resource -> {
            // Only SUCCESS values refresh the list's visibility; other statuses are ignored.
            if (resource.getStatus() == Status.SUCCESS) onDataRefreshed();
        });


        // Captured once when observers are registered. A new-message event stamped even 1 ms
        // earlier than this is treated as already loaded and does not trigger a reload.
        long openConversationTime = System.currentTimeMillis();
        // React to new conversation events
        chatStandardApplicationHandler.getNewMessageEvent().observe(getViewLifecycleOwner(), conversationItem -> {
            // Only handle messages that were received after we entered the conversation
            if (conversationItem != null && (conversationItem.getCreatedTimestamp() > openConversationTime)) {
                if ("ConversationMessage".equals(conversationItem.getType())) {
                    onNewMessageReceived();
                } else if ("UserRemovedFromGroup".equals(conversationItem.getType())) {
                    onUserRemovedFromConversation();
                }
            }
            // Runs for every event, including null, old or ignored ones, so the conversation list
            // is always asked to scroll to the top.
            chatStandardApplicationHandler.setNeedToScrollToTopInConversationList(true);
        });

        // Registered here as well as in onResume, so the conversation is active from the first
        // frame.
        chatStandardApplicationHandler.setActiveConversation(conversationServerId);
        viewModel.getLoadInProgress().observe(getViewLifecycleOwner(), loading -> {
            if (loading) showLoadingListData();
            else hideLoadingListData();
        });
        viewModel.getLoadConversation().observe(getViewLifecycleOwner(), resource -> {
            // Statuses other than SUCCESS and ERROR, such as an in-progress state, are ignored.
            switch (resource.getStatus()) {
                case SUCCESS:
                    afterConversationLoaded(resource.getData());
                    break;
                case ERROR:
                    // A failed conversation load only stops the loading state and does not leave
                    // the screen.
                    hideLoadingListData();
                    break;
            }

        });

        viewModel.getUpdatedConversation().observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case SUCCESS:
                    updateCurrentConversation(resource.getData());
                    break;
            }
        });

        viewModel.getLeaveConversation().observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case SUCCESS:
                    // After the user has left the conversation, operation 40 is sent to the
                    // activity controller, the same one used when the user is removed from the
                    // group.
                    getActivityController().acceptOperation(40);
                    break;
                case ERROR:
                    showToast(getContext(), R.string.chatWarningDiscardUnsentMessageAlertMessage, Toast.LENGTH_SHORT);
                    break;
            }
        });

        viewModel.getLoadConversationMessages().observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case SUCCESS: {
                    final ConversationMessagesViewModel.LoadMessagesData data = resource.getData();
                    // Paging state must be reset before scrolling, because the scroll target
                    // depends on the updated counts.
                    onLoadMessagesSuccessful(data);
                    setLoadingPosition(RefreshingPosition.NONE);

                    // Update message as read
                    List<ChatConversationItemDTO> list = data.getMessages().getResults();
                    // The last entry of the returned batch is marked as read. For a BACKWARD batch
                    // of 20, that is the newest message in the batch.
                    if (list != null && !list.isEmpty()) {
                        ChatConversationItemDTO lastMessage = list.get(list.size() - 1);
                        viewModel.markMessageAsRead(lastMessage);
                    }


                    // A CENTER load has a target message to land on; every other load keeps the
                    // list at its current edge. In both paths, the second argument is the inverse
                    // of the batch's loading indicator flag.
                    if (data.getRequestDTO().getReferenceId() != null && data.getRequestDTO().getDirection() == GetConversationMessagesRequestDTO.SearchDirection.CENTER) {
                        // To ensure that we scroll to the right position we must wait for the actual scrolling to complete - otherwise, we might get the next batch of records (and thus only include results after or before )
                        handler.postDelayed(() -> messagesRecyclerView.scrollListToItem(data.getRequestDTO().getReferenceId(), !data.getShowLoadingIndicator()), 100L);
                    } else {
                        messagesRecyclerView.scrollListTo(messagesRecyclerView.getListPosition(), !data.getShowLoadingIndicator());
                    }
                    break;
                }
                case ERROR:
                    // On failure only the pull-refresh state is cleared; the edge spinners stay as
                    // they are.
                    messagesRecyclerView.setRefreshing(false);
                    break;
            }
        });

        viewModel.getSaveMessage().observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case SUCCESS:
                    // A saved reply is tracked against the server id of the message it replies to.
                    if (resource.getData().getReplyMessage() != null)
                        ChatUtils.trackAnalyticsActionArticleWrite("reply", null, resource.getData().getReplyMessage().getServerId());
                    chatStandardApplicationHandler.setNeedToScrollToTopInConversationList(true);
                    onSaveMessageSuccessful(true);
                    break;
                case ERROR:
                    showToast(getActivity(), R.string.chat_failed_to_save_message, Toast.LENGTH_LONG);
                    break;
            }
        });



        // Unsend success is tracked by the deleted message's server id; the list itself updates
        // through the Realm change listener.
        viewModel.getDeleteMessage().observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case SUCCESS:
                    ChatUtils.trackAnalyticsActionArticleWrite("remove", null, resource.getData().getServerId());
                    break;
                case ERROR:
                    showToast(getActivity(), R.string.chat_failed_to_delete_message, Toast.LENGTH_LONG);
                    break;
            }
        });

        viewModel.getDeleteConversationFromDB().observe(getViewLifecycleOwner(), conversation -> {

        });
    }

    /**
     * Called on first load and again for every updated-conversation event, so everything derived
     * from uiProperties is rebuilt here each time.
     */
    private void updateCurrentConversation(ChatConversation conversation) {
        this.currentConversation = conversation;
        this.uiProperties = chatStandardApplicationHandler.getUiProperties(getActivity(), this.currentConversation);
        this.feedbackComponent.setAllowMedia(uiProperties.isAllowMessagesWithMedia());
        // A conversation with interaction disabled hides the input and shows the disabled overlay;
        // enabling it again reverses both.
        if (uiProperties.isDisabledConversationInteraction()) {
            setDisabled(true);
            this.feedbackComponent.setVisibility(View.GONE);
        } else {
            setDisabled(false);
            this.feedbackComponent.setVisibility(View.VISIBLE);
        }

        showConversationInfo();
    }

    /**
     * Runs only for messages created after the screen opened, as filtered in initObservers.
     */
    private void onNewMessageReceived() {
        // If we are already viewing the bottom of the list - don't show a toast notification of a new message (as it will take care of itself in the UI)
        if (messagesRecyclerView.getListPosition() != ListPosition.Bottom) {
            showToast(requireContext(), R.string.chat_messages_new_message_title, Toast.LENGTH_SHORT);
        }
        //Get new messages from server
        viewModel.loadMessages(new GetConversationMessagesRequestDTO(currentConversation.getServerId(), BATCH_SIZE, null, GetConversationMessagesRequestDTO.SearchDirection.FORWARD), false);
    }

    private void onUserRemovedFromConversation() {
        getActivityController().acceptOperation(40);
    }

    protected void showConversationInfo() {
        if (currentConversation == null) {
            return;
        }

        // Works on a copy, so removing the current user does not alter the conversation's
        // participant list.
        List<ChatUser> participants = new ArrayList<>(currentConversation.getParticipants());
        // Counted before the current user is removed, so the group description includes the
        // viewer. For example, a group of four including the viewer shows a count of 4.
        int size = participants.size();

        participants.removeIf(p -> p.getId() == BaseApplicationController.getInstance().getCurrentUserId());

        String title = null;
        ChatUser participant = null;

        // When only the viewer is left, the conversation name is used as the title.
        if (participants.isEmpty()) {
            title = currentConversation.getName();
        } else {
            String image = null;
            String name = null;
            // A non-group conversation joins all other names with ", " into the title and takes
            // the image from the last participant in the loop. With participants A and B, the
            // title is "A, B" and B's image is shown. The name passed to setTitle inside this
            // branch is replaced by the joined title below.
            if (!"GROUP_CHAT".equals(currentConversation.getTopic())) {
                StringBuilder builder = new StringBuilder();
                for (final ChatUser user : participants) {
                    participant = user;
                    if (builder.length() > 0) {
                        builder.append(", ");
                    }
                    builder.append(user.getName());
                    image = user.getProfileImageUrl();
                    name = user.getName();
                }
                title = builder.toString();
                toolbarComponent.setTitle(name);
                toolbarComponent.setTitleImage(image);
            } else {
                title = currentConversation.getName();
                toolbarComponent.setTitleImage(R.drawable.ic_groupchat);
            }
        }

        toolbarComponent.setTitle(title);

        if ("GROUP_CHAT".equals(currentConversation.getTopic())) {
            toolbarComponent.setDescription(getString(R.string.chatConversationGroupUsersCount, size));
        } else {
            // The subtitle is the last listed participant's title, or nothing when no other
            // participant exists.
            toolbarComponent.setDescription(participant != null ? participant.getTitle() : null);
        }
        // An empty or null inactive message hides the banner; any other text is shown in it.
        String inactiveMessage = chatStandardApplicationHandler.getConversationInactiveMessage(currentConversation, participants);
        if (StringUtils.isEmpty(inactiveMessage)) {
            inactiveUserContainer.setVisibility(View.GONE);
        } else {
            TextView title1 = inactiveUserContainer.findViewById(R.id.titleText);
            if (title1 != null) title1.setText(inactiveMessage);
            inactiveUserContainer.setVisibility(View.VISIBLE);
        }

        // Per-message user info is turned off for every non-group conversation, including
        // conversations with no topic; nothing here turns it back on for groups.
        if (currentConversation.getTopic() == null || !currentConversation.getTopic().equals("GROUP_CHAT"))
            setShowUserInfo(false);
    }

    /**
     * Shows the failure toast first, then sends operation 40 to the activity controller.
     */
    protected void returnToListWithError() {
        showToast(getContext(), R.string.chatStartConversationWebServiceFailed, Toast.LENGTH_LONG);
        getActivityController().acceptOperation(40);
    }

    protected void confirmLeaveConversation() {
        final ConfirmationDialog confirmationDialogFragment = ConfirmationDialog.newInstance(
                getString(R.string.chatWarningDiscardUnsentMessageAlertTitle),
                getString(R.string.chatWarningDiscardUnsentMessageAlertMessage),
                getString(R.string.chatWarningDiscardUnsentMessageAlertButtonDiscardMessage),
                getString(R.string.chatWarningDiscardUnsentMessageAlertButtonEditMessage));

        // Not cancelable, so the user must pick one of the two buttons; the negative button keeps
        // the draft and stays on the screen.
        confirmationDialogFragment.setCancelable(false);
        confirmationDialogFragment.setDialogListener(new ConfirmationDialog.DialogListener() {
            @Override
            public void onPositive() {
                getActivityController().acceptOperation(28);
            }

            @Override
            public void onNegative() {
            }
        });

        showDialog(confirmationDialogFragment);
    }

    protected void openEditConversation() {
        // If user clicks on head icon (avatar), then it is needless for it to copy conversation from yourself and added to participant list.
        ChatConversation conversationToEdit = currentConversation;
        List<ChatUser> copyOfParts;
        // A Realm-managed object can be changed only inside a transaction, so managed data is
        // copied out first. The participant filter below then changes only the copy and never the
        // stored conversation.
        if (currentConversation.isManaged()) {
            conversationToEdit = realm.copyFromRealm(currentConversation);
            copyOfParts = realm.copyFromRealm(currentConversation.getParticipants());
        } else {
            copyOfParts = conversationToEdit.getParticipants();
        }

        // remove yourself from participant list
        List<ChatUser> otherUsers = new ArrayList<>();
        for (ChatUser user : copyOfParts) {
            if (user.getId() != BaseApplicationController.getInstance().getCurrentUserId()) {
                otherUsers.add(user);
            }
        }
        // Set remained participant to conversation
        conversationToEdit.setParticipants(otherUsers);
        // The edited copy, without the current user, is handed to the activity as the argument of
        // the details operation.
        getActivityController().acceptOperation(ConversationMessagesActivity.GO_TO_CONVERSATION_DETAILS, conversationToEdit);
    }

    //When scrolled list to any side - load new messages
    //boolean top - scrolled to top, else - scrolled to bottom
    //int page - after which item chosen should be loaded more content.
    public void onLoadMoreMessages(boolean top, int page) {
        // Because the Realm query is sorted by ascending timestamp, first() is the oldest loaded
        // message and last() is the newest. For example, with loaded ids 101 to 120, reaching the
        // top requests 20 messages BACKWARD from 101, and reaching the bottom requests FORWARD
        // from 120.
        setLoadingPosition(top ? RefreshingPosition.TOP : RefreshingPosition.BOTTOM);

        ChatConversationItem messageToUseAsReference;
        GetConversationMessagesRequestDTO.SearchDirection direction;
        if (top) {
            messageToUseAsReference = chatConversationItemRealmResults.first();
            direction = GetConversationMessagesRequestDTO.SearchDirection.BACKWARD;
        } else {
            messageToUseAsReference = chatConversationItemRealmResults.last();
            direction = GetConversationMessagesRequestDTO.SearchDirection.FORWARD;
        }
        Long messageId = messageToUseAsReference != null ? messageToUseAsReference.getServerId() : null;
        viewModel.loadMessages(new GetConversationMessagesRequestDTO(currentConversation.getServerId(), BATCH_SIZE, messageId, direction), false);
    }


    private void replyToMessageClick(ChatConversationItem chatConversationItem) {
        // Focus and keyboard come first, so the reply preview appears with the input ready to
        // type.
        feedbackComponent.getRichTextControl().requestFocusFromTouch();
        KeyboardUtils.showKeyboard(getContext(), feedbackComponent.getRichTextControl());
        chatMesssageEditWidget.enableMessageReplyMode(chatConversationItem);
        // Receives the widget's current reply message after reply mode has been enabled for the
        // tapped item.
        scrollToMessages(chatMesssageEditWidget.replyMessage);
    }

    public void likeMessageClick(ChatConversationItem chatConversationItem, boolean liked) {
        if (liked) {
            // Likes are keyed by this fragment's feature id and the message's server id.
            itemLikeReactionHandler.saveLike(featureId, chatConversationItem.getServerId(), null);
        } else {
            itemLikeReactionHandler.deleteLike(featureId, chatConversationItem.getServerId(), null);
        }
    }

    @Override
    public String getScreenName() {
        return this.getString(R.string.tpa_chat_post_details);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the low 16 bits of the request code are passed to the widget; for example
        // 0x00010005 becomes 5. When the widget does not consume the result, it goes to the
        // superclass with the unmasked code.
        if (chatMesssageEditWidget.onActivityResult((requestCode & 0x0000ffff), resultCode, data)) {
            return;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onSaveMessageSuccessful(boolean newMessage) {
        chatMesssageEditWidget.onSaveMessageSuccessful(newMessage);
        if (newMessage) {
            // Raises the paging total by one for a new message, so the list's count of server-side
            // items includes the row just added.
            messagesRecyclerView.setTotalAvailableItemsCount(messagesRecyclerView.getTotalAvailableItemsCount() + 1);
        }
        // The transaction writes nothing and only posts a second bottom scroll 100 ms later; the
        // list is also scrolled to the bottom immediately below.
        realm.executeTransaction(r -> {
            handler.postDelayed(() -> messagesRecyclerView.scrollListTo(ListPosition.Bottom, true), 100);
        });
        messagesRecyclerView.scrollListTo(ListPosition.Bottom, true);
    }

    protected void onLoadMessagesSuccessful(ConversationMessagesViewModel.LoadMessagesData loadMessagesData) {
        hideLoadingListData();
        FindResponse response = loadMessagesData.getMessages();
        // A CENTER or FORWARD request around a target message can return one row more than
        // requested when the offset is 0. For example, requesting 20 and receiving 21 sets the
        // offset to 1 before paging is reset.
        if (loadMessagesData.getRequestDTO().getReferenceId() != null && loadMessagesData.getRequestDTO().getDirection() != GetConversationMessagesRequestDTO.SearchDirection.BACKWARD && response.getRequestOffset() == 0 && response.results != null && response.getResults().size() > response.getRequestSize()) {
            // Case when user opens specific message ID -> requested server information in "center" position - which produces an extra record.
            response.setRequestOffset(1);
        }
        // Paging state is reset from this batch's offset, requested size and server total, which
        // decide whether more can be loaded at either edge.
        messagesRecyclerView.resetState(response.getRequestOffset(), response.getRequestSize(), response.getTotal());
        setLoadingPosition(RefreshingPosition.NONE);
        // An empty batch ends the refresh here, because no Realm change will arrive to end it.
        if (response.getResults() == null || response.getResults().isEmpty()) {
            messagesRecyclerView.setRefreshing(false);
        }
    }


    /**
     * Says which edge shows a paging spinner; NONE hides both.
     */
    public enum RefreshingPosition {
        TOP, BOTTOM, NONE;
    }

    public void setLoadingPosition(RefreshingPosition refreshingPosition) {
        switch (refreshingPosition) {
            case NONE: {
                // INVISIBLE rather than GONE keeps the spinners' space in the layout, so hiding
                // them does not shift the list.
                topLoadingProgress.setVisibility(View.INVISIBLE);
                bottomLoadingProgress.setVisibility(View.INVISIBLE);
                break;
            }
            case TOP: {
                topLoadingProgress.setVisibility(View.VISIBLE);
                bottomLoadingProgress.setVisibility(View.INVISIBLE);
                break;
            }
            case BOTTOM: {
                topLoadingProgress.setVisibility(View.INVISIBLE);
                bottomLoadingProgress.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    protected AnalyticsEventStructure getAnalyticsEventParam() {
        // Dereferences currentConversation, so it needs a loaded conversation;
        // afterConversationLoaded assigns it before calling this. Group chats report their name as
        // the category, and every other topic reports the private-conversation label.
        String category = currentConversation.getTopic() != null && currentConversation.getTopic().equals("GROUP_CHAT") ? currentConversation.getName() : getResources().getString(R.string.private_conversation_name);
        String referrer = startedFromNotification
                ? AnalyticsEventStructure.AnalyticsEventReference.PUSH_NOTIFICATION.getValue()
                : AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue();
        return new AnalyticsArticleEvent(referrer,
                "Chat",
                AnalyticsEventStructure.AnalyticsEventType.READ,
                currentConversation.getServerId(),
                category,
                "",
                "",
                null,
                null,
                null,
                null,
                false,
                null);
    }

    /**
     * Swapping the provider does not replace an already open Realm, because initRealm opens one
     * only when none is held.
     */
    public void setRealmProvider(RealmProvider realmProvider) {
        this.realmProvider = realmProvider;
        initRealm();
    }

    public void initChatConversationItemsRealm() {
        // Listeners are removed from the previous results first, so repeated calls do not stack
        // change callbacks on the adapter.
        if (chatConversationItemRealmResults != null && chatConversationItemRealmResults.isValid()) {
            chatConversationItemRealmResults.removeAllChangeListeners();
        }

        // Only items marked listSynced appear. New rows therefore show up when they are stored
        // with that flag, and the request in onNewMessageReceived only has to fetch them.
        chatConversationItemRealmResults = realm.where(ChatConversationItem.class)
                .equalTo("conversationId", conversationServerId)
                .in("type", messageTypes)
                .equalTo("listSynced", true)
                .sort("createdTimestamp", Sort.ASCENDING)
                .findAll();

        listAdapter.updateData(chatConversationItemRealmResults);
        chatConversationItemRealmResults.addChangeListener((itemRealmResults, changeSet) -> {
            // The adapter receives the new results before any notify call, so positions in the
            // notifications match the data it reads.
            listAdapter.onDataChangedBeforeNotify(itemRealmResults);

            if (changeSet.getState() == OrderedCollectionChangeSet.State.INITIAL) {
                listAdapter.notifyDataSetChanged();
            } else {
                boolean hasChanges = false;
                OrderedCollectionChangeSet.Range[] range = changeSet.getDeletionRanges();
                // Deletion ranges refer to positions in the old list and are applied from the
                // highest start down, so earlier indexes stay valid. For example, ranges starting
                // at 2 and 7 are notified as 7 first, then 2.
                for (int i = range.length - 1; i >= 0; i--) {
                    listAdapter.notifyItemRangeRemoved(range[i].startIndex, range[i].length);
                    hasChanges = true;
                }
                range = changeSet.getInsertionRanges();
                for (OrderedCollectionChangeSet.Range aRange : range) {
                    listAdapter.notifyItemRangeInserted(aRange.startIndex, aRange.length);
                    hasChanges = true;
                }

                // Content-change ranges are used only when no rows were removed or inserted in
                // this change set.
                if (!hasChanges) {
                    range = changeSet.getChangeRanges();
                    for (OrderedCollectionChangeSet.Range aRange : range) {
                        listAdapter.notifyItemRangeChanged(aRange.startIndex, aRange.length);
                    }
                }
            }

            onDataRefreshed();
            // Every Realm change, including the initial one, ends the pull-refresh state and
            // re-checks the empty state.
            messagesRecyclerView.setRefreshing(false);
        });
    }

    /**
     * Builds the long-press menu for one message. The edit entry keeps the visibility set in the
     * menu resource, and the other entries are hidden or tinted depending on settings and
     * ownership.
     */
    public void openEditMessageMenu(ChatConversationItem chatConversationItem, View parentView) {
        int iconColor = BIColor.generalText();
        PopupMenu popup = new PopupMenu(requireContext(), parentView);
        popup.inflate(R.menu.edit_message_menu);

        if (uiProperties.isLikesEnabled()) {
            // The feature id is narrowed from Long to int for the liked-state lookup, which picks
            // whether Like or Unlike is offered.
            boolean liked = ReactionManager.isEntityLiked(realm, chatConversationItem.getFeatureId().intValue(), chatConversationItem.getServerId(), "ConversationMessage");
            if (liked) {
                popup.getMenu().findItem(R.id.likeButton).setVisible(false);
                AppUtils.updatePopupMenuColor(popup.getMenu().findItem(R.id.unlikeButton), iconColor);
            } else {
                AppUtils.updatePopupMenuColor(popup.getMenu().findItem(R.id.likeButton), iconColor);
                popup.getMenu().findItem(R.id.unlikeButton).setVisible(false);
            }
        } else {
            popup.getMenu().findItem(R.id.likeButton).setVisible(false);
            popup.getMenu().findItem(R.id.unlikeButton).setVisible(false);
        }

        MenuItem item = popup.getMenu().findItem(R.id.replyButton);
        if (uiProperties.isReplyEnabled()) {
            AppUtils.updatePopupMenuColor(item, iconColor);
        } else {
            item.setVisible(false);
        }

        item = popup.getMenu().findItem(R.id.unsendButton);
        // Unsend is offered only for messages created by the current user.
        if (chatConversationItem.getCreatedBy().getId() == BaseApplicationController.getInstance().getCurrentUserId()) {
            AppUtils.updatePopupMenuColor(item, iconColor);
        } else {
            item.setVisible(false);
        }

        item = popup.getMenu().findItem(R.id.copyButton);
        // Copy is hidden for messages without text, such as media-only messages.
        if (!TextUtils.isEmpty(chatConversationItem.getText())) {
            AppUtils.updatePopupMenuColor(item, iconColor);
        } else {
            item.setVisible(false);
        }

        popup.setOnMenuItemClickListener(new ConversationMenuItemClickListener(chatConversationItem));
        popup.show();
    }

    @Override
    public boolean ignoreScreenTracking() {
        // Returns true; the read event for this screen is sent from afterConversationLoaded once
        // the conversation is known.
        return true;
    }

    /**
     * The listener feeds onLayoutChange; passing false detaches it again.
     */
    public void setScrollToSavePositionOnLayoutUpdates(boolean scrollToSavePositionOnLayoutUpdates) {
        if (scrollToSavePositionOnLayoutUpdates) {
            messagesRecyclerView.addOnLayoutChangeListener(this);
        } else {
            messagesRecyclerView.removeOnLayoutChangeListener(this);
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Reacts only when the message list itself shrinks from the bottom, for example when its
        // bottom moves from 1800 to 1100 as the keyboard opens. After 20 ms it returns the list to
        // the position saved before the resize.
        if (v.getId() == messagesRecyclerView.getId() && bottom < oldBottom) {
            messagesRecyclerView.postDelayed(() -> messagesRecyclerView.scrollListToSavedPosition(true), 20);
        }
    }

    public void initRecyclerView() {
        // The adapter is built once per fragment. On the first pass the results field is still
        // null, and initChatConversationItemsRealm later supplies the live results through
        // updateData.
        if (listAdapter == null) {
            listAdapter = new ChatMessagesListAdapter(chatConversationItemRealmResults, onMessageItemClickListener, realm) {
                @Override
                protected void onDataChanged() {
                    super.onDataChanged();
                    ConversationMessagesFragment.this.onDataRefreshed();
                    ConversationMessagesFragment.this.messagesRecyclerView.setRefreshing(false);
                }
            };

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            // Stacking from the end fills the list from the bottom, so a short conversation sits
            // next to the input field.
            layoutManager.setStackFromEnd(true);
            messagesRecyclerView.setLayoutManager(layoutManager);
            messagesRecyclerView.setAdapter(listAdapter);
            messagesRecyclerView.setItemViewCacheSize(30);
            messagesRecyclerView.setForceLoadMore(false);
            // The load is posted rather than run inside the pager callback, so it runs after the
            // current scroll callback has finished.
            messagesRecyclerView.setPager((isScrollToTop, lastItemPosition, adapterRowsCount) -> {
                messagesRecyclerView.post(() -> ConversationMessagesFragment.this.onLoadMoreMessages(isScrollToTop, lastItemPosition));
            });
        }
    }

    protected final SimpleListItemClick onMessageItemClickListener = new SimpleListItemClick() {
        @Override
        public void onItemClick(int position, View view) {
            // While replying or editing, a tap on any message only ends that mode and does nothing
            // else.
            if (chatMesssageEditWidget.isMessageInReplyMode) {
                chatMesssageEditWidget.exitMessageEditMode();
                return;
            }

            if (chatMesssageEditWidget.isMessageInEditMode) {
                chatMesssageEditWidget.exitMessageEditMode();
                return;
            }

            ChatConversationItem item = listAdapter.getItem(position);
            if (item == null) return;

            // A tap on the like block opens the who-liked screen, a tap on the quoted reply
            // scrolls to the original message by its server id, and any other tap toggles the
            // message's details.
            if (view.getId() == R.id.likeBlock) {
                itemLikeReactionHandler.openWhoLikedMy(featureId, item.getServerId(), "ConversationMessage");
            } else if (view.getId() == R.id.repliedMessageContainer) {
                messagesRecyclerView.scrollListToItem(item.getReplyMessage().getServerId(), true);
            } else {
                listAdapter.toggleDetails(position, item);
            }
        }

        @Override
        public void onItemLongClick(int position, View parentView) {
            // Long presses are ignored when interaction with the conversation is disabled, so the
            // menu never opens in that case.
            if (uiProperties.isDisabledConversationInteraction()) return;
            ChatConversationItem item = listAdapter.getItem(position);
            if (item == null) return;

            ConversationMessagesFragment.this.openEditMessageMenu(item, parentView);
        }
    };

    protected void setMessagesListVisibility(boolean visible) {
        if (visible) {
            messagesRecyclerView.setVisibility(View.VISIBLE);
            infoMessageBuildingBlock.setVisibility(View.GONE);
        } else {
            messagesRecyclerView.setVisibility(View.GONE);
            infoMessageBuildingBlock.setVisibility(View.VISIBLE);
        }
    }

    public void onDataRefreshed() {
        // The list is shown when the adapter has at least one item; at zero items the empty-state
        // block replaces it.
        setMessagesListVisibility(listAdapter.getItemCount() > 0);
    }

    public void setDisabled(boolean isDisabled) {
        if (isDisabled) {
            disabledConversationLayout.setVisibility(View.VISIBLE);
        } else {
            disabledConversationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Any work is delayed by 100 ms and skipped when the adapter or the results are empty.
     */
    protected void scrollToMessages(final ChatConversationItem selectedMessage) {
        // Need to delay scroll until after UI has manipulated.
        new Handler().postDelayed(() -> {
            if (listAdapter == null) return;
            if (listAdapter.getItemCount() == 0) return;
            if (chatConversationItemRealmResults.size() == 0) return;

            // Find the first message with the same text.
            ChatConversationItem found = chatConversationItemRealmResults.stream().filter(item -> {
                if (selectedMessage != null)
                    return selectedMessage.getText().equals(item.getText());
                else return false;
            }).findFirst().orElse(null);

            if (selectedMessage != null) {
                chatConversationItemRealmResults.indexOf(found);
            }
        }, 100);
    }

    /**
     * Holds the message the menu was opened for, so every action applies to that message.
     */
    private class ConversationMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
        private final ChatConversationItem chatConversationItem;

        public ConversationMenuItemClickListener(ChatConversationItem chatConversationItem) {
            this.chatConversationItem = chatConversationItem;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            final int itemId = item.getItemId();
            if (itemId == R.id.editButton) {
                // The widget's messageInEdit is assigned before enterMessageEditMode is called.
                chatMesssageEditWidget.messageInEdit = chatConversationItem;
                chatMesssageEditWidget.enterMessageEditMode();
                return true;
            } else if (itemId == R.id.likeButton) {
                likeMessageClick(chatConversationItem, true);
                return true;
            } else if (itemId == R.id.unlikeButton) {
                likeMessageClick(chatConversationItem, false);
                return true;
            } else if (itemId == R.id.replyButton) {
                replyToMessageClick(chatConversationItem);
                return true;
            } else if (itemId == R.id.unsendButton) {
                viewModel.deleteMessage(chatConversationItem);
                return true;
            } else if (itemId == R.id.copyButton) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // HTML entities are decoded before copying, so "&amp;" is copied as "&".
                ClipData clip = ClipData.newPlainText("ChatMessage", StringEscapeUtils.unescapeHtml4(chatConversationItem.getText()));
                clipboard.setPrimaryClip(clip);
                showToast(getContext(), R.string.text_copied_to_clipboard_successful, Toast.LENGTH_SHORT);
                return true;
            } else {
                // Ids not handled here return false, leaving the click to the menu's default
                // handling.
                return false;
            }
        }
    }

    public void setShowUserInfo(boolean showUserInfo) {
        // Stored and forwarded together, so the field and the adapter never disagree.
        this.showUserInfo = showUserInfo;
        listAdapter.setShowUserInfo(showUserInfo);
    }

    /**
     * When every cached item is a MessageDeleted marker, or there are no items at all, the view
     * model is asked to delete the conversation from the local database.
     */
    private void checkEmptyMessageList() {
        if (chatConversationItemRealmResults != null) {
            boolean foundOne = false;
            for (ChatConversationItem item : chatConversationItemRealmResults) {
                if (!item.getType().equals("MessageDeleted")) {
                    foundOne = true;
                    break;
                }
            }

            if (!foundOne) {
                viewModel.deleteConversationFromDB(currentConversation.getServerId());
            }
        }
    }

    @Override
    public boolean onBack() {
        // The empty-conversation check runs before the superclass handles the back press.
        checkEmptyMessageList();
        return super.onBack();
    }

    @Override
    public void performAction(int action) {
        // Action 47 clears the target message and fetches the conversation again. The reload then
        // passes through afterConversationLoaded and starts from the newest messages.
        if (action == 47) {
            conversationMessageServerId = 0;
            viewModel.getConversation(featureId, conversationServerId, conversationWithUserId);
        } else {
            super.performAction(action);
        }
    }

    public EndlessRecyclerViewTopBottom getMessagesRecyclerView() {
        return messagesRecyclerView;
    }

    public SingleLiveEvent<Resource<Boolean>> getOnLoadTextReactionsEvent() {
        return onLoadTextReactionsEvent;
    }

    public ConversationToolbarComponent getToolbarComponent() {
        return toolbarComponent;
    }
}
