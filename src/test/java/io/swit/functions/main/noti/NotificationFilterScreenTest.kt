package io.swit.functions.main.noti

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.notification.NotificationFilterAdapter2
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.swit.R
import io.swit.functions.main.MainFragment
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

/**
 * The notification filter screen (nav_notification_tab; nothing in the app opens it: opened here in the notification
 * tab after an e-mail sign-in): its rows come from the stored filter sort; a category tap opens or folds it.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationFilterScreenTest {
    private val server = LocalServer { path, _ ->
        if (path.endsWith("/workspace/list/v2")) ONE_WORKSPACE else null
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    @Test
    fun categoryTapOpensAndFoldsTheLocations() {
        val main = SignedInApp.signIn()
        main.fragments().filterIsInstance<MainFragment>().single().requireView()
            .findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_notification
        idle()
        NavHostFragment.findNavController(main.fragments().filterIsInstance<NotiFragment>().single()).navigate(R.id.notificationFilterFragment, bundleOf())
        idle(30)
        val screen = main.fragments().filterIsInstance<NotificationFilterFragment>().single()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.fragmentNotificationFilterList)!!
        fun rows() = (list.adapter as NotificationFilterAdapter2).currentList.map { it.id }
        val filters = listOf("NOTIFICATION_FILTER_TYPE_ALL", "NOTIFICATION_FILTER_TYPE_ME_MENTION", "NOTIFICATION_FILTER_TYPE_REACTION")
        // No sort stored yet: locations folded, filter types open.
        assertEquals(listOf("Locations", "Filter") + filters, rows())

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.categoryLay)!!.performClick()
        idle(30)
        // The served workspace, then (the signed-in company has no constraints stored) chat rooms, approvals, OKRs;
        // apps always last.
        assertEquals(listOf("Locations", "w1", "divider", "room", "approval", "okr", "apps", "Filter") + filters, rows())

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.categoryLay)!!.performClick()
        idle(30)
        assertEquals(listOf("Locations", "Filter") + filters, rows())
    }
}
