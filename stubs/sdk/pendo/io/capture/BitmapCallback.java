// Stand-in for the Pendo SDK (sdk.pendo.io, analytics): screen-capture callback.
package sdk.pendo.io.capture;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapCaptured(Bitmap bitmap);
}
