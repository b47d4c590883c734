/*
 * Serves image requests from a local HttpServer that answers 200 with four bytes only for the
 * stored token, and 401 otherwise. The test then downloads through Glide and checks both the file
 * size and the tokens the server saw. The server, Glide and Koin are all torn down after the test
 * so the next one starts fresh.
 */
package io.swit

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.sun.net.httpserver.HttpServer
import io.swit.base.database.model.AccessToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Images behind the access token (profile photos, file previews): Glide runs the app's
 * SwitGlideModule, whose loader sends the stored token in x_access_token, against a server on
 * this machine that refuses image requests without it.
 */
@RunWith(RobolectricTestRunner::class)
class ImageTokenTest {
    /**
     * Port 0 lets the system pick a free port, which is read back from server.address when the URL
     * is built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Server handler threads write here while the test thread reads, so a concurrent queue is
     * used.
     */
    private val seen = ConcurrentLinkedQueue<String>()

    @After
    fun tearDown() {
        server.stop(0)
        Glide.tearDown()
        GlobalContext.stopKoin()
    }

    @Test
    fun imageRequestsCarryTheStoredAccessToken() {
        server.createContext("/") { ex ->
            val token = ex.requestHeaders.getFirst("x_access_token")
            seen.add(token ?: "<none>")
            val bytes = if (token == "img-at") byteArrayOf(1, 2, 3, 4) else ByteArray(0)
            // A length of -1 tells HttpServer there is no body; a wrong or missing token gets 401.
            ex.sendResponseHeaders(if (bytes.isEmpty()) 401 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
            ex.close()
        }
        server.start()
        AccessToken(accessToken = "img-at", refreshToken = "rt-1", userId = "u1", cmpId = "c1").saveSharedPref()
        val context: Context = RuntimeEnvironment.getApplication()
        val url = GlideUrl("http://127.0.0.1:${server.address.port}/photo/u1.png")
        // Glide's blocking get must run off the main thread.
        val file = Executors.newSingleThreadExecutor().submit<java.io.File> {
            Glide.with(context).download(url).submit().get(20, TimeUnit.SECONDS)
        }.get(30, TimeUnit.SECONDS)
        // Four bytes come back only for a request carrying the token.
        assertEquals(4L, file.length())
        // On failure the message lists every token the server saw.
        assertTrue(seen.toString(), seen.contains("img-at"))
    }
}
