/*
 * Runs the action immediately when called on the main thread; otherwise it posts the action to the
 * shared main-thread handler.
 */
package app.ui.threading

import android.content.Context
import android.os.Looper

fun Context.runOnMainThread(action: (context: Context) -> Unit) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
        action(this)
    } else {
        MainThreadHandler.getHandler().post {
            action(this)
        }
    }
}
