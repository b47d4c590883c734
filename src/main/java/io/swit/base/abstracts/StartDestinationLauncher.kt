package io.swit.base.abstracts

import androidx.core.os.bundleOf
import io.swit.R
import app.dialog.ViewFlow

/**
 * Starts navigation with the multi-task screen as start destination and the finish flag set.
 */
internal object StartDestinationLauncher : () -> Unit {
    override fun invoke() {
        // The start destination is the multi-task screen, and isFinish is set to true.
        ViewFlow.startSettings(bundleOf("start_destination" to R.id.multiTaskFragment, "isFinish" to true))
    }
}
