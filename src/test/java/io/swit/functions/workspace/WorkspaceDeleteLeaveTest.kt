package io.swit.functions.workspace

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import app.databinding.WorkspaceDeleteBinding
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.database.model.WorkspaceRepo
import io.swit.functions.channel.ChannelListFragment
import io.swit.functions.main.MainActivity
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.all
import io.swit.testing.layOut
import io.swit.testing.stop
import io.swit.testing.texts
import io.swit.testing.workspaceOption
import io.swit.testing.StandInWithSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.s

/**
 * After an e-mail sign-in (the server stand-in's user), a workspace's options > settings: its delete row opens the delete
 * form, which deletes the workspace with the typed password (a wrong one is refused as a wrong password); the same
 * screen in leave mode (type 102) leaves one.
 */
@RunWith(RobolectricTestRunner::class)
class WorkspaceDeleteLeaveTest {
    private val standIn = StandInWithSocket(socket = false)
    private val server = standIn.server
    private val user = server.store.getValue("users").first()

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    /** Signs in and opens the settings page of the served workspace named [name]. */
    private fun settingsOf(name: String): Pair<MainActivity, WorkspaceSettingFragment> {
        val main = SignedInApp.signIn(user.s("email"), user.s("password"))
        main.workspaceOption(R.string.change_setting, name)
        return main to main.fragments().filterIsInstance<WorkspaceSettingFragment>().single()
    }

    /** The stand-in's billing customer is unpaid; deleting goes on only for a paid (active) one. */
    private fun paid() = server.find("billing_customers", "customer_id", user.s("cmp_id"))!!.addProperty("status", "active")

    /** A paid company's workspace [name]: its settings' delete row, the form confirmed with [password]. */
    private fun deleteWith(name: String, password: String): MainActivity {
        paid()
        val (main, settings) = settingsOf(name)
        settings.requireView().findViewById<View>(R.id.deleteWorkspace).performClick()
        idle()
        confirm(main, password)
        return main
    }

    /** Ticks the form's confirmation, types [text] and taps its button. */
    private fun confirm(main: MainActivity, text: String = "") {
        val form = main.fragments().filterIsInstance<WorkspaceDeleteAndLeaveFragment>().single().baseBinding as WorkspaceDeleteBinding
        form.toggleLayout.performClick()
        form.confirmInput.setText(text)
        form.confirmButton.performClick()
        idle(30)
    }

    @Test
    fun theDeleteRowDeletesTheWorkspaceWithThePassword() {
        val ws = server.store.getValue("workspaces").first()
        val main = deleteWith(ws.s("ws_name"), user.s("password"))
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("DELETE /v1/ws?") && ws.s("ws_id") in it })
        assertTrue(server.store.getValue("workspaces").none { it.s("ws_id") == ws.s("ws_id") })
        // Back on the list of one's workspaces; back again, the channel tab shows a remaining workspace's channels.
        assertTrue(main.fragments().any { it is MyWorkspacesFragment && it.isResumed })
        main.onBackPressedDispatcher.onBackPressed()
        idle(30)
        val tab = main.fragments().filterIsInstance<ChannelListFragment>().single().requireView()
        val listed = tab.findViewById<RecyclerView>(R.id.channel_list).also { it.layOut() }.texts()
        assertTrue(tab.texts().toString(), "Green team" in tab.texts() && "general" in listed && "design" !in listed)
    }

    @Test
    fun aWrongPasswordIsRefusedAsOne() {
        val ws = server.store.getValue("workspaces").first()
        val main = deleteWith(ws.s("ws_name"), "not-my-password")
        val message = main.getString(R.string.错误_CodeValue_40010)
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.all().any { (it as? TextView)?.text?.toString() == message })
        assertTrue(server.store.getValue("workspaces").any { it.s("ws_id") == ws.s("ws_id") })
    }

    @Test
    fun theLeaveFormLeavesTheWorkspace() {
        val ws = server.store.getValue("workspaces").last()
        val (main, settings) = settingsOf(ws.s("ws_name"))
        // Leave mode: nothing in the app opens it (the delete row passes type 101); opened as that row opens it.
        settings.navigate(R.id.workspace_edit_fragment, bundleOf("wsID" to ws.s("ws_id"), "wsDomain" to ws.s("ws_domain"), "type" to 102, "viewFlowType" to 2))
        idle()
        confirm(main)
        assertEquals(1, server.requests.count { it.startsWith("PUT /v1/ws/${ws.s("ws_domain")}/leave") })
        assertTrue(server.store.getValue("workspaces").none { it.s("ws_id") == ws.s("ws_id") })
        assertTrue(main.fragments().any { it is WorkspaceSettingFragment && it.isResumed })
    }

    @Test
    fun theDeleteRequestKeepsThePasswordOutOfItsAddress() {
        val request = WorkspaceRepo().apiService.deleteWorkspace(user.s("password"), "w1").request()
        assertEquals(null, request.url.queryParameter("user_passwd"))
    }
}
