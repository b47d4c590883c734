package io.swit.functions.main

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.ViewFlowEntity
import io.swit.functions.setting.AppSettingsFragment
import io.swit.functions.setting.ChangeLanguageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The Me tab's settings open inside the main screen, and their rows open the settings pages there (language). */
@RunWith(RobolectricTestRunner::class)
class MeTabSettingsTest {
    private fun db() = AppDatabase.getInstance()

    @After
    fun tearDown() {
        kotlin.concurrent.thread { db().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun idle() {
        for (i in 0 until 20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
    }

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    @Test
    fun theLanguageRowOfTheMeTabsSettingsOpensTheLanguageList() {
        val errors = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        kotlin.concurrent.thread { listOf(2, 3, 4, 5).forEach { db().viewFlowDao().insert(ViewFlowEntity(it, "c1")) } }.join()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val main = controller.get().supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
            .filterIsInstance<MainFragment>().single()
        main.requireView().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_user
        idle()
        main.requireView().findViewById<View>(R.id.setting).performClick()
        idle()
        val settings = main.all().filterIsInstance<AppSettingsFragment>().single()
        settings.requireView().findViewById<View>(R.id.detailPanelStatusView).performClick()
        idle()
        // The language page replaces app settings in the main screen's host and lists its rows.
        val language = main.all().filterIsInstance<ChangeLanguageFragment>().single()
        assertTrue(language.isResumed)
        assertEquals(emptyList<Throwable>(), errors.toList())
        controller.pause().stop().destroy()
    }
}
