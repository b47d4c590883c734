/*
 * Checks that, after an e-mail sign-in against a LocalServer whose handler answers only the
 * workspace list, token creation and the own-user lookup, opening the Me tab makes the app request
 * /v3/company/user with the user's id and show the served name. The handler wraps each matched
 * payload in a code-200 envelope, and the id u1 links the token payload, the token response, the
 * request check and the served user.
 */
package io.swit.functions.main

import android.util.Base64
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.swit.R
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** After an e-mail sign-in, the Me tab shows the own user's name as the server serves it. */
@RunWith(RobolectricTestRunner::class)
class MeTabUserTest {
    // The access token is a JWT, as the server issues it; the app reads the user's id from its payload.
    private val jwt = "e30." + Base64.encodeToString("""{"user_id":"u1","cmp_id":"c1"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP) + ".sig"
    /**
     * The handler's checks run in order: the workspace list is returned whole, and the other two
     * paths return only the data part.
     */
    private val server = LocalServer { path, _ ->
        if (path.endsWith("/workspace/list/v2")) return@LocalServer ONE_WORKSPACE
        val data = when {
            // The token response names the same user_id and cmp_id as the JWT payload, so the
            // token and the response agree on u1 and c1.
            path.endsWith("auth.user.createToken") -> """{"access_token":"$jwt","refresh_token":"rt1","user_id":"u1","cmp_id":"c1"}"""
            path == "/v3/company/user" -> """{"user":{"user_id":"u1","user_name":"Kim Lee"}}"""
            else -> null
        }
        // Paths that match neither case leave data null, so no envelope is built for them.
        data?.let { """{"code":200,"version":1,"data":$it}""" }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    @Test
    fun meTabShowsTheServedOwnUser() {
        // Signs in with the defaults of signIn and lands on the main screen, whose bottom bar then
        // selects the user tab.
        val main = SignedInApp.signIn()
        main.fragments().filterIsInstance<MainFragment>().single().requireView().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_user
        idle(30)
        // A copy of the request paths taken once, so the failure message and the check see the
        // same list.
        val sent = server.requests.toList()
        // The request must carry u1, the id from the token payload, which ties the lookup to the
        // signed-in user.
        assertTrue(sent.toString(), sent.any { it.startsWith("/v3/company/user?") && "u1" in it })
        // The name must equal the served user_name exactly.
        assertEquals("Kim Lee", main.fragments().filterIsInstance<UserFragment>().single().requireView().findViewById<TextView>(R.id.nameTxt).text.toString())
    }
}
