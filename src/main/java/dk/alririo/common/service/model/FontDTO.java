package dk.alririo.common.service.model;

/**
 * A font file of the theme: the media it downloads from, and its family and weight.
 */
public class FontDTO extends MediaDTO {
    public String fontFamily;
    public String fontWeight;
}
