/*
 * Runs a callback after a global layout only when the view's visibility differs from the value
 * stored in its tag, so the first layout always triggers it.
 */
package app.binding

import android.view.View
import android.view.ViewTreeObserver

class VisibilityChangeListener(
    private val view: View,
    private val action: (View) -> Unit
) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val currentVisibility = view.visibility
        val previousVisibility = view.getTag() as Int?
        if (previousVisibility == null || previousVisibility != currentVisibility) {
            view.setTag(view.visibility)
            action(view)
        }
    }
}
