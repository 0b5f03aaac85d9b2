/*
 * Matches a deep-link string against two URL forms built on the app's base URI and returns a chat
 * notification model for the form it fits, or null. A conversationMessage link with two numeric
 * ids becomes a ShowConversationMessage. A conversationFeature link with one numeric id becomes a
 * ShowConversationsList.
 */
package dk.alririo.bichat.deeplink;

import android.content.Context;

import dk.alririo.bichat.notifications.model.ShowConversationMessage;
import dk.alririo.bichat.notifications.model.ShowConversationsList;
import dk.alririo.bmp.bicore.log.LogsHandler;
import dk.alririo.common.deeplink.BaseDeepLinkHandler;
import dk.alririo.common.interfaces.CommonStandardApplicationHandler;
import dk.alririo.common.notifications.model.INotificationModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Bichat DeepLinkHandler. Responsible for decoding deeplink instructions that are
 * relevant for this module.
 */
public class ChatDeepLinkHandler extends BaseDeepLinkHandler {

    @Override
    public INotificationModel decodeDeepLinkUrl(Context context, String deeplink) {
        if (deeplink == null)
            return null;

        String baseURI = CommonStandardApplicationHandler.getInstance().getBaseDeepLinkURI();

        // Without this check, String.format would put the text null in the scheme position of both
        // patterns.
        if (baseURI == null)
            return null;

        // First try to parse path for conversationMessage
        Pattern messagePattern = Pattern.compile(String.format("%s://conversationMessage/([0-9]+)/([0-9]+)$", baseURI));
        Matcher messageMatcher = messagePattern.matcher(deeplink);

        if (messageMatcher.find()) {
            String conversationID = messageMatcher.group(1);
            String messageID = messageMatcher.group(2);

            ShowConversationMessage model = new ShowConversationMessage(-1);

            if (conversationID != null) {
                // A digit run too long for a long makes parseLong throw. The exception is logged
                // and the setter is skipped, so the model keeps its constructed value.
                try {
                    model.setConversationId(Long.parseLong(conversationID));
                } catch (NumberFormatException ex) {
                    LogsHandler.logException(ex);
                }
            }

            if (messageID != null) {
                try {
                    model.setMessageId(Long.parseLong(messageID));
                } catch (NumberFormatException ex) {
                    LogsHandler.logException(ex);
                }
            }

            return model;
        }

        // Then try to parse path for conversationFeature
        Pattern listPattern = Pattern.compile(String.format("%s://conversationFeature/([0-9]+)$", baseURI));
        Matcher listMatcher = listPattern.matcher(deeplink);

        if (listMatcher.find()) {
            String featureId = listMatcher.group(1);

            ShowConversationsList model = new ShowConversationsList(-1);

            if (featureId != null) {
                // Here an over-long digit run makes parseLong throw NumberFormatException, which
                // nothing in this method catches.
                model.featureId = Long.parseLong(featureId);
            }
            return model;

        }

        return null;
    }

}
