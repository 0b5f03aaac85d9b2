/*
 * Callback for request progress; note that currentSegment comes before totalSegments here, the
 * reverse of RequestProgress's constructor.
 */
package dk.alririo.common.service;

public interface RequestProgressListener {
    void onProgress(int progress, Integer currentSegment, Integer totalSegments);
}
