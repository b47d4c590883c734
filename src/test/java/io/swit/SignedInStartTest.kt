/*
 * Stores a token and the lock password under its old unkeyed name, then runs the splash's
 * next-screen step directly. It checks that MainActivity comes next, that the splash finishes, and
 * that the password now sits under the key ending in an underscore.
 */
package io.swit

import com.tramsun.libs.prefcompat.Pref
import io.swit.base.database.model.AccessToken
import io.swit.functions.main.MainActivity
import io.swit.testing.SignedInApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignedInStartTest {
    @After
    fun tearDown() {
        GlobalContext.stopKoin()
    }

    @Test
    fun storedTokenOpensMainScreenAndMovesOldLockPassword() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        Pref.putString("lock_screen_password", "1234")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Runs the step the splash animation's end runs, without waiting for the animation.
        splash.proceedToNextScreen()
        val next = SignedInApp.nextStarted()
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertTrue(splash.isFinishing)
        // The old shared lock password moves under the company's key (no company stored: empty id).
        assertEquals("", Pref.getString("lock_screen_password", ""))
        // The old key reads back empty, so the value was moved rather than copied.
        assertEquals("1234", Pref.getString("lock_screen_password_", ""))
    }
}
