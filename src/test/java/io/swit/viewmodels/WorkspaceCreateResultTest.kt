/*
 * Calls the create-workspace request through the view model with a stored session, then checks the
 * request body and the live data. The server gives the same created-workspace answer to every
 * path.
 */
package io.swit.viewmodels

import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.ResultState
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** Creating a workspace (the create-workspace form's request): the server's answer reaches the form's live data. */
@RunWith(RobolectricTestRunner::class)
class WorkspaceCreateResultTest {
    /**
     * Any request, whatever its path, gets workspace w9.
     */
    private val server = LocalServer { _, _ -> """{"code":200,"version":5,"data":{"ws_id":"w9","ws_name":"Nine","ws_domain":"nine"}}""" }

    @After fun tearDown() = SignedInApp.stop(server)

    @Test
    fun theCreatedWorkspaceReachesTheForm() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        val viewModel = GlobalContext.get().get<WorkspaceViewModel>()
        viewModel.createWorkspace("Nine", 10, 20, false)
        // The first recorded request must carry the JSON field "name":"Nine"; poll waits up to 20
        // s without running the looper.
        assertTrue(server.requests.poll(20, TimeUnit.SECONDS)!!.contains("\"name\":\"Nine\""))
        // Idles 0.1 s per pass only while the value is null, so it waits about 10 s at most;
        // passes after the value arrives do nothing.
        for (i in 0 until 100) if (viewModel.workspaceLiveData.value == null) SignedInApp.idle(1)
        val state = viewModel.workspaceLiveData.value
        // This form reports through ResultState.Success, unlike OnSuccess in the other view-model
        // tests.
        assertTrue(state.toString(), state is ResultState.Success)
        // The served ws_id.
        assertEquals("w9", (state as ResultState.Success).data.wsID)
    }
}
