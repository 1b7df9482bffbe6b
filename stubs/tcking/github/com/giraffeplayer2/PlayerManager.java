// Stand-in for giraffeplayer2's PlayerManager (com.github.tcking:giraffeplayer2, not served):
// makes each VideoView's controls with the app's MediaControllerGenerator, and knows the one
// player that plays at a time (starting another stops it).
package tcking.github.com.giraffeplayer2;

import android.content.Context;

public class PlayerManager {

    public interface MediaControllerGenerator {
        MediaController create(Context context, VideoInfo videoInfo);
    }

    private static PlayerManager instance;

    private MediaControllerGenerator mediaControllerGenerator = new MediaControllerGenerator() {
        @Override
        public MediaController create(Context context, VideoInfo videoInfo) {
            return new DefaultMediaController(context);
        }
    };
    private GiraffePlayer currentPlayer;

    public static synchronized PlayerManager getInstance() {
        if (instance == null) {
            instance = new PlayerManager();
        }
        return instance;
    }

    public void setMediaControllerGenerator(MediaControllerGenerator generator) {
        this.mediaControllerGenerator = generator;
    }

    public MediaControllerGenerator getMediaControllerGenerator() {
        return mediaControllerGenerator;
    }

    public GiraffePlayer getCurrentPlayer() {
        return currentPlayer;
    }

    void setCurrentPlayer(GiraffePlayer player) {
        if (currentPlayer != null && currentPlayer != player) {
            currentPlayer.stop();
        }
        currentPlayer = player;
    }

    void releaseCurrent(GiraffePlayer player) {
        if (currentPlayer == player) {
            currentPlayer = null;
        }
    }
}
