package app.future

import a3.a_2
import androidx.work.impl.utils.futures.SettableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.k0_2
import kotlinx.coroutines.p0_2

class CoroutineFuture<R>(private val job: k0_2): a_2<R> {

    private val future = SettableFuture.create<R>()

    init {
        // Carries the job's outcome over to the future
        (job as p0_2).A { exception ->
            when (exception) {
                // A job that ends without an exception must already have had complete() called;
                // otherwise require throws inside this handler.
                null -> require(future.isDone)
                is CancellationException -> future.cancel(true)
                else -> future.setException(exception.cause ?: exception)
            }
        }
    }

    /**
     * Must be called before the job ends normally.
     */
    fun complete(result: R) {
        future.set(result)
    }

    override fun isDone(): Boolean {
        return future.isDone
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return future.cancel(mayInterruptIfRunning)
    }

    override fun isCancelled(): Boolean {
        return future.isCancelled
    }

    override fun get(): R {
        return future.get()
    }

    override fun get(timeout: Long, unit: TimeUnit): R {
        return future.get(timeout, unit)
    }

    override fun d(listener: Runnable, executor: Executor) {
        future.addListener(listener, executor)
    }

}
