// Stand-in for the Pendo SDK (sdk.pendo.io, analytics): a video view that plays nothing.
package sdk.pendo.io.views.custom.videoplayer;

import android.content.Context;
import android.widget.FrameLayout;

public class PendoYoutubePlayer extends FrameLayout {
    public PendoYoutubePlayer(Context context) { super(context); }

    /** R8 name kept: the call site is a merged lambda of Pendo's own code. */
    public static void a(PendoYoutubePlayer player, String videoId) {}
}
