/*
 * Compound view that plays a media Uri through ExoPlayer with a play/pause button, a seek bar and
 * elapsed/total time labels, all tinted with the app's primary color. A player must exist before
 * setSource does anything, either from init() or from setExternalPlayer; setSource then reads the
 * duration for the end label and enables the view. play() creates or reuses the player, prepares a
 * media source only when the Uri changed, starts playback and posts a 100 ms polling Runnable that
 * moves the seek bar and reports progress to the IMediaPlayer listener. When an ExoPlayerWrapper
 * is shared by several widgets, it records which widget holds the player and which Uri is
 * prepared. release() pauses and detaches, while destroy() frees the player itself.
 */
package dk.alririo.binewsstandard.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Util;

import dk.alririo.bicommon.R;
import dk.alririo.bmp.bicore.httpclient.BIHttpClient;
import dk.alririo.bmp.bicore.utils.BitmapUtils;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.widgets.exoplayer.EventListenerImpl;
import dk.alririo.common.widgets.exoplayer.PlayerControl;

import java.lang.reflect.Field;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public class NewsMediaPlayerWidget
        extends ConstraintLayout {

    /**
     * Shared by every instance; feeds adaptive track selection when initPlayer builds a player.
     */
    private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();
    /**
     * Set by setSource; play() returns false while it is null.
     */
    private Uri source;

    protected TrackSelector trackSelector;
    protected PlayerControl playerControl;
    protected SimpleExoPlayer player;
    protected ExoPlayerWrapper exoPlayerWrapper;
    private IMediaPlayer mediaPlayerListener;

    /**
     * Read from the XML attribute in the attribute constructors and applied only when initPlayer
     * creates a new player.
     */
    private RepeatMode repeatMode = RepeatMode.NONE;
    /**
     * When true, play() prepares the source again even if the same Uri is already prepared.
     */
    private boolean forceRefreshSource = false;
    /**
     * Last prepared source, kept so onPlayerError can prepare it again.
     */
    private MediaSource videoSource = null;

    public TextView startTimeField;
    public TextView endTimeField;
    protected SeekBar seekbar;
    private ImageButton playButton;

    /**
     * Current position and total duration, both in milliseconds; finalTime also serves as the seek
     * bar maximum.
     */
    private long startTime = 0;
    private long finalTime = 0;

    private Handler myHandler = new Handler();

    private State state = State.PAUSED;

    /**
     * Uri already prepared on this widget's own player; with a wrapper, play() copies it from the
     * wrapper instead.
     */
    private Uri playingSource;

    public boolean showToastInfo = false;

    /**
     * View controlling background player
     */
    private Object playerView;
    /**
     * Reposts itself every 100 ms until release() or STATE_ENDED removes it, but only touches the
     * UI while this widget holds the shared player (or no wrapper is used) and playback runs. An
     * exception thrown before the repost ends the loop, since the catch skips postDelayed.
     */
    protected Runnable UpdateSongTime = new Runnable() {
        public void run() {
            try {
                if ((exoPlayerWrapper == null || exoPlayerWrapper.isCurrentHolder(NewsMediaPlayerWidget.this)) && playerControl.isPlaying()) {
                    startTime = playerControl.getCurrentPosition();
                    seekbar.setProgress((int) startTime);
                    startTimeField.setText(AppUtils.getDurationInMinutesAndSeconds(startTime));

                    if (mediaPlayerListener != null) {
                        mediaPlayerListener.onMediaProgressChange(startTime);
                    }

                }

                myHandler.postDelayed(this, 100);

            } catch (Exception e) {
                // Ignored
            }

        }
    };

    public NewsMediaPlayerWidget(Context context) {
        super(context);
        initConfig(context);
    }

    public NewsMediaPlayerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The attribute's int goes back through RepeatMode.get, defaulting to NONE (0); the
        // TypedArray is recycled once read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MediaPlayerWidget);
        repeatMode = RepeatMode.get(a.getInt(R.styleable.MediaPlayerWidget_repeatMode, RepeatMode.NONE.getValue()));
        a.recycle();

        initConfig(context);
    }

    public NewsMediaPlayerWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MediaPlayerWidget);
        repeatMode = RepeatMode.get(a.getInt(R.styleable.MediaPlayerWidget_repeatMode, RepeatMode.NONE.getValue()));
        a.recycle();

        initConfig(context);
    }

    /**
     * Reads the OkHttpClient held by BIHttpClient via reflection.
     */
    private OkHttpClient getHttpClient() {
        try {
            BIHttpClient biHttpClient = BIHttpClient.getInstance(getContext(), true);
            // mHttpClient is declared on BIHttpClient's superclass, so the lookup goes through
            // getSuperclass(); on either reflection failure the method returns null.
            Field httpClient = biHttpClient.getClass().getSuperclass().getDeclaredField("mHttpClient");
            httpClient.setAccessible(true);
            OkHttpClient okHttpClient = (OkHttpClient) httpClient.get(biHttpClient);
            return okHttpClient;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    public SimpleExoPlayer getExoPlayer() {
        return this.player;
    }

    /**
     * Builds an OkHttp-backed progressive source for the current Uri, prepares the player with it
     * and records the Uri as prepared, in the wrapper when shared, so a later play() with the same
     * Uri can skip preparing.
     */
    protected void initMediaSource(Context context) {
        DefaultBandwidthMeter bandwidthMeterA = new DefaultBandwidthMeter();
        OkHttpDataSourceFactory dataSourceFactory = new OkHttpDataSourceFactory(getHttpClient(), Util.getUserAgent(context, context.getString(R.string.app_name)), bandwidthMeterA);

        // The local shadows the field; it is copied into the field so onPlayerError can reuse it.
        MediaSource videoSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(source);
        this.videoSource = videoSource;
        this.player.prepare(videoSource);

        if (exoPlayerWrapper != null) {
            exoPlayerWrapper.setPlayingSource(this.source);

        } else {
            playingSource = source;
        }

    }

    private Player.EventListener eventListener;

    /**
     * Inflates the layout into this view and caches its children; it must run before setState or
     * setEnabled, which use playButton and disabledView.
     */
    protected void initConfig(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.media_player_layout, this);

        int color = BaseApplicationController.getInstance().getColorPrimary();

        startTimeField = (TextView) findViewById(R.id.textView1);
        endTimeField = (TextView) findViewById(R.id.textView2);
        seekbar = (SeekBar) findViewById(R.id.seekBar1);

        playButton = (ImageButton) findViewById(R.id.playBtn);
        disabledView = findViewById(R.id.disabledView);

        playButton.setColorFilter(color);
        startTimeField.setTextColor(color);
        endTimeField.setTextColor(color);

        seekbar.setThumb(BitmapUtils.getColoredDrawable(seekbar.getThumb(), color));

        // Only the progress drawable is null-checked; the thumb is tinted unconditionally.
        if (seekbar.getProgressDrawable() != null) {
            seekbar.setProgressDrawable(BitmapUtils.getColoredDrawable(seekbar.getProgressDrawable(), color));
        }

        // Only touches by the user seek; the polling loop sets progress with fromUser false, so it
        // never seeks back to its own reading.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                setProgress(progress, fromUser);
            }
        });

        this.setState(State.PAUSED);

        // Toggles on the tracked state: PLAYING calls stop(), which pauses and rewinds startTime,
        // and PAUSED calls play().
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (state) {
                    case PLAYING:

                        stop();

                        break;

                    case PAUSED:

                        play();
                        break;

                }

            }
        });

        // Created once here, added to the player in play() and removed in release().
        this.eventListener = new EventListenerImpl() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                switch (playbackState) {
                    case Player.STATE_IDLE:

                        break;

                    case Player.STATE_BUFFERING:

                        break;

                    // At the end, polling stops, the listener hears onMediaFinish and the player
                    // rewinds to 0 with the label reset, leaving it ready to play again.
                    case Player.STATE_ENDED:
                        myHandler.removeCallbacks(UpdateSongTime);

                        if (mediaPlayerListener != null) {
                            mediaPlayerListener.onMediaFinish();
                        }

                        setState(State.PAUSED);

                        playerControl.pause();
                        playerControl.seekTo(0);
                        startTime = 0;

                        startTimeField.setText(AppUtils.getDurationInMinutesAndSeconds(startTime));

                        break;

                    case Player.STATE_READY:
                        // The seek bar is refreshed only by the widget that currently holds a
                        // shared player.
                        if (exoPlayerWrapper == null || exoPlayerWrapper.isCurrentHolder(NewsMediaPlayerWidget.this)) {
                            startTime = playerControl.getCurrentPosition();
                            seekbar.setMax((int) finalTime);
                            seekbar.setProgress((int) startTime);
                        }


                        break;
                }

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                if (mediaPlayerListener != null) {
                    mediaPlayerListener.onMediaFinish();
                }

                // Stops, then prepares the last source again without autoplay, so a later play()
                // can start over.
                player.stop();
                if (videoSource != null) {
                    player.prepare(videoSource);
                }
                player.setPlayWhenReady(false);
            }
        };
    }

    /**
     * Both overloads store into an Object field; play() binds the player according to the stored
     * type.
     */
    public void setMediaController(PlayerView mediaController) {
        this.playerView = mediaController;
    }

    public void setMediaController(SurfaceView mediaController) {
        this.playerView = mediaController;
    }

    /**
     * Only swaps the button icon; playback itself is not touched.
     */
    public void setState(State state) {
        this.state = state;

        switch (this.state) {
            case PLAYING:
                playButton.setImageDrawable(getResources().getDrawable(R.drawable.pause_transparent));
                break;
            case PAUSED:
                playButton.setImageDrawable(getResources().getDrawable(R.drawable.play_transparent));
                break;
        }
    }

    /**
     * Shows the disabled overlay until setSource enables the view, and ensures a player exists so
     * setSource does not return early.
     */
    public void init() {
        this.setEnabled(false);
        this.release();

        this.initPlayer();
    }

    public boolean play() {
        // The wrapper is handed to this widget before the previous holder is released, so that
        // holder's release() sees it no longer holds the player and skips pausing it, while still
        // stopping its polling and listener.
        if (exoPlayerWrapper != null) {
            this.playingSource = exoPlayerWrapper.getPlayingSource();
            NewsMediaPlayerWidget currentHolder = exoPlayerWrapper.getCurrentHolder();
            exoPlayerWrapper.setCurrentHolder(this);

            if (currentHolder != null) {
                currentHolder.release();
            }

        } else {
            // Cleanup common listeners stuff
            this.release();
        }

        // The early return comes after the release above, so a null source still leaves the widget
        // paused and detached.
        if (source == null) {
            return false;
        }

        initPlayer();

        // Bind exo player to view
        if (playerView != null) {
            if (playerView instanceof PlayerView) {
                ((PlayerView) playerView).setPlayer(player);
            } else if (playerView instanceof SurfaceView) {
                player.setVideoSurfaceView((SurfaceView) playerView);
            }
        }

        Context context = this.getContext();

        // For example, pressing play again on the Uri already prepared, without
        // forceRefreshSource, skips preparing and resumes from the current position; a new Uri is
        // prepared from the start.
        if (playingSource == null || !playingSource.equals(source) || forceRefreshSource == true) {
            this.initMediaSource(context);
        }

        player.addListener(this.eventListener);

        if (mediaPlayerListener != null) {
            mediaPlayerListener.onMediaStart();
        }

        playerControl.start();

        startTime = playerControl.getCurrentPosition();
        // Casting milliseconds to int keeps values exact for durations below about 24 days.
        seekbar.setMax((int) finalTime);
        seekbar.setProgress((int) startTime);

        myHandler.post(UpdateSongTime);

        setState(State.PLAYING);

        return true;
    }

    /**
     * progress is a position in milliseconds, since the seek bar's maximum is finalTime.
     */
    public void setProgress(int progress, boolean fromUser) {
        if (fromUser) {
            playerControl.seekTo(progress);
        }

    }

    /**
     * Unlike pause(), this zeroes startTime and reports onMediaFinish instead of onMediaPause;
     * neither removes the polling Runnable, which just skips updates while not playing.
     */
    public void stop() {
        if (this.playerControl == null) {
            return;
        }

        startTime = 0;

        playerControl.pause();
        setState(State.PAUSED);

        if (mediaPlayerListener != null) {
            mediaPlayerListener.onMediaFinish();
        }

    }

    public void pause() {
        if (this.playerControl == null) {
            return;
        }

        playerControl.pause();
        setState(State.PAUSED);

        if (mediaPlayerListener != null) {
            mediaPlayerListener.onMediaPause();
        }

    }

    public void setSource(Uri source) {
        this.setSource(source, false);
    }

    /**
     * Returns silently when no player exists yet, so init() or setExternalPlayer must come first.
     */
    public void setSource(Uri source, boolean forceRefreshSource) {
       if (this.player == null) {
            return;
        }

        this.source = source;
        this.forceRefreshSource = forceRefreshSource;

        this.setEnabled(true);

        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        // On API 14 and later the URL form sends the app's HTTP headers; remote Uris are read on
        // the calling thread, which may block.
        if (Build.VERSION.SDK_INT >= 14) {
            mmr.setDataSource(source.toString(), BaseApplicationController.getInstance().getHTTPHeaders());
        } else {
            mmr.setDataSource(getContext(), source);
        }

        String durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        mmr.release();
        try {
            // The duration metadata is in milliseconds, for example "183500" gives 183500; a null
            // or non-numeric value makes parseInt throw, and finalTime becomes 0.
            finalTime = (long) Math.ceil((Integer.parseInt(durationStr) * 1.0));
        } catch (Exception e) {
            finalTime = 0;
        }


        endTimeField.setText(AppUtils.getDurationInMinutesAndSeconds(finalTime));

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Only releases; the player stays allocated until destroy().
        this.release();
    }

    public void release() {
        // Pauses only when this widget holds the shared player or none is shared, so it never
        // pauses playback that another widget took over.
        if (exoPlayerWrapper != null && exoPlayerWrapper.getCurrentHolder() == this) {
            if (this.playerControl != null) {
                playerControl.pause();
            }
        } else if (exoPlayerWrapper == null) {
            if (this.playerControl != null) {
                playerControl.pause();
            }
        }

        // onMediaFinish is reported on every release, whether or not playback was running.
        if (mediaPlayerListener != null) {
            mediaPlayerListener.onMediaFinish();
        }

        myHandler.removeCallbacks(UpdateSongTime);

        if (player != null) {
            player.removeListener(this.eventListener);
        }

        this.setState(State.PAUSED);

    }

    // Releases the player completely
    public void destroy(){
        // With setExternalPlayer, player is the wrapper's instance, so this frees the shared
        // player too.
        if(player != null){
            player.release();
            player = null;
            trackSelector = null;
        }
    }

    private View disabledView;

    /**
     * disabledView is assigned in initConfig, so this relies on initConfig having run.
     */
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);

        if(enabled) {
            disabledView.setVisibility(View.GONE);
        } else {
            disabledView.setVisibility(View.VISIBLE);
        }
    }

    public void setMediaPlayerListener(IMediaPlayer mediaPlayerListener) {
        this.mediaPlayerListener = mediaPlayerListener;
    }

    public void setExternalPlayer(ExoPlayerWrapper exoPlayerWrapper) {
        // From here on play() coordinates through the wrapper, and initPlayer keeps this player
        // because it is non-null, so repeatMode is not applied to it.
        this.player = exoPlayerWrapper.player;
        this.playerControl = exoPlayerWrapper.playerControl;
        this.exoPlayerWrapper = exoPlayerWrapper;
    }

    private void initPlayer(){
        // An existing player is reused; only a missing one is built, with the repeat mode applied.
        boolean needNewPlayer = player == null;
        if(needNewPlayer){
            // Create a default TrackSelector
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                    new AdaptiveTrackSelection.Factory(BANDWIDTH_METER);
            trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

            // Core player
            player = ExoPlayerFactory.newSimpleInstance(getContext(), trackSelector);
            player.setRepeatMode(repeatMode.getValue());
            playerControl = new PlayerControl(player);
        }
    }

    public boolean isPlaying(){
        // Reports false when no player control exists yet.
        return playerControl != null && playerControl.isPlaying();
    }

    /**
     * Callbacks: start in play(), progress every 100 ms in milliseconds, finish on stop, end,
     * error and release, pause in pause().
     */
    public interface IMediaPlayer {
        void onMediaStart();

        void onMediaProgressChange(long progress);

        void onMediaFinish();

        void onMediaPause();
    }


    /**
     * Internal state of player used by toggle button
     */
    public enum State {
        PLAYING,
        PAUSED
    }

    /**
     * Values follow ExoPlayer's repeat modes, 0 off, 1 one and 2 all; get() returns null for any
     * other int.
     */
    public enum RepeatMode {

        NONE(0),
        ALL(2),
        ONE(1);

        private static final Map<Integer, RepeatMode> lookup = new HashMap<Integer, RepeatMode>();

        static {
            for (RepeatMode s : EnumSet.allOf(RepeatMode.class))
                lookup.put(s.getValue(), s);
        }

        private Integer value;

        RepeatMode(int value) {
            this.value = value;
        }

        public static RepeatMode get(int value) {
            return lookup.get(value);
        }

        public Integer getValue() {
            return value;
        }
    }
}
