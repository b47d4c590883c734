package system

import android.content.Context
import android.content.Intent

/**
 * Restarts the app from any context (the application context included): the launch activity is
 * started in a new, cleared task.
 */
object AppRestarter {
    fun restart(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
