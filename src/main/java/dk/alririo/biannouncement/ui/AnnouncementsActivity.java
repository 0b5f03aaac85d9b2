/*
 * Shows one announcement as a card, either the one stored in Realm under the server id from the
 * intent extras, or one fetched through GetAnnouncementTask when none is stored or the stored one
 * is marked force update. onCreate binds the views, sets the button text and alignment, then
 * either renders at once with showSplashInfo or starts a load. The load's subscriber calls the
 * success or error handler, which repeats that setup and then renders, or cancels notifications
 * and deletes the stored copy. Rendering marks the announcement read and cancels its system
 * notifications in an async Realm transaction. Horizontal flings and the button close the screen,
 * storing a direction that the next onCreate reads to pick its slide-in animation.
 */
package dk.alririo.biannouncement.ui;

import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CombinedVibration;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.GestureDetectorCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import dk.alririo.biannouncement.R;
import dk.alririo.biannouncement.data.tasks.GetAnnouncementTask;
import dk.alririo.biannouncement.model.AnnouncementModel;
import dk.alririo.biannouncement.preferences.BIAnnouncementUserPreferences;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.analytics.model.AnalyticsArticleEvent;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.data.models.BINotification;
import dk.alririo.common.data.rx2.DefaultSingleSubscriber;
import dk.alririo.common.deeplink.DeepLinkManager;
import dk.alririo.common.ui.branding.FontUtils;
import dk.alririo.common.ui.themes.BIColor;
import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.utils.ImageUtils;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.widgets.DynamicImageView;
import dk.alririo.common.widgets.blocks.BaseCard;
import dk.alririo.common.widgets.blocks.SecondaryButtonComponent;
import dk.alririo.common.widgets.blocks.TextViewComponent;

import io.realm.Realm;
import io.realm.RealmResults;

import org.apache.commons.lang.StringUtils;

public class AnnouncementsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Minimum X displacement in pixels between the fling's down and up events; a fling must beat
     * both this and the velocity threshold below.
     */
    private static final int SWIPE_MIN_DISTANCE = 180;
    /**
     * Compared with the absolute horizontal fling velocity, which GestureDetector reports in
     * pixels per second.
     */
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    public static final String ANNOUNCEMENT_ID_KEY = "ANNOUNCEMENT_ID_KEY";
    /**
     * Decides whether the action button opens a link or closes the screen; it is recomputed
     * whenever the announcement field is replaced so it stays in step with it.
     */
    private boolean hasActionUrl = false;

    private View rootView;
    private View contentContainer;
    private AnnouncementModel announcement;
    private TextView titleText;
    private TextViewComponent descriptionText;
    private DynamicImageView imageView;
    private SecondaryButtonComponent actionButton;
    private BaseCard baseCard;
    /**
     * Read from the "featureId" extra, staying 0 when there are no extras, and handed to
     * GetAnnouncementTask on every load.
     */
    private long featureId;

    /**
     * Obtained lazily from the application controller by whichever method needs it first, and
     * closed in onDestroy.
     */
    private Realm realm;
    private GetAnnouncementTask getAnnouncementTask;

    private GestureDetectorCompat mDetector;

    /**
     * Only onFling acts; every other callback does nothing and returns false.
     */
    private final GestureDetector.OnGestureListener mGestureHandler = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
            // A fling counts as horizontal only when its X displacement exceeds its Y
            // displacement, so diagonal flings that are mostly vertical are ignored.
            if (Math.abs(event1.getX() - event2.getX()) > Math.abs(event1.getY() - event2.getY())) { // horizontal swipe
                // Example: a down at x=600 and an up at x=300 give 300 > 180, and with velocityX =
                // -900 (|−900| > 200) this is a right-to-left swipe that stores "right" and
                // closes.
                if (event1.getX() - event2.getX() > SWIPE_MIN_DISTANCE
                        && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    // Swipe from right to left
                    BIAnnouncementUserPreferences.getInstance().setShowFromDirection("right");
                    finish();
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else if (event2.getX() - event1.getX() > SWIPE_MIN_DISTANCE
                        && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    // Swipe from left to right
                    BIAnnouncementUserPreferences.getInstance().setShowFromDirection("left");
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
            }
            // Returns false even after finishing, so the detector does not report the event as
            // consumed and onTouchEvent hands it to super.
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a stored direction of "left", in any case, slides in from the left; any other value
        // gives the right-side animation.
        if ("left".equals(BIAnnouncementUserPreferences.getInstance().getShowFromDirection().toLowerCase())) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        } else {
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }

        setContentView(R.layout.announcement_layout);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            featureId = extras.getLong("featureId", 0L);
        }

        // Without the key or with no matching row, announcement stays null and the announcement is
        // fetched from the server further down.
        if (extras != null && extras.containsKey(ANNOUNCEMENT_ID_KEY)) {
            long serverId = extras.getLong(ANNOUNCEMENT_ID_KEY);
            if (realm == null) {
                realm = BaseApplicationController.getInstance().getRealm();
            }
            announcement = realm.where(AnnouncementModel.class).equalTo("serverId", serverId).findFirst();
        }

        this.rootView = findViewById(R.id.rootView);
        this.contentContainer = findViewById(R.id.contentContainer);
        this.titleText = findViewById(R.id.splashTitle);
        this.descriptionText = findViewById(R.id.splashBody);
        this.imageView = findViewById(R.id.imageView);
        this.baseCard = findViewById(R.id.baseCard);
        this.actionButton = findViewById(R.id.actionButton);

        baseCard.setCornerRadius(17);
        imageView.setBackgroundColor(BIColor.colorCallToActionLight());

        // Falls back to the OK label when the announcement is missing or its button text is null
        // or empty.
        if (announcement != null && announcement.getButtonText() != null && !announcement.getButtonText().isEmpty()) {
            actionButton.setText(announcement.getButtonText());
        } else {
            actionButton.setText(R.string.btn_title_ok);
        }

        // This is evaluated against the locally stored announcement, and evaluated again when a
        // server load replaces the announcement.
        hasActionUrl = (announcement != null && !StringUtils.isEmpty(announcement.getActionUrl()));

        actionButton.setCornerRadius(17);
        actionButton.setFillColor(BIColor.buttonBackground());

        // The detector only sees events that onTouchEvent passes to it.
        mDetector = new GestureDetectorCompat(this, mGestureHandler);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            // Lets the window lay out past the screen and system-bar limits, and the next line
            // makes the navigation bar translucent.
            attrs.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            window.setAttributes(attrs);
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        actionButton.setOnClickListener(this);

        // Three cases: nothing stored loads with -1 as the id, a stored force-update announcement
        // is reloaded by its own server id, and anything else is shown straight from the local
        // copy.
        if (announcement == null) {
            loadPublishedAnnouncement(-1L);
        } else if (announcement.isForceUpdate()) {
            loadPublishedAnnouncement(announcement.getServerId());
        } else {
            showSplashInfo(announcement);
        }

        // Alignment uses the locally stored announcement here and the loaded one after a server
        // load, and only "TOP" and "BOTTOM" change the layout.
        if (announcement != null && announcement.getDisplayPosition() != null && !announcement.getDisplayPosition().isEmpty()) {
            alignAnnouncement(announcement.getDisplayPosition());
        }

        // Runs in every case, including while a server load is still pending.
        animateAndVibrate();
    }

    /**
     * Bounces the card and plays a waveform of 400 ms at amplitude 0 then 200 ms at amplitude 200;
     * the repeat index -1 plays it once.
     */
    private void animateAndVibrate() {
        Animation shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce);
        baseCard.startAnimation(shakeAnimation);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            VibratorManager vibratorManager = (VibratorManager) getSystemService(VIBRATOR_MANAGER_SERVICE);
            CombinedVibration combinedVibration = CombinedVibration.createParallel(
                    VibrationEffect.createWaveform(new long[]{400, 200}, new int[]{0, 200}, -1));
            vibratorManager.vibrate(combinedVibration);
        } else {
            Vibrator vb = (Vibrator)getSystemService(VIBRATOR_SERVICE);
            vb.vibrate(VibrationEffect.createWaveform(new long[]{400, 200}, new int[]{0, 200}, -1));
        }
    }

    /**
     * Clones the current constraints so only the card's opposite edge is released: "BOTTOM" clears
     * the top constraint, leaving the card held at the bottom, and "TOP" clears the bottom one.
     */
    private void alignAnnouncement(String position) {
        ConstraintSet constraintSet = new ConstraintSet();
        // Callers pass only non-null, non-empty positions, since switching on a null string
        // throws.
        constraintSet.clone((ConstraintLayout) rootView);

        switch (position) {
            case "BOTTOM": constraintSet.clear(R.id.baseCard, ConstraintSet.TOP); constraintSet.applyTo((ConstraintLayout) rootView); break;
            case "TOP": constraintSet.clear(R.id.baseCard, ConstraintSet.BOTTOM); constraintSet.applyTo((ConstraintLayout) rootView); break;
            default: break;
        }
    }

    @Override
    protected void onDestroy() {
        if (realm != null) {
            realm.close();
        }
        super.onDestroy();
    }

    @Override
    protected void applyTheme() {
        super.applyTheme();
        rootView.setBackgroundColor(BIColor.generalBackground());
        contentContainer.setBackgroundColor(BIColor.colorCallToAction());
        titleText.setTextColor(BIColor.generalTextWhite());
        FontUtils.applyNewFont(titleText, BIFont.H2_Bold);
        descriptionText.setTextColor(BIColor.generalTextWhite());
        FontUtils.applyNewFont(descriptionText, BIFont.Body_Regular);
    }

    @Override
    protected AnalyticsEventStructure getAnalyticsEventParam() {
        AnalyticsArticleEvent event;
        event = new AnalyticsArticleEvent(AnalyticsEventStructure.AnalyticsEventReference.DIRECT.getValue(),
                "Announcements",
                AnalyticsEventStructure.AnalyticsEventType.READ, announcement.getServerId(), announcement.getHeadline(),
                "", "", announcement.getMedia() != null, null, null, null, false, null);
        return event;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Falls back to the normal activity handling whenever the detector does not consume the
        // event.
        if (mDetector.onTouchEvent(event)) {
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.actionButton) {
            // An action URL is first offered to DeepLinkManager, and only when that returns false
            // is it opened as a web address; the screen stays open, and onActivityResult closes it
            // on return from the deep link.
            if (hasActionUrl) {
                if (!DeepLinkManager.decodeDeepLinkUrl(this, announcement.getActionUrl())) {
                    AppUtils.openWebAddress(this, announcement.getActionUrl());
                }
            } else {
                // Without an action URL the button just closes the screen, storing "left" so the
                // next announcement slides in from the left as well.
                BIAnnouncementUserPreferences.getInstance().setShowFromDirection("left");
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the deep link DeepLinkManager opened closes the screen with the same
        // left slide as the OK button.
        if (requestCode == DeepLinkManager.DEEPLINK_RESULT_KEY) {
            BIAnnouncementUserPreferences.getInstance().setShowFromDirection("left");
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    /**
     * A null announcement, for example from a successful load that returned nothing, closes the
     * screen.
     */
    private void showSplashInfo(AnnouncementModel announcement) {

        if (announcement == null) {
            finish();
            return;
        }

        // An end date of 0 means no expiry; a past end date shows the expired texts only, with no
        // image and without marking the announcement read or cancelling notifications.
        if (announcement.getEndDate() != 0L && announcement.getEndDate() < System.currentTimeMillis()) {
            titleText.setText(R.string.announcementExpiredHeadline);
            descriptionText.setText(R.string.announcementExpiredContent);
        } else {
            titleText.setText(announcement.getHeadline());

            String text = announcement.getContent();
            descriptionText.setRichText(text, BIFont.Body_Bold, BIColor.generalTextWhite());

            if (announcement.getMedia() != null) {
                imageView.setVisibility(View.VISIBLE);
                // Sizes the image from the media's aspect ratio and 300 dp converted to pixels
                // before the image loads.
                ImageUtils.configureDynamicImage((View) imageView.getParent(), imageView, announcement.getMedia().getImageAspectRatio(), AppUtils.pxFromDp(this, 300), true);
                loadSplashImage(announcement.getMedia(), imageView);
            }

            if (realm == null) {
                realm = BaseApplicationController.getInstance().getRealm();
            }

            NotificationManager mNotifyMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // The server id is copied into a primitive because the transaction runs on a
            // background thread with its own Realm instance, where managed objects from this
            // thread cannot be used; the lambda parameter shadows the field.
            long annId = announcement.getServerId();
            realm.executeTransactionAsync(realm -> {
                AnnouncementModel announcementModel = realm.where(AnnouncementModel.class).equalTo("serverId", annId).findFirst();
                if (announcementModel != null) {
                    announcementModel.setAlreadyRead(true);
                    realm.insertOrUpdate(announcementModel);
                }

                // Notifications for this announcement are found by type "NewAnnouncement" with
                // field1 equal to the server id, and each is cancelled under its id narrowed to
                // int.
                RealmResults<BINotification> list = realm.where(BINotification.class).equalTo("type", "NewAnnouncement").equalTo("field1", annId).findAll();
                if (list != null && list.size() > 0) {
                    for (BINotification alert : list) {
                        mNotifyMgr.cancel((int) alert.getId());
                    }
                }
            });
        }
    }

    /**
     * The error drawable covers failed loads, and both listener methods return false so Glide
     * still applies the loaded image or the error drawable after the visibility change.
     */
    protected void loadSplashImage(BIMedia media, DynamicImageView target) {
        final DynamicImageView imageView = target;
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.announcements_default_bg)
                .centerCrop()
                .dontAnimate();

        if (!TextUtils.isEmpty(media.getDownloadURL())) {
            ImageLoadUtils.loadImageToImageView(requestOptions, imageView, media.getDownloadURL(), new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    imageView.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    imageView.setVisibility(View.VISIBLE);
                    return false;
                }
            });
        } else {
            // No download URL hides the image instead of starting a request.
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the loading state first, then reuses one task, updating its feature and announcement
     * ids, so repeated loads share a single task instance.
     */
    private void loadPublishedAnnouncement(long announcementId) {
        showLoadingListData();
        if (getAnnouncementTask != null) {
            getAnnouncementTask.setFeatureId(featureId);
            getAnnouncementTask.setAnnouncementId(announcementId);
        } else {
            getAnnouncementTask = new GetAnnouncementTask(this, featureId, announcementId);
        }
        getAnnouncementTask.execute(new AnnouncementsActivity.LoadPublishedAnnouncementSubscriber());
    }

    /**
     * Replaces the shown announcement and repeats the button-text, action-URL and alignment setup
     * from onCreate for the loaded data before rendering it; showSplashInfo closes the screen if
     * the result is null.
     */
    private void onLoadPublishedAnnouncementSuccessful(AnnouncementModel announcement) {
        hideLoadingListData();
        this.announcement = announcement;
        hasActionUrl = (announcement != null && !StringUtils.isEmpty(announcement.getActionUrl()));
        if (announcement != null && announcement.getButtonText() != null && !announcement.getButtonText().isEmpty()) {
            actionButton.setText(announcement.getButtonText());
        } else {
            actionButton.setText(R.string.btn_title_ok);
        }
        if (announcement != null && announcement.getDisplayPosition() != null && !announcement.getDisplayPosition().isEmpty()) {
            alignAnnouncement(announcement.getDisplayPosition());
        }
        showSplashInfo(this.announcement);
    }

    /**
     * Leaves the screen open either way; with no stored announcement there is nothing to clean up
     * and it returns after hiding the loading state.
     */
    private void onLoadPublishedAnnouncementError(Throwable e) {
        hideLoadingListData();
        if (realm == null) {
            realm = BaseApplicationController.getInstance().getRealm();
        }
        NotificationManager mNotifyMgr = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (announcement == null) {
            return;
        }
        long annId = announcement.getServerId();
        // Cancels the announcement's notifications and deletes its stored row, so the next open
        // finds nothing stored and loads from the server again.
        realm.executeTransactionAsync(realm -> {
            RealmResults<BINotification> list = realm.where(BINotification.class).equalTo("type", "NewAnnouncement").equalTo("field1", annId).findAll();
            if (list != null && list.size() > 0) {
                for (BINotification alert : list) {
                    mNotifyMgr.cancel((int) alert.getId());
                }
            }
            AnnouncementModel announcementModel = realm.where(AnnouncementModel.class).equalTo("serverId", annId).findFirst();
            if (announcementModel != null) {
                announcementModel.deleteFromRealm();
            }
        });
    }

    /**
     * Asks the base activity for operation 31, which hideLoadingListData pairs with operation 32.
     */
    public void showLoadingListData() {
        acceptOperation(31);
    }

    public void hideLoadingListData() {
        acceptOperation(32);
    }

    /**
     * Forwards results to the activity only while the subscription is not disposed; onError runs
     * the base handling first, then the error handler.
     */
    private final class LoadPublishedAnnouncementSubscriber extends DefaultSingleSubscriber<AnnouncementModel> {
        @Override
        public void onSuccess(AnnouncementModel announcement) {
            if (isDisposed()) {
                return;
            }
            onLoadPublishedAnnouncementSuccessful(announcement);
        }

        @Override
        public void onError(Throwable t) {
            super.onError(t);
            if (isDisposed()) {
                return;
            }
            onLoadPublishedAnnouncementError(t);
        }
    }
}
