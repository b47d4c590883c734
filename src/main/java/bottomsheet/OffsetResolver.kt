/*
 * Asks three handlers in list order (list, scroll, then recycler view) whether they can handle a
 * view, and returns the offset from the first that accepts it; a null view or one no handler
 * accepts yields 0.
 */
package bottomsheet

import android.view.View
import app.view.listeners.ViewCallback
import app.scroll.ListViewOffset
import app.scroll.RecyclerViewOffset
import app.scroll.ScrollViewOffset

class OffsetResolver {

    private val handlers: ArrayList<ViewCallback> = arrayListOf(
            ListViewOffset(),
            ScrollViewOffset(),
            RecyclerViewOffset()
    )

    fun computeOffset(view: View?, checkAgainAvailability: Boolean): Int {
        view?.let { viewNotNull ->
            handlers.forEach {
                if (it.canHandle(viewNotNull)) {
                    return it.resolveViewState(viewNotNull, checkAgainAvailability)
                }
            }
        }
        return 0
    }
}
