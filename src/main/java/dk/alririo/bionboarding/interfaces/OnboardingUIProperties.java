package dk.alririo.bionboarding.interfaces;

import dk.alririo.bionboarding.R;
import dk.alririo.common.BaseApplicationController;

/**
 * UI Properties data object that holds the feature specific UI variables.
 */
public class OnboardingUIProperties {
    /**
     * Boxed so that null can mean unset. The constructor leaves this null, so readers must handle
     * a missing image ratio.
     */
    private Double imageAspectRatio;
    /**
     * Defaults to 16 / 9 = 1.7778, so a video 1920 pixels wide is laid out 1080 pixels high.
     */
    private Double videoAspectRatio;
    /**
     * Resolved once in the constructor, so a cached instance keeps the string from the locale
     * active when it was created.
     */
    private String navigationBarTitle;

    /**
     * Standard constructor that initializes all variables with standard values.
     */
    public OnboardingUIProperties() {
        /* Roughly 16:9 */
        videoAspectRatio = 1.777777777777778;

        /* Set title to the default navigation bar title. */
        navigationBarTitle = BaseApplicationController.getInstance().getString(R.string.onboardingNavigationBarTitle);
    }

    /**
     * Getter for the image aspect ratio of this feature.
     *
     * @return The image aspect ratio of this feature.
     */
    public Double getImageAspectRatio() {
        return imageAspectRatio;
    }

    /**
     * Getter for the navigationBarTitle of this feature.
     *
     * @return The navigationBarTitle of this feature.
     */
    public String getNavigationBarTitle() {
        return navigationBarTitle;
    }

    /**
     * Getter for the video aspect ratio of this feature.
     *
     * @return The video aspect ratio of this feature.
     */
    public Double getVideoAspectRatio() {
        return videoAspectRatio;
    }

    /**
     * Setter for the image aspect ratio of this feature.
     */
    public void setImageAspectRatio(Double aspectRatio) {
        imageAspectRatio = aspectRatio;
    }

    /**
     * Setter for the navigationBar title of this feature.
     */
    public void setNavigationBarTitle(String navigationBarTitle) {
        this.navigationBarTitle = navigationBarTitle;
    }

    /**
     * Setter for the video aspect ratio of this feature.
     */
    public void setVideoAspectRatio(Double aspectRatio) {
        videoAspectRatio = aspectRatio;
    }
}
