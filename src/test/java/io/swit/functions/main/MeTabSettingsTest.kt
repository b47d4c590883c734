package io.swit.functions.main

import android.view.View
import androidx.appcompat.app.ActionBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.swit.R
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.stop
import io.swit.functions.setting.AppSettingsFragment
import io.swit.functions.setting.ChangeLanguageFragment
import io.swit.functions.setting.EditProfileFragment
import io.swit.functions.setting.PauseNotificationFragment
import io.swit.functions.setting.PushSettingFragment
import io.swit.functions.setting.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Me tab's rows open their pages in the settings screen (its toolbar); back returns to the Me tab. */
@RunWith(RobolectricTestRunner::class)
class MeTabSettingsTest {
    private val server = LocalServer { path, _ ->
        if (path.endsWith("/workspace/list/v2")) ONE_WORKSPACE else null
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    private val errors = java.util.Collections.synchronizedList(mutableListOf<Throwable>())

    /** The main screen on its Me tab. */
    private fun meTab(): Pair<MainActivity, MainFragment> {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
        // The main screen of a stored session.
        val activity = SignedInApp.start()
        val main = activity.fragments().filterIsInstance<MainFragment>().single()
        main.requireView().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_user
        idle()
        return activity to main
    }

    /** Taps [row] of the Me tab and opens the settings screen it starts. */
    private fun open(main: MainFragment, row: Int): SettingsActivity {
        main.fragments().filterIsInstance<UserFragment>().single().requireView().findViewById<View>(row).performClick()
        idle()
        val settings = SignedInApp.openStarted()
        assertEquals(SettingsActivity::class.java.name, settings.javaClass.name)
        return settings as SettingsActivity
    }

    @Test
    fun eachRowOpensItsPageWithItsToolbarAndBackReturnsToTheMeTab() {
        val (activity, main) = meTab()
        listOf(R.id.editView to EditProfileFragment::class.java, R.id.pauseNotiText to PauseNotificationFragment::class.java,
            R.id.pustSettingText to PushSettingFragment::class.java, R.id.setting to AppSettingsFragment::class.java).forEach { (row, page) ->
            val settings = open(main, row)
            assertTrue(page.simpleName, settings.fragments().filterIsInstance(page).single().isResumed)
            // The page's toolbar with its up arrow; edit profile's done button is on it.
            val bar = settings.supportActionBar!!
            assertTrue(bar.isShowing && bar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
            if (page == EditProfileFragment::class.java) assertTrue(settings.findViewById<View>(R.id.btnGhost) != null)
            // The up arrow (edit profile) or back closes the settings screen.
            if (page == EditProfileFragment::class.java) settings.onSupportNavigateUp() else settings.onBackPressedDispatcher.onBackPressed()
            assertTrue(page.simpleName, settings.isFinishing)
        }
        // The main screen stays, on the Me tab.
        assertFalse(activity.isFinishing)
        assertFalse(main.fragments().filterIsInstance<UserFragment>().single().isHidden)
        assertEquals(emptyList<Throwable>(), errors.toList())
    }

    @Test
    fun theLanguageRowOfTheMeTabsSettingsOpensTheLanguageList() {
        val (_, main) = meTab()
        val settings = open(main, R.id.setting)
        settings.fragments().filterIsInstance<AppSettingsFragment>().single().requireView().findViewById<View>(R.id.detailPanelStatusView).performClick()
        idle()
        assertTrue(settings.fragments().filterIsInstance<ChangeLanguageFragment>().single().isResumed)
        // Back goes one page back, to app settings.
        settings.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(settings.isFinishing)
        assertTrue(settings.fragments().filterIsInstance<AppSettingsFragment>().single().isResumed)
        assertEquals(emptyList<Throwable>(), errors.toList())
    }
}
