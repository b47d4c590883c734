package io.swit

import io.swit.functions.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    // SwitApplication starts Koin for each test's application; the next test starts it again.
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun signedOutStartOpensLoginAndClosesSplash() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // What the splash animation's end runs: with no stored token the next screen is the login.
        splash.proceedToNextScreen()
        ShadowLooper.idleMainLooper()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        assertTrue(splash.isFinishing)
    }
}
