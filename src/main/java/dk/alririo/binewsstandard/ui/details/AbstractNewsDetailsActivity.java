/*
 * Shows one news article with its image or video, HTML body, source, author, like, comment and
 * share reactions, and its comment list, and lets the user share, edit or delete it. onCreate
 * binds the views, builds the view model and its Realm, reads the launching intent in initData,
 * wires UI, listeners and observers, and then asks the view model to refresh the article. A
 * refresh result arrives as a server id on the loading LiveData; reloadArticleFromDb then starts
 * an async Realm query whose change listener looks the article up, replaces currentArticle and
 * redraws details, author and reactions. A mode held by the view model (NORMAL, SHARE, EDIT_SHARE)
 * decides which panels updateUI shows, and back presses leave the share modes before closing the
 * screen.
 */
package dk.alririo.binewsstandard.ui.details;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import dk.alririo.binewsstandard.R;
import dk.alririo.binewsstandard.interfaces.NewsStandardsApplicationHandler;
import dk.alririo.binewsstandard.models.NewsArticleKeyValues;
import dk.alririo.binewsstandard.models.NewsCategoryDTO;
import dk.alririo.binewsstandard.models.NewsCategoryKeyValuesDTO;
import dk.alririo.binewsstandard.models.NewsCategoryModel;
import dk.alririo.binewsstandard.models.NewsUIProperties;
import dk.alririo.binewsstandard.ui.list2.ShareDialogFragment;
import dk.alririo.binewsstandard.utils.BaseNewsItemReactionHandler;
import dk.alririo.binewsstandard.utils.NewsConstants;
import dk.alririo.binewsstandard.utils.NewsUtils;
import dk.alririo.binewsstandard.utils.NewsWebViewClient;
import dk.alririo.binewsstandard.utils.ShareToEmailManager;
import dk.alririo.binewsstandard.utils.ShowAuthor;
import dk.alririo.bireactions.model.EntityCountReaction;
import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactionstandardutils.utils.BaseBindReactionWithCountHandler;
import dk.alririo.bireactionstandardutils.utils.CommentsListHandler;
import dk.alririo.bireactionstandardutils.utils.ReactionManager;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.bmp.binews.model.BINewsSource;
import dk.alririo.bmp.binews.services.model.NewsArticleShareRequestDTO;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.data.models.BIAuthor;
import dk.alririo.common.notifications.BaseFCMMessageReceiverService;
import dk.alririo.common.service.model.UserProfileDTO;
import dk.alririo.common.ui.ViewModelBaseActivity;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.utils.FullscreenChromeClient;
import dk.alririo.common.utils.KeyboardUtils;
import dk.alririo.common.utils.PlatformUtils;
import dk.alririo.common.utils.RealmProvider;
import dk.alririo.common.utils.VideoPlayerHandler;
import dk.alririo.common.utils.WebViewUtils;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.common.widgets.CusClickableWebView;
import dk.alririo.common.widgets.DynamicImageView;
import dk.alririo.common.widgets.InfoDialog;
import dk.alririo.common.widgets.blocks.EAuthorView;
import dk.alririo.common.widgets.blocks.ELongMixedButton;
import dk.alririo.common.widgets.blocks.ETitleView;
import dk.alririo.common.widgets.blocks.EditTextComponent;
import dk.alririo.common.widgets.blocks.FeedbackComponent;
import dk.alririo.common.widgets.blocks.PrimaryButtonComponent;
import dk.alririo.common.widgets.blocks.ReactionsComponent;
import dk.alririo.common.widgets.blocks.SourceDateComponent;
import dk.alririo.common.widgets.blocks.StandardComponentUtils;
import dk.alririo.common.widgets.blocks.TextViewComponent;
import dk.alririo.common.widgets.blocks.ToolbarComponent;
import dk.alririo.common.widgets.imageGrid.MultiImageView;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.util.Objects;

import javax.inject.Inject;

import org.apache.commons.lang.StringUtils;

/**
 * Activity for showing in-depth details of a news article. Displays images, videos, description
 * and comments.
 *
 */
public abstract class AbstractNewsDetailsActivity extends ViewModelBaseActivity implements View.OnClickListener {
  // UI elements
  protected RecyclerView recyclerView;
  protected LinearLayout articleBody;
  protected ReactionsComponent reactionsComponent;
  protected TextView emptyListView;
  protected ETitleView newsTitleText;
  protected TextViewComponent newsSubtitleText;
  protected FeedbackComponent feedbackComponent;
  protected EAuthorView authorView;
  protected DynamicImageView newsImage;
  protected FrameLayout fullScreenVideo;
  protected WebView externalVideoView;
  protected ImageView playButton;
  protected CusClickableWebView newsDescription;
  protected ELongMixedButton longMixedButtonComponent;
  protected SourceDateComponent sourceDateComponent;
  protected MultiImageView newsMultiImage;
  protected SwipeRefreshLayout newsDetailsSwipeToRefresh;
  protected ConstraintLayout newsDetailsConstraintLayout;
  protected NestedScrollView nestedScrollView;
  protected FullscreenChromeClient webChromeClient;
  protected ConstraintLayout detailsRootLayout;
  // Comments list handler
  protected CommentsListHandler commentsListHandler;
  protected ConstraintLayout sharedInfoContainer;
  protected EAuthorView sharedInfoByAuthor;
  protected TextViewComponent sharedInfoMessageTextView;
  protected ConstraintLayout shareActionContainer;
  protected EAuthorView shareActionByAuthor;
  protected View shareActionToGroup;
  protected ImageView shareActionToGroupImage;
  protected TextViewComponent shareActionToGroupTextView;
  protected EditTextComponent shareActionShareMessageEditText;
  protected PrimaryButtonComponent shareActionShareButton;
  // Share email helper
  protected ShareToEmailManager shareToEmailManager;
  // Current article to be displayed
  protected BINewsArticle currentArticle;
  // Current/Linked business ID
  protected int businessId;
  // Current/Linked solution ID
  protected int solutionId;
  // Current News category
  protected NewsCategoryDTO currentNewsCategory;
  // News standards application handler
  protected NewsStandardsApplicationHandler newsStandardsApplicationHandler;
  // Reaction entity types for news and comments
  protected String reactionEntityTypeNews = "News";
  /**
   * Both entity types are replaced in initData, and again on each reload, by the values the
   * application handler picks for the current article; these literals are only the starting
   * values.
   */
  protected String reactionEntityTypeComment = "Comment";
  // News item reaction handler
  protected BaseNewsItemReactionHandler newsItemReactionHandler;
  // opened from
  protected String openedFrom;
  // How it has started
  protected String startedFrom = null;
  // UI properties
  protected NewsUIProperties uiProperties;
  // Video player handler
  protected VideoPlayerHandler videoPlayerHandler;
  /**
   * Created in initReactionsObserver and unbound in onDestroy; the like handler keeps the like
   * icon and likesCount current from Realm.
   */
  protected BaseBindReactionWithCountHandler<Reaction> bindReactionLikeHandler;
  /**
   * Counterpart of the like binding for "Comment" reactions; it feeds commentCount and the comment
   * counter text.
   */
  protected BaseBindReactionWithCountHandler<Reaction> bindReactionCommentHandler;
  /**
   * Injected provider handed to the comments list handler and the like handler so they can open
   * their own Realm access.
   */
  @Inject
  public RealmProvider realmProvider;
  /**
   * Taken from the view model right after initRealm; used for the category lookup, like status
   * checks and the article lookup after a refresh.
   */
  protected Realm realm;
  // Comment ID to scroll to
  protected long commentId = 0;
  // Intent request code
  public static final int ARTICLE_VIEW_DETAILS_REQ_CODE = 10;
  /**
   * Written by the like binding callback; a value of 0 makes the likes text show a toast instead
   * of opening the list of likers.
   */
  private int likesCount;
  /**
   * Written by the comment binding callback and reported in the article-read analytics event.
   */
  private int commentCount;
  // View model
  protected NewsDetailsViewModel viewModel;
  /**
   * Created while the activity is constructed, so it posts to the main thread's looper; onCreate
   * uses it to clear the notification after setup.
   */
  protected final Handler handler = new Handler();


  /**
   * Setup order matters: the content view must exist before findViewById, and the view model and
   * Realm must exist before initData, which uses both.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutId());

    // Init UI
    toolbarComponent = (ToolbarComponent) findViewById(R.id.toolbar);
    feedbackComponent = (FeedbackComponent) findViewById(R.id.feedback_component);
    externalVideoView = (WebView) findViewById(R.id.externalVideoView);
    newsImage = (DynamicImageView) findViewById(R.id.newsImage);
    newsMultiImage = (MultiImageView) findViewById(R.id.newsMultiImage);
    playButton = (ImageView) findViewById(R.id.playButton);
    sourceDateComponent = (SourceDateComponent) findViewById(R.id.newsSourceComponent);
    newsTitleText = (ETitleView) findViewById(R.id.newsTitleText);
    newsSubtitleText = (TextViewComponent) findViewById(R.id.newsSubtitleText);
    authorView = (EAuthorView) findViewById(R.id.authorComponent);
    longMixedButtonComponent = (ELongMixedButton) findViewById(R.id.newsViewOriginalPost);
    newsDescription = (CusClickableWebView) findViewById(R.id.newsDescription);
    reactionsComponent = (ReactionsComponent) findViewById(R.id.reactionsComponent);
    emptyListView = (TextView) findViewById(R.id.emptyListView);
    recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
    newsDetailsConstraintLayout = (ConstraintLayout) findViewById(R.id.newsDetailsConstraintLayout);
    nestedScrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);
    newsDetailsSwipeToRefresh = (SwipeRefreshLayout) findViewById(R.id.newsDetailsSwipeToRefresh);
    detailsRootLayout = (ConstraintLayout) findViewById(R.id.detailsRootLayout);
    fullScreenVideo = (FrameLayout) findViewById(R.id.fullScreenWebVideoView);
    articleBody = (LinearLayout) findViewById(R.id.articleBody);
    // Share related views
    sharedInfoContainer = (ConstraintLayout) findViewById(R.id.sharedInfoContainer);
    sharedInfoByAuthor = (EAuthorView) findViewById(R.id.sharedInfoByAuthor);
    sharedInfoMessageTextView = (TextViewComponent) findViewById(R.id.sharedInfoMessageTextView);
    shareActionContainer = (ConstraintLayout) findViewById(R.id.shareActionContainer);
    shareActionByAuthor = (EAuthorView) findViewById(R.id.shareActionByAuthor);
    shareActionToGroup = findViewById(R.id.shareActionToGroup);
    shareActionToGroupImage = (ImageView) findViewById(R.id.shareActionToGroupImage);
    shareActionToGroupTextView = (TextViewComponent) findViewById(R.id.shareActionToGroupTextView);
    shareActionShareMessageEditText =
      (EditTextComponent) findViewById(R.id.shareActionShareMessageEditText);
    shareActionShareButton = (PrimaryButtonComponent) findViewById(R.id.shareActionsShareButton);

    // Init view model
    initViewModel();
    // initRealm has to run before getRealm, otherwise realm would not be ready for the category
    // query in initData.
    viewModel.initRealm();
    realm = viewModel.getRealm();

    // When initData returns false, either there was no intent or the activity is already
    // finishing, so UI, listeners and observers are never set up.
    if (initData()) {
      initUI();
      initListeners();
      initObservers();

      // Releases any enter transition postponed by the base activity now that the views are bound.
      startPostponedEnterTransition();

      // Reload the article
      reloadArticle();

      // Posting defers clearing the shown-article notification, keyed by this article's server id,
      // until onCreate has returned.
      handler.post(() -> BaseFCMMessageReceiverService.clearNotifications("SHOW_NEWS_DETAILS_NOTIFICATION",
                                                                      currentArticle.getServerId()));
    }

    // Runs even when initData failed; the method returns early when the article or handler is
    // missing.
    trackAnalyticsActionArticleRead();
  }

  protected void initViewModel() {
    // Scoped to this activity's ViewModelStore, so the same view model instance survives
    // configuration changes.
    viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(NewsDetailsViewModel.class);
  }

  /**
   * Recolours the window background, subtitle, reactions bar and both share panels from the
   * current theme palette and fonts.
   */
  @Override protected void applyTheme() {
    super.applyTheme();
    getWindow().getDecorView().setBackgroundColor(BIColor.contentBackground());
    newsSubtitleText.setTextColor(BIColor.generalText());
    FontUtils.applyNewFont(newsSubtitleText, BIFont.Body_Regular);
    reactionsComponent.setReactionComponentBackgroundColor(BIColor.contentBackground());
    // Share stuffs
    shareActionContainer.setBackgroundColor(BIColor.contentBackground());
    sharedInfoContainer.setBackgroundColor(BIColor.contentBackground());
    sharedInfoByAuthor.setTitleTextColor(BIColor.generalText());
    FontUtils.applyNewFont(sharedInfoMessageTextView, BIFont.Body_Regular);
    sharedInfoMessageTextView.setTextColor(BIColor.generalText());
    shareActionToGroupImage.setColorFilter(BIColor.colorLabelText());
    FontUtils.applyNewFont(shareActionToGroupTextView, BIFont.Caption2_Regular);
    StandardComponentUtils.drawBorder(shareActionToGroup, BIColor.contentBackground(), BIColor.colorLabelText(), 7);
    shareActionToGroupTextView.setTextColor(BIColor.colorLabelText());
    FontUtils.applyNewFont(shareActionShareMessageEditText.getEditText(), BIFont.Body_Regular);
    shareActionShareMessageEditText.getEditText().setTextColor(BIColor.generalText());
  }

  protected int getLayoutId() {
    // Subclasses may return a different layout; it must contain every id looked up in onCreate,
    // because later calls dereference those views without null checks.
    return R.layout.modern_news_details_layout;
  }

  @Override protected void onPause() {
    super.onPause();
    // The video player exists only after initUI, so each lifecycle forward checks for null.
    if (videoPlayerHandler != null) videoPlayerHandler.onPause();
  }

  @Override protected void onResume() {
    super.onResume();
    if (videoPlayerHandler != null) videoPlayerHandler.onResume();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Each helper is null-checked because initUI and initListeners are skipped when initData
    // fails; only the view model is always set by onCreate.
    removeObservers();
    if (videoPlayerHandler != null) videoPlayerHandler.onMediaDestroy();
    KeyboardUtils.removeAllKeyboardToggleListeners();
    if (commentsListHandler != null) commentsListHandler.onDestroy();
    if (newsItemReactionHandler != null) newsItemReactionHandler.dispose();
    if (shareToEmailManager != null) shareToEmailManager.cancelShare();
    if (bindReactionCommentHandler != null) bindReactionCommentHandler.unbind();
    if (bindReactionLikeHandler != null) bindReactionLikeHandler.unbind();
  }

  @Override public void onBackPressed() {
    // A fullscreen web video consumes the back press first, so leaving fullscreen does not also
    // close the screen.
    if (webChromeClient != null && webChromeClient.onBackPressed()) {
      return;
    }

    // From SHARE or EDIT_SHARE, back returns to NORMAL and redraws instead of leaving; only NORMAL
    // mode falls through to closing the activity.
    if (NewsDetailsViewModel.Mode.SHARE == viewModel.getMode()) {
      viewModel.setMode(NewsDetailsViewModel.Mode.NORMAL);
      updateUI();
      return;
    }

    if (NewsDetailsViewModel.Mode.EDIT_SHARE == viewModel.getMode()) {
      viewModel.setMode(NewsDetailsViewModel.Mode.NORMAL);
      updateUI();
      return;
    }

    super.onBackPressed();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // First let the comments list handle the result
    if (commentsListHandler.onActivityResult(requestCode, resultCode, data)) {
      return;
    }

    super.onActivityResult(requestCode, resultCode, data);
    // Some data in the article has changed - reload it and set result
    if (resultCode == RESULT_OK) {
      setResult(RESULT_OK);
      PlatformUtils.hideKeyboard(this);
      reloadArticle();
    }
  }

  /**
   * Reads the launching intent into the article, ids, origin, category and share state; returns
   * false for a missing intent, or for a missing "model" extra after showing an error and
   * finishing.
   */
  protected boolean initData() {
    Intent intent = getIntent();
    if (intent == null) return false;
    if (!intent.hasExtra("model")) {
      returnToListWithError();
      return false;
    }

    // The business and solution ids fall back to the app's resource integers when the intent does
    // not carry them.
    int businessIdDefault = getResources().getInteger(R.integer.businessId);
    int solutionIdDefault = getResources().getInteger(R.integer.solutionId);
    businessId = intent.getIntExtra("NEWS_BUSINESS_ID_EXTRA", businessIdDefault);
    solutionId = intent.getIntExtra("NEWS_SOLUTION_ID_EXTRA", solutionIdDefault);
    openedFrom = intent.getStringExtra("OPENED_FROM");
    // Everything below dereferences currentArticle, so a "model" extra that does not hold an
    // article parcelable would fail here.
    currentArticle = intent.getParcelableExtra("model");
    if (intent.hasExtra("COMMENT_ID_KEY")) {

      // commentId stays 0 when the key is absent, and 0 means no scroll to a specific comment.
      commentId = intent.getLongExtra("COMMENT_ID_KEY", 0);
    }
    // Store from what screen we come
    startedFrom = intent.getAction();
    newsStandardsApplicationHandler =
      NewsStandardsApplicationHandler.getInstance(currentArticle.getFeatureId());
    uiProperties = newsStandardsApplicationHandler.getNewsArticleUIProperties(this,
      currentArticle.getSource());

    // Opening from a share action lands directly in SHARE mode, so updateUI in initUI shows the
    // share panel first.
    if (startedFrom != null && startedFrom.equals("from_share")) {
      viewModel.setMode(NewsDetailsViewModel.Mode.SHARE);
    }

    viewModel.setCurrentArticle(currentArticle);
    reactionEntityTypeNews = newsStandardsApplicationHandler.getReactionEntityTypeNews(currentArticle);
    reactionEntityTypeComment =
      newsStandardsApplicationHandler.getReactionEntityTypeComment(currentArticle);

    // The category comes from the extra when given; otherwise the first Realm category whose
    // source models contain the article's source id, and an empty DTO when none match, so
    // analytics never gets a null category.
    if (intent.hasExtra("LIST_CATEGORY_KEY")) {
      currentNewsCategory = (NewsCategoryDTO) intent.getSerializableExtra("LIST_CATEGORY_KEY");
    } else {
      NewsCategoryModel categoryModel = realm.where(NewsCategoryModel.class)
                                     .equalTo("sourceModels.id",
                                       currentArticle.getSource().getServerId())
                                     .findFirst();

      if (categoryModel == null) {
        currentNewsCategory = new NewsCategoryDTO();
      } else {
        currentNewsCategory = NewsCategoryModel.toDTO(categoryModel);
      }
    }

    // When the article carries share info, the share target is the share's own source id, or the
    // article's source when that id is 0, and withShareInfo enables the shared-by banner and
    // in-place share editing.
    if (currentArticle.getShareInfo() != null) {
      if (currentArticle.getShareInfo().getSourceId() != 0) {
        viewModel.setShareToSource(currentArticle.getShareInfo().getSourceId());
      } else {
        viewModel.setShareToSource(currentArticle.getSource().getServerId());
      }
      viewModel.setWithShareInfo(true);
    }

    setNavigationTitle(uiProperties.getNavigationBarTitle());

    return true;
  }

  /**
   * updateUI must run before the comments handler is built so the mode's visibility is applied
   * first; the comments handler must exist before initListeners uses it.
   */
  protected void initUI() {
    updateUI();

    initCommentsListHandler();
    initWebView();

    // The video player is created only here, which is why the pause, resume and destroy callbacks
    // guard it against null.
    videoPlayerHandler = new VideoPlayerHandler(this, externalVideoView, fullScreenVideo, detailsRootLayout);
    longMixedButtonComponent.setText(getString(R.string.view_original_post_label));
    longMixedButtonComponent.setLeftImage(R.drawable.ic_hyperlink);
    longMixedButtonComponent.setRightImage(R.drawable.ic_arrow_right);

    // Pull-to-refresh stays enabled unless the UI properties turn it off for the details screen.
    if (!uiProperties.getSwipeToRefreshInDetailsScreenEnabled()) {
      newsDetailsSwipeToRefresh.setEnabled(false);
    }

    // If the article doesnt have reactions - no need to load anything.
    if (TextUtils.isEmpty(viewModel.getCurrentArticle().getReactions())) {
      return;
    }

    if (uiProperties.getShowShareButton()) {
      shareActionShareButton.setVisibility(View.VISIBLE);
    }

    sourceDateComponent.requestFocus();
    BINewsSource source = currentArticle.getSource();
    // Source key values are JSON; Color.parseColor accepts forms such as #RRGGBB and throws
    // IllegalArgumentException for other strings.
    if (uiProperties.getUseSourceColor()) {
      Gson gson = new Gson();
      NewsCategoryKeyValuesDTO keyValues = gson.fromJson(source.getKeyValues(),
      NewsCategoryKeyValuesDTO.class);

      // if the category has a background color set, it is applied
      if (keyValues != null && !TextUtils.isEmpty(keyValues.color)) {
        int backgroundColor = Color.parseColor(keyValues.color);
        sourceDateComponent.setBackgroundColor(backgroundColor);
      }
      // if the category has a text color set, it is applied everywhere
      if (keyValues != null && !TextUtils.isEmpty(keyValues.textColor)) {
        int textColor = Color.parseColor(keyValues.textColor);
        sourceDateComponent.setNameTextColor(textColor);
        sourceDateComponent.setDateTextColor(textColor);
        sourceDateComponent.setIconColor(textColor);
      }
    }

    reactionsComponent.setReactionComponentBackgroundColor(BIColor.contentBackground());
  }

  /**
   * Resets the NORMAL-mode baseline, then updateUiForShare and updateUiForSharedItem adjust it for
   * the current mode; the call order matters because the share step hides views set visible here.
   */
  private void updateUI() {
    recyclerView.setVisibility(View.VISIBLE);
    if (viewModel.getMode() == NewsDetailsViewModel.Mode.NORMAL) {
      // The edit button appears only in NORMAL mode and only when the view model reports the
      // article as editable.
      toolbarComponent.getRightImageButton1().setVisibility(viewModel.isEditable() ? View.VISIBLE : View.GONE);
    } else {
      toolbarComponent.getRightImageButton1().setVisibility(View.GONE);
    }
    feedbackComponent.setVisibility(View.VISIBLE);

    // The whole reactions bar is hidden only when both likes and comments info are off; otherwise
    // each count and action is toggled separately.
    if (!uiProperties.getShowDetailsLikesInfo() && !uiProperties.getShowDetailsCommentsInfo()) {
      reactionsComponent.setVisibility(View.GONE);
    } else {
      reactionsComponent.setVisibility(View.VISIBLE);
    }
    reactionsComponent.showCommentsCount(uiProperties.getShowDetailsCommentCount());
    reactionsComponent.showCommentsAction(uiProperties.getShowDetailsCommentAction());

    reactionsComponent.showLikesCount(uiProperties.getShowDetailsLikeCount());
    reactionsComponent.showLikesAction(uiProperties.getShowDetailsLikeAction());

    // Share count and action need both their detail flag and at least one share target; with the
    // share action flag on but groups and email both off, the share action stays hidden.
    reactionsComponent.showSharesCount(
      uiProperties.isShowDetailsShareCount() && (uiProperties.isShowShareToGroups()
        || uiProperties.isShowShareToEmail()));
    reactionsComponent.showSharesAction(
      uiProperties.isShowDetailsShareAction() && (uiProperties.isShowShareToGroups()
        || uiProperties.isShowShareToEmail()));

    updateUiForShare();
    updateUiForSharedItem();
  }

  protected void updateUiForSharedItem() {
    // The shared-by banner needs all three: NORMAL mode, the withShareInfo flag from initData, and
    // share info still present on the current article after reloads.
    if (viewModel.getMode() == NewsDetailsViewModel.Mode.NORMAL && viewModel.isWithShareInfo() && currentArticle.getShareInfo() != null) {
      sharedInfoContainer.setVisibility(View.VISIBLE);
      // A share without an author hides only the author row; the message row is toggled separately
      // on empty text.
      if (currentArticle.getShareInfo().getAuthor() == null) {
        sharedInfoByAuthor.setVisibility(View.GONE);
      } else {
        sharedInfoByAuthor.setVisibility(View.VISIBLE);
        sharedInfoByAuthor.setAuthorIcon(currentArticle.getShareInfo().getAuthor().getProfileImageUrl());
        sharedInfoByAuthor.setTitle(currentArticle.getShareInfo().getAuthor().getName());
      }
      if (!TextUtils.isEmpty(currentArticle.getShareInfo().getText())) {
        sharedInfoMessageTextView.setText(currentArticle.getShareInfo().getText());
        sharedInfoMessageTextView.setVisibility(View.VISIBLE);
      } else {
        sharedInfoMessageTextView.setVisibility(View.GONE);
      }
    } else {
      sharedInfoContainer.setVisibility(View.GONE);
    }

  }

  protected void updateUiForShare() {
    // Both share modes swap the article's interactive parts (comments list, edit button,
    // reactions, feedback) for the share panel; only SHARE shows the chip naming the target group.
    if (viewModel.getMode() == NewsDetailsViewModel.Mode.SHARE || viewModel.getMode() == NewsDetailsViewModel.Mode.EDIT_SHARE) {
      if (viewModel.getMode() == NewsDetailsViewModel.Mode.SHARE) {
        shareActionToGroup.setVisibility(View.VISIBLE);
      } else {
        shareActionToGroup.setVisibility(View.GONE);
      }
      shareActionContainer.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
      toolbarComponent.getRightImageButton1().setVisibility(View.GONE);
      reactionsComponent.setVisibility(View.GONE);
      feedbackComponent.setVisibility(View.GONE);

      // The share panel is headed by the signed-in user's profile picture and name, read from the
      // application controller.
      UserProfileDTO userProfileDTO = BaseApplicationController.getInstance().getUserDetails();
      shareActionByAuthor.setAuthorIcon(userProfileDTO.getProfileImageUrl());
      shareActionByAuthor.setTitle(userProfileDTO.getName());
      shareActionByAuthor.setSubtitleTextColor(BIColor.generalText());
      shareActionToGroupTextView.setText(NewsUtils.getNewsSourceNameLocalized(viewModel.getShareToSource()));
      shareActionShareMessageEditText.setHint(getString(R.string.news_share_textField_placeHolder));
      // Scrolls to the top so the newly shown share panel, placed above the body, is in view.
      nestedScrollView.smoothScrollTo(0, 0);
    } else {
      shareActionContainer.setVisibility(View.GONE);
    }
  }

  protected void initCommentsListHandler() {
    // The anonymous subclass routes the comments handler's comment-added analytics hook to the
    // application handler for this article.
    commentsListHandler = new CommentsListHandler(this, realmProvider, detailsRootLayout,
      nestedScrollView,
      recyclerView, newsDetailsSwipeToRefresh, feedbackComponent, emptyListView,
      currentArticle.getServerId(), currentArticle.getFeatureId(), reactionEntityTypeNews,
      reactionEntityTypeComment, uiProperties.getAllowToCropImageOnCreateNewsComment()) {
      @Override protected void trackAnalyticsActionCommentAdded() {
        newsStandardsApplicationHandler.trackAnalyticsActionCommentAdded(currentArticle);
      }
    };

    // The origin takes precedence: "from_comments" scrolls and opens the keyboard,
    // "from_comments_count" only scrolls, and only otherwise does a nonzero commentId scroll to
    // that specific comment.
    if ("from_comments".equals(startedFrom)) {
      commentsListHandler.setShouldScrollToComments(true);
      commentsListHandler.setShouldShowKeyboard(true);
    } else if ("from_comments_count".equals(startedFrom)) {
      commentsListHandler.setShouldScrollToComments(true);
    } else if (commentId != 0) {
      // comment ID is sent so that the user will be scrolled to that comment
      commentsListHandler.setShouldScrollToComments(true);
      commentsListHandler.setScrollToCommentId(commentId);
    }
  }

  protected void initListeners() {
    toolbarComponent.setLeftButtonAction(ToolbarComponent.ActionType.IMAGE_BUTTON,
      R.drawable.ic_arrow_back);

    toolbarComponent.setRightButtonAction1(ToolbarComponent.ActionType.IMAGE_BUTTON,
      R.drawable.ic_edit);

    // The back arrow goes through onBackPressed, so in a share mode it first returns to NORMAL,
    // and the list analytics event is tracked in either case.
    toolbarComponent.setToolbarListener(new ToolbarComponent.ToolbarListener() {
      @Override public void leftButtonAction() {
        onBackPressed();
        trackAnalyticsActionList();
      }

      @Override public void firstRightButtonAction() {
        openEditArticleMenu();
      }

      @Override public void secondRightButtonAction() {
        // do nothing since we don't have a second button
      }
    });

    newsStandardsApplicationHandler.shareArticle(this, currentArticle);
    shareActionShareButton.setOnClickListener(this);

    // We allow article main image displaying only if the article does not hold a video
    newsImage.setOnClickListener(currentArticle.hasVideo() ? null : this);
    playButton.setOnClickListener(this);

    // Comment input is enabled from the same flag that shows comment info on the details screen.
    boolean allowComments = uiProperties.getShowDetailsCommentsInfo();
    // Check external properties
    commentsListHandler.setEnabled(allowComments);
    commentsListHandler.initListeners();

    newsDetailsSwipeToRefresh.setOnRefreshListener(refreshArticleListener);

    // The reaction handler has to exist before the reactions listener below calls its save, delete
    // and likers methods.
    initNewsItemReactionHandler();

    reactionsComponent.setListener(new ReactionsComponent.ReactionsInterface() {

      @Override public void doLikeButtonAction(View theView) {
        BINewsArticle article = viewModel.getCurrentArticle();
        // The current like state is read from Realm before toggling: a liked article has its like
        // deleted, otherwise a like is saved.
        boolean isLiked =
          ReactionManager.isEntityLiked(realm, (int) article.getFeatureId(), article.getServerId(),
            reactionEntityTypeNews);

        if (isLiked) {
          newsItemReactionHandler.deleteLike(article, null);
        } else {
          newsItemReactionHandler.saveLike(article, null);
        }

        reactionsComponent.setLikesIcon(isLiked);
      }

      @Override public void viewLikesTextAction(View theView) {
        // likesCount comes from the like binding; with no likes a toast replaces opening the list
        // of likers.
        if (likesCount == 0) {
          showToast(R.string.no_like, Toast.LENGTH_SHORT);
          return;
        }

        newsItemReactionHandler.openWhoLikedMy(currentArticle.getFeatureId(),
          currentArticle.getServerId(), reactionEntityTypeNews);
      }

      @Override public void viewUpVotesTextAction(View theView) {
        //Not needed yet
      }

      @Override public void viewDownVotesTextAction(View theView) {
        //Not needed yet
      }

      @Override public void doCommentButtonAction(View theView) {
        KeyboardUtils.showSoftKeyboard(feedbackComponent.getRichTextControl());
      }

      @Override public void viewCommentsTextAction(View theView) {
        //Not needed yet
      }

      @Override public void doShareButtonAction(View theView) {
        ShareDialogFragment shareDialogFragment =
          ShareDialogFragment.newInstance(currentArticle.getFeatureId(), source -> {
            if (source == null) {
              shareToEmail();
            } else {
              viewModel.setShareToSource(source.getServerId());
              viewModel.setMode(NewsDetailsViewModel.Mode.SHARE);
              updateUI();
            }
          });

        showDialog(shareDialogFragment, BaseActivity.AnimationType.NONE);
      }

      @Override public void viewSharesTextAction(View theView) {
        //Not needed yet
      }

      @Override public void doUpVoteButtonAction(View theView) {
        //Not needed yet
      }

      @Override public void doDownVoteButtonAction(View theView) {
        //Not needed yet
      }
    });
  }

  /**
   * Reactions bindings are started first; the LiveData observers that follow are tied to this
   * activity's lifecycle.
   */
  protected void initObservers() {
    initReactionsObserver();

    // A SUCCESS result carries the refreshed article's server id, which drives the Realm lookup; a
    // "404" error message opens the not-found dialog, and any other error only stops the refresh
    // spinner.
    viewModel.getArticleLoadingData().observe(this, listResource -> {
      switch (listResource.getStatus()) {
        case SUCCESS:
          newsDetailsSwipeToRefresh.setRefreshing(false);
          // Reload new data
          reloadArticleFromDb(listResource.getData());
          break;
        case LOADING:
          newsDetailsSwipeToRefresh.setRefreshing(true);
          break;
        case ERROR:
          if ("404".equals(listResource.getErrorMessage())) {
            onArticleNotFound();
          } else {
            newsDetailsSwipeToRefresh.setRefreshing(false);
          }
      }
    });

    // Each share state calls the base activity's acceptOperation with fixed codes; LOADING also
    // hides the keyboard and passes progress message ids, and ERROR adds a toast.
    viewModel.getArticleShareData().observe(this, resource -> {
      switch (resource.getStatus()) {
        case SUCCESS:
          acceptOperation(15);
          acceptOperation(40);
          break;
        case ERROR:
          acceptOperation(15);
          showToast(getResources().getString(R.string.edit_news_error_message), Toast.LENGTH_SHORT);
          break;
        case LOADING:
          PlatformUtils.hideKeyboard(this);
          acceptOperation(14, new int[]{R.string.empty_message,
            R.string.news_item_save_in_progress_message});
          break;
      }
    });

    // A successful delete returns RESULT_OK with the article's source id so the caller can refresh
    // that source, then closes this screen.
    viewModel.getArticleDeleteEvent().observe(this, resource -> {
      switch (resource.getStatus()) {
        case SUCCESS:
          Intent data = new Intent();
          data.putExtra("EXTRA_FORCE_REFRESH_FOR_SOURCE_ID", viewModel.getSourceId());
          setResult(RESULT_OK, data);
          finish();
          break;
        case ERROR:
          acceptOperation(15);
          showToast(getResources().getString(R.string.edit_news_error_message), Toast.LENGTH_SHORT);
          break;
        case LOADING:
          PlatformUtils.hideKeyboard(this);
          acceptOperation(14, new int[]{R.string.empty_message,
            R.string.news_item_save_in_progress_message});
          break;
      }
    });
  }

  /**
   * Detaches this activity's observers from the loading and share LiveData when it is destroyed.
   */
  protected void removeObservers() {
    viewModel.getArticleLoadingData().removeObservers(this);
    viewModel.getArticleShareData().removeObservers(this);
  }

  /**
   * Fills the header, image, body, caption and original-post button from the view model's current
   * article; called after each Realm reload.
   */
  protected void initArticleDetails() {
    BINewsArticle article = viewModel.getCurrentArticle();
    // Display the current article details
    String articleDate = DateUtils.getInstance()
                           .getLocaleDateTimeShortDisplayFormat(article.getOriginalPubDate());

    sourceDateComponent.setDateText(articleDate);

    // A missing source shows the literal placeholder name, but the name is set only when source
    // name and icon display is enabled.
    String sourceName = article.getSource() == null ? "NO_SOURCE"
                          : NewsUtils.getNewsSourceNameLocalized(article.getSource());

    // show the source name only if it is configured to be displayed
    if(uiProperties.isSourceNameAndIconDisplayed()) {
      sourceDateComponent.setNameText(sourceName);
    }

    // The source icon needs both a source and the display flag; with no source the image view is
    // hidden regardless of the flag.
    if (article.getSource() != null) {
      if(uiProperties.isSourceNameAndIconDisplayed()) {
        sourceDateComponent.setIcon(article.getSource().getImageURL(), R.drawable.ic_content_place_holder);
      }
    } else {
      sourceDateComponent.hideImageView();
    }

    double aspectRatio;
    // Aspect ratio precedence is the UI property, then the article's own ratio, with 0 read as
    // 1.0; for example a null property and article ratio 0 give 1.0, while article ratio 1.5 gives
    // 1.5.
    if (uiProperties.getImageAspectRatio() != null) {
      aspectRatio = uiProperties.getImageAspectRatio();
    } else {
      aspectRatio =
        article.getImageAspectRatio() == 0 ? 1.0 : article.getImageAspectRatio();
    }

    // Use the video aspect ratio if the article has a video
    if (currentArticle.hasVideo()) {
      playButton.setVisibility(View.VISIBLE);
      playButton.setColorFilter(BIColor.generalTextWhite());
      aspectRatio = uiProperties.getVideoAspectRatio() != null
                      ? uiProperties.getVideoAspectRatio()
                      : 1.777777777777778;
    } else {
      playButton.setVisibility(View.GONE);
    }

    // The image's parent is sized to the chosen ratio first, then the feature image is loaded into
    // it.
    newsStandardsApplicationHandler.loadFeatureImageDynamicImageWithAspectRatio(
      (View) newsImage.getParent(), newsImage, aspectRatio);
    newsStandardsApplicationHandler.loadFeatureImage(article, newsImage);

    // Social media sources get no title or subtitle text from this branch.
    if (currentArticle.getSource() != null && currentArticle.getSource().isSocialMedia()) {
      newsTitleText.setText(null);
      newsSubtitleText.setText(null);
    } else {
      newsTitleText.setText(article.getTitle());
      newsSubtitleText.setText(article.getSubtitle());
    }

    newsTitleText.setText(article.getTitle());

    // Title and subtitle visibility follow whether each ended up with text.
    newsTitleText.setVisibility(
      TextUtils.isEmpty(newsTitleText.getText()) ? View.GONE : View.VISIBLE);

    newsSubtitleText.setVisibility(
      TextUtils.isEmpty(newsSubtitleText.getText()) ? View.GONE : View.VISIBLE);

    // Display the content body
    displayContentBody(article.getArticleBody());

    Gson gson = new Gson();
    // Article key values are JSON; a non-empty imageCaption shows the caption, and a null parse
    // result hides it.
    NewsArticleKeyValues keyValues =
      gson.fromJson(article.getKeyValues(), NewsArticleKeyValues.class);

    // The caption view is looked up here and null-checked, so layouts from getLayoutId that lack
    // it still work.
    TextView captionTextView = (TextView) findViewById(R.id.ImageCaptionText);
    if (captionTextView != null) {
      if (keyValues != null && !StringUtils.isEmpty(keyValues.imageCaption)) {
        captionTextView.setVisibility(View.VISIBLE);
        captionTextView.setText(keyValues.imageCaption);
      } else {
        captionTextView.setVisibility(View.GONE);
      }
    }

    // The original-post button appears only for articles with a link; the click re-reads the link
    // from the view model so it follows later reloads.
    if (!TextUtils.isEmpty(article.getLink())) {
      longMixedButtonComponent.setVisibility(View.VISIBLE);
      longMixedButtonComponent.setListener(new ELongMixedButton.LongMixedButtonComponentListener() {
          @Override public void bodyAction() {
              BINewsArticle article = viewModel.getCurrentArticle();
              if (!TextUtils.isEmpty(article.getLink())) {
                  AppUtils.openWebAddress(AbstractNewsDetailsActivity.this,
                          article.getLink());
              }
          }

          // The right icon behaves exactly like tapping the button body.
          @Override public void secondRightIconAction() {
              bodyAction();
          }
      });
  } else {
      longMixedButtonComponent.setVisibility(View.GONE);
  }

    // The final title visibility is decided by the social media flag, replacing the
    // emptiness-based value set above.
    if (currentArticle.getSource() != null && currentArticle.getSource().isSocialMedia()) {
      newsTitleText.setVisibility(View.GONE);
    } else {
      newsTitleText.setVisibility(View.VISIBLE);
    }

  }

  /**
   * Configures the body web view: JavaScript and DOM storage are on, file URLs may not reach other
   * origins, and a fixed desktop user agent is sent.
   */
  protected void initWebView() {
    WebSettings webSettings = newsDescription.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setAllowUniversalAccessFromFileURLs(false);
    webSettings.setAllowFileAccessFromFileURLs(false);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setDomStorageEnabled(true);

    webSettings.setUserAgentString("Mozilla/5.0 (Windows NT 6.1) " +
                                     "AppleWebKit/537.36 (KHTML, like Gecko) " +
                                     "Chrome/41.0.2228.0 " +
                                     "Safari/537.36");
    newsDescription.setWebViewClient(new NewsWebViewClient());

    // The chrome client renders fullscreen web video into the fullScreenWebVideoView container;
    // onBackPressed asks it first so back leaves fullscreen.
    webChromeClient = new FullscreenChromeClient(detailsRootLayout,
      (ViewGroup) detailsRootLayout.findViewById(R.id.fullScreenWebVideoView));
    // Set the video callbacks to the full screen video implementation
    webChromeClient.setOnToggledFullscreen(
      new FullscreenChromeClient.DefaultTogledFullscreenImplementation(this,
        ARTICLE_VIEW_DETAILS_REQ_CODE, 1));
    newsDescription.setWebChromeClient(webChromeClient);

    // Clicks inside the body hand the clicked URL to the full-image screen; the position argument
    // is not used.
    newsDescription.setOnWebViewClickListener((url, position) -> AppUtils.openImageScreen(this, url));
  }

  protected void displayContentBody(String text) {
    // An empty body leaves the web view untouched, so content from an earlier load stays.
    if (TextUtils.isEmpty(text)) {
      return;
    }

    // Wraps the HTML with the app font at size 14 before loading.
    text = WebViewUtils.getHtmlWithFontAndSize(text, 14);

    // initialize the cookie manager with the framework
    CookieManager cookieManager = CookieManager.getInstance();
    // sets the third party cookies enabled
    cookieManager.setAcceptThirdPartyCookies(newsDescription, true);
    // The asset base URL lets relative references in the HTML resolve against the app's bundled
    // assets.
    newsDescription.loadDataWithBaseURL("file:///android_asset/", text, "text/html", "UTF-8", null);
  }

  @Override public void onClick(View v) {
    // One listener serves the image, play and share buttons, told apart by view id; the share
    // button is matched through its own id at runtime.
    if (v.getId() == R.id.newsImage) {

      AppUtils.openImageScreen(this, currentArticle.getImageURL());
    } else if (v.getId() == R.id.playButton) {

      // After the video opens, the image is made INVISIBLE rather than GONE so the header keeps
      // its space.
      videoPlayerHandler.openVideoPlayer(currentArticle.getVideoURL());
      playButton.setVisibility(View.GONE);
      newsImage.setVisibility(View.INVISIBLE);
    } else if (v.getId() == shareActionShareButton.getId()) {
      // The share request takes the article id, the chosen target source and the typed message;
      // the outcome returns through the share LiveData observer.
      NewsArticleShareRequestDTO shareRequestDTO = new NewsArticleShareRequestDTO();
      shareRequestDTO.setNewsItemId(currentArticle.getServerId());
      shareRequestDTO.setSourceId(viewModel.getShareToSource().getServerId());
      shareRequestDTO.setText(shareActionShareMessageEditText.getEditText().getText().toString());
      viewModel.shareArticle(shareRequestDTO);
    }
  }

  /**
   * The popup is anchored to the toolbar's edit button, both items are tinted with the app's
   * primary colour, and clicks go to editArticleMenuListener.
   */
  protected void openEditArticleMenu() {
    int color = BaseApplicationController.getInstance().getColorPrimary();

    PopupMenu popup = new PopupMenu(this, toolbarComponent.getRightImageButton1());
    popup.inflate(R.menu.edit_news_article_menu);

    AppUtils.updatePopupMenuColor(popup.getMenu().findItem(R.id.deleteButton), color);
    AppUtils.updatePopupMenuColor(popup.getMenu().findItem(R.id.editButton), color);

    popup.setOnMenuItemClickListener(editArticleMenuListener);
    popup.show();
  }

  /**
   * Likes are shown by reading the user's like state from Realm and requesting the count; comments
   * are shown and loaded, or their views hidden, according to the UI properties.
   */
  protected void initReactionDetails() {
    // Get and fill reaction details
    if (uiProperties.getShowDetailsLikesInfo()) {
      processLikeStatus(currentArticle);
      newsItemReactionHandler.getLikesCount(currentArticle);
    }

    if (uiProperties.getShowDetailsCommentsInfo()) {
      commentsListHandler.setCommentsViewsVisibility(View.VISIBLE);
      commentsListHandler.initCommentsList();
      commentsListHandler.loadComments();
    } else {
      commentsListHandler.setCommentsViewsVisibility(View.GONE);
    }
  }

  protected void processLikeStatus(BINewsArticle article) {
    // The feature id is narrowed to int for the Realm like lookup.
    boolean isLiked =
      ReactionManager.isEntityLiked(realm, (int) article.getFeatureId(), article.getServerId(), reactionEntityTypeNews);

    // Update view
    reactionsComponent.setLikesIcon(isLiked);
  }

  /**
   * Fills the author row and edit button; author details are hidden unless the UI properties
   * enable them.
   */
  protected void processCreatedByUi() {
    BIAuthor author = currentArticle.getAuthorDetails();

    // Author details are shown only if enabled in the UI properties
    if (!uiProperties.getShowAuthor(ShowAuthor.SHOW_AUTHOR_DETAILS.getValue())) {
      authorView.setVisibility(View.GONE);
    } else {
      if (!TextUtils.isEmpty(currentArticle.getAuthor())) {
        // With the prefix enabled the title becomes the localized "posted by" text, a space, then
        // the author name; otherwise just the name.
        String postedByPrefix = uiProperties.getShowPostedByPrefixInNewsDetails()
                                  ? String.format("%s ", getString(R.string.posted_by))
                                  : "";
        SpannableStringBuilder authorLabelText = new SpannableStringBuilder(postedByPrefix);
        authorLabelText.append(currentArticle.getAuthor());
        authorView.setTitle(authorLabelText.toString());
      } else {
        authorView.setTitle(null);
      }

      if (author != null) {
        // A null or empty profile URL, or no author details at all, clears the author icon.
        if (author.getProfileImageUrl() == null || author.getProfileImageUrl()
                                                     .equalsIgnoreCase("")) {
          authorView.setAuthorIcon(null);
        } else {
          authorView.setAuthorIcon(author.getProfileImageUrl());
        }
      } else {
        authorView.setAuthorIcon(null);
      }
    }

    // Edit visibility is set only in NORMAL mode so a reload during sharing does not bring the
    // button back.
    if (viewModel.getMode() == NewsDetailsViewModel.Mode.NORMAL) {
      toolbarComponent.getRightImageButton1().setVisibility(viewModel.isEditable() ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Set by reloadArticleFromDb before the async query starts and read by articleChangeListener
   * when the results arrive.
   */
  private Long latestArticleServerId = null;
  /**
   * Holds the async query so its change listener stays registered until the first delivery removes
   * it.
   */
  protected RealmResults<BINewsArticle> asyncResultObject;

  protected final PopupMenu.OnMenuItemClickListener editArticleMenuListener = menuItem -> {
    int itemId = menuItem.getItemId();
    // Shared items are edited in place: the share message is prefilled and EDIT_SHARE mode shown;
    // other articles open the edit screen.
    if (itemId == R.id.editButton) {
      if (viewModel.isWithShareInfo()) {
        shareActionShareMessageEditText.setText(currentArticle.getShareInfo().getText());
        viewModel.setMode(NewsDetailsViewModel.Mode.EDIT_SHARE);
        updateUI();
      } else {
        openEditScreen();
      }
      return true;
    } else if (itemId == R.id.deleteButton) {
      confirmDeleteArticle();
      return true;
    }
    return false;
  };

  /**
   * Pull-to-refresh runs the same refresh as screen start and edit results.
   */
  protected final SwipeRefreshLayout.OnRefreshListener refreshArticleListener = this::reloadArticle;

  /**
   * Runs when the async query delivers; the article is looked up by latestArticleServerId, and a
   * missing article shows the error and finishes the screen.
   */
  private final RealmChangeListener<RealmResults<BINewsArticle>> articleChangeListener = newsArticles -> {
    BINewsArticle article = realm.where(BINewsArticle.class)
                              .equalTo("serverId", latestArticleServerId)
                              .findFirst();

    currentArticle = article;
    if (currentArticle == null) {
      returnToListWithError();
      return;
    }

    // The view model and reaction entity types are updated before redrawing, since the redraw
    // methods read them.
    viewModel.setCurrentArticle(currentArticle);
    reactionEntityTypeNews = newsStandardsApplicationHandler.getReactionEntityTypeNews(currentArticle);
    reactionEntityTypeComment =
      newsStandardsApplicationHandler.getReactionEntityTypeComment(currentArticle);

    // Details, author and reactions are redrawn in this order from the new article.
    initArticleDetails();
    processCreatedByUi();
    initReactionDetails();

    // All listeners are removed after the first delivery, so later Realm changes do not redraw;
    // the next reloadArticleFromDb registers a fresh query.
    asyncResultObject.removeAllChangeListeners();
  };

  protected void reloadArticleFromDb(Long articleServerId) {
    // A null id from the loading result is treated as a failed refresh.
    if (articleServerId == null) {
      returnToListWithError();
      return;
    }

    // The unavailable-article id opens the not-found dialog.
    if (Objects.equals(articleServerId, NewsConstants.UNAVAILABLE_ARTICLE_SERVER_ID)) {
      onArticleNotFound();
    }

    // The id is stored before the listener is registered because the listener reads it on
    // delivery.
    latestArticleServerId = articleServerId;
    // The query over all articles only serves as an async trigger; the listener does its own
    // lookup by id.
    asyncResultObject = realm.where(BINewsArticle.class).findAllAsync();
    asyncResultObject.addChangeListener(articleChangeListener);
  }

  /**
   * Shows a long toast, reports RESULT_CANCELED to the caller and closes the screen.
   */
  protected void returnToListWithError() {
    showToast(R.string.failed_to_refresh_article, Toast.LENGTH_LONG);
    setResult(RESULT_CANCELED);
    finish();
  }

  protected void onArticleNotFound() {
    InfoDialog infoDialog = InfoDialog.newInstance(getString(R.string.newsDetailsAlertTitleArticleNotFound),
                                                   getString(R.string.newsDetailsAlertMessageArticleNotFound),
                                                   getString(R.string.btn_title_ok));
    // Confirming the not-found dialog reports RESULT_OK so the caller can refresh, then closes the
    // screen.
    infoDialog.setDialogListener(() -> {
      setResult(RESULT_OK);
      finish();
    });
    showDialog(infoDialog);
  }

  protected void reloadArticle() {
    // The refresh is told whether likes or comments are shown on the details screen.
    boolean actionsVisible = uiProperties.getShowDetailsLikesInfo() || uiProperties.getShowDetailsCommentsInfo();
    viewModel.refreshNewsArticle(actionsVisible);
  }

  private void openEditScreen() {
    // The application handler is looked up by the article's feature id; the local variable hides
    // the Handler field of the same name.
    NewsStandardsApplicationHandler handler =
      NewsStandardsApplicationHandler.getInstance(currentArticle.getFeatureId());

    // Articles with a content model go to the content editor, others to the plain editor; both
    // return to onActivityResult with ARTICLE_VIEW_DETAILS_REQ_CODE.
    if (currentArticle.getContentModel() != null) {
      Intent intent = new Intent(this, handler.getEditArticleWithContentActivity());
      intent.putExtra("itemExtra", (Parcelable) currentArticle);
      intent.putExtra("FEATURE_ID", (int) currentArticle.getFeatureId());
      startActivityForResult(intent, ARTICLE_VIEW_DETAILS_REQ_CODE);
    } else {
      Intent intent = new Intent(this, handler.getEditArticleActivity());
      intent.putExtra("itemExtra", (Parcelable) currentArticle);
      intent.putExtra("FEATURE_ID", (int) currentArticle.getFeatureId());
      startActivityForResult(intent, ARTICLE_VIEW_DETAILS_REQ_CODE);
    }

  }

  private void confirmDeleteArticle() {
    ConfirmationDialog confirmationDialog =
      ConfirmationDialog.newInstance(getString(R.string.news_delete_alert_title),
        getString(R.string.empty_message), getString(R.string.btn_title_yes),
        getString(R.string.btn_title_no));
    // Only the positive answer deletes; the result comes back through the delete LiveData
    // observer.
    confirmationDialog.setDialogListener(new ConfirmationDialog.DialogListener() {
      @Override public void onPositive() {
        viewModel.deleteArticle();
      }

      @Override public void onNegative() {
        // do nothing
      }
    });
    showDialog(confirmationDialog);
  }

  private void shareToEmail() {
    // The activity is passed as a weak reference, and the manager is kept in a field so onDestroy
    // can cancel a share still in progress.
    shareToEmailManager = ShareToEmailManager.getInstance(currentArticle,
      new WeakReference<>(this), new ShareToEmailManager.ShareToEmailManagerInterface() {
        // A successfully built email intent is launched directly.
        @Override protected void onCreateIntentSuccessful(Intent intent) {
          startActivity(intent);
        }

        @Override protected void onError() {
          onShareError();
        }
      });

    shareToEmailManager.showLoadingDataDialog();
    shareToEmailManager.startShareToEmail();
  }

  /**
   * Shows a generic request error as a long toast when email sharing fails.
   */
  public void onShareError() {
    showToast(R.string.general_error_request_description, Toast.LENGTH_LONG);
  }

  @Override public String getScreenName() {
    // The screen name comes from a string resource.
    return getString(R.string.countly_news_article_read_screen);
  }

  protected void trackAnalyticsActionList() {
    // openedFrom is mapped to its analytics value before the list event is sent.
    getOpenedFrom();
    newsStandardsApplicationHandler.trackAnalyticsActionArticleList(currentNewsCategory,
      newsStandardsApplicationHandler.getTab(currentArticle.getFeatureId()), openedFrom);
  }

  private void getOpenedFrom() {
    // "Deeplink" maps to DEEPLINK, "Notification" to PUSH_NOTIFICATION, and anything else, null
    // included, to DIRECT; the mapped value is written back into openedFrom.
    if ("Deeplink".equals(openedFrom))
      openedFrom = AnalyticsEventStructure.AnalyticsEventReference.DEEPLINK.getValue();
    else if ("Notification".equals(openedFrom))
      openedFrom = AnalyticsEventStructure.AnalyticsEventReference.PUSH_NOTIFICATION.getValue();
    else
      openedFrom = AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue();
  }

  protected void trackAnalyticsActionArticleRead() {
    // Nothing to track when no article could be loaded
    if (currentArticle == null || newsStandardsApplicationHandler == null) {
      return;
    }

    getOpenedFrom();
    Gson gson = new Gson();
    // Gson returns null for a null reactions string, in which case the like count stays 0.
    JsonObject jsonObject = gson.fromJson(currentArticle.getReactions(), JsonObject.class);

    int likeCount = 0;
    // The like count is read from the "count(reaction.Like)" key; a missing key gives 0 and a
    // negative value is raised to 0, so -1 is reported as 0.
    if (jsonObject != null && jsonObject.has("count(reaction.Like)")) {
      likeCount = jsonObject.get("count(reaction.Like)").getAsInt();
    }

    if (likeCount < 0)
      likeCount = 0;

    newsStandardsApplicationHandler.trackAnalyticsActionArticleRead(currentArticle,
      AnalyticsEventStructure.AnalyticsEventType.READ,
      newsStandardsApplicationHandler.getTab(currentArticle.getFeatureId()), likeCount,
      commentCount, openedFrom);
  }

  /**
   * Init news item reaction handler for liking and unliking
   */
  protected void initNewsItemReactionHandler() {
    // Uses the inner subclass so like updates lock and unlock the screen around each request.
    newsItemReactionHandler = new NewsItemReactionHandler(this, realmProvider);
  }

  /**
   * Wraps each like save or delete: acceptOperation(31) is called and input on the root layout
   * disabled before the request, and each completion or error callback calls acceptOperation(32)
   * and re-enables it.
   */
  public class NewsItemReactionHandler extends BaseNewsItemReactionHandler {

    public NewsItemReactionHandler(Context context, RealmProvider realmProvider) {
      super(context, realmProvider);
    }

    /**
     * Share update callbacks are left empty here.
     */
    @Override public void onShareUpdateSuccessful() {

    }

    @Override public void onShareUpdateError() {

    }

    @Override protected void onLikeUpdateSuccessful(boolean isLiked, long businessItemId) {
      acceptOperation(32);
      PlatformUtils.changeFieldState(detailsRootLayout, true);
      // After a successful like or unlike, the icon is refreshed from Realm.
      processLikeStatus(currentArticle);
    }

    @Override
    protected void onCommentLikeUpdateSuccessful(boolean isCommentLiked,
                                                 Reaction updatedReaction) {
      acceptOperation(32);
      PlatformUtils.changeFieldState(detailsRootLayout, true);
    }

    @Override protected void onSaveLikeError() {
      acceptOperation(32);
      PlatformUtils.changeFieldState(detailsRootLayout, true);
      // A failed like shows a long error toast after input is re-enabled.
      showToast(R.string.like_error, Toast.LENGTH_LONG);
    }

    @Override
    public void saveLike(BINewsArticle businessItem, Reaction businessItemReaction) {
      // acceptOperation and the input lock come before the base call so they are in place when the
      // request starts.
      acceptOperation(31);
      PlatformUtils.changeFieldState(detailsRootLayout, false);
      super.saveLike(businessItem, businessItemReaction);
    }

    @Override
    public void deleteLike(BINewsArticle businessItem, Reaction businessItemReaction) {
      acceptOperation(31);
      PlatformUtils.changeFieldState(detailsRootLayout, false);
      super.deleteLike(businessItem, businessItemReaction);
    }
  }

  public void initReactionsObserver() {
    // The like binding is keyed by the news entity type and "Like"; a non-null user reaction marks
    // the like icon, and the count updates likesCount and its label.
    bindReactionLikeHandler = new BaseBindReactionWithCountHandler<Reaction>(realm, reactionEntityTypeNews, "Like") {
      @Override protected void bindMessagesStatus(RealmResults<Reaction> results) {
          // not needed
      }

      @Override protected void bindMessagesStatus(Reaction reactionResult) {
          reactionsComponent.setLikesIcon(reactionResult != null);
      }

      @Override protected void bindReactionsCount(EntityCountReaction count) {
          // A null count is shown as 0.
          int counter = count != null ? count.getCount() : 0;
          likesCount = counter;
          reactionsComponent.setLikesTextView(String.valueOf(likesCount));
      }
  };

  // The comment binding uses the news entity type with "Comment" and only tracks the count; both
  // status callbacks are left empty.
  bindReactionCommentHandler = new BaseBindReactionWithCountHandler<Reaction>(realm, reactionEntityTypeNews, "Comment") {
      @Override protected void bindMessagesStatus(RealmResults<Reaction> results) {

      }

      @Override protected void bindMessagesStatus(Reaction reactionResult) {

      }

      @Override protected void bindReactionsCount(EntityCountReaction count) {
          int counter = count != null ? count.getCount() : 0;
          commentCount = counter;
          reactionsComponent.setCommentsTextView(String.valueOf(commentCount));
      }
  };

    // Both bindings start only when likes or comments info is shown, keyed by the article's
    // feature and server ids; otherwise the reactions bar is hidden.
    if (uiProperties.getShowDetailsLikesInfo() || uiProperties.getShowDetailsCommentsInfo()) {
        reactionsComponent.setVisibility(View.VISIBLE);
        bindReactionCommentHandler.bind(currentArticle.getFeatureId(), currentArticle.getServerId());
        bindReactionLikeHandler.bind(currentArticle.getFeatureId(), currentArticle.getServerId());
    } else {
        reactionsComponent.setVisibility(View.GONE);
    }
}

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Permission results go to the base activity first, then to the comments list handler.
    commentsListHandler.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override public boolean ignoreScreenTracking() {
    // Returning true skips the base screen tracking; the article-read event is tracked from
    // onCreate instead.
    return true;
  }
}
