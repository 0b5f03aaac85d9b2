/*
 * Shows a list of content items in a RecyclerView through ContentItemRenderAdapter, either
 * read-only or in edit mode with a footer of buttons for adding new item types. newInstance packs
 * the items and flags into arguments. onCreate unpacks them, resolves the UI properties and builds
 * the adapter in initData. onCreateView builds the add buttons and the shared fullscreen video
 * overlay, and onViewCreated wires the adapter, a player and the layout manager. Item taps open
 * PDFs, deep links and web links or toggle a sign-off reaction; background work runs on the io
 * scheduler, is tracked in actionSubscriber and is disposed in onDestroyView.
 */
package dk.alririo.bicontent.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.configs.ContentUIProperties;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.interfaces.ContentStandardApplicationHandler;
import dk.alririo.bicontent.ui.contentRenderer.ContentItemRenderAdapter;
import dk.alririo.bireactions.services.model.reaction.ReactionDTO;
import dk.alririo.bireactions.services.utils.SyncReactionsManager;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.bmp.bicore.utils.Utils;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.analytics.model.AnalyticsManager;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.deeplink.DeepLinkManager;
import dk.alririo.common.service.SyncMediaManager;
import dk.alririo.common.service.model.MediaDTO;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.FullscreenChromeClient;
import dk.alririo.common.utils.FullscreenVideoClient;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.utils.DefaultFilePickerHandler;
import dk.alririo.common.views.utils.DefaultImageSelectionHandler;
import dk.alririo.common.views.utils.DefaultVideoSelectionHandler;
import dk.alririo.common.views.utils.FilePickerHandler;
import dk.alririo.common.views.utils.ImageSelectionHandler;
import dk.alririo.common.views.utils.VideoSelectionHandler;
import dk.alririo.common.widgets.exoplayer.ExoPlayerSharedInstance;
import dk.alririo.common.widgets.exoplayer.ExoPlayerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings({"unchecked", "CharsetObjectCanBeUsed", "JavaDoc", "WeakerAccess"})
public class ContentItemListFragment extends BaseFragment implements View.OnClickListener, SimpleListItemClick {

    // Argument keys written by newInstance and read back in onCreate; ITEM_EXTRA is present only
    // when a non-empty list was passed.
    protected static final String ITEM_EXTRA = "itemExtra";
    protected static final String EDIT_MODE_EXTRA = "EDIT_MODE_EXTRA";
    protected static final String PARENT_FEATURE_ID = "FEATURE_ID";
    protected static final String PARENT_ENTITY_TYPE = "PARENT_ENTITY_TYPE";

    // Built once by initData and reused while it is non-null, so a retained instance keeps the
    // same adapter and items when its view is recreated.
    protected ContentItemRenderAdapter contentItemRenderAdapter;
    // Working list of items: updateInitialArrayList clears and refills this same object, while
    // setContentItems swaps in the caller's list.
    protected List<ContentItemModel> initialArrayList;
    // Flexbox footer holding one add button per addable type; initUI makes it visible only in edit
    // mode.
    @Nullable
    protected ViewGroup contentAddFooter;
    protected RecyclerView recyclerView;
    protected boolean inEditMode;
    protected Long parentFeatureId;
    protected String parentEntityType;
    // Holds the PDF download and reaction subscriptions; disposed in onDestroyView. A disposed
    // CompositeDisposable disposes anything added later, so both users recreate it first.
    protected CompositeDisposable actionSubscriber = new CompositeDisposable();

    // Created in initData and handed to the adapter; activity and permission results are forwarded
    // to all three.
    protected FilePickerHandler filePickerHandler;
    protected ImageSelectionHandler imageSelectionHandler;
    protected VideoSelectionHandler videoSelectionHandler;

    // Created in initFullscreenVideoSupport; the back callback lets them leave fullscreen before
    // normal back handling runs.
    protected FullscreenChromeClient fullscreenChromeClient;
    protected FullscreenVideoClient fullscreenVideoClient;

    protected FrameLayout fullScreenWebVideoView;
    protected ExoPlayerView fullScreenPlayerView;
    protected View nonFullScreenVideoView;

    // Resolved in onCreate from the parent feature id and entity type; its allowed content types
    // filter items in edit mode and decide which add buttons exist, so onCreateView needs it set.
    ContentUIProperties uiProperties;
    private View rootView;

    // Uses feature id 0 and no entity type.
    public static ContentItemListFragment newInstance(ArrayList<ContentItemModel> models, boolean inEditMode) {
        return newInstance(models, inEditMode, 0);
    }

    // Passes a null entity type, which onCreate forwards to getUIProperties as is.
    public static ContentItemListFragment newInstance(ArrayList<ContentItemModel> models, boolean inEditMode, long featureId) {
        return newInstance(models, inEditMode, featureId, null);
    }

    // A null or empty list is not stored, so onCreate starts with a fresh empty list. Retaining
    // the instance keeps the adapter and fields across configuration changes.
    public static ContentItemListFragment newInstance(ArrayList<ContentItemModel> models, boolean inEditMode, long featureId, String entityType) {

        ContentItemListFragment fragment = new ContentItemListFragment();
        Bundle args = new Bundle();
        if (models != null && !models.isEmpty()) {
            args.putParcelableArrayList(ContentItemListFragment.ITEM_EXTRA, models);
        }
        args.putBoolean(ContentItemListFragment.EDIT_MODE_EXTRA, inEditMode);
        args.putLong(ContentItemListFragment.PARENT_FEATURE_ID, featureId);
        args.putString(ContentItemListFragment.PARENT_ENTITY_TYPE, entityType);

        fragment.setArguments(args);
        fragment.setRetainInstance(true);
        return fragment;
    }

    // Fullscreen web video gets the first chance to consume back, then the fullscreen player. If
    // neither does, the callback disables itself and re-dispatches back to the activity. Without
    // disabling, the dispatcher would call this callback again and loop. Entering fullscreen
    // re-enables it.
    final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true /* enabled by default */) {
        @Override
        public void handleOnBackPressed() {
            // Handle the back button event
            if (fullscreenChromeClient != null && fullscreenChromeClient.onBackPressed()) {
                return;
            }
            if (fullscreenVideoClient != null && fullscreenVideoClient.onBackPressed()) {
                return;
            }
            setEnabled(false);
            requireActivity().onBackPressed();
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments nothing is initialised, and the adapter and uiProperties stay null.
        Bundle extras = getArguments();

        if (extras != null) {
            if (extras.containsKey(ContentItemListFragment.ITEM_EXTRA)) {

                // Goes through updateInitialArrayList so Realm-managed items are detached before
                // use.
                updateInitialArrayList(extras.getParcelableArrayList(ContentItemListFragment.ITEM_EXTRA));

            } else {
                initialArrayList = new ArrayList<>();
            }

            inEditMode = extras.getBoolean(ContentItemListFragment.EDIT_MODE_EXTRA, false);
            parentFeatureId = extras.getLong(ContentItemListFragment.PARENT_FEATURE_ID, 0);
            parentEntityType = extras.getString(ContentItemListFragment.PARENT_ENTITY_TYPE);

            // Must run before initData, which filters items by these properties in edit mode.
            uiProperties = ContentStandardApplicationHandler.getInstance().getUIProperties(BaseApplicationController.getInstance(), parentFeatureId, parentEntityType);

            initData();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered with the fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this /* LifecycleOwner */,
                backPressedCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.content_list_fragment_layout, container, false);

        contentAddFooter = view.findViewById(R.id.contentAddFooter);
        contentAddFooter.setBackgroundColor(BIColor.generalBackground());

        // A type is left out only when an existing item of that type has isAllowOnlyOneInstance
        // set. Example: allowed [text, signoff] and an existing signoff item marked one-instance
        // gives only a text button. Another text item does not hide text.
        List<String> allowedContentTypes = uiProperties.getAllowedContentTypes();

        List<String> allowedToAddTypes = new ArrayList<>();
        //remove the ones which are allowed only once and which already exists
        for (String type : allowedContentTypes) {
            boolean add = true;
            for (ContentItemModel alreadyAdded : initialArrayList) {
                if (type.equals(alreadyAdded.getType())) {
                    if (alreadyAdded.isAllowOnlyOneInstance()) {
                        add = false;
                    }
                }
            }
            if (add) allowedToAddTypes.add(type);
        }

        for (String newType : allowedToAddTypes) {
            Button button = createAddButton();
            // The factory fills in label and icon; when it returns false for a type, the button is
            // dropped and never added.
            if (ContentStandardApplicationHandler.getInstance().getContentItemVHFactory().fillCreateButton(button, newType)) {
                button.setOnClickListener(this);
                contentAddFooter.addView(button);
                // Styled after fillCreateButton so the tint and colour filter apply to the icon
                // the factory set.
                styleAddButton(button);
            }
        }

        recyclerView = view.findViewById(R.id.contentListView);
        // Done here so fullScreenPlayerView exists before initUI hands it to the player instance.
        initFullscreenVideoSupport();

        rootView = view;
        return view;
    }

    @Override
    protected void applyTheme() {
        super.applyTheme();
        // Clears the root background after the base theme is applied, leaving the container's
        // background visible.
        requireView().setBackground(null);
    }

    // Builds an unstyled button for the flexbox footer. It has a 44 dp minimum height and 4 dp
    // margins, padding and icon gap, each converted to pixels for the current density.
    private Button createAddButton() {
        Button button = new Button(getContext());
        button.setAllCaps(false);
        button.setBackgroundResource(R.drawable.content_button_solid_background);
        button.setElevation(4);
        {
            int height = AppUtils.pxFromDp(requireContext(), 44f);
            button.setMinHeight(height);
            button.setMinimumHeight(height);
        }
        {
            int buttonPadding = AppUtils.pxFromDp(requireContext(), 4f);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
            button.setLayoutParams(params);
            button.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
            button.setCompoundDrawablePadding(buttonPadding);
        }

        return button;
    }

    private void styleAddButton(Button button) {
        button.setBackgroundTintList(ColorStateList.valueOf(BIColor.buttonBackgroundColor()));

        // Index 0 of the relative compound drawables is the start icon; mutate keeps the colour
        // filter from changing other users of the same drawable resource.
        @Nullable Drawable icon = button.getCompoundDrawablesRelative()[0];
        if (icon != null) {
            icon.mutate().setColorFilter(BIColor.colorCallToAction(), PorterDuff.Mode.SRC_ATOP);
        }
        FontUtils.applyNewFont(button, BIFont.Caption1_Bold);
        button.setTextColor(BIColor.colorCallToAction());
    }

    // Looks for the overlay views in the activity content root and inflates
    // content_fullscreen_layout only when either is missing, so fragments in the same activity
    // share one overlay. Web video goes fullscreen in sensor landscape and the player in any
    // sensor orientation; both return to portrait.
    @SuppressLint("SourceLockedOrientationActivity")
    protected void initFullscreenVideoSupport() {
        ViewGroup parent = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        if (parent == null) {
            return;
        }
        fullScreenWebVideoView = parent.findViewById(R.id.fullScreenWebVideoView);
        fullScreenPlayerView = parent.findViewById(R.id.fullScreenPlayerView);
        if (fullScreenWebVideoView == null || fullScreenPlayerView == null) {
            View fullScreenView = getLayoutInflater().inflate(R.layout.content_fullscreen_layout, parent, false);
            parent.addView(fullScreenView);

            // Makes the added overlay fill the whole content root.
            ViewGroup.LayoutParams layoutParams = fullScreenView.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            fullScreenWebVideoView = parent.findViewById(R.id.fullScreenWebVideoView);
            fullScreenPlayerView = parent.findViewById(R.id.fullScreenPlayerView);
        }

        // The inline view that the fullscreen clients swap with the overlay is found by tag
        // anywhere under the content root.
        nonFullScreenVideoView = parent.findViewWithTag(getString(R.string.nonFullScreenVideoViewTag));

        fullscreenChromeClient = new FullscreenChromeClient(nonFullScreenVideoView, fullScreenWebVideoView);
        fullscreenChromeClient.setOnToggledFullscreen(new FullscreenChromeClient.DefaultTogledFullscreenImplementation(requireActivity(), ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            @Override
            public void toggledFullscreen(boolean fullscreen) {
                // handleOnBackPressed may have disabled the callback earlier; entering fullscreen
                // must turn it back on so back leaves fullscreen first.
                if (fullscreen) {
                    backPressedCallback.setEnabled(true);
                }
                super.toggledFullscreen(fullscreen);
            }
        });
        fullscreenVideoClient = new FullscreenVideoClient(nonFullScreenVideoView, fullScreenPlayerView);
        fullscreenVideoClient.setOnToggledFullscreen(new FullscreenVideoClient.DefaultTogledFullscreenImplementation(requireActivity(), ActivityInfo.SCREEN_ORIENTATION_SENSOR, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            @Override
            public void toggledFullscreen(boolean fullscreen) {
                if (fullscreen) {
                    backPressedCallback.setEnabled(true);
                }
                super.toggledFullscreen(fullscreen);
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initUI needs recyclerView and fullScreenPlayerView from onCreateView, and
        // applyTheme needs the view.
        initUI();
        initListeners();
        applyTheme();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing drops pending download and reaction results, so their callbacks do not touch a
        // view that is gone.
        if (actionSubscriber != null) {
            actionSubscriber.dispose();
        }
    }

    // The selection handlers are recreated on each call, but the adapter only when it is still
    // null. In edit mode, items whose type is not allowed are removed first. Example: allowed
    // [text] and items [text, video] leave only text in both the list and the adapter.
    protected void initData() {
        filePickerHandler = new DefaultFilePickerHandler(this);
        imageSelectionHandler = new DefaultImageSelectionHandler(this);
        videoSelectionHandler = new DefaultVideoSelectionHandler(this);

        if (contentItemRenderAdapter == null) {
            contentItemRenderAdapter = new ContentItemRenderAdapter(this, inEditMode, this, imageSelectionHandler, filePickerHandler, videoSelectionHandler);
            contentItemRenderAdapter.setParentFeatureId(parentFeatureId);

            if (initialArrayList != null && !initialArrayList.isEmpty()) {
                if (inEditMode) {
                    initialArrayList.removeIf(contentItemModel -> !uiProperties.getAllowedContentTypes().contains(contentItemModel.getType()));
                }
                contentItemRenderAdapter.addItems(initialArrayList);
            }
            contentItemRenderAdapter.setParentLifecycle(getLifecycle());
        }
    }

    // Each call builds a new ExoPlayer with device volume control and pairs it with the shared
    // fullscreen player view for the adapter.
    protected void initUI() {
        contentItemRenderAdapter.setFullscreenChromeClient(fullscreenChromeClient);
        {
            ExoPlayer exoPlayer = new ExoPlayer.Builder(requireContext())
                    .setDeviceVolumeControlEnabled(true)
                    .build();
            contentItemRenderAdapter.setExoPlayerSharedInstance(new ExoPlayerSharedInstance(exoPlayer, fullScreenPlayerView));
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(contentItemRenderAdapter);

        if (inEditMode) {
            contentAddFooter.setVisibility(View.VISIBLE);
        } else {
            contentAddFooter.setVisibility(View.GONE);
        }
    }

    // Empty hook run from onViewCreated, for subclasses.
    protected void initListeners() {}

    @Override
    public void onClick(View view) {
        // Each add button routes here; the factory reads the tapped button to create the matching
        // item for this fragment.
        ContentStandardApplicationHandler.getInstance().getContentItemVHFactory().handleClickButton(view, ContentItemListFragment.this);
    }

    // Ignored before the adapter exists, that is before onCreate or when the fragment had no
    // arguments.
    public void updateData(List<ContentItemModel> result) {
        if (contentItemRenderAdapter == null) {
            return;
        }

        updateInitialArrayList(result);

        contentItemRenderAdapter.replaceItems(initialArrayList);

    }

    // Reuses the same list object. Only the first element is checked for a Realm. If it is
    // managed, the whole list is copied to detached objects using a Realm that try-with-resources
    // closes, so the items stay readable afterwards. An IllegalArgumentException from the copy is
    // swallowed and the original objects are kept.
    private void updateInitialArrayList(List<ContentItemModel> result) {
        if (initialArrayList == null) {
            initialArrayList = new ArrayList<>();
        } else {
            initialArrayList.clear();
        }


        if (result != null && !result.isEmpty()) {
            if (result.get(0).getRealm() != null) {
                //copy
                try (Realm realm = BaseApplicationController.getInstance().getRealm()){
                    result = realm.copyFromRealm(result);
                } catch (IllegalArgumentException ignored) {
                }
            }
            initialArrayList.addAll(result);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to all three handlers; nothing here filters by request code.
        imageSelectionHandler.onActivityResult(requestCode, resultCode, data);
        filePickerHandler.onActivityResult(requestCode, resultCode, data);
        videoSelectionHandler.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        imageSelectionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
        filePickerHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
        videoSelectionHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onItemClick(int position, View view) {
        // Dispatches on the id of the tapped child view, not on the item type, except for links.
        final ContentItemModel vo = contentItemRenderAdapter.getItem(position);

        int viewID = view.getId();
        if (viewID == R.id.fileViewModeRoot) {
            // Files without media are ignored; only the first media entry is opened.
            if (vo.getMedia().isEmpty()) {
                return;
            }
            BIMedia media = vo.getMedia().get(0);
            if (media != null){
                downloadAndOpenPdf(BIMedia.toDTO(media));
                AnalyticsManager.deeplinkAnalyticsTrackWriteEvent("FilePDFTapped");
            }

        } else if (viewID == R.id.deepLinkComponent) {
            // The item's value is treated as the deep link URL.
            DeepLinkManager.decodeDeepLinkUrl(getActivity(), vo.getValue());
            AnalyticsManager.deeplinkAnalyticsTrackWriteEvent("DeepLinkTapped");

        } else if (viewID == R.id.contentSignOffCheckBox) {
            // The checkbox records its own CheckBoxTapped event on each tap.
            updateSignOffElement(vo);

        } else {
            // Others
            if ("link".equals(vo.getType()) && (viewID == R.id.rootConstraintLayout)) {
                AppUtils.openWebAddress(getContext(), vo.getValue());
            }
        }
    }

    // acceptOperation(31) is called before starting, and doFinally calls acceptOperation(32) on
    // both success and error. The connectivity check runs inside the callable, on the io thread,
    // and throws IOException when offline, which like any download failure ends in the general
    // error toast. On success the file opens on the main thread with the media's MIME type.
    protected void downloadAndOpenPdf(MediaDTO mediaDTO){

        getActivityController().acceptOperation(31);

        // Recreated when onDestroyView already disposed it; otherwise the new subscription would
        // be disposed on add.
        if (actionSubscriber.isDisposed()){
            actionSubscriber = new CompositeDisposable();
        }

        actionSubscriber.add(Single
                .fromCallable(()->{
                    if (!Utils.getInstance().getInternetConnection(BaseApplicationController.getInstance().getApplicationContext())) {
                        throw new IOException("no active internet");
                    }
                    return SyncMediaManager.downloadMedia(BaseApplicationController.getInstance().getApplicationContext(), mediaDTO);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> getActivityController().acceptOperation(32))
                .subscribe(file -> AppUtils.openDownloadedPdf(getActivity(), file, mediaDTO.getMimeType()), throwable -> showToast(getContext(), R.string.general_error, Toast.LENGTH_LONG)));
    }

    // Toggles a Check reaction on the item. An empty value creates a reaction and stores its id as
    // the value; a value of "57" deletes reaction 57 and stores null. A non-numeric value is
    // logged and the method returns before any request.
    protected void updateSignOffElement(ContentItemModel vo) {

        getActivityController().acceptOperation(31);

        final long objectId = vo.getId();
        final String objectValue = vo.getValue();

        // One-slot array because lambdas need effectively final locals. The action writes the id
        // on the io thread and op reads it on the main thread after completion.
        final String[] reactionId = new String[1];

        Action action;

        if (TextUtils.isEmpty(objectValue)) {
            //insert reaction
            action = () -> {

                ReactionDTO reactionDTO = new ReactionDTO();
                reactionDTO.setEntityType("ContentItem");
                reactionDTO.setReactionType("Check");
                reactionDTO.setEntityId(objectId);

                // The reactions feature id comes from an integer resource, not from
                // parentFeatureId.
                long reactionsFeatureId = getContext().getResources().getInteger(R.integer.reactions_feature_id);

                ReactionDTO res = SyncReactionsManager.getInstance().saveReaction(getContext(), reactionsFeatureId, reactionDTO);
                reactionId[0] = res.getId().toString();

            };
        } else {
            //delete given reaction

            long id;
            try {
                 id = Long.parseLong(objectValue);
            } catch (NumberFormatException e) {
                LogsHandler.logException(e);
                return;
            }

            action = () -> {

                SyncReactionsManager.getInstance().deleteReaction(getContext(), id);

                reactionId[0] = null;

            };
        }

        // Runs only after the server call succeeds. It writes the reaction id into the stored row
        // with the same id, then into vo, in a transaction when vo is Realm-managed. The two
        // blocks catch separately so a missing stored row, which makes requireNonNull throw, does
        // not skip the in-memory update.
        Action op = () -> {
            final String reactionIdValue = reactionId[0];
            {
                try (Realm realm = BaseApplicationController.getInstance().getRealm()) {
                    realm.executeTransaction(itemRealm -> Objects.requireNonNull(itemRealm.where(ContentItemModel.class)
                            .equalTo("id", objectId)
                            .findFirst())
                            .setValue(reactionIdValue));
                } catch (Exception exp) {
                    LogsHandler.logException(exp);
                }
            }

            {

                try {
                    Realm itemRealm = vo.getRealm();

                    if (itemRealm == null) {
                        vo.setValue(reactionIdValue);
                    } else {
                        itemRealm.executeTransaction(itemRealm1 -> vo.setValue(reactionIdValue));
                    }
                } catch (Exception exp) {
                    LogsHandler.logException(exp);
                }
            }

        };

        if (actionSubscriber.isDisposed()){
            actionSubscriber = new CompositeDisposable();
        }

        // On error the operation is closed, a toast is shown and nothing local changes. On
        // completion the operation is closed, op updates the data, and the list is refreshed.
        actionSubscriber.add(Completable.fromAction(action)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(err -> {
                    getActivityController().acceptOperation(32);

                    showToast(getContext(), R.string.general_error, Toast.LENGTH_LONG);

                    Log.d("ContentItemListFragment", "action error " + err.getMessage());
                })
                .doOnComplete(() -> {
                    getActivityController().acceptOperation(32);

                    Log.d("ContentItemListFragment", "action complete ");

                    try {
                        op.run();
                        // The refresh runs 50 ms later on this thread's looper, which is the main
                        // one because of observeOn.
                        new Handler().postDelayed(()-> contentItemRenderAdapter.notifyDataSetChanged(),50);

                    } catch (Exception exp) {
                        LogsHandler.logException(exp);
                    }
                })
                .subscribe());
    }

    @Override
    public void onItemLongClick(int position, View view) {

    }

    // Receives save requests made through doSave; set with setListener.
    abstract public static class Listener {
        abstract public void onSave(boolean reportViews);
    }

    private Listener listener;

    // With no adapter there is nothing to check, so saving counts as valid.
    public boolean validateSave(boolean runDoSave) {
        if (contentItemRenderAdapter != null) {
            return contentItemRenderAdapter.validateSave(runDoSave);
        }
        return true;
    }

    // Returns the row view of the first item with an error. It returns null when there are no
    // errors or when that row has no view holder, for example because it is scrolled off screen.
    public View getFirstInvalidItemView() {
        List<Integer> errorsDebug = contentItemRenderAdapter.getItemPositionsWithError();
        if (!errorsDebug.isEmpty()) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(errorsDebug.get(0));
            return holder != null ? holder.itemView : null;
        }
        return null;
    }

    // Does nothing when no listener is set.
    public void doSave(boolean reportViews) {
        if (listener != null) {
            listener.onSave(reportViews);
        }
    }

    // Only updates the field. onCreate overwrites it from the arguments, and the adapter keeps the
    // mode it was built with, so after onCreate it only changes footer visibility the next time
    // initUI runs.
    public void setInEditMode(boolean inEditMode) {
        this.inEditMode = inEditMode;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public List<ContentItemModel> getContentItemList() {
        return contentItemRenderAdapter.getItems();
    }

    // Keeps the caller's list as the working list, so a later updateInitialArrayList clears and
    // refills that same object.
    public void setContentItems(ArrayList<ContentItemModel> initialArrayList) {
        this.initialArrayList = initialArrayList;
        if (contentItemRenderAdapter != null) {
            contentItemRenderAdapter.replaceItems(initialArrayList);
        }
    }

    public ContentItemRenderAdapter getContentItemRenderAdapter() {
        return contentItemRenderAdapter;
    }

    // Null until onCreateView has run.
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
