// Stand-in for the Pendo SDK (sdk.pendo.io, analytics): logs nothing.
package sdk.pendo.io.logging;

public final class PendoLogger {
    public static void e(Throwable t, Object... args) {}

    public static void e(String message, Object... args) {}

    public static void w(String message, Object... args) {}
}
