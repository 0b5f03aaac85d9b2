package dk.alririo.bichat.utils;

import dk.alririo.common.ui.themes.BIFont;
import dk.alririo.common.ui.themes.FontInfo;

/**
 * Chat font accessors used by the older conversation screens. Each passes its own key and one of
 * the FontInfo values inherited from BIFont to fontWithKey.
 */
public class BIFontChat extends BIFont {

    public static FontInfo chatConversationMessageHeaderParticipantNameFont() { return fontWithKey("chatConversationMessageHeaderParticipantNameFont", headlineFontInfo); }
    public static FontInfo chatConversationMessageSpeechBubbleInactiveUserFont() { return fontWithKey("chatConversationMessageSpeechBubbleInactiveUserFont", caption1FontInfo); }
    public static FontInfo chatSelectPeopleDescriptionFont() { return fontWithKey("chatSelectPeopleDescriptionFont", bodyFontInfo); }
}
