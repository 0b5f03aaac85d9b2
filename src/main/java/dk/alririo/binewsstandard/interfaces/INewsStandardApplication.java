package dk.alririo.binewsstandard.interfaces;

/**
 * Implemented by an application that hands out the news module's handler.
 */
public interface INewsStandardApplication {
    NewsStandardsApplicationHandler getNewsStandardsApplicationHandler();
}
