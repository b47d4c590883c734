// Stand-in for the Pendo SDK (sdk.pendo.io, analytics): an R8-named internal that merged lambda classes of the app call; does nothing.
package sdk.pendo.io.t8;

public final class b_2 {
    public static void j(Object target, Object value) {}
}
