package io.swit.functions.channel.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.functions.emoji.EmojiBottomSheetDialog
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

/**
 * A reaction on a channel's message, after a sign-in against the server stand-in with its socket: the emoji picked from
 * the message's menu shows once (the socket tells only the other users), is kept by the server, and the chat opened
 * again shows it on the message with its count; tapping one's own chip takes it off by the emoji's name.
 */
@RunWith(RobolectricTestRunner::class)
class ChatReactionTest {
    private val standIn = StandInWithSocket()

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    private fun welcomeRow(chat: ChatFragment) =
        chat.requireView().findViewById<RecyclerView>(R.id.chatRecyclerView).rowWhere { "Welcome to Blue team" in it.texts() }

    private fun MainActivity.reactions() = welcomeRow(fragments().filterIsInstance<ChatFragment>().single())
        .findViewById<RecyclerView>(R.id.reaction_view).apply { layOut() }

    @Test
    fun pickedEmojiShowsOnceWithItsCountAndTappingItTakesItOff() {
        val main = SignedInApp.signIn("kim@acme.example", "Right-pass1")
        standIn.awaitSocket()
        main.openChannel("general")
        val chat = main.fragments().filterIsInstance<ChatFragment>().single()
        welcomeRow(chat).performLongClick()
        idle()
        menuRows().getValue("Action emoji").performClick()
        idle()
        chat.fragments().filterIsInstance<EmojiBottomSheetDialog.EmojiDialog>().single().requireView()
            .findViewById<RecyclerView>(R.id.membersList).apply { layOut() }.getChildAt(1).performClick()
        idle()
        assertEquals(listOf("1"), main.reactions().texts())
        // Another channel's chat, then this one's again: its messages as the server serves them.
        for (name in listOf("design", "general")) {
            main.onBackPressedDispatcher.onBackPressed()
            idle()
            main.openChannel(name)
        }
        // The rows are bound after the channel's toolbar: wait for the chip (up to 10 s).
        repeat(100) { if (main.reactions().childCount == 0) idle(1) }
        assertEquals(View.VISIBLE, main.reactions().visibility)
        assertEquals(listOf("1"), main.reactions().texts())
        // One's own chip tapped: the reaction is taken off by the picked emoji's name.
        val value = Regex("\"value\":\"(:[^\"]+:)\"").find(standIn.server.requests.single { "message.reaction.create" in it })!!.groupValues[1]
        main.reactions().getChildAt(0).findViewById<View>(R.id.container).performClick()
        idle()
        assertTrue(standIn.server.requests.any { "reaction.delete" in it && "\"value\":\"$value\"" in it })
        assertEquals(View.GONE, main.reactions().visibility)
    }
}
