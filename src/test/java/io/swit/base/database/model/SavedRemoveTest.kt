/*
 * Calls SavedRepo.channelOrProjectRemoveSaved against a loopback HttpServer. The server records
 * each request as method, path and URL-decoded body, and it always answers with a success
 * envelope. The test waits for the completion callback, then checks for one POST to the bookmark
 * delete path carrying the workspace, the message id and the channel ref type. setUp points the
 * shared server URL and a saved session at this server, and tearDown stops it, resets the URL and
 * stops Koin.
 */
package io.swit.base.database.model

import com.sun.net.httpserver.HttpServer
import io.swit.base.consts.ConnectionConst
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
import java.net.URLDecoder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Removing a saved channel message (Saved screen): SavedRepo.channelOrProjectRemoveSaved against a server on this machine. */
@RunWith(RobolectricTestRunner::class)
class SavedRemoveTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val seen = LinkedBlockingQueue<String>()

    @Before
    fun setUp() {
        server.createContext("/") { ex ->
            seen.add(ex.requestMethod + " " + ex.requestURI.path + " " + URLDecoder.decode(ex.requestBody.readBytes().decodeToString(), "UTF-8"))
            val bytes = """{"code":200,"version":5,"data":{}}""".toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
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

    @Test
    fun removedSavedItemGoesToTheServerAndCallsBack() {
        val done = LinkedBlockingQueue<Unit>()
        // The service method must be one Retrofit accepts (no wildcard in its return type), else the call throws before it is sent.
        GlobalContext.get().get<SavedRepo>().channelOrProjectRemoveSaved("ws-sr1", "msg-sr1", Saved.TYPE_CHANNEL, "bm-sr1") { done.add(Unit) }
        // The callback carries no value, so the queue holds Unit; a null means it never fired.
        assertEquals(Unit, done.pollIdling())
        val sent = seen.poll(5, TimeUnit.SECONDS)!!
        // The recorded line doubles as the failure message, so a mismatch shows what was sent.
        // Saved.TYPE_CHANNEL must go out as ref_type=ch.
        assertTrue(sent, sent.startsWith("POST /api/v5/bookmark.delete ") && sent.contains("ws_id=ws-sr1") && sent.contains("ref_id=msg-sr1") && sent.contains("ref_type=ch"))
    }
}
