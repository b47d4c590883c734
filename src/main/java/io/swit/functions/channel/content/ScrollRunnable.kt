/*
 * Scrolls the message list after comments load, and clears the fragment's loading and refreshing
 * flags once the list has comments.
 */
package io.swit.functions.channel.content

import io.swit.base.database.model.UserComment

class ScrollRunnable(
    private val fragment: ContentFragment, private val list: MutableList<UserComment>
) : Runnable {
    override fun run() {
        if (fragment.hasMoreItems.length > 0) {
            fragment.scrollToBottom()
        } else if (fragment.shouldScrollOnLoad || fragment.shouldScrollOnRefresh || fragment.shouldScrollOnPost) {
            // Targets index list.size, one past the last comment.
            fragment.scrollToItem(list.size, 0, true, true, 18)
        }
        if (list.isNotEmpty()) {
            fragment.setLoading(false)
            fragment.setRefreshing(false)
        }
        // Runs again after the loading flags are reset.
        if (fragment.hasMoreItems.length > 0) {
            fragment.scrollToBottom()
        }
    }
}
