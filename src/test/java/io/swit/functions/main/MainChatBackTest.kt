/*
 * Checks that back from a chat opened over the search tab returns to that tab. The test opens the
 * main screen of a stored session against a local server that lists one workspace, then switches
 * the bottom bar to search. It opens a direct chat through MainActivity.openChannel, presses back
 * and checks four things: the chat fragment is gone, the same main fragment is resumed, the search
 * tab is visible and selected, and no thread threw an uncaught exception. Touch mode is turned on
 * for the test and turned off again in tearDown.
 */
package io.swit.functions.main

import androidx.core.os.bundleOf
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.swit.R
import io.swit.functions.channel.chat.ChatContainerFragment
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A chat opened over the main screen (MainActivity.openChannel): back returns to the tab it was opened from. */
@RunWith(RobolectricTestRunner::class)
class MainChatBackTest {
    private val server = LocalServer { path, _ ->
        if (path.endsWith("/workspace/list/v2")) ONE_WORKSPACE else null
    }

    @After
    fun tearDown() {
        // Turns touch mode off again so later tests do not inherit it.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
        SignedInApp.stop(server)
    }

    @Test
    fun backFromAChatOpenedOverTheSearchTabShowsTheSearchTabAgain() {
        val errors = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        // Exceptions thrown on any thread without its own handler are collected here; the final
        // assertion fails the test if any occurred.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> errors.add(e) }
        // As on a device: in touch mode a view losing focus does not pass it on to the next focusable one.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        // The main screen of a stored session.
        val activity = SignedInApp.start()
        // Captured before the chat opens, so the later checks are made on this same instance.
        val main = activity.fragments().filterIsInstance<MainFragment>().single()
        main.requireView().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_search
        idle()
        activity.openChannel("", "d1", bundleOf("chID" to "d1", "is_channel" to false, "viewFlowType" to 4))
        idle()
        // The chat container must hold the chID passed in the bundle, which shows this open is the
        // one that is showing.
        assertEquals("d1", activity.fragments().filterIsInstance<ChatContainerFragment>().single().arguments?.getString("chID"))
        // Goes through the back dispatcher, as a system back press does, so the registered
        // callbacks handle it.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(activity.isFinishing)
        assertTrue(activity.fragments().none { it is ChatContainerFragment })
        assertTrue(main.isResumed)
        assertFalse(main.fragments().filterIsInstance<SearchContainerFragment>().single().isHidden)
        assertEquals(R.id.navigation_search, main.requireView().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)
        // Comparing against an empty list makes a failure print every collected exception.
        assertEquals(emptyList<Throwable>(), errors.toList())
    }
}
