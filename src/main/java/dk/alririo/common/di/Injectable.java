package dk.alririo.common.di;

/**
 * Marks a fragment that the application controller injects when it is created.
 */
public interface Injectable {
}
