package io.swit.functions.channel.chat

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChannelItemBinding3
import app.databinding.ChatMessageBinding4
import io.swit.R
import io.swit.functions.channel.ChannelInfoFragment
import io.swit.functions.channel.options.ConvertToTaskFragment
import io.swit.functions.channel.options.SelectLocationBottomSheetDialog
import io.swit.functions.channel.options.ShareMessageFragment
import io.swit.functions.emoji.EmojiBottomSheetDialog
import io.swit.functions.main.MainActivity
import io.swit.functions.project.task.detail.SelectProjectFragment
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.stop
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.layOut
import io.swit.testing.menuRows
import io.swit.testing.openChannel
import io.swit.testing.tapDialogText
import io.swit.testing.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * A channel's message, long-pressed in the chat opened from the home tab after sign-in: the message menu's pin (shown
 * on the row and listed under the channel info's pinned messages), emoji reaction (shown on the row), share (sent
 * to the channel picked) and convert to task (workspace, title, project; submit sends it).
 */
@RunWith(RobolectricTestRunner::class)
class ChatMessageJobsTest {
    @Volatile private var pinned = false

    // One workspace with two joined channels; ch1 holds one message, m1.
    private val server = LocalServer { path, query ->
        when {
            path.endsWith("/workspace/list/v2") -> ONE_WORKSPACE
            path.endsWith("channel.joinList") -> """{"code":200,"version":1,"data":{"channels":[""" +
                """{"ch_id":"ch1","ws_id":"w1","ch_name":"general","ch_type":"dfl","is_join_yn":"Y"},""" +
                """{"ch_id":"ch2","ws_id":"w1","ch_name":"news","ch_type":"pub","is_join_yn":"Y"}],""" +
                """"folders":[{"fld_id":"na","type":"none","channels":["ch1","ch2"]}],"favorite":[],"direct":[]}}"""
            // Its newest page holds m1 (seq 1); nothing is older.
            path.endsWith("message.list") && "offset=&" in query ->
                """{"code":200,"version":1,"data":[{"msg_id":"m1","ch_id":"ch1","ws_id":"w1","user_id":"u2","seq":"1","created":"2026-12-14T09:00:00Z","body_text":"hello"}]}"""
            path.endsWith("message.list") -> """{"code":200,"version":1,"data":[]}"""
            path.endsWith("pin.create") -> { pinned = true; """{"code":200,"version":5,"data":{"msg_id":"m1","pin_id":"p1"}}""" }
            // The channel's pins: m1 once pinned.
            path.endsWith("pin.list") -> """{"code":200,"version":5,"data":[""" + (if (pinned) """{"msg_id":"m1","ch_id":"ch1","ws_id":"w1","user_id":"u2","seq":"1","pin_id":"p1","created":"2026-12-14T09:00:00Z","body_text":"hello"}""" else "") + "]}"
            path.endsWith("project.joinList") ->
                """{"code":200,"version":1,"data":{"projects":[{"prj_id":"p1","ws_id":"w1","prj_name":"Launch","prj_acc":"pub","is_join_yn":"Y","members":["u1"]}]}}"""
            path.endsWith("message.reaction.create") -> """{"code":200,"version":5,"data":{"msg_id":"m1","user_id":"u1","value":":grinning_face:"}}"""
            else -> null
        }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    /** Signs in and taps the home tab's channel row: the channel's chat. */
    private fun openChat(): Pair<MainActivity, ChatFragment> {
        val activity = SignedInApp.signIn()
        activity.openChannel()
        return activity to activity.fragments().filterIsInstance<ChatFragment>().single()
    }

    /** Long-presses the chat's message row and returns the menu sheet's rows by title. */
    private fun messageMenu(chat: ChatFragment): Map<String, View> {
        val rows = chat.requireView().findViewById<RecyclerView>(R.id.chatRecyclerView).apply { layOut() }
        rows.getChildAt(0).performLongClick()
        idle()
        return menuRows()
    }

    @Test
    fun pinnedMessageShowsItsPinAndIsListed() {
        val (activity, chat) = openChat()
        messageMenu(chat).getValue(activity.getString(R.string.chat_pin)).performClick()
        idle()
        tapDialogText(activity.getString(R.string.btn_pin))
        assertTrue(server.requests.any { it.startsWith("/api/v5/pin.create?ch_id=ch1&msg_id=m1") })
        // The row shows the pin, and the menu now offers unpin.
        val row = chat.requireView().findViewById<RecyclerView>(R.id.chatRecyclerView).apply { layOut() }.getChildAt(0)
        assertEquals(View.VISIBLE, DataBindingUtil.getBinding<ChatMessageBinding4>(row)!!.statusIcon.visibility)
        assertTrue(messageMenu(chat).keys.contains(activity.getString(R.string.chat_unpin)))
        ShadowDialog.getLatestDialog().dismiss()
        // The chat's info screen > pinned messages lists it.
        val toolbar = activity.fragments().filterIsInstance<ChatContainerFragment>().single().requireView()
            .findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_layout)
        toolbar.menu.performIdentifierAction(R.id.action_chatContainerFragment_to_chatInfoFragment, 0)
        val info = SignedInApp.openStarted()
        val infoList = info.fragments().filterIsInstance<ChannelInfoFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.itemListList).apply { layOut() }
        (0 until infoList.childCount).firstNotNullOf { DataBindingUtil.getBinding<ChannelItemBinding3>(infoList.getChildAt(it)) }.settingView.performClick()
        idle()
        val pins = SignedInApp.openStarted().fragments().filterIsInstance<PinListFragment>().single()
        val pinRows = pins.requireView().findViewById<RecyclerView>(R.id.pinRecycler).apply { layOut() }
        assertEquals(1, pinRows.childCount)
        assertTrue("hello" in pinRows.getChildAt(0).texts())
    }

    @Test
    fun pickedEmojiIsSentAndShownOnTheMessage() {
        val (_, chat) = openChat()
        messageMenu(chat).getValue("Action emoji").performClick()
        idle()
        // The sheet lists the standard emojis under their categories; the first one is picked.
        val picker = chat.fragments().filterIsInstance<EmojiBottomSheetDialog.EmojiDialog>().single()
        val grid = picker.requireView().findViewById<RecyclerView>(R.id.membersList).apply { layOut() }
        assertTrue(grid.childCount > 8)
        grid.getChildAt(1).performClick()
        idle()
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("/api/v5/message.reaction.create?msg_id=m1&value=:grinning_face:") })
        // The message's row shows the reaction.
        val row = chat.requireView().findViewById<RecyclerView>(R.id.chatRecyclerView).apply { layOut() }.getChildAt(0)
        val reactions = row.findViewById<RecyclerView>(R.id.reaction_view)
        assertEquals(View.VISIBLE, reactions.visibility)
        // The reaction with its count, then the add-reaction button.
        assertEquals(2, reactions.adapter?.itemCount)
        assertEquals(listOf("1"), reactions.apply { layOut() }.texts())
    }

    @Test
    fun sharedMessageIsSentToThePickedChannel() {
        val (_, chat) = openChat()
        messageMenu(chat).getValue("Action share").performClick()
        idle()
        val screen = SignedInApp.openStarted()
        val share = screen.fragments().filterIsInstance<ShareMessageFragment>().single()
        // The channel field opens the picker of the workspace's channels; "news" is checked and confirmed.
        share.requireView().findViewById<View>(R.id.chooseChannelLay).performClick()
        idle()
        val picker = screen.fragments().filterIsInstance<SelectLocationBottomSheetDialog.SelectChannelsDialog>().single().requireView()
        val list = picker.findViewById<RecyclerView>(R.id.message_list).apply { layOut() }
        (0 until list.childCount).map { list.getChildAt(it) }.single { row -> "news" in row.texts() }
            .findViewById<View>(R.id.channelLay).performClick()
        idle()
        picker.findViewById<View>(R.id.primary_button).performClick()
        idle()
        share.getGhostMenu(R.id.action_send)!!.performClick()
        idle()
        assertTrue(server.requests.toString(), server.requests.any {
            it.startsWith("/api/v5/message.attachment.createShare?") && "\"ch_ids\":[\"ch2\"]" in it && "\"attachment_id\":\"m1\"" in it
        })
    }

    @Test
    fun messageIsTurnedIntoATask() {
        val (_, chat) = openChat()
        messageMenu(chat).getValue("Action task convert").performClick()
        idle()
        val screen = SignedInApp.openStarted()
        val form = screen.fragments().filterIsInstance<ConvertToTaskFragment>().single().requireView()
        // The chat's workspace is filled in; its field opens the workspace picker listing it.
        assertEquals("One", form.findViewById<TextView>(R.id.workspace).text.toString())
        form.findViewById<View>(R.id.workspace).performClick()
        idle()
        val wsPicker = screen.fragments().filterIsInstance<SelectLocationBottomSheetDialog.SelectWorkspaceDialog>().single()
        assertTrue("One" in wsPicker.requireView().apply { layOut() }.texts())
        screen.fragments().filterIsInstance<SelectLocationBottomSheetDialog>().single().dismiss()
        idle()
        // A title typed and a project picked from the workspace's projects.
        form.findViewById<TextView>(R.id.editTextTitleTo).text = "Follow up"
        form.findViewById<View>(R.id.ct_textviewProject).performClick()
        idle()
        val projects = screen.fragments().filterIsInstance<SelectProjectFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.recycler_view).apply { layOut() }
        (0 until projects.childCount).map { projects.getChildAt(it) }.single { row -> "Launch" in row.texts() }.performClick()
        idle()
        // Back on the form with the project picked, submit sends the task made of the message.
        val picked = screen.fragments().filterIsInstance<ConvertToTaskFragment>().single().requireView()
        assertEquals("Launch", picked.findViewById<TextView>(R.id.ct_textviewProject).text.toString())
        picked.findViewById<View>(R.id.convertToTaskSubmit).performClick()
        idle()
        assertTrue(server.requests.toString(), server.requests.any {
            it.startsWith("/api/v5/contents.convert.task.create?") && "\"prj_id\":\"p1\",\"title\":\"Follow up\"" in it && "\"contents_ids\":[\"m1\"]" in it
        })
    }
}
