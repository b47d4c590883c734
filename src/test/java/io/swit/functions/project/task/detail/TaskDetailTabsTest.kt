package io.swit.functions.project.task.detail

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ImageButton
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.sun.net.httpserver.HttpServer
import app.adapter.TaskDetailAttachmentsAdapter
import io.swit.R
import io.swit.base.consts.ConnectionConst
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.TaskDetailAttachmentsCategory
import io.swit.base.database.model.ViewFlowEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** Task detail's Feed tab lists the task's served comments and sends a typed one (shown with its text); its Related tab lists the served attachments by name. */
@RunWith(RobolectricTestRunner::class)
class TaskDetailTabsTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val sent = LinkedBlockingQueue<String>()

    @Before fun setUp() {
        server.createContext("/") { ex ->
            val body = when (ex.requestURI.path) {
                "/api/v5/comment.list" -> """{"code":200,"version":5,"data":[{"cmt_id":"k1","parent_id":"t1","user_id":"u2","body_text":"first"}]}"""
                "/api/v5/task.comment.create" -> { sent.add(URLDecoder.decode(ex.requestBody.readBytes().decodeToString(), "UTF-8")); """{"code":200,"version":5,"data":null}""" }
                "/v5/task.attachment.list" -> { sent.add(ex.requestURI.query); """{"code":200,"version":5,"data":{"data":{"file":[{"asset_id":"a1","file_name":"plan.pdf"}]}}}""" }
                else -> """{"code":200,"version":5,"data":null}"""
            }.toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
            ex.close()
        }
        server.start()
        ConnectionConst.URLS.serverUrl = "http://127.0.0.1:${server.address.port}"
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        kotlin.concurrent.thread {
            AppDatabase.getInstance().viewFlowDao().insert(ViewFlowEntity(3, "c1").apply { wsID = "w1"; prjID = "p1" })
        }.join()
    }

    @After fun tearDown() {
        server.stop(0)
        ConnectionConst.URLS.serverUrl = System.getProperty("swit.server.url")
        GlobalContext.stopKoin()
    }

    private fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }

    private fun idle() { for (i in 0 until 20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }

    /** Opens task t1 and taps its tab [tab] (1 Related, 2 Feed). */
    private fun openTab(tab: Int): TaskDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity::class.java)
            .putExtra("data", bundleOf("taskID" to "t1", "prjID" to "p1", "wsID" to "w1"))
        val activity = Robolectric.buildActivity(TaskDetailActivity::class.java, intent).setup().get()
        idle()
        activity.findViewById<TabLayout>(R.id.tabLay).getTabAt(tab)!!.view.performClick()
        idle()
        return activity
    }

    @Test
    fun feedListsTheCommentsAndSendsATypedOne() {
        val activity = openTab(2)
        val feed = activity.supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<CommentsInTaskDetailFragment>().single()
        assertEquals(listOf("k1"), feed.commentAdapter.currentList.map { it.comment.cmtID })

        val editor = activity.findViewById<QuillEditor>(R.id.quillEditor)
        activity.findViewById<ImageButton>(R.id.sendBtn).performClick()
        ShadowLooper.idleMainLooper()
        // The send asks the editor page for its rich text; the page answers with it.
        val rich = """{"type":"rich_text","elements":[{"type":"rt_section","elements":[{"type":"rt_text","content":"hello"}]}]}"""
        shadowOf(editor).lastEvaluatedJavascriptCallback.onReceiveValue(rich)
        val request = generateSequence { sent.poll(20, TimeUnit.SECONDS) }.first { "task_id" in it }
        assertTrue(request, request.contains("task_id=t1") && request.contains("content=$rich"))
        idle()
        // The sent comment is listed beside the served one.
        val clientId = Regex("client_id=([^&]*)").find(request)!!.groupValues[1]
        assertEquals(setOf("k1", clientId), feed.commentAdapter.currentList.map { it.comment.cmtID }.toSet())
        // Its row shows the sent text while it waits for the server's copy.
        assertTrue(texts(feed.requireView()).contains("hello"))
    }

    @Test
    fun relatedListsTheTaskAttachments() {
        val activity = openTab(1)
        assertEquals("ws_id=w1&prj_id=p1&log_id=t1", sent.poll(20, TimeUnit.SECONDS))
        val files = (activity.findViewById<RecyclerView>(R.id.firstList).adapter as TaskDetailAttachmentsAdapter).currentList
            .filterIsInstance<TaskDetailAttachmentsCategory>().single { it.type == TaskDetailAttachmentsCategory.TYPE_FILES }
        assertEquals(listOf("a1"), files.fileList.map { it.assetID })
        // The files section lists the file by its name.
        assertTrue(texts(activity.findViewById(R.id.firstList)).contains("plan.pdf"))
    }

    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()) else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()
}
