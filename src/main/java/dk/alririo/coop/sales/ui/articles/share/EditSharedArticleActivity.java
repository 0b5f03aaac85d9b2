/*
 * Lets the user write a message to share an article with a colleague, optionally above a
 * screenshot, and sends it through ShareArticleViewModel. onCreate first binds the views. initUI
 * then sets the header from the user's stored share label, and initData reads the intent extras
 * into the article, feature id and flags. The observer and click listeners are attached last. The
 * right button passes the rich-text value to the view model, whose share event decides the
 * outcome: on success the screen finishes with RESULT_OK, and on error a toast is shown. The left
 * button runs acceptOperation(28) only after the user confirms in a dialog.
 */
package dk.alririo.coop.sales.ui.articles.share;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import dk.alririo.bmp.biauthentication.models.UserModel;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.bmp.binews.model.BINewsArticle;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.liveData.Resource;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.widgets.BrandImageButton;
import dk.alririo.common.widgets.ConfirmationDialog;
import dk.alririo.common.widgets.CusFontTextView;
import dk.alririo.common.widgets.richText.CustomHtmlHandler;
import dk.alririo.common.widgets.richText.RichTextControl;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.data.models.UserKeyValues;

import java.util.HashMap;
import java.util.Map;

public class EditSharedArticleActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key for an optional screenshot Uri. EDIT_MODE keys a boolean that preloads the
     * article's subtitle into the editor.
     */
    public static final String SCREENSHOT_URI_EXTRA = "SCREENSHOT_URI_EXTRA";
    public static final String EDIT_MODE = "EDIT_MODE";

    private BrandImageButton leftButton;
    private BrandImageButton rightButton;
    private CusFontTextView titleField;
    private RichTextControl titleEditText;
    private ImageView shareScreenshotImage;

    private ShareArticleViewModel viewModel;
    private int featureId;
    /**
     * Starts as an empty article so the feature id can be set on it when no article extra is
     * passed.
     */
    private BINewsArticle biNewsArticle = new BINewsArticle();
    private Uri screenshotUri;
    private boolean isEditMode = false;
    private boolean isGroupDiscussion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.article_share_layout);
        featureId = 0;
        leftButton = findViewById(R.id.leftButton);
        rightButton = findViewById(R.id.rightButton);
        titleField = findViewById(R.id.titleField);
        titleEditText = findViewById(R.id.titleRichTextControl);
        shareScreenshotImage = findViewById(R.id.shareScreenshotImage);

        viewModel = ViewModelProviders.of(this).get(ShareArticleViewModel.class);
        // initUI needs the views found above. initData comes after it because it can finish the
        // activity, and the later init calls still run after that finish().
        initUI();
        initData();
        initObservers();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeObservers();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            featureId = bundle.getInt("FEATURE_ID", 0);
            isGroupDiscussion = bundle.getBoolean("IS_GROUP_DISCUSSION", false);

            isEditMode = bundle.getBoolean(EDIT_MODE, false);
            if (bundle.containsKey(SCREENSHOT_URI_EXTRA)) {
                screenshotUri = (Uri) bundle.getParcelable(SCREENSHOT_URI_EXTRA);
            }
        }

        // Zero is the default when FEATURE_ID is missing or the extras bundle is null. This check
        // therefore also guards the bundle use below: a null bundle never reaches containsKey.
        if (featureId == 0) {
            LogsHandler.logErrorMessage("EditSharedArticleActivity",
                    "EditSharedArticleActivity opened without valid arguments, please check");
            finish();
            return;
        }

        // A passed article replaces the placeholder. The FEATURE_ID extra is not copied onto it,
        // so the share uses the article's own feature id.
        if (bundle.containsKey("itemExtra")) {
            biNewsArticle = bundle.getParcelable("itemExtra");
        } else {
            // no article passed in, only the feature id is known
            biNewsArticle.setFeatureId(featureId);
        }

        if(isEditMode) {
            // The subtitle is parsed as HTML into formatted text before it fills the editor.
            titleEditText.setText(new CustomHtmlHandler().getFromHtmlTextFormatted(biNewsArticle.getSubtitle()));
        }

        if (screenshotUri != null) {
            shareScreenshotImage.setVisibility(View.VISIBLE);
            // Both the disk and memory caches are skipped, so the image is read fresh from the Uri
            // each time.
            Glide.with(this).load(screenshotUri)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(shareScreenshotImage);
        } else {
            shareScreenshotImage.setVisibility(View.GONE);
        }
    }

    private void initUI() {
        leftButton.setImageResource(R.drawable.ic_close);
        titleField.setVisibility(View.VISIBLE);

        UserModel currentUser = ApplicationController.getInstance().getUserModel();
        Gson gsonParser = new Gson();
        // The user's key values are a JSON string parsed into UserKeyValues, whose shareLabel
        // overrides the default header text.
        UserKeyValues userKeyValues = gsonParser.fromJson(currentUser.getKeyValues(), UserKeyValues.class);

        // A null parse result, such as from null JSON, or a blank label falls back to the default
        // share title.
        if (userKeyValues == null || TextUtils.isEmpty(userKeyValues.shareLabel)) {
            titleField.setText(R.string.share_with_colleague_title);
        } else {
            titleField.setText(userKeyValues.shareLabel);
        }
    }

    private void initListeners() {
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    private void initObservers() {
        viewModel.getShareArticleEvent().observe(this, new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> booleanResource) {
                // On SUCCESS the analytics event is sent, RESULT_OK is returned to the caller and
                // the screen closes. On ERROR the error's message is ignored and the toast always
                // uses this screen's own error string.
                switch (booleanResource.getStatus()) {
                    case SUCCESS:
                        trackAnalyticsActionArticleShared();
                        setResult(Activity.RESULT_OK);
                        finish();
                        break;
                    case ERROR:
                        showToast(getString(R.string.edit_news_error_message), Toast.LENGTH_SHORT);
                        break;
                    case LOADING:
                        acceptOperation(31);
                        break;
                }
            }
        });
    }

    private void removeObservers() {
        viewModel.getShareArticleEvent().removeObservers(this);
    }

    @Override
    public void onClick(@NonNull View v) {
        switch (v.getId()) {
            case R.id.leftButton:
                confirmCancelEdit();
                break;
            case R.id.rightButton:
                // validateSave returns true here, so each tap starts a share. Subclasses can
                // override it to block saving.
                if (validateSave(false)) {
                    onSave();
                }
                break;
        }
    }

    protected boolean validateSave(boolean showErrors) {
        // can't currently do anything wrong while writing a shared article, so always valid

        return true;
    }

    protected void confirmCancelEdit() {
        ConfirmationDialog dialog = ConfirmationDialog.newInstance(getString(R.string.confirm_cancel_edit_dialog_title),
                getString(R.string.confirm_cancel_edit_dialog_message),
                getString(R.string.btn_title_yes), getString(R.string.btn_title_no));
        dialog.setDialogListener(new ConfirmationDialog.DialogListener() {
            @Override
            public void onPositive() {
                // Posting to uiHandler queues acceptOperation(28) to run after the dialog callback
                // has returned, rather than inside it.
                uiHandler.post(() -> acceptOperation(28));
            }

            @Override
            public void onNegative() {
                // ignore
            }
        });

        showDialog(dialog);
    }

    protected void onSave() {
        // The editor's current value becomes the share message. isEditMode is passed through
        // unchanged as the task's edit flag.
        String subtitle = titleEditText.getCurrentValue();
        viewModel.shareArticleWithText(biNewsArticle, subtitle, isEditMode);
    }

    private void trackAnalyticsActionArticleShared() {
        Map<String, String> segmentationEvent = new HashMap<>();
        // The segment keys and the event name are string resources, taken from the group set or
        // the news set depending on isGroupDiscussion. The segment values are the article title
        // and its source name.
        segmentationEvent.put(getResources().getString(
                isGroupDiscussion ? R.string.countly_groups_article_created_event_article_title_segment
                : R.string.countly_news_article_created_event_article_title_segment), biNewsArticle.getTitle());
        segmentationEvent.put(getResources().getString(
                isGroupDiscussion ? R.string.countly_groups_article_created_event_tag_segment
                : R.string.countly_news_article_created_event_tag_segment), biNewsArticle.getSource().getName());

        BaseApplicationController.getInstance()
                .getTrackingManager()
                .trackEventWithName(getResources().getString(isGroupDiscussion
                                ? R.string.countly_groups_article_shared_event : R.string.countly_news_article_shared_event),
                        null, segmentationEvent);
    }
}
