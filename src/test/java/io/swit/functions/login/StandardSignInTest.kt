package io.swit.functions.login

import android.view.View
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import io.swit.R
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.model.AccessToken
import io.swit.functions.login.standard.StandardSignInFragment
import io.swit.functions.main.MainActivity
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The login screen's e-mail sign-in: the typed address and password go to the server; its answer is handled. */
@RunWith(RobolectricTestRunner::class)
class StandardSignInTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val sent = LinkedBlockingQueue<String>()

    @After
    fun tearDown() {
        server.stop(0)
        ConnectionConst.URLS.serverUrl = System.getProperty("swit.server.url")
        GlobalContext.stopKoin()
    }

    @Test
    fun signInSendsTheFormAndShowsTheErrorOrOpensTheMainScreen() {
        server.createContext("/") { ex ->
            val body = URLDecoder.decode(ex.requestBody.readBytes().decodeToString(), "UTF-8")
            sent.add(ex.requestURI.path + "?" + body)
            // A wrong password is refused with a code of the server's; the right one gets a token.
            val (code, json) = if (body.endsWith("wrong-pass1")) 400 to """{"code":1003,"message":"refused"}"""
                else 200 to """{"code":200,"version":1,"data":{"access_token":"at1","refresh_token":"rt1","user_id":"u9"}}"""
            val bytes = json.toByteArray()
            ex.sendResponseHeaders(code, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
            ex.close()
        }
        server.start()
        ConnectionConst.URLS.serverUrl = "http://127.0.0.1:${server.address.port}"
        // As the signed-out start opens it: no extras, the graph's start destination.
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        val form = activity.fragments().filterIsInstance<StandardSignInFragment>().single().requireView()
        fun signIn(password: String) {
            form.findViewById<TextView>(R.id.emailEdt).text = "kim@acme.example"
            form.findViewById<TextView>(R.id.pwdEdt).text = password
            assertTrue(form.findViewById<View>(R.id.loginBtn).isEnabled)
            form.findViewById<View>(R.id.loginBtn).performClick()
            assertEquals("/v1/auth.user.createToken?email=kim@acme.example&password=$password", sent.poll(20, TimeUnit.SECONDS))
            idle()
        }
        signIn("wrong-pass1")
        // The refusal is shown in the app's error dialog; no token is kept and the login screen stays.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && activity.getString(R.string.mob_unable_to_continue) in dialog.window!!.decorView.texts())
        assertNull(AccessToken.getSharedPrefToGson())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        signIn("right-pass1")
        // The token is kept and the main screen opens.
        assertEquals("at1", AccessToken.getSharedPrefToGson()?.accessToken)
        assertEquals(MainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className)
    }
}
