package io.swit.functions.channel.content

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import io.swit.R
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.joinedChannel
import io.swit.testing.layOut
import io.swit.testing.openChannel
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An idea's content page, opened from the ideas tab of a channel's chat (home tab after sign-in): its toolbar holds
 * the items of an idea (bookmark and options), and the bookmark item shows the served idea's bookmark.
 */
@RunWith(RobolectricTestRunner::class)
class IdeaContentPageTest {
    // One workspace with its joined channel ch1, which holds one bookmarked idea, m1.
    private val server = LocalServer { path, _ ->
        when {
            path.endsWith("/workspace/list/v2") -> ONE_WORKSPACE
            path.endsWith("channel.joinList") -> joinedChannel()
            path.endsWith("message.list") -> """{"code":200,"version":1,"data":[]}"""
            path.endsWith("idea.list") ->
                """{"code":200,"version":5,"data":[{"msg_id":"m1","ch_id":"ch1","ws_id":"w1","user_id":"u2","seq":"1","created":"2026-12-14T09:00:00Z","body_text":"an idea","body_blockskit":"{\"type\":\"rich_text\",\"elements\":[]}","bookmark_yn":"Y"}]}"""
            else -> null
        }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    @Test
    fun bookmarkedIdeaShowsTheIdeasItemsAndTheFilledBookmark() {
        val main = SignedInApp.signIn()
        main.openChannel()
        // The ideas tab lists the idea; its row opens the idea's page.
        main.findViewById<TabLayout>(R.id.chatTab).getTabAt(1)!!.select()
        idle()
        val ideas = main.fragments().filterIsInstance<IdeasFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.recyclerView).apply { layOut() }
        assertEquals(1, ideas.childCount)
        ideas.getChildAt(0).performClick()
        val page = Robolectric.buildActivity(ContentActivity::class.java, SignedInApp.nextStarted()).setup().get()
        idle()
        val menu = page.findViewById<Toolbar>(R.id.tbContent).menu
        assertEquals(listOf(R.id.contentBookmark, R.id.contentOption), (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.itemId })
        assertEquals(R.drawable.ic_bookmark_blue_filled, shadowOf(menu.findItem(R.id.contentBookmark).icon!!).createdFromResId)
    }
}
