// Stand-in for the Pendo SDK (sdk.pendo.io, analytics): a captured screen region.
package sdk.pendo.io.capture;

import android.graphics.Rect;

public final class CaptureResultSender {
    public static final class Screen {
        public final Rect bounds = new Rect();
    }
}
