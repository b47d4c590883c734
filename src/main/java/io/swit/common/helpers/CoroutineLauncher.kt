package io.swit.common.helpers

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Runs the screens' work off the main thread and brings the results back to it. Background jobs
 * run on the IO threads and a failing one does not cancel the others; main-thread work started
 * with a context runs in that context's lifecycle (an activity), so it is dropped once the
 * activity is destroyed.
 */
object CoroutineLauncher {

    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val mainScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private fun mainScopeOf(context: Context?): CoroutineScope =
        (context as? LifecycleOwner)?.lifecycleScope ?: mainScope

    /** Starts block in the background. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /** Runs block on the IO threads and returns its result to the suspended caller. */
    suspend fun <T> launchAsync(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

    /** Starts block in the background; its result is awaited with onResult. */
    fun <T> runAsync(block: suspend CoroutineScope.() -> T): Deferred<T> = scope.async(block = block)

    /** Waits for job off the main thread, then hands its result to block on the main thread. */
    fun <T> onResult(job: Deferred<T>, context: Context?, block: (T) -> Unit): Job =
        mainScopeOf(context).launch { block(job.await()) }

    fun <T> onResult(job: Deferred<T>, block: (T) -> Unit): Job = onResult(job, null, block)

    /** Runs block on the main thread. */
    fun launchOnMain(context: Context?, block: suspend CoroutineScope.() -> Unit): Job =
        mainScopeOf(context).launch(block = block)

    /** Runs block on the main thread with launcher as its receiver. */
    fun runOnUi(launcher: CoroutineLauncher, context: Context?, block: CoroutineLauncher.() -> Unit): Job =
        launchOnMain(context) { launcher.block() }

    /** Blocks the calling thread until block has run on the IO threads, and returns its result. */
    fun <T> callSync(block: suspend CoroutineScope.() -> T): T = runBlocking(Dispatchers.IO, block)
}
