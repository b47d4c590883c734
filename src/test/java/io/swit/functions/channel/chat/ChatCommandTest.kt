package io.swit.functions.channel.chat

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChannelItemBinding3
import io.swit.R
import io.swit.base.customviews.builder.OAuthWebViewActivity
import io.swit.base.customviews.builder.container.AttachContainer
import io.swit.base.customviews.builder.data.BuilderStaticAction
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.database.model.UserActionCommand
import io.swit.functions.channel.ChannelInfoFragment
import io.swit.functions.channel.ChannelSettingFragment
import io.swit.functions.command.UserCommandFragment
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

/**
 * Slash commands after a sign-in against the server stand-in: the channel's command list shows the served app's command
 * on its first open; in the chat, "/po" typed lists it over the editor and a tap runs it (its request reaches the
 * server), and "/poll ..." sent runs it instead of being sent as a message.
 */
@RunWith(RobolectricTestRunner::class)
class ChatCommandTest {
    private val standIn = StandInWithSocket(socket = false)
    private val server = standIn.server

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    @Test
    fun commandListShowsOnFirstOpenAndATypedCommandRuns() {
        val main = SignedInApp.signIn("kim@acme.example", "Right-pass1")
        main.openChannel("general")
        // Chat info > settings > commands: the list shows the served app on its first open.
        main.fragments().filterIsInstance<ChatContainerFragment>().single().requireView()
            .findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_layout).menu
            .performIdentifierAction(R.id.action_chatContainerFragment_to_chatInfoFragment, 0)
        val rows = SignedInApp.openStarted().fragments().filterIsInstance<ChannelInfoFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.itemListList).apply { layOut() }
        (0 until rows.childCount).firstNotNullOf { DataBindingUtil.getBinding<ChannelItemBinding3>(rows.getChildAt(it)) }.pinMessageView.performClick()
        idle()
        SignedInApp.openStarted().fragments().filterIsInstance<ChannelSettingFragment>().single().channelBinding!!.webhookView.performClick()
        idle()
        val commands = SignedInApp.openStarted().fragments().filterIsInstance<UserCommandFragment>().single()
        commands.requireView().findViewById<RecyclerView>(R.id.addon_list).rowWhere { "Poll" in it.texts() }
        // Back in the chat, "/po" typed lists the command over the editor (placed where the page reports the caret).
        val chat = main.fragments().filterIsInstance<ChatFragment>().single()
        val editor = chat.container.requireView().findViewById<QuillEditor>(R.id.quillEditor)
        val page = shadowOf(editor).getJavascriptInterface("Android") as QuillEditor.WebAppInterface
        page.onCommandTyping("po")
        idle()
        assertEquals("getSelectionY();", shadowOf(editor).lastEvaluatedJavascript)
        shadowOf(editor).lastEvaluatedJavascriptCallback.onReceiveValue("100")
        idle(5)
        assertTrue(chat.popupWindowRef.isShowing)
        assertEquals(listOf("/poll"), chat.chatCommandAdapter.currentList.map { (it as UserActionCommand).command?.command })
        // The picked command runs: its app and callback reach the server.
        server.requests.clear()
        (chat.popupWindowRef.contentView as RecyclerView).apply { layOut() }.getChildAt(0).performClick()
        idle()
        assertTrue(server.requests.toString(), server.requests.any { "useraction.action" in it && "\"app_id\":\"app1\"" in it && "poll.start" in it && "\"slash_command\":\"/poll\"" in it })
        // "/poll Lunch?" typed and sent runs it too, with the typed line as slash_command, instead of being sent as a message.
        server.requests.clear()
        page.onTextChange("""{"type":"rich_text","elements":[{"type":"rt_section","elements":[{"type":"rt_text","content":"/poll Lunch?"}]}]}""")
        idle(5)
        chat.container.requireView().findViewById<View>(R.id.container_button).performClick()
        idle()
        assertTrue(server.requests.toString(), server.requests.any {
            "useraction.action" in it && "poll.start" in it && "\"slash_command\":\"/poll Lunch?\"" in it &&
                "\"type\":\"user_commands.extensions:chat\"" in it
        })
        assertTrue(server.requests.toString(), server.requests.none { "message.create" in it })
    }

    @Test
    fun anAttachmentsOAuthActionOpensItsSignInPage() {
        val main = SignedInApp.start()
        AttachContainer(main).onStaticAction(BuilderStaticAction("open_oauth_popup", "https://auth.example/app1"), "cb1")
        val started = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(OAuthWebViewActivity::class.java.name, started.component?.className)
        assertEquals("https://auth.example/app1", started.getStringExtra("oauthURL"))
    }
}
