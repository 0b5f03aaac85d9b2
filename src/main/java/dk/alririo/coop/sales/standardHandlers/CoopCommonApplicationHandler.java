/*
 * App-wide settings for the shared application framework. It supplies font files, the activity
 * classes for notifications and settings, and the notification and deep-link handlers. It also
 * sets image and video behaviour and the fragments that get a chat button. Notification handlers
 * are built on each call, each bound to a feature id read from integer resources, and none are
 * returned when public-user mode is on. Both notification-setting callbacks refresh the push token
 * and return its result.
 */
package dk.alririo.coop.sales.standardHandlers;

import android.content.Context;
import android.content.Intent;

import dk.alririo.biannouncement.notifications.AnnouncementNotificationHandler;
import dk.alririo.biappstandard.ui.startup.NotificationHandlerActivity;
import dk.alririo.biappstandard.utils.NotificationManagerUtils;
import dk.alririo.bichat.notifications.ChatNotificationHandler;
import dk.alririo.bichat.ui.list.ConversationsActivity;
import dk.alririo.bimydashboard.ui.MyDashboardListTabFragment;
import dk.alririo.binewsstandard.deeplink.NewsDeepLinkHandler;
import dk.alririo.binewsstandard.notifications.NewsNotificationHandler;
import dk.alririo.binewsstandard.ui.category.ArticleCategoryFragment;
import dk.alririo.binewsstandard.ui.category.ArticleCategoryTabFragment;
import dk.alririo.bionboarding.deeplink.OnboardingDeepLinkHandler;
import dk.alririo.bionboarding.notifications.OnboardingNotificationHandler;
import dk.alririo.bionboarding.ui.list.OnboardingListFragment;
import dk.alririo.bireactionstandardutils.notifications.ReactionsNotificationHandler;
import dk.alririo.bisurvey.deeplink.SurveyDeepLinkHandler;
import dk.alririo.bisurvey.notifications.SurveyNotificationsHandler;
import dk.alririo.bitaskmanagement.notifications.TaskManagementNotificationHandler;
import dk.alririo.bmp.biauthentication.data.BIAuthentificationUserPreferences;
import dk.alririo.common.deeplink.BaseDeepLinkHandler;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.BaseNotificationsHandler;
import dk.alririo.common.notifications.UserMentionNotificationHandler;
import dk.alririo.common.utils.CustomFontUtil;
import dk.alririo.common.utils.VideoType;
import dk.alririo.common.views.BaseActivity;
import dk.alririo.common.views.fragments.BaseFragment;
import dk.alririo.coop.sales.AppDeepLinkHandler;
import dk.alririo.coop.sales.ApplicationController;
import dk.alririo.coop.sales.R;
import dk.alririo.coop.sales.activeusers.ui.ActiveUsersListFragment;
import dk.alririo.coop.sales.alarms.notifications.AlarmsNotificationHandler;
import dk.alririo.coop.sales.alarms.ui.AlarmItemsFragment;
import dk.alririo.coop.sales.openjobs.ui.list.OpenJobsItemsFragment;
import dk.alririo.coop.sales.phonebook.ui.PhonebookListFragment;
import dk.alririo.coop.sales.shifts.notifications.RapNotificationHandler;
import dk.alririo.coop.sales.shifts.ui.RapListFragment;
import dk.alririo.coop.sales.successfactors.notifications.SuccessFactorsNotificationHandler;
import dk.alririo.coop.sales.successfactors.ui.SuccessFactorsItemsFragment;
import dk.alririo.coop.sales.ui.main.CoopSettingsMainScreenActivity;
import dk.alririo.coop.sales.ui.main.HomeActivity;
import dk.alririo.faqstandard.deeplink.FAQDeepLinkHandler;
import dk.alririo.faqstandard.ui.categories.FaqCategoriesFragment;
import dk.alririo.faqstandard.ui.categories.FaqCategoriesTabFragment;

public class CoopCommonApplicationHandler extends CommonStandardApplicationHandler {
    /**
     * DEMI_BOLD shares the bold file and DEMI_BOLD_ITALIC shares the bold italic file; HEAVY uses
     * a bold face from another family, and any unlisted constant falls back to the regular Roboto
     * file.
     */
    @Override
    protected String getDefaultWebFont(CustomFontUtil.Font font) {
        switch (font) {
            case LIGHT:
                return "roboto_light.ttf";
            case BOLD:
            case DEMI_BOLD:
                return "roboto_bold.ttf";
            case DEMI_BOLD_ITALIC:
            case BOLD_ITALIC:
                return "roboto_bold_italic.ttf";
            case ITALIC:
                return "roboto_italic.ttf";
            case HEAVY:
                return "fakta_bold.ttf";
            default:
                return "roboto.ttf";
        }
    }

    @Override
    public Class<?> getDefaultNotificationActivity() {
        return HomeActivity.class;
    }

    @Override
    public Class<?> getSettingsActivity() {
        return CoopSettingsMainScreenActivity.class;
    }

    @Override
    public Class<? extends BaseActivity> getNotificationHandlerActivity() {
        return NotificationHandlerActivity.class;
    }

    /**
     * A new array and new handlers are built on every call.
     */
    @Override
    public BaseNotificationsHandler[] getNotificationsHandlers() {
        ApplicationController applicationController = ApplicationController.getInstance();
        // When the public user is enabled this returns null, not an empty array, so no feature
        // handler is supplied.
        if (BIAuthentificationUserPreferences.getInstance().isPublicUserEnabled(applicationController.getApplicationContext())) {
            return null;
        }

        // Each handler gets the feature id from its integer resource, so a handler matches only
        // its own configured feature; the user-mention handler is given 0L instead of a resource
        // id.
        return new BaseNotificationsHandler[]{
                new AlarmsNotificationHandler(applicationController.getResources().getInteger(R.integer.alarms_feature_id)),
                new RapNotificationHandler(applicationController.getResources().getInteger(R.integer.rap_feature_id)),
                new ChatNotificationHandler(applicationController.getResources().getInteger(R.integer.chat_feature_id)),
                new SurveyNotificationsHandler(applicationController.getResources().getInteger(R.integer.survey_feature_id)),
                new AnnouncementNotificationHandler(applicationController.getResources().getInteger(R.integer.announcement_feature_id)),
                new UserMentionNotificationHandler(0L),
                new OnboardingNotificationHandler(applicationController.getResources().getInteger(R.integer.onboarding_feature_id)),
                new NewsNotificationHandler(applicationController.getResources().getInteger(R.integer.feed_news_id)),
                new SuccessFactorsNotificationHandler(applicationController.getResources().getInteger(R.integer.feed_success_factors_id)),
                new ReactionsNotificationHandler(applicationController.getResources().getInteger(R.integer.reactions_feature_id)),
                new TaskManagementNotificationHandler(applicationController.getResources().getInteger(R.integer.task_management_feature_id))
        };
    }

    @Override
    public BaseDeepLinkHandler[] getDeepLinkHandlers() {
        // New handler instances are built on each call; the array order is the order they are
        // handed to the framework.
        return new BaseDeepLinkHandler[]{
                new NewsDeepLinkHandler(),
                new AppDeepLinkHandler(),
                new OnboardingDeepLinkHandler(),
                new FAQDeepLinkHandler(),
                new SurveyDeepLinkHandler()
        };
    }

    @Override
    public boolean onChangedTaggingNotificationsSettings(Context context) {
        // Both notification-setting callbacks trigger the same token refresh and report its
        // result.
        return NotificationManagerUtils.performTokenRefresh(context);
    }

    @Override
    public boolean onChangedNotificationsSettings(Context context) {
        return NotificationManagerUtils.performTokenRefresh(context);
    }

    @Override
    public boolean allowImageDownload() {
        return false;
    }

    @Override
    public String getBaseDeepLinkURI() {
        // Base scheme used to build the app's deep-link URIs.
        return "coopEmpactApp";
    }

    @Override
    public int getImagePickQuality() {
        // Quality value handed to the framework for picked images.
        return 70;
    }

    @Override
    public String getEmbedUrl(String videoLink, VideoType videoType) {
        // Only YouTube links are converted by the base class; every other video type returns the
        // link unchanged.
        switch (videoType) {
            case YOUTUBE:
                return super.getEmbedUrl(videoLink, videoType);
            default:
                return videoLink;
        }
    }

    @Override
    public boolean showChatButton(BaseActivity baseActivity, BaseFragment baseFragment) {
        // instanceof also matches subclasses of these fragments, and a null fragment gives false,
        // so no chat button is shown there.
        return baseFragment instanceof FaqCategoriesTabFragment
                || baseFragment instanceof OnboardingListFragment
                || baseFragment instanceof ActiveUsersListFragment
                || baseFragment instanceof PhonebookListFragment
                || baseFragment instanceof OpenJobsItemsFragment
                || baseFragment instanceof ArticleCategoryTabFragment
                || baseFragment instanceof RapListFragment
                || baseFragment instanceof FaqCategoriesFragment
                || baseFragment instanceof MyDashboardListTabFragment
                || baseFragment instanceof AlarmItemsFragment
                || baseFragment instanceof SuccessFactorsItemsFragment
                || baseFragment instanceof ArticleCategoryFragment;
    }

    @Override
    public void openChat(BaseActivity baseActivity) {
        Intent chatListIntent = new Intent(baseActivity, ConversationsActivity.class);
        // The feature id is cast to long so the extra is stored as a long, not an int.
        chatListIntent.putExtra("FEATURE_ID_KEY", (long)baseActivity.getResources().getInteger(R.integer.chat_feature_id));
        baseActivity.startActivityWithAnimation(chatListIntent, BaseActivity.AnimationType.SLIDE_RIGHT_TO_LEFT);
    }
}
