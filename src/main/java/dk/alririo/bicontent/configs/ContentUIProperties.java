/*
 * Holds content display settings: crop, image and video aspect ratios and the list of allowed
 * content types. The constructor sets crop 1.0, video 16/9 (about 1.778), the six default types,
 * and leaves the image ratio null. setExcludedContentTypes rebuilds the allowed list from the
 * defaults.
 */
package dk.alririo.bicontent.configs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContentUIProperties {

    /**
     * Arrays.asList gives a fixed-size list, so the allowed list is always copied into a new
     * ArrayList before use.
     */
    private final List<String> DEFAULT_ALLOWED_CONTENT_TYPES = Arrays.asList(
            "rich_text",
            "media",
            "file",
            "link",
            "video_embed",
            "video"
    );
    private Double cropAspectRatio;
    private Double imageAspectRatio;
    private Double videoAspectRatio;
    private List<String> allowedContentTypes;

    public ContentUIProperties() {
        this.cropAspectRatio = 1.0;
        this.videoAspectRatio = 16.0 / 9;
        this.allowedContentTypes = new ArrayList<>(DEFAULT_ALLOWED_CONTENT_TYPES);
    }

    /**
     * Excluded names not in the defaults have no effect, and a null list keeps all six types. For
     * example, excluding ["video", "pdf"] leaves five types.
     */
    public void setExcludedContentTypes(List<String> excludedContentTypes) {
        // start from default list of allowed content types (it has the required values) and remove excluded ones
        allowedContentTypes = new ArrayList<>();
        for (String type : DEFAULT_ALLOWED_CONTENT_TYPES) {
            if (excludedContentTypes != null && excludedContentTypes.contains(type))
                continue;
            allowedContentTypes.add(type);
        }
    }

    public List<String> getAllowedContentTypes() {
        return allowedContentTypes;
    }

    public Double getCropAspectRatio() {
        return cropAspectRatio;
    }

    public Double getImageAspectRatio() {
        return imageAspectRatio;
    }

    public Double getVideoAspectRatio() {
        return videoAspectRatio;
    }

    public void setAllowedContentTypes(List<String> allowedContentTypes) {
        // Stores the caller's list as given, replacing any earlier result of
        // setExcludedContentTypes.
        this.allowedContentTypes = allowedContentTypes;
    }

    public void setCropAspectRatio(Double cropAspectRatio) {
        this.cropAspectRatio = cropAspectRatio;
    }

    public void setImageAspectRatio(Double imageAspectRatio) {
        this.imageAspectRatio = imageAspectRatio;
    }

    public void setVideoAspectRatio(Double videoAspectRatio) {
        this.videoAspectRatio = videoAspectRatio;
    }
}
