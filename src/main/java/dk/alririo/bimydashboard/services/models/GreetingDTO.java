package dk.alririo.bimydashboard.services.models;

/**
 * Json dto model for the dashboard greeting: up to three lines of text on a background image.
 */
public class GreetingDTO {
    private String text1;
    private String text2;
    private String text3;
    private String backgroundImageUrl;

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getText3() {
        return text3;
    }

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }
}
