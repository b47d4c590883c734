/*
 * Tests UserRepo.setUser against a JDK HttpServer on a free loopback port. setUp points the app's
 * server URL at that server and saves a session, and tearDown resets the URL. Requests to
 * /v1/user/info are recorded as method plus raw body and answered with the status and body the
 * test queued in replies. Every other path gets a fixed success envelope with null data. The save
 * helper queues one reply, fires the call and waits for its single result, so each call needs
 * exactly one queued reply.
 */
package io.swit.base.database.model

import com.sun.net.httpserver.HttpServer
import io.swit.base.consts.ConnectionConst
import okhttp3.RequestBody.Companion.toRequestBody
import io.swit.testing.pollIdling
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Saving the edited profile (settings): UserRepo.setUser against a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {
    /**
     * Port 0 lets the system pick a free port, and backlog 0 means the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val replies = LinkedBlockingQueue<Pair<Int, String>>()
    private val profileRequests = LinkedBlockingQueue<String>()

    @Before
    fun setUp() {
        server.createContext("/") { ex ->
            val (code, body) = if (ex.requestURI.path == "/v1/user/info") {
                profileRequests.add(ex.requestMethod + " " + ex.requestBody.readBytes().decodeToString())
                // take blocks the server thread until save queues a reply, which pairs each
                // profile request with exactly one answer.
                replies.take()
            } else {
                200 to """{"code":200,"version":5,"data":null}"""
            }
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
        // stop(0) closes at once without waiting for exchanges that are still open.
        server.stop(0)
        ConnectionConst.URLS.serverUrl = System.getProperty("swit.server.url")
        // Stopping Koin clears the global container, and GlobalContext.get() in save needs a
        // started one.
        GlobalContext.stopKoin()
    }

    private fun save(code: Int, body: String): ResultState<Any> {
        replies.add(code to body)
        val results = LinkedBlockingQueue<ResultState<Any>>()
        GlobalContext.get().get<UserRepo>().setUser(false, name = "New Name".toRequestBody(), customFieldUserUpdateData = CustomFieldUserUpdateData(userID = "u1")) { results.add(it) }
        // A null from pollIdling means no result arrived, and !! turns that into a test failure.
        return results.pollIdling()!!
    }

    @Test
    fun savedProfileComesBackOrTheServerCodeDoes() {
        val saved = save(200, """{"code":200,"version":5,"data":{"user_id":"u1","user_name":"New Name"}}""")
        assertEquals("New Name", ((saved as ResultState.OnSuccess).response as User).userName)
        // The profile goes out as a multipart PUT carrying the new name.
        val sent = profileRequests.poll(5, TimeUnit.SECONDS)!!
        // The multipart body is read raw, so the check looks for the part header name="user_name"
        // and the value text instead of parsing the parts.
        assertTrue(sent.startsWith("PUT ") && sent.contains("name=\"user_name\"") && sent.contains("New Name"))
        // A 400 whose body carries code 4100 must surface as OnRemoteError with 4100, not the HTTP
        // status.
        assertEquals(4100, (save(400, """{"code":4100,"message":"invalid"}""") as ResultState.OnRemoteError).code)
    }
}
