/*
 * Holds image and video aspect ratios as nullable Double values; both stay null until a setter is
 * called, so callers must handle a missing ratio.
 */
package dk.alririo.coop.sales.preboarding.interfaces;

public class PreboardingUIProperties {

	private Double imageAspectRatio;

	private Double videoAspectRatio;

	public Double getImageAspectRatio() {
		return imageAspectRatio;
	}

	public Double getVideoAspectRatio() {
		return videoAspectRatio;
	}

	public void setImageAspectRatio(final Double imageAspectRatio) {
		this.imageAspectRatio = imageAspectRatio;
	}

	public void setVideoAspectRatio(final Double videoAspectRatio) {
		this.videoAspectRatio = videoAspectRatio;
	}
}
