/*
 * Checks that task-screen view models deliver results posted from background jobs. The server
 * answers sign-in with its defaults, serves one workspace and an empty task list, and answers
 * every other path with an empty data object. Each test stores a session or signs in fully, calls
 * one view-model method, runs the main looper until the live data is set, then checks the value.
 */
package io.swit.viewmodels

import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.DueTime
import io.swit.base.database.model.ResultState
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Results that background jobs hand to the task screens' live data (posted, as setValue may only run on the main thread):
 *  the task picker's tasks, the share-to-channel search, a changed due date. */
@RunWith(RobolectricTestRunner::class)
class TaskBackgroundResultsTest {
    private val server = LocalServer { path, _ ->
        when {
            // Sign-in's token and company: LocalServer's own answers.
            path.endsWith("auth.user.createToken") || path.endsWith("/company/info") -> null
            // Signing in picks this workspace, w1, which the share search expects.
            path.endsWith("/workspace/list/v2") -> ONE_WORKSPACE
            // An exact path; the empty array gives the task picker zero tasks.
            path == "/v3/mytask.list" -> """{"code":200,"version":5,"data":[]}"""
            else -> """{"code":200,"version":5,"data":{}}"""
        }
    }

    @After fun tearDown() = SignedInApp.stop(server)

    /**
     * Tries up to 100 times, 50 ms apart; on timeout it returns silently and the test's assertions
     * report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 100) { ShadowLooper.idleMainLooper(); if (done()) return; Thread.sleep(50) }
    }

    private fun session() = AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()

    @Test
    fun theTaskPickerGetsTheProjectsTasks() {
        session()
        val viewModel = GlobalContext.get().get<SelectTaskViewModel>()
        viewModel.requestSelectedTasks("w1", "mytask")
        // Stops waiting at any value, success or not.
        idleUntil { viewModel.selectedTasksObserver.value != null }
        val state = viewModel.selectedTasksObserver.value
        assertTrue(state is ResultState.OnSuccess)
        // The empty served array gives 0 tasks.
        assertEquals(0, (state as ResultState.OnSuccess).response.tasks.size)
    }

    @Test
    fun theShareToChannelSearchTakesTheProjectsWorkspace() {
        // The view flow's workspace is the one the sign-in picked (the served w1).
        SignedInApp.signIn()
        val viewModel = GlobalContext.get().get<TaskDetailViewModel>()
        // The expected ShareChannelData pairs this keyword with the view flow's w1, compared by
        // equality.
        viewModel.getShareChannelList("gen")
        idleUntil { viewModel.searchShareToChannel.value != null }
        assertEquals(ShareChannelData("w1", "gen"), viewModel.searchShareToChannel.value)
    }

    @Test
    fun aChangedDueDateReportsTheServersAnswer() {
        session()
        val viewModel = GlobalContext.get().get<TaskDetailViewModel>()
        // Both dates are the current time.
        viewModel.updateDueTime("t1", DueTime(java.util.Date(), java.util.Date()))
        idleUntil { viewModel.updateDueTimeLiveData.value != null }
        // The empty data object from the fallback answer must count as success.
        assertTrue(viewModel.updateDueTimeLiveData.value is ResultState.OnSuccess)
    }
}
