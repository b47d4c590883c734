package io.swit.functions.channel.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.functions.emoji.EmojiBottomSheetDialog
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A reaction on a channel's message, after a sign-in against the server stand-in: the emoji picked from the message's
 * menu is kept by the server, and the chat opened again shows it on the message with its count.
 */
@RunWith(RobolectricTestRunner::class)
class ChatReactionTest {
    private val standIn = StandInWithSocket(socket = false)

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    private fun welcomeRow(chat: ChatFragment) =
        chat.requireView().findViewById<RecyclerView>(R.id.chatRecyclerView).rowWhere { "Welcome to Blue team" in it.texts() }

    @Test
    fun pickedEmojiShowsWithItsCountWhenTheChatOpensAgain() {
        val main = SignedInApp.signIn("kim@acme.example", "Right-pass1")
        main.openChannel("general")
        val chat = main.fragments().filterIsInstance<ChatFragment>().single()
        welcomeRow(chat).performLongClick()
        idle()
        menuRows().getValue("Action emoji").performClick()
        idle()
        chat.fragments().filterIsInstance<EmojiBottomSheetDialog.EmojiDialog>().single().requireView()
            .findViewById<RecyclerView>(R.id.membersList).apply { layOut() }.getChildAt(1).performClick()
        idle()
        // Another channel's chat, then this one's again: its messages as the server serves them.
        for (name in listOf("design", "general")) {
            main.onBackPressedDispatcher.onBackPressed()
            idle()
            main.openChannel(name)
        }
        println("FRAGS " + main.fragments().filterIsInstance<ChatFragment>())
        val reactions = welcomeRow(main.fragments().filterIsInstance<ChatFragment>().single()).findViewById<RecyclerView>(R.id.reaction_view)
        assertEquals(View.VISIBLE, reactions.visibility)
        assertEquals(listOf("1"), reactions.apply { layOut() }.texts())
    }
}
