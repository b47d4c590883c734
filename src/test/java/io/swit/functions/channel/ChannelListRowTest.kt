package io.swit.functions.channel

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ChannelSort
import io.swit.base.database.model.Company
import io.swit.base.database.model.ViewFlowEntity
import io.swit.base.database.model.Workspace
import io.swit.functions.channel.chat.ChatContainerFragment
import io.swit.functions.main.HomeContainerFragment
import io.swit.functions.main.MainActivity
import io.swit.functions.main.MainFragment
import io.swit.functions.workspace.WorkspaceSelectListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The home tab's channel list: a stored joined channel of the chosen workspace shows as one row with its name; tapping it opens its chat; the
 * back key goes back to the list in the tab, and on the tab's first page keeps the double-press exit. */
@RunWith(RobolectricTestRunner::class)
class ChannelListRowTest {
    private fun db() = AppDatabase.getInstance()

    @Before
    fun setUp() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        Company(keyID = "k1", cmpID = "c1").saveSharedPref()
        kotlin.concurrent.thread {
            db().clearAllTables()
            listOf(2, 3, 4, 5).forEach { db().viewFlowDao().insert(ViewFlowEntity(it, "c1").apply { if (it == 2) { wsID = "w1"; wsDomain = "one" } }) }
            db().workspaceDao().insert(Workspace(wsID = "w1", wsDomain = "one", wsName = "One", isJoin = true))
            db().channelDao().insert(Channel().apply { chID = "ch1"; wsID = "w1"; chName = "general"; isJoin = true })
            // The stored order of the team's channels, as a channel sync leaves it.
            db().channelSortDao().insert(ChannelSort(wsID = "w1", chSort = listOf("ch1")))
        }.join()
    }

    @After
    fun tearDown() {
        kotlin.concurrent.thread { db().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun idle() {
        for (i in 0 until 20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
    }

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    private fun View.texts(): List<CharSequence> = when (this) {
        is TextView -> listOf(text)
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun storedJoinedChannelShowsAsARowAndOpensItsChat() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val activity = controller.get()
        fun fragments() = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
        // The home tab moves from the workspace list to the channel list (as WorkspaceSelectListFragment does).
        NavHostFragment.findNavController(fragments().filterIsInstance<WorkspaceSelectListFragment>().single())
            .navigate(R.id.nav_id_fragment_home)
        idle()
        val list = fragments().filterIsInstance<ChannelListFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.channel_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // The channel is listed once (its stored order and the team's channels name it once each).
        val named = rows.filter { row -> row.texts().any { it.toString() == "general" } }
        assertEquals("rows: ${rows.map { it.texts() }}", 1, named.size)
        named.single().findViewById<View>(R.id.channelSwipeContainer).performClick()
        idle()
        val chats = fragments().filterIsInstance<ChatContainerFragment>()
        assertTrue("fragments: ${fragments().map { it.javaClass.simpleName }}", chats.isNotEmpty())
        assertEquals("ch1", chats.single().arguments?.getString("chID"))

        fun backKey() {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            idle()
        }
        backKey()
        assertFalse(activity.isFinishing)
        assertTrue(fragments().none { it is ChatContainerFragment })
        assertTrue(fragments().filterIsInstance<ChannelListFragment>().single().isResumed)
        assertTrue(fragments().filterIsInstance<MainFragment>().single().isResumed)
        assertFalse(fragments().filterIsInstance<HomeContainerFragment>().single().isHidden)
        // The home graph's first page (the workspace list) keeps the double-press exit: a first press only warns.
        backKey()
        assertTrue(fragments().any { it is WorkspaceSelectListFragment && it.isResumed })
        backKey()
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(R.string.back_again), ShadowToast.getTextOfLatestToast())
        controller.pause().stop().destroy()
    }
}
