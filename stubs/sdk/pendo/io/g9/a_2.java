// Stand-in for the Pendo SDK (sdk.pendo.io, analytics): an R8-named internal that merged lambda classes of the app call; does nothing.
package sdk.pendo.io.g9;

public final class a_2 {
    public static void h(Object target, Object value) {}
}
