/*
 * Checks that a project's linked-OKR page asks the server for project p1's links and, given none,
 * shows its empty view. Every request is answered with an empty data array. An access token is
 * saved directly instead of signing in, then ProjectInfoActivity is started with OKR navigation as
 * its start destination.
 */
package io.swit.functions.project

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import io.swit.R
import io.swit.base.database.model.AccessToken
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A project's linked OKRs (project info's OKR row, OkrNavigation): the page asks the server and, with none linked, shows its empty view. */
@RunWith(RobolectricTestRunner::class)
class LinkedOkrPageTest {
    private val server = LocalServer { _, _ -> """{"code":200,"version":5,"data":[]}""" }

    @After fun tearDown() = SignedInApp.stop(server)

    @Test
    fun noLinkedOkrShowsTheEmptyView() {
        // The stored token is what lets the page's requests go out without a sign-in flow.
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        val intent = Intent(RuntimeEnvironment.getApplication(), ProjectInfoActivity::class.java)
            .putExtra("data", bundleOf("start_destination" to R.id.dest_okr_navigation, "viewFlowType" to 3, "wsID" to "w1", "prjID" to "p1"))
        val activity = Robolectric.buildActivity(ProjectInfoActivity::class.java, intent).setup().get()
        // idle(20) gives the page's request and its empty answer time to arrive before anything is
        // checked.
        idle(20)
        // The recorded request must name both the endpoint and prj_id=p1, showing the intent's
        // project id reached the query.
        assertEquals(true, server.requests.any { it.contains("okr.link.project.list") && it.contains("prj_id=p1") })
        val page = activity.fragments().filterIsInstance<ProjectLinkedOKRsFragment>().single()
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.emptyView).visibility)
    }
}
