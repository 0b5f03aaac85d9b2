/*
 * Names the two video services whose links VideoPlayerHandler converts to embed URLs.
 */
package dk.alririo.common.utils;

public enum VideoType {
    YOUTUBE,
    VIMEO
}
