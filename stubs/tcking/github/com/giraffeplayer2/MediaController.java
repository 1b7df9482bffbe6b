// Stand-in for giraffeplayer2's MediaController (com.github.tcking:giraffeplayer2, not served):
// the controls a VideoView shows over its video.
package tcking.github.com.giraffeplayer2;

public interface MediaController {
    /** Attaches the controls to a VideoView. */
    void bind(VideoView videoView);

    /** Told when the player starts, pauses, stops or completes. */
    void onPlayerStateChanged(GiraffePlayer player);
}
