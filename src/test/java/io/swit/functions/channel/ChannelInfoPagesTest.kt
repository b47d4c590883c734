package io.swit.functions.channel

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChannelItemBinding3
import io.swit.R
import io.swit.functions.channel.chat.ChatContainerFragment
import io.swit.functions.setting.ViewFilesFragment
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.joinedChannel
import io.swit.testing.layOut
import io.swit.testing.openChannel
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The channel info screen opened from a chat after sign-in: its files row opens the channel's file box; its settings
 * page's command row opens the channel's commands.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelInfoPagesTest {
    // One workspace with one joined channel.
    private val server = LocalServer { path, _ ->
        when {
            path.endsWith("/workspace/list/v2") -> ONE_WORKSPACE
            path.endsWith("channel.joinList") -> joinedChannel("pub")
            path.endsWith("message.list") -> """{"code":200,"version":1,"data":[]}"""
            else -> null
        }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    /** Signs in, opens the home tab's channel and its chat info: the info screen's first row binding. */
    private fun channelInfo(): ChannelItemBinding3 {
        val main = SignedInApp.signIn()
        main.openChannel()
        main.fragments().filterIsInstance<ChatContainerFragment>().single().requireView()
            .findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_layout).menu
            .performIdentifierAction(R.id.action_chatContainerFragment_to_chatInfoFragment, 0)
        val info = SignedInApp.openStarted()
        val rows = info.fragments().filterIsInstance<ChannelInfoFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.itemListList).apply { layOut() }
        return (0 until rows.childCount).firstNotNullOf { DataBindingUtil.getBinding<ChannelItemBinding3>(rows.getChildAt(it)) }
    }

    @Test
    fun commandRowOpensTheChannelsCommands() {
        channelInfo().pinMessageView.performClick()
        idle()
        val settings = SignedInApp.openStarted()
        val page = settings.fragments().filterIsInstance<ChannelSettingFragment>().single()
        page.channelBinding!!.webhookView.performClick()
        idle()
        // The command screen knows its workspace (the chat's view flow) and asks for the company's apps.
        val commands = SignedInApp.openStarted()
        assertEquals(1, commands.fragments().filterIsInstance<io.swit.functions.command.UserCommandFragment>().size)
        assertTrue(server.requests.toString(), server.requests.any { "useraction.company.appList" in it })
    }

    @Test
    fun filesRowOpensTheChannelsFileBoxLoadedOnce() {
        channelInfo().filesView.performClick()
        idle()
        val box = SignedInApp.openStarted()
        assertEquals(1, box.fragments().filterIsInstance<ViewFilesFragment>().size)
        idle(30)
        val asked = server.requests.filter { "search.files" in it }
        assertEquals(asked.toString(), 1, asked.size)
        assertTrue(asked.single(), "\"ch_ids\":[\"ch1\"]" in asked.single())
    }
}
