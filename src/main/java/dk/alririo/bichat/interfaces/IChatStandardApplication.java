package dk.alririo.bichat.interfaces;

/**
 * Gives chat code the application's chat handler.
 */
public interface IChatStandardApplication {

    ChatStandardApplicationHandler getChatStandardApplicationHandler();
}
