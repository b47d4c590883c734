// Stand-in for the Pendo SDK (sdk.pendo.io, analytics): an R8-named internal that merged lambda classes of the app call; does nothing.
package sdk.pendo.io.o2;

public class a_2 {
    public static void a(a_2 target, String text, int firstValue, int secondValue, Object extra) {}
}
