package io.swit.functions.main

import io.swit.R
import io.swit.functions.workspace.WorkspaceActivity
import io.swit.functions.workspace.WorkspaceEmptyFragment
import io.swit.functions.channel.ChannelNavFragment
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab of the main screen after sign-in without a joined workspace: where it sends the user. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    // The server serves no joined workspace.
    private val server = LocalServer { path, _ ->
        if (path.endsWith("/workspace/list/v2")) """{"code":200,"version":1,"data":{"workspaces":[]}}""" else null
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    /** The main screen's home tab. */
    private fun homeTab(main: MainActivity) = main.fragments().filterIsInstance<HomeContainerFragment>().single()

    @Test
    fun withoutJoinedWorkspaceAUserOutsideACompanyIsSentToTheWorkspaceScreen() {
        // A stored session with no company kept.
        val activity = SignedInApp.start()
        // The tab opens on the channels ...
        assertTrue(homeTab(activity).fragments().any { it is ChannelNavFragment })
        // ... and, with no joined workspace, hands over to the workspace activity's empty screen without its toolbar.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WorkspaceActivity::class.java.name, next?.component?.className)
        val data = next!!.getBundleExtra("data")!!
        assertEquals(R.id.fragment_workspace_empty, data.getInt("start_destination"))
        assertTrue(data.getBoolean("isHideToolbar"))
    }

    @Test
    fun withoutJoinedWorkspaceACompanyUserSeesTheEmptyScreenInTheTab() {
        // A sign-in keeps the company it signed in to.
        val activity = SignedInApp.signIn()
        assertTrue(homeTab(activity).fragments().any { it is WorkspaceEmptyFragment })
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
