/*
 * Posts a refresh runnable built around the search fragment to the main looper, 500 ms after each
 * call.
 */
package io.swit.functions.main.search

import android.os.Handler
import android.os.Looper
import callbacks.AllSearchRefreshRunnable
import kotlin.jvm.internal.Lambda

internal class AllSearchDelayedRefresh(
    private val fragment: AllSearchFragment
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        val handle = Handler(Looper.getMainLooper())
        handle.postDelayed(AllSearchRefreshRunnable(fragment), 500)
    }
}
