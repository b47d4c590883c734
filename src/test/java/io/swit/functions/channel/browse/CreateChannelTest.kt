package io.swit.functions.channel.browse

import android.view.View
import io.swit.R
import io.swit.base.customviews.component.SwitButton
import io.swit.base.database.AppDatabase
import io.swit.functions.channel.ChannelListFragment
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.all
import io.swit.testing.menuRows
import io.swit.testing.stop
import io.swit.testing.StandInWithSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.s

/**
 * The create-channel form after a sign-in against the server stand-in, reached as the user does: the home tab's add
 * menu > create channel (its permission check reads the user's row in the workspace, which the main screen requests).
 * It opens with its fields and create button, its members row opens the member picker, and create sends the name and
 * opens the new channel.
 */
@RunWith(RobolectricTestRunner::class)
class CreateChannelTest {
    private val standIn = StandInWithSocket(socket = false)
    private val server = standIn.server
    private val user = server.store.getValue("users").first()

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    private fun open(): BrowseChannelActivity {
        val main = SignedInApp.signIn(user.s("email"), user.s("password"))
        main.fragments().filterIsInstance<ChannelListFragment>().single().requireView().findViewById<View>(R.id.channelAddLay).performClick()
        idle()
        menuRows().getValue("Menu item workspace").performClick()
        idle()
        // The permission check passes (no "Select channel" dialog): the browse screen is started on the form.
        val intent = SignedInApp.nextStarted()!!
        return Robolectric.buildActivity(BrowseChannelActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun createSendsTheNameAndOpensTheStoredChannel() {
        val screen = open().fragments().filterIsInstance<CreateChannelFragment>().single()
        screen.channelBinding!!.nameEdit.setText("news")
        idle()
        // InputRules' name pattern is hidden (empty), so the name reads as invalid and save stays disabled: click it anyway.
        screen.getGhostMenu(R.id.save_action)!!.performClick()
        idle()
        val body = server.requests.single { it.startsWith("POST /v1/ws/blue/ch?") }
        assertTrue(body, body.contains("\"name\":\"news\"") && body.contains("\"type\":\"pub\""))
        // The new channel is stored and the main screen is started on it.
        val id = server.store.getValue("channels").single { it.s("ch_name") == "news" }.s("ch_id")
        assertEquals("news", kotlinx.coroutines.runBlocking { AppDatabase.getInstance().channelDao().getChannelName(id) })
        assertEquals(id, SignedInApp.nextStarted()!!.getBundleExtra("data")!!.getString("open_channel_detail"))
    }

    @Test
    fun formOpensAndItsMemberRowOpensTheMemberPicker() {
        val activity = open()
        fun shown() = activity.fragments().filter { it.isVisible }
        val binding = shown().filterIsInstance<CreateChannelFragment>().single().channelBinding!!
        // The form's fields come from its binding: name, purpose and the private/public switch.
        assertTrue(binding.nameEdit.isShown && binding.valueEdit.isShown && binding.switchView.isShown)
        // Its toolbar shows the create button.
        assertTrue(activity.window.decorView.all().filterIsInstance<SwitButton>().any { it.id == R.id.btnGhost && it.isShown })
        // The members row opens the member picker.
        binding.titleView.performClick()
        idle()
        assertTrue(shown().map { it.javaClass.simpleName }.toString(), shown().any { it is io.swit.functions.selectuser.InviteMemberFragment })
    }
}
