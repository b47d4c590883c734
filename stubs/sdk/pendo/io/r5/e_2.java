// Stand-in for the Pendo SDK (sdk.pendo.io, analytics): an R8-named internal that merged lambda classes of the app call; does nothing.
package sdk.pendo.io.r5;

public interface e_2 {
    void accept(Object value) throws Exception;
}
