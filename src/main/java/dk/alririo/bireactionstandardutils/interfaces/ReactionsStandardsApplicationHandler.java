/*
 * Acts as the reactions feature's handler: a lazily found singleton that holds UI properties,
 * loads reaction images with Glide and decides which actions a reaction allows. getInstance
 * prefers the handler of a registered ReactionsFeatureController, otherwise creates a plain one,
 * and caches the result. Image loading reads the placeholder, the error drawable and the default
 * height from uiProperties, which the constructor fills through an overridable method. The
 * permission checks turn off likes, like counts and replies for reactions whose entity type is
 * VMRequestResponse, and allow replies only on top-level comments.
 */
package dk.alririo.bireactionstandardutils.interfaces;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;

import dk.alririo.bireactions.model.Reaction;
import dk.alririo.bireactionstandardutils.ReactionsFeatureController;
import dk.alririo.bireactionstandardutils.models.ReactionsUIProperties;
import dk.alririo.bireactionstandardutils.ui.likesList.WhoReactedListActivity;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.BaseFeatureController;
import dk.alririo.common.BaseFeatureHandler;
import dk.alririo.common.utils.ImageLoadUtils;
import dk.alririo.common.utils.ImageUtils;
import dk.alririo.common.widgets.DynamicImageView;

import java.util.Arrays;
import java.util.List;

public class ReactionsStandardsApplicationHandler extends BaseFeatureHandler {

    /* Application's entry point for Reactions module */
    private static ReactionsStandardsApplicationHandler instance;
    /**
     * Filled by initNewsUIProperties in the constructor; image loading reads its drawables and
     * default list height.
     */
    protected ReactionsUIProperties uiProperties;
    /**
     * Created on first use by getCommentImageListener, then shared by every later
     * loadReactionImage call.
     */
    private RequestListener<Drawable> reactionImageListener;

    /**
     * Get singleton instance of ReactionsStandardsApplicationHandler
     *
     * @return instance
     */
    public static ReactionsStandardsApplicationHandler getInstance() {
        if (instance != null)
            return instance;
        else {
            // Scans every registered feature controller; if several are
            // ReactionsFeatureController, the handler of the last one is kept.
            List<BaseFeatureController> controllers = Arrays.asList(BaseApplicationController.getInstance().getFeatureControllers());
            for (BaseFeatureController baseController :
                    controllers) {
                if (baseController instanceof ReactionsFeatureController) {
                    instance = ((ReactionsFeatureController) baseController).getHandler();
                }
            }

            // Falls back to a default handler when no controller supplies one, so getInstance
            // never returns null.
            if (instance == null) {
                instance = new ReactionsStandardsApplicationHandler();
            }

            return instance;
        }
    }

    /**
     * A subclass override of initNewsUIProperties runs before that subclass's field initializers,
     * so it must not rely on its own fields.
     */
    public ReactionsStandardsApplicationHandler() {
        initNewsUIProperties();
    }

    protected void initNewsUIProperties() {
        uiProperties = new ReactionsUIProperties();
    }

    /**
     * Configures the dynamic image view for the given aspect ratio, using the default list image height.
     *
     * @param v             the parent view of the image view
     * @param imageView     the image view to configure
     * @param heightVsWidth the ratio of the image
     */
    public void loadDynamicImageWithAspectRatio(View v, DynamicImageView imageView, double heightVsWidth) {
        ImageUtils.configureDynamicImage(v, imageView, heightVsWidth, uiProperties.getImageListDefaultHeight(), true);
    }

    public void loadReactionImage(Reaction reaction, DynamicImageView dynamicImageView) {
        String url = reaction.getMediaUrl();

        RequestOptions options = new RequestOptions();

        // The placeholder and error drawables are applied only when they are configured.
        if (uiProperties.getCommentLoadingDrawable() != null) {
            options = options.placeholder(uiProperties.getCommentLoadingDrawable());
        }

        if (uiProperties.getCommentDefaultDrawable() != null) {
            options = options.error(uiProperties.getCommentDefaultDrawable());
        }

        options = options.centerCrop().dontAnimate();

        // TextUtils.isEmpty covers both null and empty URLs, which hide the view instead of
        // loading.
        if (!TextUtils.isEmpty(url)) {
            dynamicImageView.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImageToImageView(options, dynamicImageView, url, getCommentImageListener());
        } else {
            dynamicImageView.setVisibility(View.GONE);
        }
    }

    protected RequestListener<Drawable> getCommentImageListener() {
        if (reactionImageListener == null) {
            reactionImageListener = new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // With no default drawable to show, a failed load hides the view and returns
                    // true, so Glide does not pass the failure on to the target. Otherwise false
                    // lets Glide show the error drawable.
                    if (uiProperties.getCommentDefaultDrawable() == null && target instanceof DrawableImageViewTarget) {
                        ((DrawableImageViewTarget) target).getView().setVisibility(View.GONE);
                        return true;
                    }

                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            };
        }

        return reactionImageListener;
    }

    /* Applications can override reaction specific API to replace the current functionality and configure the particular feature requirements */
    public void loadTextReactionImage(String url, DynamicImageView dynamicImageView, Integer placeholder, Integer errorDrawble) {

        RequestOptions options = new RequestOptions();

        if (placeholder != null) {
            options = options.placeholder(placeholder);
        }

        if (errorDrawble != null) {
            options = options.error(errorDrawble);
        }

        // skipMemoryCache(true) makes every call bypass Glide's memory cache.
        options = options.fitCenter().dontAnimate().skipMemoryCache(true);

        if (!TextUtils.isEmpty(url)) {
            dynamicImageView.setVisibility(View.VISIBLE);
            // A fresh listener per call, because it resizes the view to fit each loaded image.
            ImageLoadUtils.loadImageToImageView(options, dynamicImageView, url, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (target instanceof DrawableImageViewTarget) {
                        DynamicImageView dynamicImageView = (DynamicImageView) ((DrawableImageViewTarget) target).getView();
                        // The ratio is intrinsic width over intrinsic height: an 800 by 400 image
                        // gives 2.0.
                        double heightVsWidth = (double) resource.getIntrinsicWidth() / resource.getIntrinsicHeight();
                        ReactionsStandardsApplicationHandler.this.configureDetailsDynamicImageWithAspectRatio((View) dynamicImageView.getParent(), dynamicImageView, heightVsWidth);
                        // requestLayout is posted so it runs after this callback returns and the
                        // new size takes effect.
                        dynamicImageView.post(() -> dynamicImageView.requestLayout());
                    }
                    return false;
                }
            });
        } else {
            dynamicImageView.setVisibility(View.GONE);
        }
    }

    public void configureDetailsDynamicImageWithAspectRatio(View parentLayout, DynamicImageView imageView, double heightVsWidth) {
        ImageUtils.configureDynamicImage(parentLayout, imageView, heightVsWidth, uiProperties.getImageListDefaultHeight(), true);
    }

    public Intent getWhoReactedListActivityIntent(Context context, long featureId, String entityType, long entityId) {
        return new Intent(context, WhoReactedListActivity.class);
    }

    /**
     * A null reaction enables likes; only the entity type VMRequestResponse, compared
     * case-insensitively, turns them off. The entityType argument is not read.
     */
    public boolean isLikeEnabledForReaction(Reaction reaction, String entityType) {
        return reaction == null || !"VMRequestResponse".equalsIgnoreCase(reaction.getEntityType());
    }

    /**
     * Replies are allowed only for a non-null reaction of type Comment, compared case-sensitively,
     * with no parent reaction, and never for VMRequestResponse entities.
     */
    public boolean isReplyEnabledForReaction(Reaction reaction, String entityType) {
        if (reaction != null && "VMRequestResponse".equalsIgnoreCase(reaction.getEntityType())) {
            return false;
        }

        return (reaction != null && "Comment".equals(reaction.getReactionType()) && reaction.getParentReaction() == null);
    }

    /**
     * Same rule as isLikeEnabledForReaction.
     */
    public boolean isLikeCountEnabledForReaction(Reaction reaction, String entityType) {

        return reaction == null || !"VMRequestResponse".equalsIgnoreCase(reaction.getEntityType());
    }

    public boolean isCommentCountEnabledForReaction(Reaction reaction, String entityType) {
        if (reaction != null && "VMRequestResponse".equalsIgnoreCase(reaction.getEntityType())) {
            return false;
        }
        return false;
    }
}
