/*
 * Checks the DM tab's room list two ways: hosted in a bare FragmentActivity with an empty
 * database, where the adapter has no items and the empty view shows, and straight through
 * ValviDexListRepo, whose paged query is read for its room IDs under each search text and filter.
 * Every test first saves an access token for user u1 and company c1, and tearDown empties the
 * database and stops the global Koin context so neither carries into the next test.
 */
package io.swit.functions.valviDex

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.DmRoom
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.ValviDexListRepo
import io.swit.functions.main.ValviDexContainerFragment
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import rooms.DmRoomAdapter
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DmTabTest {
    @Before
    fun setUp() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
    }

    /**
     * Three rooms: old (time 1000, 2 unread), new (time 3000, starred) and hidden (time 5000,
     * hidden, 1 unread); hidden is the newest and has unread messages, so it would lead the
     * unfiltered and unread results if hidden rooms were not dropped.
     */
    private fun storeRooms() {
        // Room refuses the main thread, as in the app.
        kotlin.concurrent.thread { AppDatabase.getInstance().dmRoomDao().insert(
            DmRoom(roomID = "old", lastContentsCreated = Date(1000), unreadCount = 2).apply { convertedName = "Ann" },
            DmRoom(roomID = "new", lastContentsCreated = Date(3000), isStarred = true).apply { convertedName = "Bob_1" },
            DmRoom(roomID = "hidden", lastContentsCreated = Date(5000), isHidden = true, unreadCount = 1).apply { convertedName = "Bob" },
        ) }.join()
    }

    @After
    fun tearDown() {
        // The database instance outlives a test; leave it empty for the next one.
        kotlin.concurrent.thread { AppDatabase.getInstance().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    @Test
    fun dmTabOpensItsRoomListEmptyWithoutRooms() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val tab = ValviDexContainerFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        SignedInApp.idle(15)
        val list = tab.fragments().filterIsInstance<ValviDexListFragment>().single()
        val recycler = list.requireView().findViewById<RecyclerView>(R.id.dmRecyclerView)
        assertEquals(0, (recycler.adapter as DmRoomAdapter).itemCount)
        assertEquals(View.VISIBLE, list.requireView().findViewById<View>(R.id.dmEmptyView).visibility)
        controller.pause().stop().destroy()
    }

    @Test
    fun roomsComeNewestFirstWithoutHiddenOnesAndFiltersNarrowThem() {
        storeRooms()
        val repo = ValviDexListRepo()
        // Runs the suspend query, observes the resulting LiveData and keeps the room IDs of the
        // success state's paged list; if no success state arrives, result stays null and the !!
        // fails the test.
        fun rooms(search: String, filter: String): List<String?> {
            var result: List<String?>? = null
            val live = runBlocking { repo.getDMRoomList(search, filter) }
            live.observeForever { state -> @Suppress("UNCHECKED_CAST") ((state as? ResultState.OnSuccess<PagedList<DmRoom>>)?.response)?.let { result = it.map { r -> r.roomID } } }
            SignedInApp.idle(15)
            return result!!
        }
        assertEquals(listOf("new", "old"), rooms("", ""))
        assertEquals(listOf("old"), rooms("", "unread"))
        assertEquals(listOf("new"), rooms("", "starred"))
        // The search text matches the name literally: '_' is no wildcard.
        assertEquals(listOf("new"), rooms("b_", ""))
        // As a wildcard, "n_" would match the "nn" in Ann; taken literally it matches neither Ann
        // nor Bob_1.
        assertEquals(emptyList<String>(), rooms("n_", ""))
    }
}
