/*
 * Wraps an ExoPlayer in a reusable view with a play/pause button, a seek bar and elapsed and total
 * time labels. A caller gets a player first, through init() or setExternalPlayer(), then calls
 * setSource(), which reads the duration and enables the view, then play(). play() prepares a new
 * media source only when the URI differs from the one already prepared, starts playback and posts
 * a runnable that polls the position every 100 ms. With an ExoPlayerWrapper, several widgets share
 * one player, and the wrapper records which widget currently holds it. Playback events are
 * forwarded to an optional IMediaPlayer listener.
 */
package dk.alririo.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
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
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import dk.alririo.bicommon.R;
import dk.alririo.bmp.bicore.utils.BitmapUtils;
import dk.alririo.common.BaseApplicationController;
import dk.alririo.common.utils.AppUtils;
import dk.alririo.common.widgets.exoplayer.EventListenerImpl;
import dk.alririo.common.widgets.exoplayer.PlayerControl;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public class MediaPlayerWidget extends ConstraintLayout {

    /**
     * Used only by the adaptive track selection in initPlayer(); play() builds its own meter for
     * each data source factory.
     */
    private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();

    /**
     * Read from the XML attribute in two constructors but applied only when initPlayer() creates a
     * player, so changing it afterwards has no effect on an existing player.
     */
    private RepeatMode repeatMode = RepeatMode.NONE;
    /**
     * When true, play() rebuilds and prepares the media source even if the URI matches the one
     * already prepared.
     */
    private boolean forceRefreshSource = false;

    protected SimpleExoPlayer player;
    protected TrackSelector trackSelector;
    protected PlayerControl playerControl;
    private Player.EventListener eventListener;

    /**
     * Holds either a PlayerView or a SurfaceView; play() checks the type and attaches the player
     * to it.
     */
    private Object playerView;

    private IMediaPlayer mediaPlayerListener;

    public TextView startTimeField, endTimeField;
    private MediaSource videoSource = null;
    /**
     * Current playback position in milliseconds, refreshed by the polling runnable and shown in
     * startTimeField.
     */
    private long startTime = 0L;
    /**
     * Media duration in milliseconds from setSource(), used as the seek bar maximum so progress
     * and position share one scale.
     */
    private long finalTime = 0L;
    private Handler myHandler = new Handler();

    protected SeekBar seekbar;
    private ImageButton playButton;
    private View disabledView;

    /**
     * source is the URI chosen by setSource(); playingSource is the URI last prepared, compared in
     * play() to skip re-preparing.
     */
    private Uri source, playingSource;
    private State state = State.PAUSED;

    public boolean showToastInfo = false;

    public enum State {
        PLAYING, PAUSED,
    }

    public MediaPlayerWidget(Context context) {
        super(context);
        initConfig(context);
    }


    /**
     * Reads repeatMode from the styled attributes, defaulting to NONE, before initConfig() builds
     * the view.
     */
    public MediaPlayerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.MediaPlayerWidget);
        repeatMode = RepeatMode.get(a.getInt(R.styleable.MediaPlayerWidget_repeatMode, RepeatMode.NONE.getValue()));

        a.recycle();
        initConfig(context);
    }

    public MediaPlayerWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.MediaPlayerWidget);
        repeatMode = RepeatMode.get(a.getInt(R.styleable.MediaPlayerWidget_repeatMode, RepeatMode.NONE.getValue()));

        a.recycle();
        initConfig(context);
    }

    /**
     * Inflates and tints the layout, wires the button and seek bar, and builds the event listener;
     * it does not create the player.
     */
    protected void initConfig(Context context) {
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.media_player_layout, this);

        int color = BaseApplicationController.getInstance().getColorPrimary();

        startTimeField = (TextView) findViewById(R.id.textView1);
        endTimeField = (TextView) findViewById(R.id.textView2);
        seekbar = (SeekBar) findViewById(R.id.seekBar1);
        playButton = findViewById(R.id.playBtn);
        disabledView = findViewById(R.id.disabledView);

        playButton.setColorFilter(color);
        startTimeField.setTextColor(color);
        endTimeField.setTextColor(color);

        seekbar.setThumb(BitmapUtils.getColoredDrawable(seekbar.getThumb(), color));
        if (seekbar.getProgressDrawable() != null)
            seekbar.setProgressDrawable(BitmapUtils.getColoredDrawable(seekbar.getProgressDrawable(), color));


        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Only user drags seek; the polling runnable also sets progress, and seeking on
                // those calls would make the player jump to its own position in a loop.
                setProgress(progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Starts paused so the button shows the play icon before any source is set.
        setState(State.PAUSED);


        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A press while playing calls stop(), not pause(), so the listener receives
                // onMediaFinish rather than onMediaPause.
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

        // Added to the player on each play() and removed in release().
        eventListener = new EventListenerImpl() {

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // At the end of the media, polling stops, the player is paused and rewound to 0,
                // and the elapsed label is reset to zero.
                if (playbackState == Player.STATE_ENDED) {
                    myHandler.removeCallbacks(UpdateSongTime);
                    if (mediaPlayerListener != null) {
                        mediaPlayerListener.onMediaFinish();
                    }
                    setState(State.PAUSED);
                    playerControl.pause();
                    playerControl.seekTo(0);
                    startTime = 0L;
                    startTimeField.setText(AppUtils.getDurationInMinutesAndSeconds(startTime));
                } else if (playbackState == Player.STATE_READY) {
                    // With a shared player held by another widget, this widget's seek bar is left
                    // untouched.
                    if (exoPlayerWrapper == null || exoPlayerWrapper.isCurrentHolder(MediaPlayerWidget.this)) {
                        startTime = playerControl.getCurrentPosition();
                        seekbar.setMax((int) finalTime);
                        seekbar.setProgress((int) startTime);
                    }
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // On error the source is prepared again with playWhenReady false, so the player
                // stays loaded with the same source and a later play() can start without
                // rebuilding it.
                if (mediaPlayerListener != null) {
                    mediaPlayerListener.onMediaFinish();
                }
                player.stop();

                if (videoSource != null)
                    player.prepare(videoSource);
                player.setPlayWhenReady(false);
            }
        };
    }

    /**
     * The view is only stored here; it is attached to the player on the next play().
     */
    public void setMediaController(PlayerView playerView) {
        this.playerView = playerView;
    }

    public void setMediaController(SurfaceView playerView) {
        this.playerView = playerView;
    }

    /**
     * Only records the state and swaps the button icon; it does not start or pause playback.
     */
    public void setState(State state) {
        this.state = state;
        switch (state) {
            case PLAYING:
                playButton.setImageDrawable(getResources().getDrawable(R.drawable.pause_transparent));
                break;
            case PAUSED:
                playButton.setImageDrawable(getResources().getDrawable(R.drawable.play_transparent));
                break;
        }
    }

    /**
     * Disables the view, showing the overlay until setSource() enables it, then releases and
     * creates the player.
     */
    public void init() {
        setEnabled(false);
        release();
        initPlayer();
    }

    public boolean play() {
        // The holder is switched to this widget before the old holder's release(), so that
        // release() sees it is no longer the holder and skips pausing the shared player; it only
        // stops its polling, removes its listener and resets its icon.
        if (exoPlayerWrapper != null) {
            playingSource = exoPlayerWrapper.getPlayingSource();
            MediaPlayerWidget currentHolder = exoPlayerWrapper.getCurrentHolder();
            exoPlayerWrapper.setCurrentHolder(this);
            if (currentHolder != null) {
                currentHolder.release();
            }
        } else {
            release();
        }
        // Returns false with the previous playback already released.
        if (source == null)
            return false;

        initPlayer();

        if (playerView != null) {
            if (playerView instanceof PlayerView) {
                ((PlayerView) playerView).setPlayer(player);
            } else if (playerView instanceof SurfaceView) {
                player.setVideoSurfaceView((SurfaceView) playerView);
            }
        }

        Context context = getContext();


        // For example, calling setSource() with the same URI and then play() again leaves
        // playingSource equal to source, so nothing is re-prepared and playback continues from the
        // current position.
        if (playingSource == null || !playingSource.equals(source) || forceRefreshSource) {
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            // Produces DataSource instances through which media data is loaded.
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context,
                    Util.getUserAgent(context, context.getString(R.string.app_name)), bandwidthMeter);
            // This is the MediaSource representing the media to be played.
            videoSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(source);

            // Prepare the player with the source.
            player.prepare(videoSource);

            // The prepared URI is recorded on the wrapper when shared so every widget sharing it
            // sees the same value.
            if(exoPlayerWrapper != null){
                exoPlayerWrapper.setPlayingSource(source);
            }
            else{
                playingSource = source;
            }
        }

        player.addListener(eventListener);

        if (mediaPlayerListener != null) {
            mediaPlayerListener.onMediaStart();
        }

        // Starts playback, syncs the seek bar to the current position and begins the 100 ms
        // polling loop.
        playerControl.start();
        startTime = playerControl.getCurrentPosition();
        seekbar.setMax((int) finalTime);
        seekbar.setProgress((int) startTime);
        myHandler.post(UpdateSongTime);

        setState(State.PLAYING);

        return true;
    }

    public void setProgress(int progress, boolean fromUser) {
        if (fromUser) {
            // Progress is in milliseconds because the seek bar maximum is set to finalTime.
            playerControl.seekTo(progress);
        }
    }


    /**
     * Unlike pause(), resets startTime and reports onMediaFinish; the player is only paused, not
     * rewound.
     */
    public void stop() {
        startTime = 0L;
        playerControl.pause();
        setState(State.PAUSED);

        if (mediaPlayerListener != null) {
            mediaPlayerListener.onMediaFinish();
        }
    }

    public void pause() {
        playerControl.pause();
        setState(State.PAUSED);

        if (mediaPlayerListener != null) {
            mediaPlayerListener.onMediaPause();
        }
    }

    protected ExoPlayerWrapper exoPlayerWrapper;


    public void setSource(Uri source) {
        setSource(source, false);
    }


    /**
     * Does nothing while there is no player, so init() or setExternalPlayer() must come first.
     */
    public void setSource(Uri source, boolean forceRefreshSource) {
        if (player == null) {
            return;
        }
        this.source = source;
        this.forceRefreshSource = forceRefreshSource;
        this.setEnabled(true);

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(getContext(), source);
        // The duration metadata is a millisecond string; a null or unparsable value falls into the
        // catch and gives 0, e.g. "183000" gives 183000 ms and a 0 max on failure.
        String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            Integer seconds = Integer.parseInt(duration);
            finalTime = (long) Math.ceil(seconds * 1.0);
        } catch (Exception e) {
            finalTime = 0L;
        }

        endTimeField.setText(AppUtils.getDurationInMinutesAndSeconds(finalTime));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only releases; the ExoPlayer itself is freed by destroy().
        release();
    }

    /**
     * Reposts itself every 100 ms until removed in release() or on media end; an exception before
     * postDelayed ends the loop.
     */
    protected Runnable UpdateSongTime = new Runnable() {
        public void run() {
            try {
                if (exoPlayerWrapper == null || exoPlayerWrapper.isCurrentHolder(MediaPlayerWidget.this)) {
                    if (playerControl.isPlaying()) {
                        startTime = playerControl.getCurrentPosition();
                        seekbar.setProgress((int) startTime);
                        startTimeField.setText(AppUtils.getDurationInMinutesAndSeconds(startTime));

                        if (mediaPlayerListener != null) {
                            mediaPlayerListener.onMediaProgressChange(startTime);
                        }
                    }
                }
                myHandler.postDelayed(this, 100);
            } catch (Exception e) {
            }
        }
    };

    public void release() {
        // Pauses only when this widget holds the shared player or no wrapper is used, so releasing
        // a former holder does not stop the new holder's playback.
        if (exoPlayerWrapper != null && exoPlayerWrapper.getCurrentHolder() == this) {
            if (playerControl != null) {
                playerControl.pause();
            }
        } else if (exoPlayerWrapper == null){
            if (playerControl != null){
                playerControl.pause();
            }
        }

        // onMediaFinish fires on every release, including the one at the start of play() and
        // init().
        if (mediaPlayerListener != null) {
            mediaPlayerListener.onMediaFinish();
        }

        myHandler.removeCallbacks(UpdateSongTime);
        if (player != null) {
            player.removeListener(eventListener);
        }
        setState(State.PAUSED);
    }

    /**
     * Frees the ExoPlayer; after this setSource() returns early until init() creates a new player.
     */
    public void destroy(){
        if(player != null){
            player.release();
            player = null;
            trackSelector = null;
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The overlay view is shown while disabled and hidden while enabled.
        if (enabled)
            disabledView.setVisibility(View.GONE);
        else
            disabledView.setVisibility(View.VISIBLE);
    }

    /**
     * Sets a mediaplayer listener.
     *
     * @param mediaPlayerListener the listener notified of playback events
     */
    public void setMediaPlayerListener(IMediaPlayer mediaPlayerListener) {
        this.mediaPlayerListener = mediaPlayerListener;
    }

    /**
     * Adopts the wrapper's player and control, so initPlayer() skips creating its own player.
     */
    public void setExternalPlayer(ExoPlayerWrapper externalPlayer){
        this.player = externalPlayer.player;
        this.playerControl = externalPlayer.playerControl;
        this.exoPlayerWrapper = externalPlayer;
    }

    /**
     * Returns the state of the player.
     *
     * @return true if media player is playing, false otherwise.
     */
    public boolean isPlaying() {
        // False when no player has been created.
        return playerControl != null && playerControl.isPlaying();

    }

    /**
     * Callbacks for start, finish, pause and position changes in milliseconds.
     */
    public interface IMediaPlayer {

        void onMediaStart();

        void onMediaFinish();

        void onMediaPause();

        void onMediaProgressChange(long progressInMillis);
    }

    /**
     * Initialize Exoplayer if null.
     */
    private void initPlayer() {

        // Creates a player only when none exists, whether owned or adopted from a wrapper.
        if (player == null) {
            // 1. Create a default TrackSelector
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                    new AdaptiveTrackSelection.Factory(BANDWIDTH_METER);
            trackSelector =
                    new DefaultTrackSelector(videoTrackSelectionFactory);

            // 2. Create the player
            player = ExoPlayerFactory.newSimpleInstance(getContext(), trackSelector);
            player.setRepeatMode(repeatMode.getValue());
            playerControl = new PlayerControl(player);

        }
    }

    /**
     * Maps each mode to the matching ExoPlayer repeat constant; get() does the reverse through a
     * map filled once in the static block and returns null for an unknown value.
     */
    public enum RepeatMode {
        NONE(Player.REPEAT_MODE_OFF),
        ALL(Player.REPEAT_MODE_ALL),
        ONE(Player.REPEAT_MODE_ONE);

        private Integer value;
        private static final Map<Integer, RepeatMode> lookup = new HashMap<>();

        static {
            for (RepeatMode d : EnumSet.allOf(RepeatMode.class))
                lookup.put(d.getValue(), d);
        }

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
