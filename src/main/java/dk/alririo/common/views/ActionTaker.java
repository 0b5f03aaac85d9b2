package dk.alririo.common.views;

import dk.alririo.bmp.bicore.BIActionTaker;

/**
 * A part of a screen (fragment or dialog) that registers with its Controller to perform actions.
 */
public interface ActionTaker extends BIActionTaker {
}
