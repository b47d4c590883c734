// Stand-in for the Pendo SDK (sdk.pendo.io, analytics): no insets and no captures.
package sdk.pendo.io.utils;

import android.app.Activity;
import android.view.View;
import sdk.pendo.io.capture.BitmapCallback;

public final class CaptureResultSender {
    public static int getTopInset() { return 0; }

    public static boolean isTopInsetApplied(View view) { return true; }

    public static void captureScreen(Activity activity, BitmapCallback callback) {}
}
