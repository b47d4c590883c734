package io.swit.functions.setting

import android.view.View
import io.swit.R
import io.swit.testing.SignedInApp
import io.swit.testing.StandInWithSocket
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.tap
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.s

/**
 * Me tab > settings straight after a sign-in against the server stand-in, whose company has optional two-factor sign-in:
 * the settings page fetches the company property (its two-factor status), and the two-factor row opens the page whose
 * arguments it passes (SetTwoFactorFragment), which asks the server for the SAML setting and offers the setup to a user
 * without it.
 */
@RunWith(RobolectricTestRunner::class)
class TwoFactorPageTest {
    private val standIn = StandInWithSocket(socket = false)
    private val server = standIn.server
    private val user = server.store.getValue("users").first()

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    @Test
    fun theTwoFactorRowOpensTheSetupPage() {
        val settings = SignedInApp.appSettings(user.s("email"), user.s("password"))
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.detailPanelTitleView).visibility)
        settings.tap(R.id.detailPanelTitleView)
        val page = settings.fragments().filterIsInstance<SetTwoFactorFragment>().single().requireView()
        assertTrue(server.requests.any { it.startsWith("GET /v3/saml/setting") })
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.secondSwitch).visibility)
    }
}
