package dk.alririo.common.views;

import dk.alririo.bmp.bicore.BIActionTaker;

/**
 * A part of a screen (fragment or dialog) that registers with its Controller to perform actions.
 */
public interface ActionTaker extends BIActionTaker {

    /**
     * @return true when the part handled the back press itself
     */
    default boolean onBack() {
        return false;
    }

    /**
     * @return true once the part is destroyed, so late results are dropped
     */
    default boolean isDestroyed() {
        return false;
    }
}
