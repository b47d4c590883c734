package io.swit.functions.login

import android.content.Intent
import android.net.Uri
import io.swit.base.database.model.Company
import io.swit.functions.channel.ChannelNavFragment
import io.swit.functions.main.MainActivity
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.stop
import io.swit.testing.StandInWithSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.s

/**
 * Signed in at the login form as the server stand-in's first user, the web login's link for another user, as
 * LoginWebViewClient hands on the sign-in page's redirect (companyapp://user.login with the token, limited to the app's
 * package), reaches the main screen through the manifest, which exchanges the token with the server and opens again
 * signed in as the token's user.
 */
@RunWith(RobolectricTestRunner::class)
class WebLoginLinkTest {
    private val standIn = StandInWithSocket(socket = false)
    private val server = standIn.server

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    @Test
    fun webLoginLinkSignsIn() {
        val first = server.store.getValue("users").first()
        SignedInApp.signIn(first.s("email"), first.s("password"))
        val login = server.store.getValue("login_tokens").first { it.s("user_id") != first.s("user_id") }
        val user = server.store.getValue("users").single { it.s("user_id") == login.s("user_id") }
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("companyapp://user.login?token=${login.s("login_token")}")).setPackage(app.packageName)
        val target = app.packageManager.queryIntentActivities(link, 0).single().activityInfo
        assertEquals(MainActivity::class.java.name, target.name)
        Robolectric.buildActivity(MainActivity::class.java, link.setClassName(app, target.name)).setup()
        idle()
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /v1/auth.user.loginToken?") && login.s("login_token") in it })
        // The session is saved for the token's user and company, and the main screen opens again, on its channels.
        val main = SignedInApp.openMain(SignedInApp.nextStarted()!!)
        assertEquals("${user.s("cmp_id")}/${user.s("user_id")}", Company.getCompanyKeyID())
        assertTrue(main.fragments().any { it is ChannelNavFragment && it.isResumed })
    }
}
