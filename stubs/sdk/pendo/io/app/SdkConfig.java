// Stand-in for the Pendo SDK (sdk.pendo.io, analytics): no session, so there is no tracked activity.
package sdk.pendo.io.app;

import android.app.Activity;

public final class SdkConfig {
    private static final SdkConfig INSTANCE = new SdkConfig();

    public static SdkConfig getInstance() { return INSTANCE; }

    public Activity getActivity() { return null; }
}
