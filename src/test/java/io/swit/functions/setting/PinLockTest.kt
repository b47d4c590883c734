package io.swit.functions.setting

import android.view.View
import android.widget.TextView
import app.auth.BiometricHelper
import io.swit.R
import io.swit.base.customviews.component.SwitSwitch
import io.swit.functions.authentication.SwitAuthenticationFragment
import io.swit.testing.SignedInApp
import io.swit.testing.StandInWithSocket
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.SignedInApp.tap
import io.swit.testing.stop
import io.swit.testing.tapDialogText
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.s

/**
 * After an e-mail sign-in against the server stand-in, Me tab > settings > lock: the company's stored property (its
 * pin_mode) shows the PIN switch off; setting a PIN (typed twice) turns it
 * on; the lock row then asks for the PIN before it opens the PIN settings, whose reset asks for a new PIN (twice); on
 * restart the main screen is locked until the new PIN is typed (the old one leaves it locked).
 */
@RunWith(RobolectricTestRunner::class)
class PinLockTest {
    private val standIn = StandInWithSocket(socket = false)
    private val user = standIn.server.store.getValue("users").first()

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    private fun FragmentActivity.lock() = fragments().filterIsInstance<SwitAuthenticationFragment>().singleOrNull()?.takeIf {
        window.decorView.findViewById<View>(R.id.cl_lock_screen_root_id) != null
    }

    private fun FragmentActivity.title() = lock()!!.requireView().findViewById<TextView>(R.id.txt_lock_title).text.toString()

    private fun FragmentActivity.typePin(pin: String) {
        val view = lock()!!.requireView()
        view.findViewById<TextView>(R.id.edt_lock_password).text = pin
        view.findViewById<View>(R.id.btn_lock_next).performClick()
        idle()
    }

    @Test
    fun aPinSetInSettingsLocksTheAppOnRestart() {
        val settings = SignedInApp.appSettings(user.s("email"), user.s("password"))
        settings.tap(R.id.hintView)
        val page = settings.fragments().filterIsInstance<PinCodeSettingFragment>().single().requireView()
        assertFalse(page.findViewById<SwitSwitch>(R.id.sv_pin_code_enable).isChecked)
        page.findViewById<View>(R.id.tv_pincode_set_up).performClick()
        idle()
        settings.typePin("2468")
        settings.typePin("2468")
        // Asked whether to unlock with biometrics too: no.
        tapDialogText(settings.getString(R.string.authentication_state_handler_left_button))
        assertNull(settings.lock())
        assertTrue(page.findViewById<SwitSwitch>(R.id.sv_pin_code_enable).isChecked)

        // With the PIN saved, the lock row asks for it and then opens the PIN settings.
        settings.onBackPressedDispatcher.onBackPressed()
        idle()
        settings.tap(R.id.hintView)
        assertEquals(settings.getString(R.string.input_password), settings.title())
        settings.typePin("2468")
        assertNull(settings.lock())
        val again = settings.fragments().filterIsInstance<PinCodeSettingFragment>().single().requireView()
        // Reset asks for a new PIN, twice.
        again.findViewById<View>(R.id.tv_reset_pincode).performClick()
        idle()
        assertEquals(settings.getString(R.string.mob_create_password), settings.title())
        settings.typePin("1357")
        assertEquals(settings.getString(R.string.confirm_password), settings.title())
        settings.typePin("1357")
        tapDialogText(settings.getString(R.string.authentication_state_handler_left_button))
        assertNull(settings.lock())

        val main = SignedInApp.start(session = null)
        assertNotNull(main.lock())
        main.typePin("2468")
        assertNotNull(main.lock())
        main.typePin("1357")
        assertNull(main.lock())
    }

    @Test
    fun tenFailedBiometricAttemptsShowTheFallbackDialog() {
        val main = SignedInApp.signIn(user.s("email"), user.s("password"))
        var fellBack = false
        val helper = BiometricHelper(main)
        repeat(10) { helper.showFallbackDialog(main) { fellBack = true } }
        idle()
        tapDialogText(main.getString(R.string.ok))
        assertTrue(fellBack)
    }
}
