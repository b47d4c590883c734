package io.swit.functions.saved

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.list.SavedListAdapter
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Company
import io.swit.base.database.model.Saved
import io.swit.base.database.model.ViewFlowEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Saved as ViewFlow.startSaved opens it (PluginLaunchAction): the tab pages of the current company. */
@RunWith(RobolectricTestRunner::class)
class SavedScreenTest {
    private fun db() = AppDatabase.getInstance()

    @Before
    fun setUp() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        val company = Company(keyID = "k-saved", cmpID = "c1")
        company.saveSharedPref()
        kotlin.concurrent.thread {
            db().clearAllTables()
            db().companyDao().insert(company)
            db().savedDao().insert(Saved().apply {
                bookMarkID = "b-saved"; bookmarkType = Saved.TYPE_CHANNEL; title = "kept"; rich = "{}"; wsID = "w1"
                values = """{"ch_id":"ch1","ch_name":"general","msg_id":"m1","ws_id":"w1","ws_name":"Team"}"""
            })
            listOf(2, 3, 4, 5).forEach { db().viewFlowDao().insert(ViewFlowEntity(it, "c1")) }
        }.join()
    }

    @After
    fun tearDown() {
        kotlin.concurrent.thread { db().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    private fun idle(times: Int) = repeat(times) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

    @Test
    fun savedOpensOnTheTabsOfTheCompany() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SavedActivity::class.java)
            .putExtra("data", bundleOf("is_channel" to true, "type" to 2))
        val controller = Robolectric.buildActivity(SavedActivity::class.java, intent).setup()
        idle(60)
        val contain = controller.get().supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
            .filterIsInstance<SavedContainFragment>().single()
        // The company is read on a background job: wait for its tabs (a loaded machine is slow).
        for (i in 0 until 200) if (contain.tabs.isEmpty()) idle(1)
        // A company with no constraints stored allows chat, tasks and approvals: four pages.
        assertEquals(listOf("channel", "project", "chat", "approval"), contain.tabs.map { it.first })
        assertEquals(0, contain.selectedIndex)
        val pager = contain.requireView().findViewById<ViewPager2>(R.id.viewpager)!!
        pager.setCurrentItem(1, false)
        idle(10)
        assertEquals(1, contain.selectedIndex)
        pager.setCurrentItem(0, false)
        idle(10)
        val page = contain.tabs[0].second
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        val adapter = list.adapter as SavedListAdapter
        // The stored channel bookmark is the page's one row: its channel and workspace names show.
        assertEquals(1, adapter.itemCount)
        val row = adapter.onCreateViewHolder(list, 0)
        adapter.onBindViewHolder(row, 0)
        assertEquals("general", row.itemView.findViewById<TextView>(R.id.tx_content)!!.text.toString())
        assertEquals("Team", row.itemView.findViewById<TextView>(R.id.sort_name)!!.text.toString())
        // The offline overlay's refresh asks whether to go on or load again.
        page.requireView().findViewById<View>(R.id.refreshBt)!!.performClick()
        idle(5)
        assertNotNull(ShadowDialog.getLatestDialog())
        controller.pause().stop().destroy()
    }
}
