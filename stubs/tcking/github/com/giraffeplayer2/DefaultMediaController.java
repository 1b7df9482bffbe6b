// Stand-in for giraffeplayer2's DefaultMediaController (com.github.tcking:giraffeplayer2, not
// served): the standard controls over a VideoView - a bar with play/pause and full-screen
// (id app_video_fullscreen) buttons; a tap shows or hides the bar, a double tap plays or
// pauses, a horizontal scroll seeks. Subclasses change the gestures through
// createGestureListener and the controls through initView, using `$`, `videoView` and
// `context`.
package tcking.github.com.giraffeplayer2;

import android.content.Context;
import android.graphics.Color;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mirofen.comex.R;

/**
 * This stub's controller handles only the play/pause and full-screen buttons, taps and horizontal
 * seeking; giraffeplayer2's own controller also uses vertical scrolls to change the volume or the
 * screen brightness.
 */
public class DefaultMediaController implements MediaController {
    private static final int ID_PLAY = android.R.id.button1;

    protected final Context context;
    protected VideoView videoView;
    protected ViewQuery $;
    private View controls;

    public DefaultMediaController(Context context) {
        this.context = context;
    }

    @Override
    public void bind(VideoView videoView) {
        this.videoView = videoView;
        FrameLayout root = new FrameLayout(context);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        ImageView play = new ImageView(context);
        play.setId(ID_PLAY);
        play.setImageResource(android.R.drawable.ic_media_play);
        bar.addView(play, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        ImageView fullScreen = new ImageView(context);
        fullScreen.setId(R.id.app_video_fullscreen);
        fullScreen.setImageResource(android.R.drawable.ic_menu_zoom);
        bar.addView(fullScreen, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        controls = bar;
        videoView.addView(root, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        $ = new ViewQuery(root);
        initView(root);
        final GestureDetector detector = new GestureDetector(context, createGestureListener());
        root.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }

    protected void initView(View view) {
        $.id(ID_PLAY).clicked(v -> togglePlay());
        $.id(R.id.app_video_fullscreen).clicked(v -> videoView.getPlayer().toggleFullScreen());
    }

    protected GestureDetector.OnGestureListener createGestureListener() {
        return new PlayerGestureListener();
    }

    @Override
    public void onPlayerStateChanged(GiraffePlayer player) {
        $.id(ID_PLAY).image(player.isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private void togglePlay() {
        GiraffePlayer player = videoView.getPlayer();
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
    }

    protected class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            controls.setVisibility(controls.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            togglePlay();
            return true;
        }

        /** A horizontal scroll across the whole view seeks through the whole video. */
        @Override
        public boolean onScroll(MotionEvent downOrigin, MotionEvent currentOrigin, float distanceX, float distanceY) {
            GiraffePlayer player = videoView.getPlayer();
            int width = videoView.getWidth();
            if (width > 0 && Math.abs(distanceX) > Math.abs(distanceY)) {
                int delta = (int) (-distanceX / width * player.getDuration());
                player.seekTo(Math.max(0, Math.min(player.getDuration(), player.getCurrentPosition() + delta)));
                return true;
            }
            return false;
        }
    }
}
