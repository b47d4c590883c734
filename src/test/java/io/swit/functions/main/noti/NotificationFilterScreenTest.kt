package io.swit.functions.main.noti

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.notification.NotificationFilterAdapter2
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Company
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The notification filter screen (nav_notification_tab): its rows come from the stored filter sort; a category tap opens or folds it. */
@RunWith(RobolectricTestRunner::class)
class NotificationFilterScreenTest {
    private fun db() = AppDatabase.getInstance()

    @Before
    fun setUp() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        val company = Company(keyID = "k-filter", cmpID = "c1", userID = "u1")
        company.saveSharedPref()
        kotlin.concurrent.thread { db().clearAllTables(); db().companyDao().insert(company) }.join()
    }

    @After
    fun tearDown() {
        kotlin.concurrent.thread { db().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun idle(times: Int) = repeat(times) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

    @Test
    fun categoryTapOpensAndFoldsTheLocations() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = NotificationFilterFragment().apply { arguments = bundleOf() }
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, screen).commitNow()
        idle(60)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.fragmentNotificationFilterList)!!
        fun rows() = (list.adapter as NotificationFilterAdapter2).currentList.map { it.id }
        val filters = listOf("NOTIFICATION_FILTER_TYPE_ALL", "NOTIFICATION_FILTER_TYPE_ME_MENTION", "NOTIFICATION_FILTER_TYPE_REACTION")
        // No sort stored yet: locations folded, filter types open.
        assertEquals(listOf("Locations", "Filter") + filters, rows())

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.categoryLay)!!.performClick()
        idle(60)
        // A company with no constraints stored: chat rooms, approvals, OKRs; apps always last.
        assertEquals(listOf("Locations", "divider", "room", "approval", "okr", "apps", "Filter") + filters, rows())

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.categoryLay)!!.performClick()
        idle(60)
        assertEquals(listOf("Locations", "Filter") + filters, rows())
    }
}
