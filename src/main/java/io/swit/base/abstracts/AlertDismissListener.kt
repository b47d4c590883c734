package io.swit.base.abstracts

import android.view.View

/**
 * Adapts a no-argument action to a View click signature, ignoring the view.
 */
private class AlertDismissListener(private val action: () -> Unit) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        action()
    }
}
