package io.swit.functions.channel.chat

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.functions.channel.options.ConvertToTaskFragment
import io.swit.functions.channel.options.SelectLocationBottomSheetDialog
import io.swit.functions.channel.options.ShareMessageFragment
import io.swit.functions.main.MainActivity
import io.swit.functions.project.task.detail.SelectProjectFragment
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.StandInWithSocket
import io.swit.testing.menuRows
import io.swit.testing.openChannel
import io.swit.testing.rowWhere
import io.swit.testing.stop
import io.swit.testing.texts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.s

/**
 * J20 and J21 against the server stand-in: general's message "Welcome to Blue team", long-pressed after sign-in, is
 * shared to design (which then shows it, naming its workspace and channel), and made a task of the project Launch (the
 * form closes on the answer).
 */
@RunWith(RobolectricTestRunner::class)
class MessageShareAndConvertTest {
    private val standIn = StandInWithSocket()

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    /** Signed in, general's chat; the message's menu row [action] tapped. */
    private fun fromMessageMenu(action: String): MainActivity {
        val main = SignedInApp.signIn("kim@acme.example", "Right-pass1")
        main.openChannel("general")
        main.fragments().filterIsInstance<ChatFragment>().single().requireView().findViewById<RecyclerView>(R.id.chatRecyclerView)
            .rowWhere { "Welcome to Blue team" in it.texts() }.performLongClick()
        idle()
        menuRows().getValue(action).performClick()
        idle()
        return main
    }

    @Test
    fun aSharedMessageShowsInThePickedChannel() {
        val main = fromMessageMenu("Action share")
        val screen = SignedInApp.openStarted()
        val share = screen.fragments().filterIsInstance<ShareMessageFragment>().single()
        share.requireView().findViewById<View>(R.id.chooseChannelLay).performClick()
        idle()
        val picker = screen.fragments().filterIsInstance<SelectLocationBottomSheetDialog.SelectChannelsDialog>().single().requireView()
        picker.findViewById<RecyclerView>(R.id.message_list).rowWhere { "design" in it.texts() }.findViewById<View>(R.id.channelLay).performClick()
        idle()
        picker.findViewById<View>(R.id.primary_button).performClick()
        idle()
        share.getGhostMenu(R.id.action_send)!!.performClick()
        // The answer closes the share screen; back on the channel list, design's chat shows the shared message.
        repeat(100) { if (!screen.isFinishing) idle(1) }
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
        main.openChannel("design")
        val card = shownTexts(main.fragments().filterIsInstance<ChatFragment>().single().requireView().findViewById<RecyclerView>(R.id.chatRecyclerView)
            .rowWhere { "Welcome to Blue team" in it.texts() })
        // The shared card names where the message came from, and no mail or file rows of a message that has neither.
        assertTrue(card.toString(), card.any { "Blue team · #general" in it })
        assertTrue(card.toString(), card.none { it.startsWith("Mail") || it.startsWith("Description file") })
    }

    /** The texts a user sees in [view]: those of text views shown with all their parents. */
    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aMessageMadeATaskClosesTheForm() {
        fromMessageMenu("Action task convert")
        val screen = SignedInApp.openStarted()
        val form = screen.fragments().filterIsInstance<ConvertToTaskFragment>().single().requireView()
        form.findViewById<TextView>(R.id.editTextTitleTo).text = "Follow up"
        form.findViewById<View>(R.id.ct_textviewProject).performClick()
        idle()
        screen.fragments().filterIsInstance<SelectProjectFragment>().single().requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .rowWhere { "Launch" in it.texts() }.performClick()
        idle()
        screen.fragments().filterIsInstance<ConvertToTaskFragment>().single().requireView().findViewById<View>(R.id.convertToTaskSubmit).performClick()
        repeat(100) { if (!screen.isFinishing && screen.fragments().any { it is ConvertToTaskFragment }) idle(1) }
        assertTrue(screen.fragments().toString(), screen.isFinishing || screen.fragments().none { it is ConvertToTaskFragment })
        assertTrue(standIn.server.store.getValue("tasks").any { it.s("log_title") == "Follow up" && it.s("prj_id") == "p1" })
    }
}
