/*
 * Static helpers for onboarding. One builds a label saying how soon an item's end date passes; the
 * other sends an article-write analytics event tagged Onboarding.
 */
package dk.alririo.bionboarding.utils;

import android.content.Context;

import dk.alririo.bionboarding.R;
import dk.alririo.common.analytics.model.AnalyticsManager;
import dk.alririo.common.analytics.model.AnalyticsEventStructure;
import dk.alririo.common.analytics.model.ArticleWriteEvent;
import dk.alririo.common.utils.DateUtils;

import java.util.Date;

public class OnboardingUtils {

    private OnboardingUtils() {
    }

    /**
     * "Expires in N days", "Expires today" or "Expired" for an item's end date; empty without one.
     */
    public static String getOnboardingExpirationLabel(Context context, Date endDate) {
        if (context == null || endDate == null) {
            return "";
        }
        long now = System.currentTimeMillis();
        // An end date equal to now is not yet past, so it goes on to the day count.
        if (endDate.getTime() < now) {
            return context.getString(R.string.onboarding_expired_label);
        }
        int days = DateUtils.getInstance().daysBetween(now, endDate.getTime());
        // The label follows daysBetween's result: 0 gives the today label, and 3 gives the plural
        // form chosen for 3 with 3 filled in.
        if (days == 0) {
            return context.getString(R.string.onboarding_expires_today_label);
        }
        return context.getResources().getQuantityString(R.plurals.onboarding_expires_in_days_label, days, days);
    }

    public static void trackAnalyticsActionArticleWrite(String action, String title, Long id, String reference) {
        // Only reference, id, title and action vary per call; the other arguments are fixed empty
        // strings, nulls or false.
        ArticleWriteEvent articleWriteEvent = new ArticleWriteEvent(reference, "Onboarding",
                AnalyticsEventStructure.AnalyticsEventType.WRITE, id, title, "", "", null,
                null, null, null, action, "", false, null);
        AnalyticsManager.trackWriteEvent(articleWriteEvent);
    }
}
