/*
 * Holds optional image and video aspect ratios. Each is a boxed Double that stays null until its
 * setter is called, so readers must handle null.
 */
package dk.alririo.coop.sales.successfactors.interfaces;

@SuppressWarnings({"WeakerAccess", "unused"})
public class SuccessFactorsUIProperties {
    private Double imageAspectRatio;
    private Double videoAspectRatio;

    public Double getImageAspectRatio() {
        return imageAspectRatio;
    }

    public Double getVideoAspectRatio() {
        return videoAspectRatio;
    }

    //Setters
    public void setImageAspectRatio(Double imageAspectRatio) {
        this.imageAspectRatio = imageAspectRatio;
    }

    public void setVideoAspectRatio(Double videoAspectRatio) {
        this.videoAspectRatio = videoAspectRatio;
    }
}
