/*
 * Opens the workspace server-settings page on a stored workspace, with no server involved. A
 * session goes to shared preferences and a workspace row goes into the database. WorkspaceActivity
 * then starts on an empty destination, and the test navigates to serverSetting itself. The page's
 * name and size views must show the stored row's values. Database work runs on its own thread and
 * is joined, so it finishes before the next step starts.
 */
package io.swit.functions.workspace

import android.content.Intent
import android.widget.TextView
import androidx.core.os.bundleOf
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Workspace
import io.swit.testing.SignedInApp.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The workspace menu's server settings page (serverSetting in nav_workspace) shows the stored workspace. */
@RunWith(RobolectricTestRunner::class)
class WorkspaceSettingScreenTest {
    /**
     * Fetched on each call rather than kept in a field.
     */
    private fun db() = AppDatabase.getInstance()

    @After
    fun tearDown() {
        // The tables are emptied and the thread is joined before Koin stops, so the next test
        // finds no workspace rows.
        kotlin.concurrent.thread { db().clearAllTables() }.join()
        // Clears the global Koin context so the next test's application can start it again.
        GlobalContext.stopKoin()
    }

    @Test
    fun serverSettingsShowTheWorkspace() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        kotlin.concurrent.thread {
            // Emptied first, so rows left by an earlier test cannot affect the page.
            db().clearAllTables()
            // wsUserCount 7 is what host_size must show, as the text "7".
            db().workspaceDao().insert(Workspace(wsID = "w1", wsDomain = "one", wsName = "One", isJoin = true).apply { wsUserCount = 7 })
        }.join()
        // start_destination selects the empty fragment, so nothing is shown until the test
        // navigates.
        val intent = Intent(RuntimeEnvironment.getApplication(), WorkspaceActivity::class.java)
            .putExtra("data", bundleOf("start_destination" to R.id.fragment_workspace_empty, "isHideToolbar" to true))
        val activity = Robolectric.buildActivity(WorkspaceActivity::class.java, intent).setup().get()
        // About one second for the activity and its start destination to settle.
        idle(10)
        // As WorkspaceMenuClickHandler opens it.
        activity.navController!!.navigate(R.id.serverSetting, bundleOf("wsID" to "w1", "wsDomain" to "one", "viewFlowType" to 2, "type" to 102))
        // Lets the page read the stored workspace and bind its views.
        idle(10)
        // The stored row's wsName.
        assertEquals("One", activity.findViewById<TextView>(R.id.host_name).text.toString())
        assertEquals("7", activity.findViewById<TextView>(R.id.host_size).text.toString())
    }
}
