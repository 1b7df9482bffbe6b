// Stand-in for giraffeplayer2's VideoView (com.github.tcking:giraffeplayer2, not served): a
// FrameLayout that shows a video on a TextureView, with the controls made by PlayerManager's
// MediaControllerGenerator on top.
package tcking.github.com.giraffeplayer2;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

/**
 * Lazily makes one GiraffePlayer per view and hands it a Surface from the child TextureView when
 * the texture appears, or null when it is destroyed; each videoInfo call stops any existing
 * player, then binds whatever controls PlayerManager's generator returns.
 */
public class VideoView extends FrameLayout {
    private VideoInfo videoInfo;
    private GiraffePlayer player;
    private MediaController mediaController;

    public VideoView(Context context) {
        super(context);
        init();
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        TextureView textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                getPlayer().setSurface(new Surface(texture));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                getPlayer().setSurface(null);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public VideoView setVideoPath(String path) {
        return videoInfo(new VideoInfo(Uri.parse(path)));
    }

    /** Sets the video to play, and makes and binds this view's controls. */
    public VideoView videoInfo(VideoInfo info) {
        if (player != null) {
            player.stop();
        }
        videoInfo = info;
        mediaController = PlayerManager.getInstance().getMediaControllerGenerator().create(getContext(), info);
        if (mediaController != null) {
            mediaController.bind(this);
        }
        return this;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public MediaController getMediaController() {
        return mediaController;
    }

    public GiraffePlayer getPlayer() {
        if (player == null) {
            player = new GiraffePlayer(this);
        }
        return player;
    }

    /** Whether this view's player is the one playing now (PlayerManager's current player). */
    public boolean isCurrentActivePlayer() {
        return player != null && PlayerManager.getInstance().getCurrentPlayer() == player;
    }
}
