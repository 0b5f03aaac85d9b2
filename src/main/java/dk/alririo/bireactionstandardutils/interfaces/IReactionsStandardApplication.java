package dk.alririo.bireactionstandardutils.interfaces;

/**
 * Implemented by an application that hands out the reactions module's handler.
 */
public interface IReactionsStandardApplication {
    ReactionsStandardsApplicationHandler getReactionsStandardsApplicationHandler();
}
