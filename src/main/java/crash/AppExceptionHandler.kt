package crash

import android.app.Application
import android.content.Intent
import android.os.Process
import android.util.Log
import io.swit.exception.ErrorActivity
import kotlin.system.exitProcess

/**
 * Default uncaught-exception handler: shows ErrorActivity with the stack trace and ends the
 * process. A second crash in the same process (for example in ErrorActivity itself) goes to the
 * handler that was installed before.
 */
class AppExceptionHandler(
    private val application: Application,
    private val defaultHandler: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {

    private var handled = false

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        if (handled) {
            defaultHandler?.uncaughtException(thread, throwable)
            return
        }
        handled = true
        val intent = Intent(application, ErrorActivity::class.java).apply {
            putExtra("EXTRA_ERROR_TEXT", Log.getStackTraceString(throwable))
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        application.startActivity(intent)
        Process.killProcess(Process.myPid())
        exitProcess(10)
    }
}
