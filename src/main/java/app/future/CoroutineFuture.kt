/*
 * Exposes a coroutine Job as a Guava ListenableFuture whose value is supplied by hand. Every
 * query, wait and listener call is forwarded to an internal SettableFuture. The job decides how
 * that future ends only if the job fails or is cancelled. Callers must call complete with the
 * result before the job finishes normally.
 */
package app.future
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Job
import androidx.work.impl.utils.futures.SettableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class CoroutineFuture<R>(private val job: Job): ListenableFuture<R> {

    /**
     * Holds the outcome, set either by complete or by the job's completion handler. A
     * SettableFuture keeps only the first outcome it receives, so whichever comes first wins.
     */
    private val future = SettableFuture.create<R>()

    /**
     * If the job has already finished when this object is built, the handler runs at once, before
     * complete can have been called.
     */
    init {
        // Carries the job's outcome over to the future
        job.invokeOnCompletion { exception ->
            when (exception) {
                // Normal completion requires that complete was already called; otherwise require
                // throws IllegalArgumentException from the handler. A failure stores the
                // exception's cause when it has one, so waiters see the underlying error.
                null -> require(future.isDone)
                is CancellationException -> future.cancel(true)
                else -> future.setException(exception.cause ?: exception)
            }
        }
    }

    fun complete(result: R) {
        future.set(result)
    }

    override fun isDone(): Boolean {
        return future.isDone
    }

    /**
     * Cancels only the future; the job keeps running.
     */
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return future.cancel(mayInterruptIfRunning)
    }

    override fun isCancelled(): Boolean {
        return future.isCancelled
    }

    /**
     * Blocks until complete, a failure or a cancellation ends the future.
     */
    override fun get(): R {
        return future.get()
    }

    override fun get(timeout: Long, unit: TimeUnit): R {
        return future.get(timeout, unit)
    }

    override fun addListener(listener: Runnable, executor: Executor) {
        future.addListener(listener, executor)
    }

}
