package io.swit.functions.setting

import android.view.View
import android.widget.TextView
import io.swit.R
import io.swit.testing.SignedInApp
import io.swit.testing.StandInWithSocket
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.SignedInApp.tap
import io.swit.testing.tapDialogText
import io.swit.testing.texts
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.s
import server.totp
import java.time.Instant

/**
 * Me tab > settings straight after a sign-in against the server stand-in, whose company has optional two-factor sign-in:
 * the settings page fetches the company property (its two-factor status), and the two-factor row opens the page whose
 * arguments it passes (SetTwoFactorFragment), which asks the server for the SAML setting and offers the setup to a user
 * without it. The setup: the user's password (a wrong one shows the server's message on the field), then the code of
 * the secret the server issued (RFC 6238, as an authenticator computes it); the page then shows two-factor on (its
 * turn-off buttons), and the server's user has it.
 */
@RunWith(RobolectricTestRunner::class)
class TwoFactorPageTest {
    private val standIn = StandInWithSocket(socket = false)
    private val server = standIn.server
    private val user = server.store.getValue("users").first()

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    @Test
    fun theTwoFactorRowSetsUpTwoFactor() {
        val settings = SignedInApp.appSettings(user.s("email"), user.s("password"))
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.detailPanelTitleView).visibility)
        settings.tap(R.id.detailPanelTitleView)
        val page = settings.fragments().filterIsInstance<SetTwoFactorFragment>().single().requireView()
        assertTrue(server.requests.any { it.startsWith("GET /v3/saml/setting") })
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.secondSwitch).visibility)
        page.findViewById<View>(R.id.secondSwitch).performClick()
        idle()
        val form = settings.fragments().filterIsInstance<InputPasswordForTwoFactorFragment>().single().requireView()
        fun send(password: String) {
            form.findViewById<TextView>(R.id.nameInput).text = password
            form.findViewById<View>(R.id.formScrollSubmitButton).performClick()
            idle()
        }
        // A wrong password (the server's 532) shows the error template's message on the field.
        send("wrong-pass1")
        assertTrue("The password is incorrect." in form.texts())
        send(user.s("password"))
        settings.fragments().filterIsInstance<InitTwoFactorFragment>().single().requireView().apply {
            val secret = findViewById<TextView>(R.id.scrollFormTitleText).text.toString()
            findViewById<TextView>(R.id.editText).text = totp(secret, Instant.now().epochSecond / 30)
            findViewById<View>(R.id.switchRowActionButton).performClick()
        }
        idle()
        tapDialogText(settings.getString(R.string.view_profile_response_handler_add_button_3))
        val on = settings.fragments().filterIsInstance<SetTwoFactorFragment>().last().requireView()
        assertEquals(View.GONE, on.findViewById<View>(R.id.secondSwitch).visibility)
        assertEquals(View.VISIBLE, on.findViewById<View>(R.id.thirdSwitch).visibility)
        assertTrue(user.get("is_mfa_active_user").asBoolean)
    }
}
