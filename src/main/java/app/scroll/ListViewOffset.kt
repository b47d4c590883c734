/*
 * Estimates how far a ListView has scrolled, or how far it has left to go, assuming every row has
 * the height of the first or last visible child.
 */
package app.scroll

import android.view.View
import android.widget.ListView

class ListViewOffset : ScrollOffset<Any>() {

    override fun offset(view: Any, direction: Boolean): Int {
        val listView = view as ListView
        listView.adapter ?: return 0
        return if (direction) {
            val child = listView.getChildAt(0)
            // For example, rows of 100 px, a first visible position of 3 and a top of -20 give 3 ×
            // 100 + 20 = 320 px scrolled.
            child.height * listView.firstVisiblePosition - child.top
        } else {
            val child = listView.getChildAt(listView.childCount - 1)
            child.height * (listView.adapter.count - listView.lastVisiblePosition - 1) + child.bottom - listView.height
        }
    }

    override fun canHandle(pane: View): Boolean =
        pane is ListView && pane.childCount > 0
}
