package io.swit.functions.saved

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dialog.ViewFlow
import app.ui.list.SavedListAdapter
import io.swit.R
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Saved as ViewFlow.startSaved opens it (PluginLaunchAction, which nothing constructs: started here after an e-mail
 * sign-in): the tab pages of the signed-in company and the served saved channel message.
 */
@RunWith(RobolectricTestRunner::class)
class SavedScreenTest {
    private val server = LocalServer { path, body ->
        when {
            path.endsWith("/workspace/list/v2") -> """{"code":200,"version":1,"data":{"workspaces":[{"ws_id":"w1","ws_domain":"one","ws_name":"Team"}]}}"""
            path == "/v5/company.saved.list" && "\"ch\"" in body -> """{"code":200,"version":1,"data":{"bookmark_type":"ch","bookmark_info":[{"bookmark_id":"b-saved","bookmark_type":"ch",""" +
                """"title":"kept","body_blockskit":"{}","values":{"ch_id":"ch1","ch_name":"general","msg_id":"m1","ws_id":"w1","ws_name":"Team"}}]}}"""
            else -> null
        }
    }

    @After
    fun tearDown() = SignedInApp.stop(server)

    @Test
    fun savedOpensOnTheTabsOfTheCompany() {
        SignedInApp.signIn()
        ViewFlow.startSaved(bundleOf("is_channel" to true, "type" to 2))
        val activity = SignedInApp.openStarted()
        idle(10)
        val contain = activity.fragments().filterIsInstance<SavedContainFragment>().single()
        // The company is read on a background job: wait for its tabs (a loaded machine is slow).
        for (i in 0 until 100) if (contain.tabs.isEmpty()) idle(1)
        // A company with no constraints stored allows chat, tasks and approvals: four pages.
        assertEquals(listOf("channel", "project", "chat", "approval"), contain.tabs.map { it.first })
        assertEquals(0, contain.selectedIndex)
        val pager = contain.requireView().findViewById<ViewPager2>(R.id.viewpager)!!
        pager.setCurrentItem(1, false)
        idle(5)
        assertEquals(1, contain.selectedIndex)
        pager.setCurrentItem(0, false)
        idle(10)
        val page = contain.tabs[0].second
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        val adapter = list.adapter as SavedListAdapter
        // The served channel bookmark is the page's one row: its channel and workspace names show.
        assertEquals(1, adapter.itemCount)
        val row = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(row, 0)
        assertEquals("general", row.itemView.findViewById<TextView>(R.id.tx_content)!!.text.toString())
        assertEquals("Team", row.itemView.findViewById<TextView>(R.id.sort_name)!!.text.toString())
        // The offline overlay's refresh asks whether to go on or load again.
        page.requireView().findViewById<View>(R.id.refreshBt)!!.performClick()
        idle(5)
        assertNotNull(ShadowDialog.getLatestDialog())
    }
}
