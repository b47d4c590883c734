/*
 * Shared no-op view callback for places that need a click handler with no effect.
 */
package io.swit.functions.project

import android.view.View

internal object EmptyViewClick : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Intentionally empty
    }
}
