package io.swit.functions.channel.content

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollLoadMoreListener(private val fragment: ContentFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // While the command popup is open, calls with no vertical scroll are ignored.
        if (fragment.commandPopup.isShowing && dy == 0) return
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Last adapter index; a missing adapter gives -1.
        val totalItemCount = (recyclerView.adapter?.itemCount ?: 0) - 1
        // Enabled only with more than two items and findLastCompletelyVisibleItemPosition() at the last index, for example 10 items
        // and findLastCompletelyVisibleItemPosition() returning 9.
        fragment.loadMoreEnabled = totalItemCount > 1 && layoutManager.findLastCompletelyVisibleItemPosition() == totalItemCount
    }
}
