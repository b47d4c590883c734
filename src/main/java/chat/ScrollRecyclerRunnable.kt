/*
 * Scrolls the chat list up by scrollDistance pixels when run: a distance of 200 becomes
 * scrollBy(0, -200). Does nothing if the list view is not found.
 */
package chat

import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.functions.channel.chat.ChatFragment

class ScrollRecyclerRunnable(val fragment: ChatFragment, val scrollDistance: Int) : Runnable {
    override fun run() {
        val rv = fragment.`_$_findCachedViewById`(R.id.chatRecyclerView) as RecyclerView?
        rv?.scrollBy(0, -scrollDistance)
    }

}

// The lookup that the kotlin-android-extensions plugin generated for synthetic views
private fun androidx.fragment.app.Fragment.`_$_findCachedViewById`(id: Int): android.view.View? = view?.findViewById(id)
