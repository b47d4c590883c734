/*
 * Contract for deciding whether a view is handled and computing its integer state.
 */
package app.view.listeners

import android.view.View

interface ViewCallback {
    fun canHandle(view: View): Boolean

    fun resolveViewState(
        view: View,
        flag: Boolean,
    ): Int
}
