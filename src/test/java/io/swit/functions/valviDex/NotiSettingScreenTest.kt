/*
 * A LocalServer answers the workspace list with one workspace and the DM setting request with a
 * fixed body whose push and mention types are "all"; for any other path the handler returns null.
 * The test collects uncaught exceptions, signs in, starts NotiSettingActivity with an intent from
 * the main activity, and checks that the setting was requested and that the everything switch is
 * checked.
 */
package io.swit.functions.valviDex

import android.content.Intent
import android.widget.Switch
import io.swit.R
import io.swit.functions.valviDex.fragments.CommonNotiSettingFragment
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Collections

/**
 * The notification settings screen (nothing in the app starts it: started here after an e-mail sign-in) opens on
 * its common page, asks the server for the settings and shows them.
 */
@RunWith(RobolectricTestRunner::class)
class NotiSettingScreenTest {
    private val server = LocalServer { path, _ ->
        when {
            path.endsWith("/workspace/list/v2") -> ONE_WORKSPACE
            path == "/v5/dm.setting.info" -> """{"code":200,"version":5,"data":{"dm":{"group_checked":true},"mention":{"type":"all"},"push":{"type":"all"}}}"""
            else -> null
        }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    @Test
    fun theCommonPageShowsTheServedSetting() {
        val errors = Collections.synchronizedList(mutableListOf<Throwable>())
        // Catches exceptions thrown on any thread, so a background crash fails the last assertion
        // instead of going unseen.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
        val main = SignedInApp.signIn()
        val activity = Robolectric.buildActivity(NotiSettingActivity::class.java, Intent(main, NotiSettingActivity::class.java)).setup().get()
        idle()
        val page = activity.fragments().filterIsInstance<CommonNotiSettingFragment>().single()
        // Recorded requests keep their query string, hence the "?", while the handler above
        // matches the bare path.
        assertTrue(server.requests.any { it.startsWith("/v5/dm.setting.info?") })
        assertTrue(page.requireView().findViewById<Switch>(R.id.sw_everything).isChecked)
        assertEquals(emptyList<Throwable>(), errors.toList())
    }
}
