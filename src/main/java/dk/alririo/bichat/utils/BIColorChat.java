package dk.alririo.bichat.utils;

import dk.alririo.common.ui.themes.BIColor;

/**
 * Chat colour accessors used by the older conversation screens. Each passes its own theme key and
 * a fallback key to getColorWithKey.
 */
public class BIColorChat extends BIColor {

    public static int chatConversationMessageHeaderParticipantNameTextColor() { return getColorWithKey("chatConversationMessageHeaderParticipantNameTextColor", "textColorPrimary"); }
    public static int chatConversationMessageSpeechBubbleInactiveUserTextColor() { return getColorWithKey("chatConversationMessageSpeechBubbleInactiveUserTextColor", "textColorPrimary"); }
    public static int chatConversationMessageSpeechBubbleInactiveUserBackgroundColor() { return getColorWithKey("chatConversationMessageSpeechBubbleInactiveUserBackgroundColor", "main_background"); }
    public static int chatSelectPeopleDescriptionTextColor() { return getColorWithKey("chatSelectPeopleDescriptionTextColor", "textColorPrimary"); }
}
