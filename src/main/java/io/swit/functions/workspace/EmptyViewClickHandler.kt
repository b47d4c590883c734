/*
 * Click listener that does nothing with the view it receives.
 */
package io.swit.functions.workspace

import android.view.View

internal object EmptyViewClickHandler : Function1<View, Unit> {
    override fun invoke(view: View) {
        // No-op click handler
    }
}
