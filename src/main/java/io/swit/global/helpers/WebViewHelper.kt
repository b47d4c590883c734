package io.swit.global.helpers

import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView

/** Gets the process ready for its first WebView, then runs the code that creates one. */
object WebViewHelper {

    private var prepared = false

    /**
     * From API 28 a process other than the main one needs its own WebView data directory suffix,
     * set once before any WebView of that process exists.
     */
    fun prepare(context: Context, block: () -> Unit) {
        if (!prepared && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val process = Application.getProcessName()
            if (process != context.packageName) {
                WebView.setDataDirectorySuffix(process)
            }
        }
        prepared = true
        block()
    }
}
