// Stand-in for the Pendo SDK (sdk.pendo.io, analytics): an R8-named internal that merged lambda classes of the app call; does nothing.
package sdk.pendo.io.a9;

import sdk.pendo.io.l7.i_2;

public class a_2 {
    public static void r(a_2 target, i_2 argument, Boolean value) {}
}
