package io.swit.functions.approval

import android.view.View

/**
 * Click handler that ignores the clicked view; [action] is held but not called.
 */
private class ViewClickListener(
    private val action: () -> Unit,
) : Function1<View, Unit> {
    /**
     * The clicked view is ignored and action is never run.
     */
    override fun invoke(param: View) {
    }
}
