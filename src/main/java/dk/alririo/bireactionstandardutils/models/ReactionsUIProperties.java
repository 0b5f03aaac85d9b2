/*
 * Carries display settings for reaction UI: a default height for image lists and two drawable
 * resource ids, one shown by default for comment content and one shown while it loads. Instances
 * come either from the public constructor, which keeps the field defaults and can then be changed
 * through the setters, or from newBuilder(), where the builder collects the drawables and the
 * private constructor copies them over through those same setters.
 */
package dk.alririo.bireactionstandardutils.models;

import dk.alririo.bireactionstandardutils.R;

import java.util.Objects;

public class ReactionsUIProperties {

    private int imageListDefaultHeight = 160;
    private Integer commentDefaultDrawable = R.drawable.ic_content_place_holder;
    private Integer commentLoadingDrawable = R.drawable.media_downloading;

    public ReactionsUIProperties() {
    }

    /**
     * Throws NullPointerException on a null builder; the height copied in is always the builder's
     * fixed 160, since the builder offers no way to change it.
     */
    private ReactionsUIProperties(Builder builder) {
        Objects.requireNonNull(builder);
        setImageListDefaultHeight(builder.imageListDefaultHeight);
        setCommentDefaultDrawable(builder.commentDefaultDrawable);
        setCommentLoadingDrawable(builder.commentLoadingDrawable);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The int field is boxed on return, so the result is never null.
     */
    public Integer getImageListDefaultHeight() {
        return imageListDefaultHeight;
    }

    public Integer getCommentDefaultDrawable() {
        return commentDefaultDrawable;
    }

    public Integer getCommentLoadingDrawable() {
        return commentLoadingDrawable;
    }

    public void setImageListDefaultHeight(int imageListDefaultHeight) {
        this.imageListDefaultHeight = imageListDefaultHeight;
    }

    public void setCommentDefaultDrawable(Integer commentDefaultDrawable) {
        this.commentDefaultDrawable = commentDefaultDrawable;
    }

    public void setCommentLoadingDrawable(Integer commentLoadingDrawable) {
        this.commentLoadingDrawable = commentLoadingDrawable;
    }

    public static final class Builder {
        /**
         * Final and without a setter, so every built instance receives 160 here.
         */
        private final int imageListDefaultHeight = 160;
        private Integer commentDefaultDrawable = R.drawable.ic_content_place_holder;
        private Integer commentLoadingDrawable = R.drawable.media_downloading;

        private Builder() {

        }

        public ReactionsUIProperties build() {
            return new ReactionsUIProperties(this);
        }

        public Builder setCommentDefaultDrawable(Integer commentDefaultDrawable) {
            this.commentDefaultDrawable = commentDefaultDrawable;
            return this;
        }

        public Builder setCommentLoadingDrawable(Integer commentLoadingDrawable) {
            this.commentLoadingDrawable = commentLoadingDrawable;
            return this;
        }
    }
}
