/*
 * When run, shows the error dialog with code 602 for the stored context.
 */
package app.notification

import android.content.Context
import app.dialog.ErrorDialogs

class ContextActionRunnable(
    private val ctx: Context
) : Runnable {
    override fun run() {
        ErrorDialogs.showErrorDialog(ctx, 602)
    }
}
