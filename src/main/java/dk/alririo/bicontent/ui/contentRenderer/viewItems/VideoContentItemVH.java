/*
 * Plays a content item's video in a VideoPlayerBlock that shares one ExoPlayerSharedInstance with
 * other holders. The factory injects the shared player. Each bind applies the UI properties'
 * aspect ratio, passes the shared player to the block again and sets the first media item as the
 * source. Owner pause and destroy events and holder recycling are all forwarded to the block.
 */
package dk.alririo.bicontent.ui.contentRenderer.viewItems;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import dk.alririo.bicontent.R;
import dk.alririo.bicontent.data.models.ContentItemModel;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.utils.ImageUtils;
import dk.alririo.common.views.listUtils.SimpleListItemClick;
import dk.alririo.common.widgets.VideoPlayerBlock;
import dk.alririo.common.widgets.exoplayer.ExoPlayerSharedInstance;

import io.reactivex.rxjava3.disposables.Disposable;

public class VideoContentItemVH extends BaseContentItemVH {

        /**
         * Static and mutable, so a change reaches every holder the next time it binds or receives
         * the shared player.
         */
        public static boolean PLAY_SINGLE_VIDEO_AT_ONCE = true;
        protected ExoPlayerSharedInstance exoPlayerSharedInstance;
        protected final VideoPlayerBlock videoPlayerBlock;
        protected final View webViewProgressBar;
        protected Disposable actionSubscriber;

        public static VideoContentItemVH newInstance(ViewGroup parent, SimpleListItemClick itemClickListener, ExoPlayerSharedInstance exoPlayerSharedInstance) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_item_video, parent, false);
            VideoContentItemVH vh = new VideoContentItemVH(v);
            vh.setExoPlayerSharedInstance(exoPlayerSharedInstance);
            vh.setItemClickListener(itemClickListener);
            return vh;
        }

        protected VideoContentItemVH(@NonNull View itemView) {
            super(itemView);
            videoPlayerBlock = itemView.findViewById(R.id.videoPlayerBlock);
            webViewProgressBar = itemView.findViewById(R.id.webViewProgressBar);

            // Overridable hook called from this constructor. An override runs before the
            // subclass's own field initialisers, so it must not rely on them.
            initWebView();
        }

        protected void initWebView() {
        }

        @Override
        public void bindView(ContentItemModel contentItemModel, long total) {
            super.bindView(contentItemModel, total);

            // Without an aspect ratio, the layout's own dimension ratio is left as it is; the
            // block still receives the null ratio below.
            if (uiProperties.getVideoAspectRatio() != null) {
                ((ConstraintLayout.LayoutParams) videoPlayerBlock.getLayoutParams()).dimensionRatio = ImageUtils.getLayoutDimensionRatioFromImageAspectRatio(uiProperties.getVideoAspectRatio());
            }
            videoPlayerBlock.setAspectRatio(uiProperties.getVideoAspectRatio());
            videoPlayerBlock.setExoPlayerSharedInstance(exoPlayerSharedInstance, PLAY_SINGLE_VIDEO_AT_ONCE);

            videoPlayerBlock.setVisibility(View.VISIBLE);
            // Only the first media entry is played. An item with no media passes null as the
            // source.
            BIMedia biMediaVideo = contentItemModel.getMedia().size() > 0 ? contentItemModel.getMedia().get(0) : null;
            videoPlayerBlock.setSource(biMediaVideo);
        }

        @Override
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        protected void onOwnerDestroy() {
            super.onOwnerDestroy();
            videoPlayerBlock.onDestroy();
        }

        @Override
        protected void onOwnerPause() {
            super.onOwnerPause();
            videoPlayerBlock.onPause();
        }


        @Override
        public void recycleView() {
            super.recycleView();
            // The block is destroyed on recycle, and bindView sets its source again when the
            // holder is reused.
            videoPlayerBlock.onDestroy();
            if (actionSubscriber != null && !actionSubscriber.isDisposed()) {
                actionSubscriber.dispose();
            }
        }

        public void setExoPlayerSharedInstance(ExoPlayerSharedInstance exoPlayerSharedInstance) {
            this.exoPlayerSharedInstance = exoPlayerSharedInstance;
            // The null check only matters if the layout lacks the player view. newInstance calls
            // this after the constructor has already looked the view up.
            if (videoPlayerBlock != null){
                videoPlayerBlock.setExoPlayerSharedInstance(exoPlayerSharedInstance, PLAY_SINGLE_VIDEO_AT_ONCE);
            }
        }

}
