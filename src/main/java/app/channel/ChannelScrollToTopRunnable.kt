/*
 * When run, scrolls the browse list back to its first item and clears the flag, but only when the
 * fragment has flagged that a refresh is needed.
 */
package app.channel

import io.swit.R
import androidx.recyclerview.widget.RecyclerView

import io.swit.functions.channel.browse.BrowseChannelFragment

class ChannelScrollToTopRunnable(val fragment: BrowseChannelFragment)
    : Runnable {
    override fun run() {
        if (fragment.needsRefresh) {
            fragment.view?.findViewById<RecyclerView>(R.id.recyclerView)
                ?.scrollToPosition(0)
            fragment.clearNeedsRefresh()
        }
    }
}
