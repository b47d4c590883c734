package io.swit.functions.setting

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.ViewFlowEntity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Settings from the Me tab: the app settings screen and the rows it fills in itself. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsScreenTest {
    private fun db() = AppDatabase.getInstance()

    @Before
    fun setUp() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        // What sign-in leaves: one view flow row per type for the company.
        kotlin.concurrent.thread {
            db().clearAllTables()
            listOf(2, 3, 4, 5).forEach { db().viewFlowDao().insert(ViewFlowEntity(it, "c1")) }
        }.join()
    }

    @After
    fun tearDown() {
        // The database instance outlives a test; leave it empty for the next one.
        kotlin.concurrent.thread { db().clearAllTables() }.join()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        GlobalContext.stopKoin()
    }

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    private fun openSettings(): AppSettingsFragment {
        // Settings' app-settings destination (with no start_destination, startSettings shows a profile).
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java)
            .putExtra("data", bundleOf("viewFlowType" to 2, "start_destination" to R.id.appSettingsFragment))
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        for (i in 0 until 20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        return activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
            .filterIsInstance<AppSettingsFragment>().single()
    }

    private fun AppSettingsFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun settingsOpenOnAppSettingsWithVersionAndTheDarkModeChoice() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        val settings = openSettings()
        // No Play Store here, so no update is offered: the row shows the version.
        assertEquals("4.0.9", settings.text(R.id.detailPanelDateView))
        assertEquals(settings.getString(2132018567), settings.text(R.id.detailPanelFooterText))
    }

    @Test
    fun theDarkModeRowNamesEachNightModeSetting() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        val settings = openSettings()
        assertEquals(settings.getString(2132018996), settings.text(R.id.detailPanelFooterText))
    }
}
