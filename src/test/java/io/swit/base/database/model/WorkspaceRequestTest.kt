/*
 * Exercises WorkspaceRepo.getWorkspaceList against a loopback HttpServer. The handler logs each
 * request URI with its x_access_token header and answers with the next queued status and body.
 * When the queued body is empty, it sends no body at all. request() issues one call and waits for
 * its ResultState, so each test queues a reply before every request. The tests map a success to
 * workspaces in server order, error bodies to OnRemoteError codes and messages, and a stopped
 * server to OnFail.
 */
package io.swit.base.database.model

import com.sun.net.httpserver.HttpServer
import io.swit.base.consts.ConnectionConst
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import io.swit.testing.pollIdling
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The joined-workspace request the main screen starts with, against a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class WorkspaceRequestTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val replies = LinkedBlockingQueue<Pair<Int, String>>()
    private val seen = LinkedBlockingQueue<String>()

    @Before
    fun setUp() {
        server.createContext("/") { ex ->
            seen.add("${ex.requestURI} token=${ex.requestHeaders.getFirst("x_access_token")}")
            val (code, body) = replies.take()
            val bytes = body.toByteArray()
            // For HttpServer, a length of -1 means no body follows, while 0 would switch to
            // chunked mode; so an empty reply is sent with -1.
            ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
            ex.close()
        }
        server.start()
        ConnectionConst.URLS.serverUrl = "http://127.0.0.1:${server.address.port}"
        // The token value is distinct, so the header check shows that the stored token is the one
        // sent.
        AccessToken(accessToken = "at-1", refreshToken = "rt-1", userId = "u1", cmpId = "c1").saveSharedPref()
    }

    @After
    fun tearDown() {
        server.stop(0)
        ConnectionConst.URLS.serverUrl = System.getProperty("swit.server.url")
        GlobalContext.stopKoin()
    }

    private fun request(): ResultState<WorkspaceResult> {
        val results = LinkedBlockingQueue<ResultState<WorkspaceResult>>()
        WorkspaceRepo().getWorkspaceList({ results.add(it) })
        return results.pollIdling()!!
    }

    @Test
    fun joinedWorkspacesComeBackInServerOrderMarkedJoined() {
        replies.add(200 to """{"code":200,"version":3,"data":{"total_count":2,"workspaces":[{"ws_id":"w2","ws_name":"B"},{"ws_id":"w1","ws_name":"A"}]}}""")
        val state = request() as ResultState.Success
        // tmpWsOrder is the index in the server's list: w2 came first and gets 0, w1 gets 1, so
        // the list is not re-sorted.
        assertEquals(listOf("w2" to 0, "w1" to 1), state.data.workspaces!!.map { it.wsID to it.tmpWsOrder })
        assertTrue(state.data.workspaces!!.all { it.isJoin })
        // The stored access token goes out in the token header.
        assertEquals("/v3/workspace/list/v2?page=1&cnt=99999 token=at-1", seen.poll(5, TimeUnit.SECONDS))
    }

    @Test
    fun serverErrorsReachTheCallerAsCodeAndMessage() {
        // A JSON error body: its code and message; a zero code becomes 2211.
        replies.add(400 to """{"code":4001,"message":"bad"}""")
        (request() as ResultState.OnRemoteError).let { assertEquals(4001 to "bad", it.code to it.msg) }
        // A code of 0 counts as no code and is replaced by 2211, while the message is kept.
        replies.add(400 to """{"code":0,"message":"zero"}""")
        (request() as ResultState.OnRemoteError).let { assertEquals(2211 to "zero", it.code to it.msg) }
        // No body or a body that is not JSON: the HTTP status.
        replies.add(500 to "")
        // An empty body has nothing to parse, so the HTTP status 500 becomes the code.
        assertEquals(500, (request() as ResultState.OnRemoteError).code)
        replies.add(502 to "<html>gateway</html>")
        // An HTML body is not JSON, so the code falls back to the status 502 as well.
        assertEquals(502, (request() as ResultState.OnRemoteError).code)
    }

    @Test
    fun unreachableServerEndsInFailure() {
        // With the server stopped there is no HTTP status at all, and the call must end in OnFail
        // rather than OnRemoteError.
        server.stop(0)
        assertTrue(request() is ResultState.OnFail)
    }
}
