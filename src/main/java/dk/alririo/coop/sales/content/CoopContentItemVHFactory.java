/*
 * Extends the content renderer's view-holder factory with one extra content type. Items typed
 * "egenkontrol" get a SelfControlContentItemVH built from the parent and the click handler. Every
 * other type, including null, goes to the base factory with all arguments unchanged.
 */
package dk.alririo.coop.sales.content;

import android.view.ViewGroup;

import dk.alririo.bicontent.ui.contentRenderer.ContentItemVHFactory;
import dk.alririo.bicontent.ui.contentRenderer.viewItems.BaseContentItemVH;
import dk.alririo.common.utils.FullscreenChromeClient;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.views.utils.ImageSelectionHandler;
import dk.alririo.common.views.utils.VideoSelectionHandler;
import dk.alririo.common.widgets.exoplayer.ExoPlayerSharedInstance;
import dk.alririo.coop.sales.selfcontrol.SelfControlContentItemVH;

public class CoopContentItemVHFactory extends ContentItemVHFactory {

    /**
     * The content type string that getContentItemVH matches to choose the self-control holder.
     */
    public static final String EGENKONTROL = "egenkontrol";

    /**
     * get a BaseContentItemVH implementation for a contentType
     */
    @Override
    public BaseContentItemVH getContentItemVH(String contentType, boolean readOnly, ViewGroup parent, SimpleListItemClick itemClick, ImageSelectionHandler imageHandler, VideoSelectionHandler videoHandler, FullscreenChromeClient fullscreenChromeClient, ExoPlayerSharedInstance exoPlayerSharedInstance) {
        // The null check is needed because a switch on a null String throws NullPointerException;
        // a null type falls through to the super call below.
        if (contentType != null) {
            switch (contentType) {
                case EGENKONTROL:
                    // This holder receives only parent and itemClick; readOnly and the media
                    // handlers are not passed to it.
                    return SelfControlContentItemVH.newInstance(parent, itemClick);
                default:
                    return super.getContentItemVH(contentType, readOnly, parent, itemClick, imageHandler, videoHandler, fullscreenChromeClient, exoPlayerSharedInstance);
            }
        }
        return super.getContentItemVH(contentType, readOnly, parent, itemClick, imageHandler, videoHandler, fullscreenChromeClient, exoPlayerSharedInstance);
    }
}
