/*
 * Reads a ScrollView's exact offsets: scrollY for the distance scrolled, and the first child's
 * bottom minus the visible bottom edge for the distance that remains.
 */
package app.scroll

import android.view.View
import android.widget.ScrollView

class ScrollViewOffset : ScrollOffset<Any>() {

    override fun offset(view: Any, direction: Boolean): Int {
        view as ScrollView
        return if (direction) {
            view.scrollY
        } else {
            view.getChildAt(0).bottom - (view.height + view.scrollY)
        }
    }

    override fun canHandle(pane: View): Boolean =
        pane is ScrollView
}
