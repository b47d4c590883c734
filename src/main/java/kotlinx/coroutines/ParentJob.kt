package kotlinx.coroutines

import java.util.concurrent.CancellationException

/**
 * Extends Job with one method, getChildJobCancellationCause, returning a CancellationException.
 */
public interface ParentJob : Job {
    public fun getChildJobCancellationCause(): CancellationException
}
