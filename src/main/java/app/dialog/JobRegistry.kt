/*
 * Runs blocking lambdas and suspend blocks on the IO dispatcher and delivers results on the main
 * thread. It also keeps coroutine scopes and Retrofit calls under string ids so they can be
 * cancelled one at a time or all at once.
 */
package app.dialog

import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.jetbrains.anko.runOnUiThread

object JobRegistry {

    private val scope = kotlinx.coroutines.MainScope()

    private val scopeMap = ConcurrentHashMap<String, CoroutineScope>()
    private val callMap  = ConcurrentHashMap<String, retrofit2.Call<*>>()

    /**
     * Blocks the calling thread until ioJob finishes on an IO thread, then returns its result.
     */
    fun runIoJobBlocking(ioJob: () -> Any?): Any? = runBlocking {
        CoroutineScope(Dispatchers.IO).async {
            ioJob()
        }.await()
    }

    fun launchIoJob(
        block: suspend () -> Any?
    ): Deferred<Any?> {
        return CoroutineScope(Dispatchers.IO).async {
            block()
        }
    }

    fun launchOnMain(
        job: Deferred<Any?>,
        handler: (Any?) -> Unit
    ) {
        // Waits for job without blocking the main thread, then passes its result to handler there.
        CoroutineScope(Dispatchers.Main).launch {
            handler(job.await())
        }
    }

    fun cancelAll() {
        scopeMap.values.forEach { it.cancel() }
        callMap.values.forEach { it.cancel() }
        // Cancels every entry before clearing, so no registered scope or call is dropped while
        // still running.
        scopeMap.clear()
        callMap.clear()
    }

    fun cancelById(id: String) {
        scopeMap[id]?.let { it.cancel() }
        callMap[id]?.cancel()
        scopeMap.remove(id)
        callMap.remove(id)
    }

    /* -------------------------------------------------
     * 2.  REGISTER
     * ------------------------------------------------- */
    fun <T> registerCall(id: String, call: retrofit2.Call<T>) = callMap.put(id, call)
    /**
     * put replaces an existing entry for the same id without cancelling it and returns the
     * previous one.
     */
    fun registerJob(id: String, job: CoroutineScope) = scopeMap.put(id, job)

    /* -------------------------------------------------
     * 3.  ユーティリティ（UI スレッド実行）
     * ------------------------------------------------- */
    fun <T : Any> runOnUiThread(o: T, context: Context, action: T.() -> Unit) {
        context.runOnUiThread { action(o) }
    }
}
