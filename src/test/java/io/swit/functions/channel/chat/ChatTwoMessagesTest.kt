package io.swit.functions.channel.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor
import io.swit.functions.main.MainFragment
import io.swit.functions.valviDex.ValviDexListFragment
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.layOut
import io.swit.testing.openChannel
import io.swit.testing.rowWhere
import io.swit.testing.stop
import io.swit.testing.texts
import io.swit.testing.StandInWithSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Two messages typed in a row, after a sign-in against the server stand-in: both are sent, in a channel and in a DM,
 * where each shows once (the server's copy takes its pending one's place). The opened channel's chat asks for its pages
 * a few times, not again and again.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTwoMessagesTest {
    private val standIn = StandInWithSocket(socket = false)
    private val server = standIn.server

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    /** Types and sends "first", then "second", in the chat shown; each must reach the server as [request]. */
    private fun sendTwo(main: io.swit.functions.main.MainActivity, request: String) {
        val chat = main.fragments().filterIsInstance<ChatFragment>().single { it.isResumed }
        val editor = chat.container.requireView().findViewById<QuillEditor>(R.id.quillEditor)
        val page = shadowOf(editor).getJavascriptInterface("Android") as QuillEditor.WebAppInterface
        for (text in listOf("first", "second")) {
            // Typed text (the editor page reports it), send, and the page's answer with its rich text.
            val rich = """{"type":"rich_text","elements":[{"type":"rt_section","elements":[{"type":"rt_text","content":"$text"}]}]}"""
            page.onTextChange(rich)
            idle(5)
            chat.container.requireView().findViewById<View>(R.id.container_button).performClick()
            ShadowLooper.idleMainLooper()
            shadowOf(editor).lastEvaluatedJavascriptCallback.onReceiveValue(rich)
            // The send runs on the main looper: a pending row first, the request 300 ms later.
            val sent = ArrayList<String>()
            for (i in 0 until 100) {
                if (sent.any { request in it }) break
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100); server.requests.drainTo(sent)
            }
            assertTrue(text, text in sent.single { request in it })
        }
    }

    @Test
    fun twoMessagesInAChannelAreBothSent() {
        val main = SignedInApp.signIn("kim@acme.example", "Right-pass1")
        main.openChannel("general")
        idle(30)
        assertTrue(server.requests.toString(), server.requests.count { it.startsWith("GET /api/v5/message.list") } <= 3)
        sendTwo(main, "message.create")
    }

    @Test
    fun twoMessagesInADmAreBothSent() {
        val main = SignedInApp.signIn("kim@acme.example", "Right-pass1")
        main.fragments().filterIsInstance<MainFragment>().single().requireView()
            .findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_dm
        idle()
        main.fragments().filterIsInstance<ValviDexListFragment>().single().requireView().findViewById<RecyclerView>(R.id.dmRecyclerView)
            .rowWhere { "Sam Park" in it.texts() }.performClick()
        idle()
        sendTwo(main, "contents.create")
        idle(30)
        val rows = main.fragments().filterIsInstance<ChatFragment>().single { it.isResumed }.requireView()
            .findViewById<RecyclerView>(R.id.chatRecyclerView).apply { layOut() }
        val shown = (0 until rows.childCount).flatMap { rows.getChildAt(it).texts() }
        assertEquals(shown.toString(), listOf(1, 1), listOf("first", "second").map { t -> shown.count { it == t } })
    }
}
