/*
 * Full-screen activity that plays one video URL through a VideoPlayerBlock. onCreate reads the
 * URL, start position and auto-play flag from the intent extras, and applies any saved state. The
 * player is initialised in onStart and released in onStop, so it exists only while the activity is
 * visible. Its instance state is saved in onSaveInstanceState. Any view-mode change reported by
 * the player closes the activity.
 */
package dk.alririo.common.views.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import dk.alririo.bicommon.R;
import dk.alririo.common.widgets.VideoPlayerBlock;

public class VideoPlayerActivity extends Activity {

    public static final String URL_KEY = "url_key";
    public static final String KEY_POSITION = "position";
    public static final String KEY_PLAY_WHEN_READY = "play_when_ready";

    private VideoPlayerBlock videoPlayerBlock;
    private String url;

    private final VideoPlayerBlock.Listener playerListener = new VideoPlayerBlock.Listener() {
        // Any view-mode change finishes the activity, whatever isInitialized says.
        @Override
        public boolean onViewModeChanged(boolean isInitialized) {
            finish();
            return true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_player);
        videoPlayerBlock = findViewById(R.id.videoPlayerBlock);

        // Hides the status bar and keeps the screen on while the video is showing.
        final WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        attr.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

        getWindow().setAttributes(attr);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);

        Bundle extras = getIntent().getExtras();
        // Without extras, playback starts at 0 ms and begins automatically.
        boolean playWhenReady = extras.getBoolean(KEY_PLAY_WHEN_READY, true);
        videoPlayerBlock.setPlaybackPosition(extras.getLong(KEY_POSITION, 0L));
        url = extras.getString(URL_KEY, null);

        // Saved state is applied after the start position from the extras has been set.
        videoPlayerBlock.onRestoreInstanceState(savedInstanceState);
        videoPlayerBlock.setShowThumbnailWithPlayButton(false);
        videoPlayerBlock.setSource(url, null);
        videoPlayerBlock.setListener(playerListener);
        if (playWhenReady) {
            videoPlayerBlock.play();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with releasePlayer in onStop, so each visible period gets a freshly initialised
        // player.
        videoPlayerBlock.initializePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (videoPlayerBlock == null) {
            videoPlayerBlock.initializePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        videoPlayerBlock.releasePlayer();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The player saves its state before the superclass saves the rest of the activity state.
        videoPlayerBlock.onSaveInstanceState(outState);

        super.onSaveInstanceState(outState);
    }
}
