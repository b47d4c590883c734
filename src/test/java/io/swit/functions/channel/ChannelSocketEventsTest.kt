/*
 * Robolectric tests that drive the signed-in app against `StandInWithSocket`'s server and check
 * that socket events update what the user sees: icons on a channel's row, the channel list after
 * leaving, and a thread's replies. Each test gets its own `standIn`, which `tearDown` stops
 * together with the app. The tests wait for the socket with `awaitSocket` before acting. Socket
 * events arrive asynchronously, so each check polls with up to 100 `idle(1)` steps before
 * asserting.
 */
package io.swit.functions.channel

import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.customviews.editor.listener.TextChangeListener
import io.swit.functions.channel.content.ContentFragment
import io.swit.R
import io.swit.functions.channel.chat.ChatContainerFragment
import io.swit.functions.channel.chat.ChatFragment
import io.swit.functions.main.MainActivity
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.StandInWithSocket
import io.swit.testing.layOut
import io.swit.testing.menuRows
import io.swit.testing.openChannel
import io.swit.testing.rowWhere
import io.swit.testing.stop
import io.swit.testing.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home tab's channel list learns from the app's socket (the server stand-in's): a channel starred and muted from its
 * row's menu right after the sign-in shows both on its row, and a channel left from its info screen leaves the list.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelSocketEventsTest {
    private val standIn = StandInWithSocket()

    /**
     * JUnit runs this after every test, including failing ones.
     */
    @After
    fun tearDown() = SignedInApp.stop(standIn)

    /** Signs in as kim and opens [channel]'s chat; its message [message]'s thread opens over it and closes. */
    private fun signInAndOpen(channel: String, message: String, keep: (FragmentActivity) -> Unit = { it.finish() }): MainActivity {
        val main = SignedInApp.signIn("kim@acme.example", "Right-pass1")
        main.openChannel(channel)
        val rows = main.fragments().filterIsInstance<ChatFragment>().single().requireView().findViewById<RecyclerView>(R.id.chatRecyclerView)
        rows.rowWhere { message in it.texts() }.performLongClick()
        idle()
        // `getValue` throws if the menu has no "Action thread" row, so a renamed item fails here.
        menuRows().getValue("Action thread").performClick()
        val thread = SignedInApp.openStarted()
        // `keep` runs only once the socket is connected, so replies sent from the thread can be
        // answered by socket events.
        standIn.awaitSocket()
        // By default `keep` finishes the thread, and `idle` lets that finish, leaving the chat on
        // top.
        keep(thread)
        idle()
        return main
    }

    /** The chat's toolbar opens the channel's info screen. */
    private fun MainActivity.openInfo(): ChannelInfoFragment {
        // `performIdentifierAction` fires the toolbar item as a tap would, without showing the
        // menu.
        fragments().filterIsInstance<ChatContainerFragment>().single().requireView().findViewById<Toolbar>(R.id.toolbar_layout)
            .menu.performIdentifierAction(R.id.action_chatContainerFragment_to_chatInfoFragment, 0)
        return SignedInApp.openStarted().fragments().filterIsInstance<ChannelInfoFragment>().single()
    }

    private fun MainActivity.channelList(): RecyclerView =
        fragments().filterIsInstance<ChannelListFragment>().single().requireView().findViewById(R.id.channel_list)

    private fun MainActivity.back() {
        // Both halves of a key press are sent, as a physical back key delivers them.
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
    }

    @Test
    fun starredAndMutedChannelShowsSoOnItsRow() {
        // The main screen connects the socket itself: no other screen is opened first.
        val main = SignedInApp.signIn("kim@acme.example", "Right-pass1")
        // The star and mute reach the row only through the socket, so it must be connected before
        // the menu is used.
        standIn.awaitSocket()
        // The row is looked up again on every call because the list can rebind after an update and
        // hand back a different view.
        fun row() = main.channelList().rowWhere { "general" in it.texts() }
        // `createdFromResId` gives the drawable resource the icon was built from, so it can be
        // compared to `R.drawable` ids.
        fun icon(id: Int) = shadowOf(row().findViewById<ImageView>(id).drawable).createdFromResId
        row().findViewById<View>(R.id.channelSwipeContainer).performLongClick()
        idle()
        menuRows().getValue(main.getString(R.string.bookmark)).performClick()
        // Idles one step at a time until the filled star shows, for at most 100 steps. If it never
        // shows, the assert below fails.
        repeat(100) { if (icon(R.id.swipeStarred) != R.drawable.svg_star_filled) idle(1) }
        row().findViewById<View>(R.id.channelSwipeContainer).performLongClick()
        idle()
        menuRows().getValue(main.getString(R.string.turn_off_noti)).performClick()
        repeat(100) { if (icon(R.id.swipeNotification) != R.drawable.svg_notification_disable) idle(1) }
        assertEquals(R.drawable.svg_star_filled, icon(R.id.swipeStarred))
        assertEquals(R.drawable.svg_notification_disable, icon(R.id.swipeNotification))
    }

    @Test
    fun leftChannelLeavesTheList() {
        val main = signInAndOpen("design", "First draft is up")
        main.openInfo().channelBinding!!.leaveView.performClick()
        idle()
        main.back()
        // Lays out the list and gathers the texts of every visible row.
        fun listed() = main.channelList().also { it.layOut() }.let { list -> (0 until list.childCount).flatMap { list.getChildAt(it).texts() } }
        repeat(100) { if ("design" in listed()) idle(1) }
        assertTrue(listed().toString(), "general" in listed() && "design" !in listed())
    }

    @Test
    fun threadReplyShowsOnceWithItsDate() {
        // `lateinit` lets the `keep` lambda store the thread activity instead of finishing it.
        lateinit var thread: FragmentActivity
        // kim's own message, which has no replies in the stand-in's data.
        val main = signInAndOpen("general", "Thanks, glad to be here") { thread = it }
        val view = thread.fragments().filterIsInstance<ContentFragment>().single().requireView()
        val editor = view.findViewById<QuillEditor>(R.id.quillEditor)
        val rich = """{"type":"rich_text","elements":[{"type":"rt_section","elements":[{"type":"rt_text","content":"Agreed"}]}]}"""
        val looper = shadowOf(android.os.Looper.getMainLooper())
        fun sent() = standIn.server.requests.count { it.startsWith("POST /api/v5/message.comment.create") }
        fun reply() {
            (shadowOf(editor).getJavascriptInterface("Android") as TextChangeListener).onTextChange(rich)
            idle()
            // Replaces the last evaluated script, so the loop below only reacts to scripts run
            // after the send.
            editor.evaluateJavascript("", null)
            view.findViewById<View>(R.id.sendBtn).performClick()
            // Runs main-looper tasks one at a time, at most 500, until the editor evaluates a
            // `getRto(` call. The next line then answers that call with the same rich text.
            repeat(500) { if (!shadowOf(editor).lastEvaluatedJavascript.startsWith("getRto(")) looper.runOneTask() }
            shadowOf(editor).lastEvaluatedJavascriptCallback.onReceiveValue(rich)
        }
        reply()
        // The server's comment (the socket's createMsgCmt) takes the pending one's place: shown once, with its time.
        val list = view.findViewById<RecyclerView>(R.id.contentRecycler)
        fun replies() = list.also { it.layOut() }.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.filter { "Agreed" in it.texts() } }
        // Matches a clock time such as 9:05 or 14:30.
        val time = Regex("\\d{1,2}:\\d{2}")
        // Waits for the comment POST; `idle(30)` then gives the socket event time to replace the
        // pending reply.
        repeat(100) { if (sent() < 1) idle(1) }
        idle(30)
        assertEquals(1, replies().size)
        assertTrue(replies().single().texts().toString(), replies().single().texts().any { time.containsMatchIn(it) })
        // A second reply; back in the chat, the message's row counts both (each createMsgCmt adds one).
        reply()
        repeat(100) { if (sent() < 2) idle(1) }
        // Finishing the thread returns to the chat, where the message's reply count is read.
        thread.finish()
        val chat = main.fragments().filterIsInstance<ChatFragment>().single().requireView().findViewById<RecyclerView>(R.id.chatRecyclerView)
        fun row() = chat.rowWhere { "Thanks, glad to be here" in it.texts() }.texts()
        repeat(100) { if ("Count 2" !in row()) idle(1) }
        assertTrue(row().toString(), "Count 2" in row())
    }
}
