// Stand-in for the Pendo SDK (sdk.pendo.io, analytics): draws nothing.
package sdk.pendo.io.capture2;

import android.graphics.Bitmap;
import sdk.pendo.io.capture.CaptureResultSender;

final class ScreenRenderer {
    static void render(CaptureResultSender.Screen screen, Bitmap bitmap) {}
}
