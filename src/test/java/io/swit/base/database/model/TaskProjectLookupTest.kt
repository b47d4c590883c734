/*
 * Covers TaskRepo.getProjectID, which resolves a task id to its project id through task.info. A
 * loopback HttpServer logs each request URI and answers from a queue of status and body pairs that
 * the test fills. lookUp queues exactly one reply before each call and reads the result right
 * after runBlocking, so the callback must have run by then. A result is either OnSuccess carrying
 * the project id or OnRemoteError carrying a code.
 */
package io.swit.base.database.model

import com.sun.net.httpserver.HttpServer
import io.swit.base.consts.ConnectionConst
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue

/** Opening a task by its id (task detail's checkValidation): TaskRepo.getProjectID against a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class TaskProjectLookupTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val replies = LinkedBlockingQueue<Pair<Int, String>>()
    private val seen = LinkedBlockingQueue<String>()

    @Before
    fun setUp() {
        server.createContext("/") { ex ->
            seen.add(ex.requestURI.toString())
            // take blocks this handler thread until a reply is queued, so a request with no queued
            // reply would hang.
            val (code, body) = replies.take()
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(code, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
            ex.close()
        }
        server.start()
        ConnectionConst.URLS.serverUrl = "http://127.0.0.1:${server.address.port}"
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
    }

    @After
    fun tearDown() {
        server.stop(0)
        ConnectionConst.URLS.serverUrl = System.getProperty("swit.server.url")
        GlobalContext.stopKoin()
    }

    private fun lookUp(code: Int, body: String): ResultState<String?> {
        replies.add(code to body)
        var result: ResultState<String?>? = null
        // result stays null, and !! fails, if the callback has not run when runBlocking returns.
        runBlocking { TaskRepo().getProjectID("t1") { result = it } }
        return result!!
    }

    @Test
    fun taskFoundGivesItsProject() {
        val state = lookUp(200, """{"code":200,"version":5,"data":{"log_id":"t1","prj_id":"p1"}}""")
        assertEquals("p1", (state as ResultState.OnSuccess).response)
        // The task id goes out as the log_id query parameter.
        assertEquals("/api/v5/task.info?log_id=t1", seen.poll())
    }

    @Test
    fun missingOrRefusedTaskGivesAnErrorCode() {
        // No task in a successful answer: 602.
        assertEquals(602, (lookUp(200, """{"code":200,"version":5,"data":null}""") as ResultState.OnRemoteError).code)
        // A refused request reports the error body's code, 602 when it has none.
        assertEquals(7001, (lookUp(403, """{"code":7001,"message":"no"}""") as ResultState.OnRemoteError).code)
        // A 404 with only a message and no code gives OnRemoteError 602, the same code that a
        // success with null data yields.
        assertEquals(602, (lookUp(404, """{"message":"gone"}""") as ResultState.OnRemoteError).code)
        // An error body that still carries the task names its project.
        assertEquals("p2", (lookUp(403, """{"code":7001,"data":{"prj_id":"p2"}}""") as ResultState.OnSuccess).response)
    }
}
