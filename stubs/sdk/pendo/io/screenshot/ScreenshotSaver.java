// Stand-in for the Pendo SDK (sdk.pendo.io, analytics): saves nothing.
package sdk.pendo.io.screenshot;

import android.graphics.Bitmap;
import org.json.JSONArray;

public final class ScreenshotSaver {
    public static void save(JSONArray json, Bitmap bitmap) {}
}
