// Stand-in for the Pendo SDK (sdk.pendo.io, analytics): traces nothing.
package sdk.pendo.io.fragment;

public final class DiagnosticsTracer {
    public static void prepareCapture() {}
}
