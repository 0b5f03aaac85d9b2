/*
 * Turns a deep-link string into a notification model for the onboarding screens. It reads the
 * app-wide base URI from the CommonStandardApplicationHandler singleton and builds two patterns
 * from it. The list form with one number is tried before the details form with two numbers, and
 * text that fits neither yields null.
 */
package dk.alririo.bionboarding.deeplink;

import android.content.Context;

import dk.alririo.bionboarding.notifications.model.ShowOnboardingItemDetails;
import dk.alririo.bionboarding.notifications.model.ShowOnboardingList;
import dk.alririo.common.deeplink.BaseDeepLinkHandler;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.model.INotificationModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extract onboarding deeplink parameters
 *
 */
public class OnboardingDeepLinkHandler extends BaseDeepLinkHandler {

  @Override
  public INotificationModel decodeDeepLinkUrl(Context context, String text) {

    if (text == null) {
      return null;
    }

    CommonStandardApplicationHandler commonStandardApplicationHandler =
        CommonStandardApplicationHandler.getInstance();
    String baseDeepLinkURI = commonStandardApplicationHandler.getBaseDeepLinkURI();
    // Without a base URI no pattern can be built, so the link is treated as unmatched.
    if (baseDeepLinkURI == null) {
      return null;
    }

    String expression1 = String.format("%s://onboarding/([0-9]+)$", baseDeepLinkURI); // ex: deeplink for lists
    String expression2 =
        String.format("%s://onboarding/([0-9]+)/([0-9]+)$", baseDeepLinkURI); // ex: deeplink for details

    Pattern pattern1 = Pattern.compile(expression1);
    Matcher matcher1 = pattern1.matcher(text);

    Pattern pattern2 = Pattern.compile(expression2);
    Matcher matcher2 = pattern2.matcher(text);

    if (matcher1.find()) {
      String featureIdText = matcher1.group(1);
      ShowOnboardingList data = new ShowOnboardingList(-1);
      // A digit run too long for a long makes parseLong throw NumberFormatException, which is not
      // caught here.
      data.featureId = Long.parseLong(featureIdText);
      data.sourceId = 0L;
      return data;
    }

    if (matcher2.find()) {
      String featureIdText = matcher2.group(1);
      String onboardingItemIdText = matcher2.group(2);
      ShowOnboardingItemDetails data = new ShowOnboardingItemDetails(-1);
      data.featureId = Long.parseLong(featureIdText);
      data.onboardingItemId = Long.parseLong(onboardingItemIdText);
      return data;
    }

    return null;
  }
}
