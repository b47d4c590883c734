package io.swit.functions.main

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.functions.channel.chat.ChatContainerFragment
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A chat opened over the main screen (MainActivity.openChannel): back returns to the tab it was opened from. */
@RunWith(RobolectricTestRunner::class)
class MainChatBackTest {
    private fun db() = AppDatabase.getInstance()

    private val server = LocalServer { path, _ ->
        if (path.endsWith("/workspace/list/v2")) """{"code":200,"version":1,"data":{"workspaces":[{"ws_id":"w1","ws_domain":"one","ws_name":"One"}]}}""" else null
    }

    @After
    fun tearDown() {
        server.close()
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        kotlin.concurrent.thread { db().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun idle() {
        for (i in 0 until 20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
    }

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    @Test
    fun backFromAChatOpenedOverTheSearchTabShowsTheSearchTabAgain() {
        val errors = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
        // As on a device: in touch mode a view losing focus does not pass it on to the next focusable one.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        // The main screen of a stored session.
        val activity = SignedInApp.start()
        fun shown() = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
        val main = shown().filterIsInstance<MainFragment>().single()
        main.requireView().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_search
        idle()
        activity.openChannel("", "d1", bundleOf("chID" to "d1", "is_channel" to false, "viewFlowType" to 4))
        idle()
        assertEquals("d1", shown().filterIsInstance<ChatContainerFragment>().single().arguments?.getString("chID"))
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(activity.isFinishing)
        assertTrue(shown().none { it is ChatContainerFragment })
        assertTrue(main.isResumed)
        assertFalse(main.all().filterIsInstance<SearchContainerFragment>().single().isHidden)
        assertEquals(R.id.navigation_search, main.requireView().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)
        assertEquals(emptyList<Throwable>(), errors.toList())
    }
}
