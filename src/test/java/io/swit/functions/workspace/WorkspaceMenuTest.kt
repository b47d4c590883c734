package io.swit.functions.workspace

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.functions.channel.ChannelListFragment
import io.swit.functions.login.LoginActivity
import io.swit.functions.login.standard.StandardSignInFragment
import io.swit.functions.main.MainActivity
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The workspace menu, after an e-mail sign-in: the channel tab's workspace title opens the list of one's workspaces; a row's options offer
 * adding members (the add-member screen for that workspace) and its settings, whose Members row lists the served members.
 */
@RunWith(RobolectricTestRunner::class)
class WorkspaceMenuTest {
    private val server = LocalServer { path, _ ->
        when {
            path.endsWith("auth.user.createToken") -> """{"code":200,"version":1,"data":{"access_token":"at1","refresh_token":"rt1","user_id":"u9","cmp_id":"c1"}}"""
            path.endsWith("/company/info") -> """{"code":200,"version":1,"data":{"cmp_id":"c1","cmp_name":"Acme"}}"""
            path.endsWith("/workspace/list/v2") -> """{"code":200,"version":1,"data":{"total_count":1,"workspaces":[""" +
                """{"ws_id":"w1","ws_domain":"one","ws_name":"One","role":"own"}]}}"""
            path == "/v1/ws/one/profiles" -> """{"code":200,"version":1,"data":{"u2":""" +
                """{"user_id":"u2","user_name":"Lee","ws_id":"w1","user_type":1,"ws_user_status":"act"}}}"""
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
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } } ?: emptyList()

    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map { getChildAt(it) }
    }

    /** Signs in with e-mail and password; the main screen opens on the channels of the first served workspace. */
    private fun signIn(): MainActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        idle()
        val form = login.fragments().filterIsInstance<StandardSignInFragment>().single().requireView()
        form.findViewById<TextView>(R.id.emailEdt).text = "kim@acme.example"
        form.findViewById<TextView>(R.id.pwdEdt).text = "right-pass1"
        form.findViewById<View>(R.id.loginBtn).performClick()
        return SignedInApp.openMain(SignedInApp.nextStarted()!!)
    }

    /** Opens the list of one's workspaces from the channel tab's title and the options of "One" there; taps the option [label]. */
    private fun openOption(main: MainActivity, label: Int) {
        main.fragments().filterIsInstance<ChannelListFragment>().single().requireView()
            .findViewById<View>(R.id.workspace_select_layout).performClick()
        idle()
        val row = main.fragments().filterIsInstance<MyWorkspacesFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.rvWorkspace).rows().single { "One" in it.texts() }
        row.findViewById<View>(R.id.btWsOptions).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvList).rows()
            .single { main.getString(label) in it.texts() }.performClick()
        idle()
    }

    @Test
    fun addMembersOpensTheAddMemberScreenForTheWorkspace() {
        val main = signIn()
        openOption(main, R.string.mob_add_members)
        val next = shadowOf(main).nextStartedActivity
        assertEquals(WorkspaceAddMemberActivity::class.java.name, next?.component?.className)
        assertEquals("w1", next!!.getBundleExtra("data")?.getString("wsID"))
    }

    @Test
    fun settingsMembersRowListsTheServedMembers() {
        val main = signIn()
        openOption(main, R.string.change_setting)
        main.fragments().filterIsInstance<WorkspaceSettingFragment>().single().requireView()
            .findViewById<View>(R.id.memberWorkspace).performClick()
        idle(30)
        val members = main.fragments().filterIsInstance<WorkspaceMemberFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.list).rows()
        assertEquals(listOf(true), members.map { "Lee" in it.texts() })
    }
}
