package dk.alririo.bitermsandconditions.services.model;

/**
 * Terms text as the server sends it: the HTML text, its version and language, and whether it is
 * the default terms.
 */
public class TermsAndConditionsTextDTO {

    private String text;
    private String version;
    private String language;
    private boolean defaultTerms;

    public String getText() {
        return text;
    }

    public String getVersion() {
        return version;
    }

    public String getLanguage() {
        return language;
    }

    public boolean isDefaultTerms() {
        return defaultTerms;
    }
}
