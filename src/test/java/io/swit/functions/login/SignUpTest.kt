package io.swit.functions.login

import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import io.swit.R
import io.swit.functions.login.standard.StandardSignInFragment
import io.swit.functions.login.standard.StandardSignUpFragment
import io.swit.functions.login.verifymail.VerifyMailFragment
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.pollIdling
import io.swit.testing.stop
import io.swit.testing.StandInWithSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.s

/**
 * The login screen's sign-up row opens the sign-up form; an address that is a user's already is shown on the e-mail field,
 * a new one is sent with the register mail and the form goes on to the verify-mail screen, whose resend sends the mail's key.
 * There the app stops: the register confirm takes the mailed code, which no built screen collects (README, J4).
 */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    private val standIn = StandInWithSocket(socket = false)
    private val server = standIn.server

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    @Test
    fun signUpSendsTheRegisterMailAndOpensVerifyMail() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        login.fragments().filterIsInstance<StandardSignInFragment>().single().requireView().findViewById<View>(R.id.signupLay).performClick()
        idle()
        val form = login.fragments().filterIsInstance<StandardSignUpFragment>().single().requireView()
        fun signUp(email: String) {
            mapOf(R.id.firstNameEdt to "Ann", R.id.lastNameEdt to "Lee", R.id.emailEdt to email, R.id.pwdEdt to "New-pass-12",
                R.id.pwdConfirmEdt to "New-pass-12").forEach { (id, text) -> form.findViewById<TextView>(id).text = text }
            assertTrue(form.findViewById<View>(R.id.confirmBtn).isEnabled)
            form.findViewById<View>(R.id.confirmBtn).performClick()
            assertTrue(server.requests.pollIdling()!!.startsWith("PATCH /v3/company/user/register/mail?{\"user_email\":\"$email\""))
            idle()
        }
        // A user's address: the server's 500 is shown on the e-mail field.
        signUp(server.store.getValue("users").first().s("email"))
        assertEquals(login.getString(R.string.err_email_exist), form.findViewById<TextInputLayout>(R.id.emailBox).error)
        // A new address: the register mail is kept, and the verify-mail screen shows the address.
        signUp("ann@new.example")
        val mail = server.store.getValue("register_mails").single()
        assertEquals("ann@new.example", mail.s("email"))
        val verify = login.fragments().filterIsInstance<VerifyMailFragment>().single().requireView()
        assertEquals("ann@new.example", verify.findViewById<TextView>(R.id.textEmail).text.toString())
        verify.findViewById<View>(R.id.btnResend).performClick()
        assertEquals("PATCH /v1/user/auth/resend?{\"key\":\"${mail.s("key")}\"}", server.requests.pollIdling())
    }
}
