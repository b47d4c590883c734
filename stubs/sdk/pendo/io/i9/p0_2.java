// Stand-in for the Pendo SDK (sdk.pendo.io, analytics): an R8-named internal that merged lambda classes of the app call; does nothing.
package sdk.pendo.io.i9;

import android.view.View;

public final class p0_2 {
    public static void q(View view) {}
}
