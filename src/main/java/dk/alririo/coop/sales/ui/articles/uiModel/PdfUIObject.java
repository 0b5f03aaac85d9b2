package dk.alririo.coop.sales.ui.articles.uiModel;

/**
 * Pairs a PDF's display name with its URL; the constructor stores both as given, with no null or
 * empty check.
 */
public class PdfUIObject {
    public String pdfName;
    public String pdfUrl;

    public PdfUIObject(String pdfName, String pdfUrl) {
        this.pdfName = pdfName;
        this.pdfUrl = pdfUrl;
    }
}
