package io.swit.functions.setting

import android.util.Base64
import android.view.View
import io.swit.R
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.tap
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Me tab > settings straight after a sign-in, for a company with optional two-factor sign-in: the settings page fetches
 * the company property (its two-factor status), and the two-factor row opens the page whose arguments it passes
 * (SetTwoFactorFragment), which asks the server for the SAML setting and offers the setup to a user without it.
 */
@RunWith(RobolectricTestRunner::class)
class TwoFactorPageTest {
    // The access token is a JWT, as the server issues it; the settings page reads the user's id from its payload.
    private val jwt = "e30." + Base64.encodeToString("""{"user_id":"u1","cmp_id":"c1"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP) + ".sig"
    private val server = LocalServer { path, _ ->
        if (path.endsWith("/workspace/list/v2")) return@LocalServer ONE_WORKSPACE
        val data = when {
            path.endsWith("auth.user.createToken") -> """{"access_token":"$jwt","refresh_token":"rt1","user_id":"u1","cmp_id":"c1"}"""
            path == "/v3/company.property.list" -> """{"pin_mode":"N","mobile_screenshot_prevention":"N","mfa_enable":"OPTIONAL"}"""
            path == "/v3/company/user" -> """{"user":{"user_id":"u1","user_name":"Kim","is_mfa_active_user":false}}"""
            path == "/v3/saml/setting" -> """{"sso_scope":0,"login_type":1}"""
            else -> null
        }
        data?.let { """{"code":200,"version":1,"data":$it}""" }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    @Test
    fun theTwoFactorRowOpensTheSetupPage() {
        val settings = SignedInApp.appSettings()
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.detailPanelTitleView).visibility)
        settings.tap(R.id.detailPanelTitleView)
        val page = settings.fragments().filterIsInstance<SetTwoFactorFragment>().single().requireView()
        assertTrue(server.requests.any { it.startsWith("/v3/saml/setting") })
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.secondSwitch).visibility)
    }
}
