package io.swit.functions.main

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
import io.swit.functions.channel.ChannelListFragment
import io.swit.functions.channel.chat.ChatContainerFragment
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

/** The system back key on a page opened inside a bottom tab goes back one page in the tab; on the tab's first page it keeps the double-press exit. */
@RunWith(RobolectricTestRunner::class)
class TabBackTest {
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
            db().channelSortDao().insert(ChannelSort(wsID = "w1", chSort = listOf("ch1")))
        }.join()
    }

    @After
    fun tearDown() {
        kotlin.concurrent.thread { db().clearAllTables() }.join()
        Company.removeSharedPref()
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
    fun backKeyOnAChannelOpenedFromTheHomeTabShowsTheChannelList() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        val activity = controller.get()
        fun fragments() = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
        fun backKey() {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            idle()
        }
        NavHostFragment.findNavController(fragments().filterIsInstance<WorkspaceSelectListFragment>().single())
            .navigate(R.id.nav_id_fragment_home)
        idle()
        val list = fragments().filterIsInstance<ChannelListFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.channel_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { row -> row.texts().any { it.toString() == "general" } }
            .findViewById<View>(R.id.channelSwipeContainer).performClick()
        idle()
        assertEquals("ch1", fragments().filterIsInstance<ChatContainerFragment>().single().arguments?.getString("chID"))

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
