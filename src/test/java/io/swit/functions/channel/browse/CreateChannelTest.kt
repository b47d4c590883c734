package io.swit.functions.channel.browse

import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.R
import io.swit.base.customviews.component.SwitButton
import io.swit.base.database.AppDatabase
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.all
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The create-channel form after sign-in: it opens with its fields and create button, its members row opens the member
 * picker, and create sends the name and opens the new channel. The home tab's add menu does not reach it (the user's
 * workspace role is never loaded, so the permission check shows "Select channel"): it is started with the bundle
 * that menu item builds (ChannelListMenuListener).
 */
@RunWith(RobolectricTestRunner::class)
class CreateChannelTest {
    private val server = LocalServer { path, body ->
        when {
            path.endsWith("/workspace/list/v2") -> ONE_WORKSPACE
            path == "/v1/ws/one/ch" && body.startsWith("{") ->
                """{"code":200,"version":1,"data":[{"ch_id":"ch9","ws_id":"w1","ch_name":"news","is_join_yn":"Y"}]}"""
            else -> null
        }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    private fun open(): BrowseChannelActivity {
        SignedInApp.signIn()
        ViewFlow.startBrowseChannel(bundleOf("start_destination" to R.id.createChannelFragment, "wsDomain" to "one", "wsID" to "w1",
            "createPriPermission" to true, "createPubPermission" to true))
        return Robolectric.buildActivity(BrowseChannelActivity::class.java, SignedInApp.nextStarted()).setup().get().also { idle() }
    }

    @Test
    fun createSendsTheNameAndOpensTheStoredChannel() {
        val screen = open().fragments().filterIsInstance<CreateChannelFragment>().single()
        screen.channelBinding!!.nameEdit.setText("news")
        idle()
        // InputRules' name pattern is hidden (empty), so the name reads as invalid and save stays disabled: click it anyway.
        screen.getGhostMenu(R.id.save_action)!!.performClick()
        idle()
        val body = server.requests.single { it.startsWith("/v1/ws/one/ch?{") }
        assertTrue(body, body.contains("\"name\":\"news\"") && body.contains("\"type\":\"pub\""))
        // The new channel is stored and the main screen is started on it.
        assertEquals("news", kotlinx.coroutines.runBlocking { AppDatabase.getInstance().channelDao().getChannelName("ch9") })
        assertEquals("ch9", SignedInApp.nextStarted()!!.getBundleExtra("data")!!.getString("open_channel_detail"))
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
