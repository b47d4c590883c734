package app.scroll

import android.view.View
import app.view.listeners.ViewCallback

abstract class ScrollOffset<V> : ViewCallback {

    // direction == true: distance scrolled from the top; false: distance left to the bottom
    abstract fun offset(view: V, direction: Boolean): Int

    /**
     * The unchecked cast to V is never verified at runtime, so callers must check canHandle before
     * passing a view here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun resolveViewState(view: View, direction: Boolean): Int {
        return offset(view as V, direction)
    }
}
