package io.swit.functions.workspace

import android.view.View

/**
 * View click action that does nothing.
 */
object NoOpViewClickAction : (View) -> Unit {
    /**
     * Use this where a click listener is required but no action should run.
     */
    override fun invoke(view: View) {
        // do nothing
    }
}
