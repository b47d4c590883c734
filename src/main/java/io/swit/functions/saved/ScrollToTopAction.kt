/*
 * Scrolls the content fragment's recycler to its first visible item position, or to 0 when the
 * layout manager is not a LinearLayoutManager.
 */
package io.swit.functions.saved

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.swit.R

class ScrollToTopAction(private val fragment: SavedContentFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)
            .scrollToPosition(
                ((fragment.requireView()
                    .findViewById<RecyclerView>(R.id.recyclerView)
                    ?.layoutManager as? LinearLayoutManager)
                    ?.findFirstVisibleItemPosition() ?: 0))
    }
}
