package io.swit.functions.workspace

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import io.swit.R
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.ViewFlowEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/** Workspace menu > add member: the picker lists the workspace's joinable members and hands the picked ones to the confirm screen. */
@RunWith(RobolectricTestRunner::class)
class WorkspaceAddMemberTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val asked = LinkedBlockingQueue<String>()

    @Before
    fun setUp() {
        server.createContext("/") { ex ->
            val body = if (ex.requestURI.path == "/v3/workspace/user/list/except") {
                asked.add(ex.requestURI.query ?: "")
                """{"code":200,"version":5,"data":{"users":[{"user_id":"u2","user_name":"Kim","email":"kim@a.b"}],"teams":[],"groups":[]}}"""
            } else {
                """{"code":200,"version":5,"data":null}"""
            }
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
            ex.close()
        }
        server.start()
        ConnectionConst.URLS.serverUrl = "http://127.0.0.1:${server.address.port}"
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        kotlin.concurrent.thread {
            AppDatabase.getInstance().clearAllTables()
            listOf(2, 3, 4, 5).forEach { AppDatabase.getInstance().viewFlowDao().insert(ViewFlowEntity(it, "c1")) }
        }.join()
    }

    @After
    fun tearDown() {
        server.stop(0)
        ConnectionConst.URLS.serverUrl = System.getProperty("swit.server.url")
        kotlin.concurrent.thread { AppDatabase.getInstance().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun idle() { for (i in 0 until 15) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    @Test
    fun pickedMemberGoesToTheConfirmScreen() {
        // What WorkspaceMenuClickHandler's add-member action passes to ViewFlow.startWorkspaceAddMember.
        val intent = Intent(RuntimeEnvironment.getApplication(), WorkspaceAddMemberActivity::class.java)
            .putExtra("data", bundleOf("wsID" to "ws1", "wsDomain" to "d", "role" to "member", "viewFlowType" to 2, "callFrom" to "inviteWorkspace"))
        val uncaught = AtomicReference<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.compareAndSet(null, e); e.printStackTrace() }
        val activity = Robolectric.buildActivity(WorkspaceAddMemberActivity::class.java, intent).setup().get()
        idle()
        fun shown() = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
        val picker = shown().filterIsInstance<WorkspaceInviteMemberFragment>().single()
        fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
        // Typing in the search box asks for the members that can still join the workspace the menu was opened for.
        picker.requireView().findViewById<View>(R.id.search_view).all().filterIsInstance<EditText>().first().setText("Kim")
        // The picker searches 150 ms after the last keystroke.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        idle()
        val query = asked.poll(20, TimeUnit.SECONDS)!!
        assertTrue(query, query.contains("ws_id=ws1") && query.contains("keyword=Kim"))
        idle()
        val list = picker.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { r -> r.all().any { (it as? TextView)?.text?.toString() == "Kim" } }
        row.performClick()
        idle()
        picker.OnGhostMenuClick(R.id.menu_send)
        idle()
        val confirm = shown().filterIsInstance<WorkspaceAddMemberConfirmFragment>().single()
        assertEquals("ws1", confirm.requireArguments().getString("wsId"))
        assertEquals(listOf("u2"), confirm.requireArguments().getStringArrayList("userID"))
        assertNull(uncaught.get())
    }
}
