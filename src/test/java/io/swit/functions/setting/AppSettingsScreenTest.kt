/*
 * Checks the app settings page opened from the Me tab after a sign-in against a local server that
 * only serves the workspace list. Each test sets the process-wide night mode before opening the
 * page, then reads row texts through a helper that finds the page's one fragment. The tests
 * compare the footer text, the version row and each row's label with string resources.
 */
package io.swit.functions.setting

import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import io.swit.R
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** After an e-mail sign-in, Me tab > settings: the app settings page, its rows' labels and the rows it fills in itself. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsScreenTest {
    /**
     * The handler answers only paths ending in the workspace-list route with ONE_WORKSPACE, and
     * returns null for every other path.
     */
    private val server = LocalServer { path, _ ->
        if (path.endsWith("/workspace/list/v2")) ONE_WORKSPACE else null
    }

    @After
    fun tearDown() {
        SignedInApp.stop(server)
        // The default night mode is static for the whole process, so it is put back to follow the
        // system here; otherwise a mode set by one test would carry into the next.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /**
     * single() throws unless exactly one AppSettingsFragment is attached, so a missing page or a
     * duplicate fails the lookup instead of reading the wrong view.
     */
    private fun SettingsActivity.text(id: Int) =
        fragments().filterIsInstance<AppSettingsFragment>().single().requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun settingsOpenOnAppSettingsWithVersionAndTheDarkModeChoice() {
        // The mode is set before the page opens so that the page is built with it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        val settings = SignedInApp.appSettings()
        // No Play Store here, so no update is offered: the row shows the version.
        assertEquals("4.0.9", settings.text(R.id.detailPanelDateView))
        assertEquals(settings.getString(2132018567), settings.text(R.id.detailPanelFooterText))
        // Each row shows the string that names it.
        mapOf(R.id.detailPanelTitleView to R.string.app_settings_two_factor, R.id.detailPanelSubtitleView to R.string.app_settings_version,
            R.id.infoView to R.string.app_settings_connected_apps, R.id.labelView to R.string.app_settings_sign_in_history,
            R.id.valueView to R.string.app_settings_about, R.id.detailPanelStatusView to R.string.app_settings_language,
            R.id.hintView to R.string.app_settings_lock, R.id.footerCount to R.string.app_settings_delete_account)
            .forEach { (row, label) -> assertEquals(settings.getString(label), settings.text(row)) }
    }

    @Test
    fun theDarkModeRowNamesEachNightModeSetting() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        val settings = SignedInApp.appSettings()
        // This is the same footer row as in the first test, now with MODE_NIGHT_NO set first, and
        // it is expected to show the string under a different id.
        assertEquals(settings.getString(2132018996), settings.text(R.id.detailPanelFooterText))
    }
}
