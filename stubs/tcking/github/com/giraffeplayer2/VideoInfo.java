// Stand-in for giraffeplayer2's VideoInfo (com.github.tcking:giraffeplayer2, a jcenter artifact
// that is not served, playing through ijkplayer native code): what a VideoView plays.
package tcking.github.com.giraffeplayer2;

import android.net.Uri;

public class VideoInfo {
    private Uri uri;
    private String title;

    public VideoInfo() {
    }

    public VideoInfo(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public VideoInfo setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public VideoInfo setTitle(String title) {
        this.title = title;
        return this;
    }
}
