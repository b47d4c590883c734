package kotlinx.coroutines

import java.util.concurrent.CancellationException

/**
 * Extends k0_2 with one method, w, returning a CancellationException.
 */
public interface x0_2 : k0_2 {
    public fun w(): CancellationException
}
