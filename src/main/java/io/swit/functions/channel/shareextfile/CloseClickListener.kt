package io.swit.functions.channel.shareextfile

import android.view.View
import app.dialog.JobRegistry

/**
 * Cancels all registered jobs and closes the share screen.
 */
class CloseClickListener(private val fragment: ShareExternalFileFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // Stops every registered job, including uploads in progress, before the screen closes.
        JobRegistry.cancelAll()
        fragment.finishBaseActivity()
    }
}
