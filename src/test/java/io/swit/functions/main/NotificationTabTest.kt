package io.swit.functions.main

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.ViewFlowEntity
import io.swit.functions.main.noti.NotiFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The notification tab: its four pages (unread/read activity, unread/read mentions) and the tabs that move between them. */
@RunWith(RobolectricTestRunner::class)
class NotificationTabTest {
    private fun db() = AppDatabase.getInstance()

    @Before
    fun setUp() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        kotlin.concurrent.thread {
            db().clearAllTables()
            listOf(2, 3, 4, 5).forEach { db().viewFlowDao().insert(ViewFlowEntity(it, "c1")) }
        }.join()
    }

    @After
    fun tearDown() {
        kotlin.concurrent.thread { db().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun idle() {
        // Taps closer than 400 ms to the last one are ignored by the app's click guard.
        for (i in 0 until 10) { ShadowLooper.idleMainLooper(); Thread.sleep(60) }
    }

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    @Test
    fun notificationTabOpensOnUnreadActivityAndItsTabsSwitchPages() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val tab = NotificationNavFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        idle()
        val noti = tab.all().filterIsInstance<NotiFragment>().single()
        val root = noti.requireView()
        val pager = root.findViewById<ViewPager2>(R.id.notificationPager)
        fun selected() = listOf(R.id.activityTab, R.id.mentionTab, R.id.unreadTab, R.id.readTab)
            .map { root.findViewById<TextView>(it).isSelected }
        fun markAllShown() = root.findViewById<View>(R.id.allReadView).visibility == View.VISIBLE
        fun tap(id: Int) { root.findViewById<View>(id).performClick(); idle() }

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
        controller.pause().stop().destroy()
    }
}
