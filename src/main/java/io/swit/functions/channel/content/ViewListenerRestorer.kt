package io.swit.functions.channel.content

import androidx.recyclerview.widget.RecyclerView
import io.swit.R

/**
 * Adds the layout change and scroll listeners of the ContentFragment to its message list, if the view is there.
 */
internal fun ContentFragment.restoreViewListeners() {
    // Adds without removing first, so calling this twice registers the listeners twice.
    view?.findViewById<RecyclerView>(R.id.messageList)?.addOnLayoutChangeListener(layoutChangeListener)
    view?.findViewById<RecyclerView>(R.id.messageList)?.addOnScrollListener(scrollListener)
}
