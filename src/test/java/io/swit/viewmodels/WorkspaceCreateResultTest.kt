package io.swit.viewmodels

import com.sun.net.httpserver.HttpServer
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.ResultState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Creating a workspace (the create-workspace form's request): the server's answer reaches the form's live data. */
@RunWith(RobolectricTestRunner::class)
class WorkspaceCreateResultTest {
    @After fun tearDown() {
        kotlin.concurrent.thread { AppDatabase.getInstance().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    @Test
    fun theCreatedWorkspaceReachesTheForm() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val bodies = LinkedBlockingQueue<String>()
        server.createContext("/") { ex ->
            bodies.add(ex.requestURI.path + " " + ex.requestBody.readBytes().toString(Charsets.UTF_8))
            val bytes = """{"code":200,"version":5,"data":{"ws_id":"w9","ws_name":"Nine","ws_domain":"nine"}}""".toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
            ex.close()
        }
        server.start()
        try {
            ConnectionConst.URLS.serverUrl = "http://127.0.0.1:${server.address.port}"
            val viewModel = GlobalContext.get().get<WorkspaceViewModel>()
            viewModel.createWorkspace("Nine", 10, 20, false)
            assertTrue(bodies.poll(20, TimeUnit.SECONDS)!!.contains("\"name\":\"Nine\""))
            for (i in 0 until 100) { ShadowLooper.idleMainLooper(); if (viewModel.workspaceLiveData.value != null) break; Thread.sleep(50) }
            val state = viewModel.workspaceLiveData.value
            assertTrue(state.toString(), state is ResultState.Success)
            assertEquals("w9", (state as ResultState.Success).data.wsID)
        } finally {
            server.stop(0)
            ConnectionConst.URLS.serverUrl = System.getProperty("swit.server.url")
        }
    }
}
