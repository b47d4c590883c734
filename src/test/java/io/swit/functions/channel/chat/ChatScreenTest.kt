/*
 * Starts the signed-in app against a local server that serves one workspace and two messages of
 * channel ch1, then opens that channel's chat and checks both the order of the adapter's list and
 * that the list, not the loading skeleton, is shown.
 */
package io.swit.functions.channel.chat

import android.view.View
import androidx.core.os.bundleOf
import io.swit.R
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A channel's chat screen opened from the main screen: it shows that channel's served messages. */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    // One workspace; channel ch1's messages.
    private val server = LocalServer { path, query ->
        when {
            path.endsWith("/workspace/list/v2") -> ONE_WORKSPACE
            // Only a query naming ch1 gets messages: "old" is created at 09:00 and "new" at 10:00
            // the same day, and they are served in that order.
            path.endsWith("message.list") && "ch_id=ch1" in query -> """{"code":200,"version":1,"data":[""" +
                """{"msg_id":"old","ch_id":"ch1","created":"2026-12-14T09:00:00Z"},{"msg_id":"new","ch_id":"ch1","created":"2026-12-14T10:00:00Z"}]}"""
            else -> null
        }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    @Test
    fun openingAChannelShowsItsServedMessagesNewestFirst() {
        val activity = SignedInApp.start()
        activity.openChannel("w1", "ch1", bundleOf("chID" to "ch1", "is_channel" to true, "viewFlowType" to 2))
        // Lets the message load reach the adapter before the chat fragment is looked up and its
        // list read.
        idle()
        val chat = activity.fragments().filterIsInstance<ChatFragment>().single()
        // Newest first: "new" (10:00) comes before "old" (09:00), the reverse of the served order.
        assertEquals(listOf("new", "old"), chat.adapter.currentList?.map { it.msgID })
        // The loading skeleton gives way to the list.
        assertEquals(View.GONE, chat.requireView().findViewById<View>(R.id.chatSkeletonLay).visibility)
        assertEquals(View.VISIBLE, chat.requireView().findViewById<View>(R.id.chatRecyclerView).visibility)
    }
}
