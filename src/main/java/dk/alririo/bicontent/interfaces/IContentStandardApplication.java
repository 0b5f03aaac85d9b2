package dk.alririo.bicontent.interfaces;

/**
 * Implemented by an application that hands out the content module's handler.
 */
public interface IContentStandardApplication {
    ContentStandardApplicationHandler getContentStandardApplicationHandler();
}
