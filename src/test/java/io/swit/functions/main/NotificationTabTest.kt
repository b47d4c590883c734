package io.swit.functions.main

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.swit.R
import io.swit.functions.main.noti.NotiFragment
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notification tab: its four pages (unread/read activity, unread/read mentions) and the tabs that move between them. */
@RunWith(RobolectricTestRunner::class)
class NotificationTabTest {
    private val server = LocalServer { path, _ ->
        if (path.endsWith("/workspace/list/v2")) ONE_WORKSPACE else null
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    @Test
    fun notificationTabOpensOnUnreadActivityAndItsTabsSwitchPages() {
        // The main screen of a stored session; its bottom bar opens the notification tab.
        val main = SignedInApp.start()
        main.fragments().filterIsInstance<MainFragment>().single().requireView()
            .findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_notification
        idle(6)
        val noti = main.fragments().filterIsInstance<NotiFragment>().single()
        val root = noti.requireView()
        val pager = root.findViewById<ViewPager2>(R.id.notificationPager)
        fun selected() = listOf(R.id.activityTab, R.id.mentionTab, R.id.unreadTab, R.id.readTab)
            .map { root.findViewById<TextView>(it).isSelected }
        fun markAllShown() = root.findViewById<View>(R.id.allReadView).visibility == View.VISIBLE
        // Taps closer than 400 ms to the last one are ignored by the app's click guard.
        fun tap(id: Int) { root.findViewById<View>(id).performClick(); idle(6) }

        assertEquals(4, pager.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)
        assertEquals(listOf(true, false, true, false), selected())
        assertEquals(true, markAllShown())
        // "Read" steps to the read page of the same kind; there is nothing left to mark read.
        tap(R.id.readTab)
        assertEquals(1, pager.currentItem)
        assertEquals(listOf(true, false, false, true), selected())
        assertEquals(false, markAllShown())
        // Tapping the kind already shown does nothing.
        tap(R.id.activityTab)
        assertEquals(1, pager.currentItem)
        tap(R.id.mentionTab)
        assertEquals(listOf(false, true), selected().take(2))
        tap(R.id.unreadTab)
        assertEquals(2, pager.currentItem)
        assertEquals(listOf(false, true, true, false), selected())
        assertEquals(true, markAllShown())
    }
}
