package io.swit.functions.setting

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import io.swit.R
import io.swit.testing.SignedInApp
import io.swit.testing.StandInWithSocket
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.SignedInApp.tap
import io.swit.testing.all
import io.swit.testing.pollIdling
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import server.s

/**
 * After an e-mail sign-in against the server stand-in, settings > password: the current password is checked, a new one
 * typed twice and sent; the user then signs in with the new one.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    private val standIn = StandInWithSocket(socket = false)
    private val server = standIn.server
    private val user = server.store.getValue("users").first()
    private val requests = server.requests

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    private inline fun <reified T : Fragment> SettingsActivity.shown(): T = fragments().filterIsInstance<T>().single()

    /** App settings' password row (a user with a password: change it; without: set one up by e-mail). */
    private fun passwordPage(): SettingsActivity = SignedInApp.appSettings(user.s("email"), user.s("password")).apply { tap(R.id.detailPanelCountView) }

    private fun sent(path: String) = generateSequence { requests.pollIdling() }.first { it.startsWith("POST $path?") }

    @Test
    fun newPasswordIsCheckedConfirmedAndSentWithTheCurrentOne() {
        val errors = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
        val activity = passwordPage()
        activity.shown<InputPasswordForSetNewFragment>().requireView().apply {
            findViewById<TextView>(R.id.nameInput).text = user.s("password")
            findViewById<View>(R.id.buttonSettingView).performClick()
        }
        idle()
        // The current password passed: the new-password screen, where typing tints the condition icons.
        activity.shown<SetNewPasswordFragment>().requireView().apply {
            findViewById<TextView>(R.id.nameInput).text = "new-password1"
            findViewById<View>(R.id.buttonSettingView).performClick()
        }
        idle()
        // The server does not take it for the current password (502): it is to be confirmed.
        val confirm = activity.shown<ConfirmNewPasswordFragment>()
        assertEquals("new-password1", ConfirmNewPasswordFragment.getPasswordViewModel(confirm).newPassword)
        confirm.requireView().apply {
            findViewById<TextView>(R.id.nameInput).text = "new-password1"
            findViewById<View>(R.id.formScrollSubmitButton).performClick()
        }
        idle()
        val label = activity.getString(R.string.new_password)
        requests.clear()
        ShadowDialog.getShownDialogs().last { d -> d.isShowing && d.window!!.decorView.all().any { (it as? TextView)?.text?.toString() == label } }
            .window!!.decorView.all().first { (it as? TextView)?.text?.toString() == label }.performClick()
        sent("/v5/user.password.change")
        idle()
        // Done: the settings screen closes, and the new password signs the user in.
        assertTrue(activity.isFinishing)
        assertEquals(emptyList<Throwable>(), errors.toList())
        SignedInApp.signIn(user.s("email"), "new-password1")
    }

    @Test
    fun aWrongCurrentPasswordIsShownOnItsField() {
        val activity = passwordPage()
        val form = activity.shown<InputPasswordForSetNewFragment>().requireView()
        form.findViewById<TextView>(R.id.nameInput).text = "not-my-password"
        form.findViewById<View>(R.id.buttonSettingView).performClick()
        idle()
        // The server's 502 is shown under the field (its helper text), and the screen stays.
        val error = activity.getString(2132017729)
        assertTrue(form.findViewById<View>(R.id.valueInput).all().any { (it as? TextView)?.text?.toString() == error })
        assertTrue(activity.fragments().none { it is SetNewPasswordFragment })
    }

    @Test
    fun aUserWithoutPasswordIsSentTheSetupEmail() {
        user.addProperty("passwd_yn", "N")
        val activity = passwordPage()
        activity.shown<RequestEmailForCreatePasswordFragment>().requireView().findViewById<View>(R.id.switButton).performClick()
        sent("/v5/user.password.sendPasswordSetupEmail")
        idle()
        val message = activity.getString(R.string.assignee_email_text, user.s("email"))
        assertTrue(ShadowDialog.getShownDialogs().any { d -> d.isShowing && d.window!!.decorView.all().any { (it as? TextView)?.text?.toString() == message } })
    }
}
