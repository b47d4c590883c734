/*
 * Stores an access token for user u1, inserts one DM room, then hosts the DM tab's container
 * fragment in a bare FragmentActivity and reads the first row of its list through the row's data
 * binding. The checks pin which bound view gets which field of the stored room, including views
 * whose names do not match the data they hold, so a change to the row layout or its binding shows
 * up here.
 */
package io.swit.functions.valviDex

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseDmRoomBinding
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.DmRoom
import io.swit.functions.main.ValviDexContainerFragment
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.layOut
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DmRowBindTest {
    @After
    fun tearDown() {
        // Clears the tables on a worker thread and waits for it, since Room refuses main-thread
        // queries and the database instance outlives the test.
        kotlin.concurrent.thread { AppDatabase.getInstance().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    @Test
    fun aStoredRoomIsListedAsABoundRow() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        // Inserted on a worker thread and joined, so the room is stored before the fragment first
        // queries its list.
        kotlin.concurrent.thread { AppDatabase.getInstance().dmRoomDao().insert(
            DmRoom(roomID = "r1", roomType = "group message", memberCount = 120, members = listOf("u1", "u2"),
                lastContentsCreated = Date(3000), unreadCount = 2, isStarred = true, pushType = "nothing",
                contents = "{\"body_text\":\"hello\"}").apply { convertedName = "Ann" }
        ) }.join()
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val tab = ValviDexContainerFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        SignedInApp.idle(15)
        val list = tab.fragments().filterIsInstance<ValviDexListFragment>().single()
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.dmRecyclerView)!!
        recycler.layOut()
        // Position 0 is the only stored room; getBinding returns the binding attached to that
        // row's view, and the !! fails the test if there is none.
        val row = DataBindingUtil.getBinding<BaseDmRoomBinding>(recycler.findViewHolderForAdapterPosition(0)!!.itemView)!!
        // The base's views as the row binds them: title, unread badge, member count, last message, muted/starred icons.
        assertEquals("Ann", row.timeView.text.toString())
        assertEquals("2", row.titleView.text.toString())
        // memberCount is 120, over 99, so the count view reads "99+" rather than the number.
        assertEquals("99+", row.countView.text.toString())
        // The last message is the body_text field of the room's JSON contents.
        assertEquals("hello", row.descriptionView.text.toString())
        assertEquals(View.VISIBLE, row.badgeView.visibility)
        assertEquals(View.VISIBLE, row.iconView.visibility)
        assertEquals(View.GONE, row.statusView.visibility)
        assertEquals(false, (row.subtitleView as TextView).text.isNullOrEmpty())
        // Drives the activity to destroyed so its fragments stop before tearDown empties the
        // database.
        controller.pause().stop().destroy()
    }
}
