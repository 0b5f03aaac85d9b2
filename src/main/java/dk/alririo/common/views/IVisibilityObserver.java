package dk.alririo.common.views;

/**
 * Told when a fragment becomes visible to the user or stops being so.
 */
public interface IVisibilityObserver {
    void onFragmentBecomeVisible();

    void onFragmentBecomeInvisible();
}
