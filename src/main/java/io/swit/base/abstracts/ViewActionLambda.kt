package io.swit.base.abstracts

import android.view.View

/**
 * View callback that holds [action] but does nothing when invoked.
 */
internal class ViewActionLambda(
    private val action: () -> Any
) : (View) -> Unit {
    /**
     * The stored action is never run, so a click has no effect.
     */
    override fun invoke(p1: View) {
    }
}
