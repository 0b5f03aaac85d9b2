package dk.alririo.biappstandard.interfaces;

/**
 * An application that gives the standard (home, settings, start-up sync) handler.
 */
public interface IBIStandardApplication {
    BIStandardsApplicationHandler getStandardApplicationHandler();
}
