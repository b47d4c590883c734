/*
 * Uncaught-exception handler that tracks the foreground activity through lifecycle callbacks and,
 * on a crash, sends the user to an error screen. The init block registers a LifecycleAdapter that
 * updates currentActivity and a started-activity counter, skipping ErrorActivity.
 * uncaughtException first handles a database that can't be opened by overwriting its stored
 * password and clearing it. It then puts the stack trace into an intent and launches ErrorActivity
 * in a fresh task from the current activity. Unless the exception's class is
 * CannotDeliverBroadcastException, it finally hands off to the previous handler and kills the
 * process.
 */
package error

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Process
import com.tramsun.libs.prefcompat.Pref
import io.swit.SplashActivity
import io.swit.base.database.AppDatabase
import io.swit.exception.ErrorActivity
import kotlinx.coroutines.runBlocking
import java.io.PrintWriter
import java.io.StringWriter
import kotlin.system.exitProcess

@SuppressLint("StaticFieldLeak")
class CrashHandler(
    application: Application,
    private val defaultHandler: Thread.UncaughtExceptionHandler?
) :
    Thread.UncaughtExceptionHandler {
    /**
     * Last created or started non-error activity; the error screen is launched from it, so when
     * this is null no error screen appears.
     */
    private var currentActivity: Activity? = null
    /**
     * Starts minus stops of non-error activities; e.g. start A, start B, stop A leaves 1 and B
     * stays current.
     */
    private var activityCount = 0

    init {
        // ErrorActivity is ignored in every callback so it never becomes the launch target or
        // changes the count.
        application.registerActivityLifecycleCallbacks(object : LifecycleAdapter() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is ErrorActivity) {
                    return
                }
                currentActivity = activity
            }

            override fun onActivityStarted(activity: Activity) {
                if (activity is ErrorActivity) {
                    return
                }
                activityCount++
                currentActivity = activity
            }

            override fun onActivityStopped(activity: Activity) {
                if (activity is ErrorActivity) {
                    return
                }
                // When the count drops to zero or below the current activity is cleared.
                activityCount--
                if (activityCount <= 0) {
                    currentActivity = null
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        val message = e.message
        // Only a message containing this text takes the database reset path; other crashes go
        // straight to the error screen.
        if (message != null && message.contains("file is not a database")) {
            // the database can no longer be opened: forget its password and reset it
            runBlocking {
                Pref.putString("DB_PASS_WORD", "")
                AppDatabase.clearDatabase()
            }
            val activity = currentActivity
            // Only when the splash screen is current is it restarted and the handler returns,
            // skipping the error screen, the default handler and the process kill.
            if (activity is SplashActivity) {
                activity.startActivity(Intent(activity, SplashActivity::class.java))
                return
            }
        }
        val sw = StringWriter()
        e.printStackTrace(PrintWriter(sw))
        val activity = currentActivity
        if (activity != null) {
            val txt = sw.toString()
            val intent = Intent(activity, ErrorActivity::class.java).apply {
                putExtra("EXTRA_INTENT", activity.intent)
                putExtra("EXTRA_ERROR_TEXT", txt)
                // CLEAR_TASK with NEW_TASK starts the error screen in a new task that replaces the
                // crashed one; the crashed activity's own intent is passed along as an extra.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            activity.startActivity(intent)
            activity.finish()
        }
        // Matched by simple class name only, so a class with this name from any package counts; it
        // stops here without the default handler or the kill.
        val noInstanceCrash = e::class.simpleName == "CannotDeliverBroadcastException"
        if (noInstanceCrash) return

        //fallback
        if (defaultHandler != null) defaultHandler.uncaughtException(t, e)
        Process.killProcess(Process.myPid())
        exitProcess(-1)
    }

}
