package io.swit.functions.channel.chat

import android.widget.ImageButton
import androidx.core.os.bundleOf
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/** A channel's chat screen: text typed in the editor goes out with the send button and is listed. */
@RunWith(RobolectricTestRunner::class)
class ChatSendTest {
    private val sent = LinkedBlockingQueue<String>()
    // One workspace; channel ch1 holds one message; a sent message comes back as the server's.
    private val server = LocalServer { path, body ->
        when {
            path.endsWith("/workspace/list/v2") -> ONE_WORKSPACE
            path.endsWith("message.list") -> """{"code":200,"version":1,"data":[{"msg_id":"old","ch_id":"ch1","created":"2026-12-14T09:00:00Z"}]}"""
            path == "/api/v5/message.create" -> {
                sent.add(body)
                val clientId = Regex("\"client_id\":\"([^\"]*)\"").find(body)!!.groupValues[1]
                """{"code":200,"version":5,"data":{"msg_id":"srv1","ch_id":"ch1","user_id":"u1","client_id":"$clientId","created":"2026-12-14T10:00:00Z","body_text":"hello"}}"""
            }
            else -> null
        }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    @Test
    fun typedTextIsSentToTheChannelAndListed() {
        val uncaught = AtomicReference<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.compareAndSet(null, e); e.printStackTrace() }
        val activity = SignedInApp.start()
        activity.openChannel("w1", "ch1", bundleOf("chID" to "ch1", "is_channel" to true, "viewFlowType" to 2))
        idle()
        val chat = activity.fragments().filterIsInstance<ChatFragment>().single()
        val editor = chat.container.requireView().findViewById<QuillEditor>(R.id.quillEditor)
        val send = chat.container.requireView().findViewById<ImageButton>(R.id.container_button)
        // The editor page reports the typed text (its script calls the "Android" interface): send is
        // enabled only while there is text.
        val page = shadowOf(editor).getJavascriptInterface("Android") as QuillEditor.WebAppInterface
        page.onTextChange("""{"type":"rich_text","elements":[{"type":"rt_section","elements":[]}]}""")
        idle()
        assertFalse(send.isEnabled)
        val rich = """{"type":"rich_text","elements":[{"type":"rt_section","elements":[{"type":"rt_text","content":"hello"}]}]}"""
        page.onTextChange(rich)
        idle()
        assertTrue(send.isEnabled)
        send.performClick()
        ShadowLooper.idleMainLooper()
        // The send asks the editor page for its rich text; the page answers with it.
        assertTrue(shadowOf(editor).lastEvaluatedJavascript.startsWith("getRto("))
        shadowOf(editor).lastEvaluatedJavascriptCallback.onReceiveValue(rich)
        // The send runs on the main looper (a pending row first, the request 300 ms later).
        for (i in 0 until 100) { if (sent.isNotEmpty()) break; ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(100) }
        val body = sent.poll(20, TimeUnit.SECONDS)!!
        assertTrue(body, body.contains("\"ch_id\":\"ch1\"") && body.contains("\"content\":" + com.google.gson.Gson().toJson(rich)))
        idle()
        // The server's message replaces the pending one in the list.
        assertEquals(listOf("srv1", "old"), chat.adapter.currentList?.map { it.msgID })
        assertNull(uncaught.get())
    }
}
