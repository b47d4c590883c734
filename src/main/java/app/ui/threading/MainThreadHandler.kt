/*
 * Holds a single Handler bound to the main looper, shared for posting work.
 */
package app.ui.threading

import android.os.Handler
import android.os.Looper

object MainThreadHandler {
    private val handler = Handler(Looper.getMainLooper())
    fun getHandler() = handler
}
