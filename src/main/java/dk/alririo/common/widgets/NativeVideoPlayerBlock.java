/*
 * A themed container that inflates a layout holding a VideoView and plays a Uri or a BIMedia
 * download URL in it. The video request carries the application's HTTP headers for that Uri, and
 * standard playback controls are attached to it. Every constructor inflates the layout and applies
 * the background colour, so setSource can be called right after construction.
 */
package dk.alririo.common.widgets;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.alririo.bicommon.R;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.data.models.BIMedia;
import dk.alririo.common.ui.themes.BIColor;

public class NativeVideoPlayerBlock extends ConstraintLayout
{
    private VideoView player;
    private Uri uri;

    public NativeVideoPlayerBlock(Context context)
    {
        super(context);
        initConfig(context);
    }

    public NativeVideoPlayerBlock(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initConfig(context);
    }

    public NativeVideoPlayerBlock(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initConfig(context);
    }

    public NativeVideoPlayerBlock(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        initConfig(context);
    }

    private void initConfig(Context context)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view returns this view, so the lookup below searches the inflated
        // children.
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(R.layout.native_video_player_block_layout, this, true);
        player = viewGroup.findViewById(R.id.videoView);
        applyTheme();
    }

    public void applyTheme()
    {
        setBackgroundColor(BIColor.contentBackground());
    }

    /**
     * Each call replaces the source and creates a new MediaController anchored to the player, so
     * the controls always act on the current video.
     */
    public void setSource(Uri uri)
    {
        this.uri = uri;
        player.setVideoURI(this.uri, BaseApplicationController.getInstance().getHTTPHeaders(this.uri));
        MediaController mediaController = new MediaController(getContext());
        mediaController.setAnchorView(player);
        mediaController.setMediaPlayer(player);
        player.setMediaController(mediaController);
    }

    /**
     * A null media is ignored and leaves any current source playing.
     */
    public void setSource(BIMedia media)
    {
        if (media != null)
            setSource(Uri.parse(media.getDownloadURL()));
    }

    public void onDestroy(){}
}
