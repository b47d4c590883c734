package link

import android.content.Context
import android.os.Handler
import android.os.Looper

object LinkOpener {
    /**
     * Runs [action] with [context] on the main thread: a link click in the editor is reported by its
     * script on a background thread, and the dialogs that handle it must be shown from the main one.
     */
    fun open(context: Context, action: (Context) -> Unit) {
        Handler(Looper.getMainLooper()).post { action(context) }
    }
}
