// Stand-in for the Pendo SDK (sdk.pendo.io, analytics): the banner container.
package sdk.pendo.io.views.custom;

import android.content.Context;
import android.widget.FrameLayout;

public class PendoBannerView extends FrameLayout {
    public PendoBannerView(Context context) { super(context); }
}
