package io.swit.functions.project

import android.view.View

// No-op action for a view
internal object EmptyViewAction : Function1<View, Unit> {
    /**
     * Used where a click handler is required but no action is wanted.
     */
    override fun invoke(view: View) {
        // Nothing
    }
}
