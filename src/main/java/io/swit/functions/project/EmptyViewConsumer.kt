/*
 * Shared no-op view callback that behaves the same as EmptyViewClick.
 */
package io.swit.functions.project

import android.view.View

internal object EmptyViewConsumer : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Intentionally empty
    }
}
