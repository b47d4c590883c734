package io.swit.viewmodels

import com.sun.net.httpserver.HttpServer
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.DueTime
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.ViewFlowEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress

/** Results that background jobs hand to the task screens' live data (posted, as setValue may only run on the main thread):
 *  the task picker's tasks, the share-to-channel search, a changed due date. */
@RunWith(RobolectricTestRunner::class)
class TaskBackgroundResultsTest {
    @After fun tearDown() {
        kotlin.concurrent.thread { AppDatabase.getInstance().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 100) { ShadowLooper.idleMainLooper(); if (done()) return; Thread.sleep(50) }
    }

    @Test
    fun theTaskPickerGetsTheProjectsTasks() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/v3/mytask.list") { ex ->
            val bytes = """{"code":200,"version":5,"data":[]}""".toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
            ex.close()
        }
        server.start()
        try {
            ConnectionConst.URLS.serverUrl = "http://127.0.0.1:${server.address.port}"
            val viewModel = GlobalContext.get().get<SelectTaskViewModel>()
            viewModel.requestSelectedTasks("w1", "mytask")
            idleUntil { viewModel.selectedTasksObserver.value != null }
            val state = viewModel.selectedTasksObserver.value
            assertTrue(state is ResultState.OnSuccess)
            assertEquals(0, (state as ResultState.OnSuccess).response.tasks.size)
        } finally {
            server.stop(0)
            ConnectionConst.URLS.serverUrl = System.getProperty("swit.server.url")
        }
    }

    @Test
    fun theShareToChannelSearchTakesTheProjectsWorkspace() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        kotlin.concurrent.thread {
            AppDatabase.getInstance().clearAllTables()
            AppDatabase.getInstance().viewFlowDao().insert(ViewFlowEntity(3, "c1").apply { wsID = "w1" })
        }.join()
        val viewModel = GlobalContext.get().get<TaskDetailViewModel>()
        viewModel.getShareChannelList("gen")
        idleUntil { viewModel.searchShareToChannel.value != null }
        assertEquals(ShareChannelData("w1", "gen"), viewModel.searchShareToChannel.value)
    }

    @Test
    fun aChangedDueDateReportsTheServersAnswer() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val bytes = """{"code":200,"version":5,"data":{}}""".toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
            ex.close()
        }
        server.start()
        try {
            ConnectionConst.URLS.serverUrl = "http://127.0.0.1:${server.address.port}"
            val viewModel = GlobalContext.get().get<TaskDetailViewModel>()
            viewModel.updateDueTime("t1", DueTime(java.util.Date(), java.util.Date()))
            idleUntil { viewModel.updateDueTimeLiveData.value != null }
            assertTrue(viewModel.updateDueTimeLiveData.value is ResultState.OnSuccess)
        } finally {
            server.stop(0)
            ConnectionConst.URLS.serverUrl = System.getProperty("swit.server.url")
        }
    }
}
