// Stand-in for giraffeplayer2's GiraffePlayer (com.github.tcking:giraffeplayer2, not served; the
// real one plays through ijkplayer native code): plays a VideoView's video with the platform
// MediaPlayer on the view's surface. Full screen turns the activity to landscape without the
// status bar.
package tcking.github.com.giraffeplayer2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Surface;
import android.view.WindowManager;

public class GiraffePlayer {
    private static final String TAG = "GiraffePlayer";

    private final VideoView videoView;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private boolean prepared;
    private boolean startWhenPrepared;
    private boolean fullScreen;
    private int orientationBeforeFullScreen = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    GiraffePlayer(VideoView videoView) {
        this.videoView = videoView;
    }

    public VideoView getVideoView() {
        return videoView;
    }

    /** Starts (or resumes) playing; this becomes the current player. */
    public GiraffePlayer start() {
        PlayerManager.getInstance().setCurrentPlayer(this);
        if (mediaPlayer == null) {
            prepare();
        }
        if (prepared) {
            mediaPlayer.start();
            notifyController();
        } else {
            startWhenPrepared = true;
        }
        return this;
    }

    public GiraffePlayer pause() {
        startWhenPrepared = false;
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            notifyController();
        }
        return this;
    }

    /** Stops and releases the video; start() plays it again from the beginning. */
    public GiraffePlayer stop() {
        startWhenPrepared = false;
        if (mediaPlayer != null) {
            if (prepared) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
            prepared = false;
        }
        if (fullScreen) {
            toggleFullScreen();
        }
        PlayerManager.getInstance().releaseCurrent(this);
        notifyController();
        return this;
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    public int getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    public GiraffePlayer seekTo(int msec) {
        if (prepared) {
            mediaPlayer.seekTo(msec);
        }
        return this;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * Full screen here only rotates the activity and hides the status bar, while the video stays
     * in its own VideoView; giraffeplayer2 itself moves the video's display out of the VideoView
     * into the activity's content view.
     */
    public GiraffePlayer toggleFullScreen() {
        Activity activity = activityOf(videoView.getContext());
        fullScreen = !fullScreen;
        if (activity != null) {
            if (fullScreen) {
                orientationBeforeFullScreen = activity.getRequestedOrientation();
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                activity.setRequestedOrientation(orientationBeforeFullScreen);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        notifyController();
        return this;
    }

    void setSurface(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    private void prepare() {
        VideoInfo info = videoView.getVideoInfo();
        if (info == null || info.getUri() == null) {
            Log.w(TAG, "no video to play");
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (startWhenPrepared) {
                startWhenPrepared = false;
                mp.start();
            }
            notifyController();
        });
        mediaPlayer.setOnCompletionListener(mp -> notifyController());
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Log.w(TAG, "playback error " + what + "/" + extra);
            stop();
            return true;
        });
        try {
            mediaPlayer.setDataSource(videoView.getContext(), info.getUri());
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot play " + info.getUri(), e);
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void notifyController() {
        MediaController controller = videoView.getMediaController();
        if (controller != null) {
            controller.onPlayerStateChanged(this);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
