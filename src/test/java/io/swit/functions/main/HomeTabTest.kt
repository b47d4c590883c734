package io.swit.functions.main

import androidx.fragment.app.Fragment
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Company
import io.swit.base.database.model.ViewFlowEntity
import io.swit.base.database.model.Workspace
import io.swit.functions.workspace.WorkspaceActivity
import io.swit.functions.workspace.WorkspaceEmptyFragment
import io.swit.functions.workspace.WorkspaceSelectListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The home tab of the main screen after sign-in without a joined workspace: where it sends the user. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private fun db() = AppDatabase.getInstance()

    @Before
    fun setUp() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        // What sign-in leaves: one view flow row per type for the company, no workspace chosen yet.
        kotlin.concurrent.thread {
            db().clearAllTables()
            listOf(2, 3, 4, 5).forEach { db().viewFlowDao().insert(ViewFlowEntity(it, "c1")) }
        }.join()
    }

    @After
    fun tearDown() {
        // The database instance outlives a test; leave it empty for the next one.
        kotlin.concurrent.thread { db().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun idle() {
        for (i in 0 until 20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
    }

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    /** The main screen opens on the home tab. */
    private fun openHomeTab(): Pair<MainActivity, HomeContainerFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val tab = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
            .filterIsInstance<HomeContainerFragment>().single()
        return activity to tab
    }

    @Test
    fun withoutJoinedWorkspaceAUserOutsideACompanyIsSentToTheWorkspaceScreen() {
        // A workspace the user has not joined does not count.
        kotlin.concurrent.thread { db().workspaceDao().insert(Workspace(wsID = "w9", wsDomain = "d9")) }.join()
        val (activity, tab) = openHomeTab()
        // The tab opens on the workspace list ...
        assertTrue(tab.all().any { it is WorkspaceSelectListFragment })
        // ... and, with no joined workspace, hands over to the workspace activity's empty screen without its toolbar.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WorkspaceActivity::class.java.name, next?.component?.className)
        val data = next!!.getBundleExtra("data")!!
        assertEquals(R.id.fragment_workspace_empty, data.getInt("start_destination"))
        assertTrue(data.getBoolean("isHideToolbar"))
    }

    @Test
    fun withoutJoinedWorkspaceACompanyUserSeesTheEmptyScreenInTheTab() {
        Company(cmpID = "c1").saveSharedPref()
        try {
            val (activity, tab) = openHomeTab()
            assertTrue(tab.all().any { it is WorkspaceEmptyFragment })
            assertNull(shadowOf(activity).nextStartedActivity)
        } finally {
            Company.removeSharedPref()
        }
    }
}
