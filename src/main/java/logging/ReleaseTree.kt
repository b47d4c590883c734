package logging

import android.util.Log
import timber.log.Timber

/**
 * Timber tree for release builds: only warnings and errors are written to the log.
 */
class ReleaseTree : Timber.Tree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (!isLoggable(tag, priority)) return
        Log.println(priority, tag ?: "Swit", if (t == null) message else message + "\n" + Log.getStackTraceString(t))
    }
}
