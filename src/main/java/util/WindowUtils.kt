/*
 * Looks up the system WindowManager through the given context's window service.
 */
package util

import android.content.Context
import android.view.WindowManager

object WindowUtils {
    fun getWindowManager(context: Context): WindowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
}
