/*
 * Declares an empty final class with no fields or methods.
 */
package dk.alririo.common.views.utils;

public final class VideoUtils$$ExternalSyntheticBackport0 {
}
