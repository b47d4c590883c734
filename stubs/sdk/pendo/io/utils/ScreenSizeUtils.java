// Stand-in for the Pendo SDK (sdk.pendo.io, analytics): the screen size from the display metrics.
package sdk.pendo.io.utils;

import android.content.res.Resources;
import android.graphics.Point;

public final class ScreenSizeUtils {
    public static Point getScreenSize() {
        return new Point(Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels);
    }
}
