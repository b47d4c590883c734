package io.swit.functions.main

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.NotificationBinding
import app.notification.NotificationDataAdapter
import io.swit.R
import io.swit.base.database.model.NotificationBody
import io.swit.base.database.model.NotificationData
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
import org.robolectric.RuntimeEnvironment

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

    @Test
    fun aNotificationRowReusedForOneWithoutABodyShowsNoContent() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_SwitzBase)
        val adapter = NotificationDataAdapter(object : ViewHolderBindListener {
            override fun onViewHolderBind(viewHolder: BindingViewHolder<out ViewDataBinding>, data: Any) {}
        }, NotificationDataAdapter.ClickHandler())
        adapter.submitList(listOf(
            NotificationData(notificationId = "n1", body = NotificationBody(bodyText = "Trip"), templates = "{}"),
            NotificationData(notificationId = "n2", templates = "{}")))
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        val content = DataBindingUtil.getBinding<NotificationBinding>(holder.itemView)!!.contentText
        adapter.onBindViewHolder(holder, 0)
        assertEquals(View.VISIBLE, content.visibility)
        // The same row, as the list reuses it for the notification without a body.
        adapter.onBindViewHolder(holder, 1)
        assertEquals(View.GONE, content.visibility)
    }
}
