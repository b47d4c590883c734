// Stand-in for the Pendo SDK (sdk.pendo.io, analytics): an R8-named internal that merged lambda classes of the app call; does nothing.
package sdk.pendo.io.i9;

public final class d_2 {
    public static void c(String target, String argument, String value) {}
}
