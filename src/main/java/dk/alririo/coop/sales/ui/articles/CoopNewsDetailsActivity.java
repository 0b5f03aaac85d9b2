/*
 * Shows a news article's detail screen on top of the inherited details activity, recolouring it by
 * article category and listing PDF links pulled from the body. It also runs two share flows. The
 * share button opens either a popup menu or the email path directly. Sharing to colleagues opens
 * EditSharedArticleActivity for a result. The email path collects attachment URLs, shows a
 * blocking dialog while DownloadAttachmentsTask downloads them, then builds a multi-file send
 * intent from the returned local paths. The fields canceled, downloadDialog and
 * downloadAttachmentsSubscriber are shared between the dialog button, the subscriber callbacks and
 * onDestroy, so that late download results can be dropped.
 */
package dk.alririo.coop.sales.ui.articles;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.bicontent.data.models.ContentItemType;
import dk.alririo.binewsstandard.models.NewsUIProperties;
import dk.alririo.binewsstandard.ui.details.NewsDetailsWithContentActivity;
import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bmp.biauthentication.models.UserModel;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.service.model.BrandDTO;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.DateUtils;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.utils.PlatformUtils;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.richText.CustomHtmlHandler;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.models.NewsArticleKeyValues;
import dk.alririo.coop.sales.data.models.UserKeyValues;
import dk.alririo.coop.sales.data.tasks.DownloadAttachmentsTask;
import dk.alririo.coop.sales.standardHandlers.CoopNewsStandardHandler;
import dk.alririo.coop.sales.ui.articles.adapter.PdfListAdapter;
import dk.alririo.coop.sales.ui.articles.share.EditSharedArticleActivity;
import dk.alririo.coop.sales.ui.articles.uiModel.PdfUIObject;
import dk.alririo.coop.sales.utils.AppConstants;
import dk.alririo.coop.sales.utils.AppDeepLinkClient;
import dk.alririo.coop.sales.utils.CoopWebViewUtils;
import dk.alririo.coop.sales.utils.NewsDetailsInAppWebClient;
import dk.alririo.coop.sales.utils.ShareUtils;

import io.realm.Sort;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CoopNewsDetailsActivity extends NewsDetailsWithContentActivity {

    /**
     * Request code for the colleague-share screen; onActivityResult closes this activity when that
     * screen returns RESULT_OK with this code.
     */
    public static final int SHARE_ARTICLE_REQ_CODE = 444;

    /**
     * Starts as an empty instance and is replaced only when the article's key-values string is
     * non-empty and parses, so onClick can read featureImageURL before any parse.
     */
    protected NewsArticleKeyValues newsArticleKeyValues = new NewsArticleKeyValues();
    /**
     * Created with no arguments, so it posts to the looper of the thread that builds the activity;
     * loadRealmCommentList uses it to register a listener outside the current call.
     */
    Handler handler = new Handler();
    protected PdfListAdapter pdfListAdapter;
    protected RecyclerView pdfRecyclerView;
    /**
     * Handed to the adapter when it is first created; processPDFView later replaces the adapter's
     * data through setData instead of editing this list.
     */
    protected List<PdfUIObject> pdfUIObjectList = new ArrayList<>();
    private ConstraintLayout shareConstraintLayout;
    private AlertDialog downloadDialog;
    private DownloadAttachmentsTask downloadAttachmentsTask;
    private DownloadAttachmentsSubscriber downloadAttachmentsSubscriber;
    /**
     * True only when the parsed key values carry a shareArticleID; it gates the subtitle display
     * and the edit action sheet on the right button.
     */
    private boolean isSharedArticle;

    /**
     * Read from the launching intent in initData, defaulting to false when the extra is absent.
     */
    protected boolean openedFromNotification;

    protected SimpleListItemClick onPdfClick = new SimpleListItemClick() {
        @Override
        public void onItemClick(int position, View view) {
            // Negative positions, such as RecyclerView.NO_POSITION (-1) for a row already gone,
            // are ignored so getItem is never called with them.
            if (position < 0)
                return;
            String url = pdfListAdapter.getItem(position).pdfUrl;
            AppUtils.openWebAddress(CoopNewsDetailsActivity.this, url);
        }

        @Override
        public void onItemLongClick(int position, View view) {
        }
    };

    @Override
    protected void onResume() {
        super.onResume();

        // Focus is cleared and the keyboard hidden only when some view holds focus on resume.
        View view = getCurrentFocus();
        if (view != null) {
            view.clearFocus();
            PlatformUtils.hideKeyboard(this);
        }
    }

    @Override
    protected boolean initData() {
        boolean dataInitialized = super.initData();

        // The extra key is read exactly as spelled, so senders must use the same string.
        openedFromNotification = getIntent().getBooleanExtra("OPENED_FORM_NOTIFICATION", false);
        return dataInitialized;
    }

    @Override
    protected void initUI() {
        super.initUI();

        // Content-based articles without video get a square header image; requestLayout applies
        // the changed ratio.
        if (hasContent && !currentArticle.hasVideo()) {
            ConstraintLayout.LayoutParams imageLayoutParams = (ConstraintLayout.LayoutParams)newsImage.getLayoutParams();
            imageLayoutParams.dimensionRatio = "1:1";
            newsImage.requestLayout();
        }

        // Sets pdfRecyclerView and pdfListAdapter, which processPDFView dereferences when a
        // non-content body is displayed.
        initPdfView();
        deleteImage.bringToFront();

        // The logo is loaded only when a current brand is set; otherwise the title image is left
        // as is.
        BrandDTO brand = BaseApplicationController.getInstance().getCurrentBrand();
        if (brand != null) {
            ImageLoadUtils.loadImageToImageViewNoCrop(titleImageView, brand.logoUrl);
        }

        // This layout is the view captured as a screenshot in sendToColleagues and passed to the
        // edit action sheet in onClick.
        shareConstraintLayout = findViewById(R.id.shareConstraintLayout);

        // enable hardware acceleration for this window
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        );
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // The listener is attached only when the UI properties show a share button.
        if (uiProperties.showShareButton()) {
            findViewById(R.id.shareButton).setOnClickListener(v -> {
                UserModel userModel = ApplicationController.getInstance().getUserModel();
                UserKeyValues userKeyValues;
                try {
                    // The user's key values are JSON; any parse failure, including a null user
                    // model, leaves userKeyValues null and so falls back to email.
                    userKeyValues = new Gson().fromJson(userModel.getKeyValues(), UserKeyValues.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    userKeyValues = null;
                }

                // The popup menu is shown only when sharing is enabled for the user and the
                // article's source feature differs from the vacant-position feature id resource;
                // all other cases go straight to the email flow.
                if (userKeyValues != null && userKeyValues.shareOptionAvailability && currentArticle.getSource().getFeatureId() != getResources().getInteger(R.integer.feed_vacant_position)) {
                    openShareMenu(v, userKeyValues.shareLabel);
                } else {
                    sendViaEmail();
                }
            });
        }
    }

    @Override
    protected void processCreatedByUi() {
        super.processCreatedByUi();
        userIcon.setVisibility(View.GONE);
    }

    @Override
    protected void initArticleDetails() {

        // Parse errors are swallowed, leaving the previous key values in place.
        if (!TextUtils.isEmpty(viewModel.getCurrentArticle().getKeyValues())) {
            try {
                newsArticleKeyValues = new Gson().fromJson(viewModel.getCurrentArticle().getKeyValues(), NewsArticleKeyValues.class);
            } catch (Exception e) {
            }
        }
        super.initArticleDetails();

        newsDateText.setTextColor(getColor(R.color.black));

        // One colour, looked up from the article source's server id, tints the category band, the
        // like icon and the like count.
        int color = categoryColorProvider.getColorForCategory(this.realm, currentArticle.getSource().getServerId());
        categoryLayout.setBackgroundColor(color);
        categoryNameText.setTextColor(Color.WHITE);

        findViewById(R.id.likeRoot).setBackground(null);
        iconLike.setColorFilter(color);
        likesCountText.setTextColor(color);

        // The send and image-picker icons are tinted only when comments are shown; otherwise the
        // like hint gets the colour instead.
        if (uiProperties.getDisplayComments() != NewsUIProperties.DisplayComments.NONE) {
            iconSend.setColorFilter(color);
            iconPickImage.setColorFilter(color);
        } else {
            likeHintText.setTextColor(color);
        }

        newsDateText.setText(DateUtils.getLocaleDateTimeShortDisplayFormat(viewModel.getCurrentArticle().getOriginalPubDate()));

        // Reset on every call so that re-initialising for an article without shareArticleID does
        // not keep a stale true.
        isSharedArticle = false;

        if (newsArticleKeyValues != null && newsArticleKeyValues.shareArticleID != null) {
            isSharedArticle = true;
        }

        // The subtitle appears only for shared articles that have one; the second setText replaces
        // the plain text with the HTML-formatted version.
        if (isSharedArticle && !TextUtils.isEmpty(currentArticle.getSubtitle())) {
            newsSubTitleText.setVisibility(View.VISIBLE);
            newsSubTitleText.setText(currentArticle.getSubtitle());
            CustomHtmlHandler tagHandler = new CustomHtmlHandler();
            CharSequence htmlString = tagHandler.getFromHtmlTextFormatted(currentArticle.getSubtitle());
            newsSubTitleText.setText(htmlString);
        } else {
            newsSubTitleText.setVisibility(View.GONE);
        }

        newsViewOriginalPost.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposing makes the subscriber's callbacks return early, so no share intent or toast
        // fires after destruction; the dialog is dismissed so its window does not outlive the
        // activity.
        if (downloadAttachmentsSubscriber != null) {
            downloadAttachmentsSubscriber.dispose();
        }

        if (downloadDialog != null) {
            downloadDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code or result is left to the base class.
        if (requestCode == SHARE_ARTICLE_REQ_CODE && resultCode == RESULT_OK) {
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void loadRealmCommentList() {
        // Listeners are removed from the old result set first, so a previous query stops notifying
        // once it is replaced.
        if (liveCommentsList != null && liveCommentsList.isValid()) {
            liveCommentsList.removeAllChangeListeners();
        }

        // Selects only this article's comment reactions, matching server id, feature id, entity
        // type and reaction type, oldest first.
        liveCommentsList = realm.where(Reaction.class)
                .equalTo("entityId", currentArticle.getServerId())
                .equalTo("featureId", currentArticle.getFeatureId())
                .equalTo("entityType", "News")
                .equalTo("reactionType", "Comment")
                .sort("createdTimestamp", Sort.ASCENDING)
                .findAll();

        // When a write transaction is open, registration is posted to the handler and runs later;
        // otherwise the listener is added at once.
        if (realm.isInTransaction()) {
            handler.post(() -> liveCommentsList.addChangeListener(allCommentsUpdatedListener));
        } else {
            liveCommentsList.addChangeListener(allCommentsUpdatedListener);
        }
    }

    @Override
    public void onClick(View v) {
        // An image tap opens the feature image URL in the in-app web view when one is set; with no
        // URL it falls through to the base handler.
        if (v.getId() == R.id.newsImage) {
            if (!TextUtils.isEmpty(newsArticleKeyValues.featureImageURL)) {
                AppDeepLinkClient.openInAppWebviewWithUrl(this, newsArticleKeyValues.featureImageURL);
                return;
            }
        } else if (v.getId() == R.id.rightButton && isSharedArticle) {
            ((CoopNewsStandardHandler)ApplicationController.getInstance().getNewsStandardsApplicationHandler()).displayEditActionSheet(this, currentArticle, shareConstraintLayout);
            return;
        }

        super.onClick(v);
    }

    @Override
    protected void initWebView() {
        super.initWebView();

        // Set after the base setup, so this client replaces whatever client the base installed.
        newsDescription.setWebViewClient(new NewsDetailsInAppWebClient());
    }

    @Override
    protected void displayContentBody(String body) {
        // Articles shown through the content fragment pass the body unchanged; for the rest an
        // empty body returns without displaying anything.
        if (hasContent && contentItemListFragment != null) {
            super.displayContentBody(body);
        } else {
            if (TextUtils.isEmpty(body))
                return;

            // PDF links are listed natively and then stripped from the HTML, so each PDF appears
            // once, in the list rather than in the web view.
            processPDFView(body);
            super.displayContentBody(CoopWebViewUtils.getStripPdfUrls(body));
        }
    }

    protected void initPdfView() {
        pdfRecyclerView = nestedScrollView.findViewById(R.id.pdfRecyclerView);

        // The adapter is built once and reused if this runs again, while the layout manager and
        // animator are reset each call.
        if (pdfListAdapter == null) {
            pdfListAdapter = new PdfListAdapter(pdfUIObjectList, onPdfClick);
        }

        LinearLayoutManager listLayoutManager = new LinearLayoutManager(this);
        pdfRecyclerView.setLayoutManager(listLayoutManager);
        pdfRecyclerView.setHasFixedSize(false);
        pdfRecyclerView.setItemAnimator(new DefaultItemAnimator());
        pdfRecyclerView.setAdapter(pdfListAdapter);
    }

    protected void processPDFView(String description) {
        List<PdfUIObject> pdfObjects = CoopWebViewUtils.getPdfObjects(description);

        // The list is hidden when the body has no PDFs and shown otherwise.
        pdfRecyclerView.setVisibility(pdfObjects.isEmpty()?View.GONE:View.VISIBLE);

        pdfListAdapter.setData(pdfObjects);
    }

    protected void openShareMenu(View anchor, String shareLabel) {

        // Both menu items are tinted with the app's primary colour.
        int primary = BaseApplicationController.getInstance().getColorPrimary();

        PopupMenu popupMenu = new PopupMenu(this, anchor);
        popupMenu.inflate(R.menu.share_menu);
        MenuItem item = popupMenu.getMenu().findItem(R.id.deviceShareButton);
        updatePopupMenuColor(item, primary);

        item = popupMenu.getMenu().findItem(R.id.colleagueShareButton);
        // The colleague item keeps its menu-resource title unless a non-empty label comes from the
        // user's key values.
        if (!TextUtils.isEmpty(shareLabel)) {
            item.setTitle(shareLabel);
        }
        updatePopupMenuColor(item, primary);

        popupMenu.setOnMenuItemClickListener(item1 -> {
           switch (item1.getItemId()) {
               case R.id.colleagueShareButton:
                   sendToColleagues();
                   break;
               case R.id.deviceShareButton:
                   sendViaEmail();
                   break;
           }
            // Returning false reports the click as not consumed; the chosen action has already
            // run.
            return false;
        });
        popupMenu.show();
    }

    protected void sendToColleagues() {
        Intent intent = new Intent(this, EditSharedArticleActivity.class);
        intent.putExtra("itemExtra", (Parcelable) currentArticle);
        // The feature id is passed as an int extra.
        intent.putExtra("FEATURE_ID", (int) currentArticle.getFeatureId());
        try {
            // A failed screenshot is only logged; the share screen still opens without the
            // screenshot extra.
            intent.putExtra("SCREENSHOT_URI_EXTRA", ShareUtils.getShareUri(shareConstraintLayout));
        } catch (Exception e) {
            Log.w("NewsDetailsActivity", "sendToColleagues faild to do screenshot", e);
        }

        startActivityForResult(intent, SHARE_ARTICLE_REQ_CODE);
    }

    protected void sendViaEmail() {
        List<String> attachments;

        // Content-based articles take URLs from content items and media; older body-only articles
        // have their HTML parsed instead.
        if(hasContent) {
            attachments = getAttachments();
        } else {
            attachments = getDeprecatedAttachments();
        }
        startAttachmentsLoad(attachments);
    }

    protected List<String> getAttachments() {
        // Gathers the download URLs of content items, then adds the article image only when there
        // is no optional media, otherwise every optional media URL.
        List<String> attachments = getAttachmentsFromContentItems();

        if (currentArticle.getOptionalMedia().isEmpty()) {
            attachments.add(getAttachmentFromArticleImage());
        } else {
            attachments.addAll(getAttachmentsFromArticleOptionalMedia());
        }

        return attachments.stream()
                .filter(att -> !TextUtils.isEmpty(att) && URLUtil.isNetworkUrl(att))
                .collect(Collectors.toList());
    }

    protected List<String> getAttachmentsFromArticleBody() {

        List<String> attachments = new ArrayList<>();

        // An empty body yields an empty list; otherwise PDF URLs come first, then image URLs, then
        // base64 strings.
        if (!TextUtils.isEmpty(currentArticle.getArticleBody())) {
            attachments.addAll(CoopWebViewUtils.getPdfUrls(currentArticle.getArticleBody()));
            attachments.addAll(CoopWebViewUtils.getImageUrls(currentArticle.getArticleBody()));
            attachments.addAll(CoopWebViewUtils.getBase64Strings(currentArticle.getArticleBody()));
        }

        return attachments;
    }

    protected List<String> getAttachmentsFromArticleOptionalMedia() {
        return currentArticle.getOptionalMedia().stream()
                .map(BIMedia::getDownloadURL)
                .collect(Collectors.toList());
    }

    protected List<String> getAttachmentsFromContentItems() {
        // Only items whose type maps to MEDIA, FILE or LINK contribute, each adding the download
        // URL of every attached media; a FILE item with two media adds two URLs.
        return currentArticle.getContentModel().getItems().stream()
                .filter(item -> {
                    ContentItemType type = ContentItemType.valueOfTypeString(item.getType());
                    return type == ContentItemType.MEDIA ||
                            type == ContentItemType.FILE ||
                            type == ContentItemType.LINK;
                })
                .map(ContentItemModel::getMedia)
                .flatMap(medias -> medias.stream()
                        .map(BIMedia::getDownloadURL)
                )
                .collect(Collectors.toList());
    }

    protected String getAttachmentFromArticleImage() {
        return currentArticle.getImageURL();
    }

    protected List<String> getDeprecatedAttachments() {
        // Unlike getAttachments, these entries are not filtered to network URLs; only an empty
        // image URL is skipped.
        List<String> attachments = getAttachmentsFromArticleBody();
        String image = getAttachmentFromArticleImage();
        if (!TextUtils.isEmpty(image)) {
            attachments.add(image);
        }
        return attachments;
    }

    protected void startAttachmentsLoad(List<String> attachments) {
        // Cleared on every start so a cancel from an earlier share does not block this one.
        canceled = false;

        // With nothing to download, sharing is handed to the application's news handler and no
        // dialog is shown.
        if (attachments.isEmpty()) {
            ApplicationController.getInstance().getNewsStandardsApplicationHandler().shareArticle(this, currentArticle);
            return;
        }

        // showing the loading popup

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setMessage(R.string.share_dialog_description);
        // Cancelling sets the flag and disposes the subscriber, so a result that is still in
        // flight is ignored.
        builder.setNegativeButton(R.string.share_dialog_button, (dialog, id) -> {
            canceled = true;
            if (downloadAttachmentsSubscriber != null) {
                downloadAttachmentsSubscriber.dispose();
            }
        });

        // Any earlier dialog is dismissed before its reference is overwritten, so at most one
        // stays on screen.
        if (downloadDialog != null) {
            downloadDialog.dismiss();
        }

        downloadDialog = builder.create();
        // Touches outside the dialog do not close it.
        downloadDialog.setCanceledOnTouchOutside(false);
        downloadDialog.show();

        // downloading the attachments

        if (downloadAttachmentsSubscriber != null) {
            downloadAttachmentsSubscriber.dispose();
        }

        // The task object is reused across shares, but each run gets a fresh subscriber.
        if (downloadAttachmentsTask == null)
            downloadAttachmentsTask = new DownloadAttachmentsTask();

        downloadAttachmentsTask.setAttachmentsUrlList(attachments);
        downloadAttachmentsSubscriber = new DownloadAttachmentsSubscriber();

        downloadAttachmentsTask.execute(downloadAttachmentsSubscriber);
    }

    /**
     * Reached from a download error and when no app can handle the share intent.
     */
    public void onShareError() {
        if (downloadDialog != null) {
            downloadDialog.dismiss();
        }

        showToast(R.string.share_error_message, Toast.LENGTH_LONG);
    }

    /**
     * Set by the dialog's cancel button and checked in shareArticle to drop a finished download.
     */
    private boolean canceled = false;

    protected void shareArticle(List<String> paths) {

        // The dialog is dismissed before the cancel check, so it closes even when the results are
        // discarded.
        if (downloadDialog != null) {
            downloadDialog.dismiss();
        }

        if (canceled)
            return;

        CoopNewsStandardHandler newsStandardsApplicationHandler = (CoopNewsStandardHandler) ApplicationController.getInstance().getNewsStandardsApplicationHandler();

        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("message/rfc822");

        intent.putExtra(Intent.EXTRA_SUBJECT, currentArticle.getTitle());

        // Each downloaded path is made world-readable and turned into a content URI through the
        // app's FileProvider authority, so the receiving app can open it.
        if (paths != null && !paths.isEmpty()) {
            ArrayList<Uri> files = new ArrayList<>();
            for (String path : paths) {
                File file = new File(path);

                file.setReadable(true, false);

                Uri bmpUri = FileProvider.getUriForFile(this, "dk.alririo.coop.salesplaystore.fileprovider", file);
                files.add(bmpUri);
            }
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
        }

        // The body with its title goes out both as plain text converted from HTML and as raw HTML,
        // for apps that accept either form.
        intent.putExtra(Intent.EXTRA_TEXT,
                Html.fromHtml(newsStandardsApplicationHandler.getArticleBodyWithTitle(currentArticle)));

        // rich text version of the body
        intent.putExtra(Intent.EXTRA_HTML_TEXT,
                newsStandardsApplicationHandler.getArticleBodyWithTitle(currentArticle));


        String type = currentArticle.getSource().getType();
        // Only sources of type "energy_kpi" get a preset recipient; the others leave the address
        // empty.
        if (!TextUtils.isEmpty(type) && type.equals("energy_kpi")) {
            intent.putExtra(Intent.EXTRA_EMAIL,
                    new String[] { AppConstants.kpiEnergyEmailRecipient });
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Intent chooser = Intent.createChooser(intent, getString(R.string.share_dialog_title));
        // The chooser starts only when some activity can handle the base intent; otherwise the
        // user sees the error toast.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(chooser);
        } else {
            onShareError();
        }
    }

    private final class DownloadAttachmentsSubscriber extends DefaultSingleSubscriber<List<String>> {

        /**
         * Both callbacks return at once when disposed, which happens on cancel, on destroy and
         * when a newer download starts.
         */
        @Override
        public void onError(Throwable throwable) {
            if(isDisposed()) return;

            // The base subscriber handles the error before the dialog is closed and the toast
            // shown.
            super.onError(throwable);

            CoopNewsDetailsActivity.this.onShareError();
        }

        @Override
        public void onSuccess(List<String> attachmentsPath) {
            if(isDisposed()) return;

            shareArticle(attachmentsPath);
        }
    }
}
