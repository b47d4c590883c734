package io.swit.functions.main

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.Company
import io.swit.functions.channel.ChannelNavFragment
import io.swit.functions.workspace.WorkspaceSelectListFragment
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * A fresh e-mail sign-in reaches the main screen: the home tab opens the first served workspace, its workspace list lists the
 * served workspaces and picking one switches the channel view flow to it; a restart with the stored token shows the same list.
 */
@RunWith(RobolectricTestRunner::class)
class SignInMainScreenTest {
    private val server = LocalServer { path, _ ->
        when {
            path.endsWith("/workspace/list/v2") -> """{"code":200,"version":1,"data":{"total_count":2,"workspaces":[""" +
                """{"ws_id":"w1","ws_domain":"one","ws_name":"One"},{"ws_id":"w2","ws_domain":"blue","ws_name":"Blue team"}]}}"""
            else -> null
        }
    }

    @After
    fun tearDown() {
        server.close()
        kotlin.concurrent.thread { AppDatabase.getInstance().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun View.texts(): List<String> = (this as? TextView)?.let { listOf(it.text.toString()) }
        ?: (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } } ?: emptyList()

    /** The home tab's workspace list, laid out, as rows by their texts. */
    private fun workspaceRows(main: MainActivity): Map<String, View> {
        val list = main.fragments().filterIsInstance<WorkspaceSelectListFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.recycler)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }.associateBy { it.texts().joinToString() }
    }

    @Test
    fun freshSignInListsTheServedWorkspacesAndPickingOneSwitchesToIt() {
        val main = SignedInApp.signIn()
        // Sign-in kept the company it signed in to; the home tab opens the first served workspace's channels.
        assertEquals("c1/u1" to "Acme", Company.getCompanyKeyID() to Company.getCompanyName())
        fun channelFlow() = AppDatabase.getInstance().viewFlowDao().getNullableLastViewFlow(2).let { it?.wsID to it?.wsDomain }
        assertEquals("w1" to "one", channelFlow())
        assertTrue(main.fragments().any { it is ChannelNavFragment && it.isResumed })
        // Back leads to the workspace list, which lists the served workspaces; picking one switches to it.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
        val rows = workspaceRows(main)
        assertTrue("rows: ${rows.keys}", rows.keys.any { "One" in it } && rows.keys.any { "Blue team" in it })
        rows.entries.single { "Blue team" in it.key }.value.performClick()
        idle()
        assertEquals("w2" to "blue", channelFlow())
        // A restart with the stored token shows the same list.
        val again = SignedInApp.start(session = null)
        assertTrue(workspaceRows(again).keys.let { k -> k.any { "One" in it } && k.any { "Blue team" in it } })
    }
}
