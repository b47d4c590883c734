package io.swit.functions.project

import android.view.View
import kotlinx.coroutines.Deferred

/**
 * Click handler that runs the given action.
 */
private class ViewClickHandler(
    private val action: () -> Deferred<Unit>,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The returned Deferred is neither awaited nor cancelled, so the click does not wait for
        // the action to finish.
        action()
    }
}
