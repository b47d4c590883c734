package io.swit.functions.project.task.detail

import android.widget.ImageButton
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AttachmentBindingBase
import com.google.android.material.tabs.TabLayout
import app.adapter.TaskDetailAttachmentsAdapter
import app.dialog.ViewFlow
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.database.model.TaskDetailAttachmentsCategory
import io.swit.testing.LocalServer
import io.swit.testing.ONE_WORKSPACE
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.pollIdling
import io.swit.testing.rowWhere
import io.swit.testing.stop
import io.swit.testing.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Task detail after an e-mail sign-in: its Feed tab lists the task's served comments and sends a typed one (shown
 * with its text); its Related tab asks for the attachments of the project in the view flow and lists them by name.
 */
@RunWith(RobolectricTestRunner::class)
class TaskDetailTabsTest {
    /** The files the server lists for each task (log_id); a task not here gets no attachment data. */
    private val files = mutableMapOf("t1" to """[{"asset_id":"a1","file_name":"plan.pdf"}]""")
    /** The messages (contents rows) the server lists beside a listed task's files. */
    private val contents = mutableMapOf<String, String>()

    private val server = LocalServer { path, body ->
        when {
            path.endsWith("/workspace/list/v2") -> ONE_WORKSPACE
            path == "/api/v5/comment.list" -> """{"code":200,"version":5,"data":[{"cmt_id":"k1","parent_id":"t1","user_id":"u2","body_text":"first"}]}"""
            path == "/v5/task.attachment.list" -> Regex("log_id=([^&]*)").find(body)?.groupValues?.get(1).let { id ->
                files[id]?.let { """{"code":200,"version":5,"data":{"data":{"file":$it,"contents":${contents[id] ?: "[]"}}}}""" } }
            else -> null
        }
    }

    @After fun tearDown() = SignedInApp.stop(server)

    /**
     * Signs in; task t1's link (ViewFlow.handleNotificationLink) comes back to the main screen, which stores its
     * workspace and project as the project view flow. The project tab that would then open the task is reached from
     * nowhere, and its board lists no task (J28): the task opens as the project screen opens a linked task
     * (ProjectContainFragment.onTaskListShown). Taps its tab [tab] (1 Related, 2 Feed).
     */
    private fun openTab(tab: Int): TaskDetailActivity {
        val main = SignedInApp.signIn()
        val activity = SignedInApp.linkedTask(main) as TaskDetailActivity
        server.requests.clear()
        activity.findViewById<TabLayout>(R.id.tabLay).getTabAt(tab)!!.view.performClick()
        idle()
        return activity
    }

    @Test
    fun feedListsTheCommentsAndSendsATypedOne() {
        val activity = openTab(2)
        val feed = activity.fragments().filterIsInstance<CommentsInTaskDetailFragment>().single()
        assertEquals(listOf("k1"), feed.commentAdapter.currentList.map { it.comment.cmtID })

        val editor = activity.findViewById<QuillEditor>(R.id.quillEditor)
        activity.findViewById<ImageButton>(R.id.sendBtn).performClick()
        ShadowLooper.idleMainLooper()
        // The send asks the editor page for its rich text; the page answers with it.
        val rich = """{"type":"rich_text","elements":[{"type":"rt_section","elements":[{"type":"rt_text","content":"hello"}]}]}"""
        shadowOf(editor).lastEvaluatedJavascriptCallback.onReceiveValue(rich)
        val request = generateSequence { server.requests.pollIdling() }.first { it.startsWith("/api/v5/task.comment.create?") }
        assertTrue(request, request.contains("task_id=t1") && request.contains("content=$rich"))
        idle()
        // The sent comment is listed beside the served one.
        val clientId = Regex("client_id=([^&]*)").find(request)!!.groupValues[1]
        assertEquals(setOf("k1", clientId), feed.commentAdapter.currentList.map { it.comment.cmtID }.toSet())
        // Its row shows the sent text while it waits for the server's copy.
        assertTrue("hello" in feed.requireView().texts())
    }

    @Test
    fun relatedListsTheTaskAttachments() {
        val activity = openTab(1)
        // The project and workspace come from the view flow the task's link stored.
        assertTrue(server.requests.toString(), server.requests.contains("/v5/task.attachment.list?ws_id=w1&prj_id=p1&log_id=t1"))
        val files = (activity.findViewById<RecyclerView>(R.id.firstList).adapter as TaskDetailAttachmentsAdapter).currentList
            .filterIsInstance<TaskDetailAttachmentsCategory>().single { it.type == TaskDetailAttachmentsCategory.TYPE_FILES }
        assertEquals(listOf("a1"), files.fileList.map { it.assetID })
        // The files section lists the file by its name.
        assertTrue("plan.pdf" in activity.findViewById<RecyclerView>(R.id.firstList).texts())
    }

    @Test
    fun relatedSectionHeaderClosesAndReopensTheSection() {
        val activity = openTab(1)
        val section = activity.findViewById<RecyclerView>(R.id.firstList).rowWhere { "plan.pdf" in it.texts() }
        val files = DataBindingUtil.getBinding<AttachmentBindingBase>(section)!!
        files.headerLayout.performClick()
        idle(3)
        assertFalse(files.recyclerView.isVisible)
        // A second tap on the header (clicks closer than 400 ms are dropped: onClick) opens the section again.
        Thread.sleep(450)
        files.headerLayout.performClick()
        idle(3)
        assertTrue(files.recyclerView.isVisible)
    }

    @Test
    fun anotherTasksAttachmentsLeaveTheTaskAttachmentsStored() {
        files["t2"] = """[{"asset_id":"a2","file_name":"budget.xls"}]"""
        for (id in listOf("t1", "t2")) contents[id] =
            """[{"shared_id":"s$id","log_id":"$id","attachments":[{"attachment_type":"chat","values":[{"body_text":"note $id"}]}]}]"""
        val main = SignedInApp.signIn()
        fun relatedOf(taskID: String): RecyclerView {
            val activity = SignedInApp.linkedTask(main, taskID) as TaskDetailActivity
            activity.findViewById<TabLayout>(R.id.tabLay).getTabAt(1)!!.view.performClick()
            idle()
            return activity.findViewById(R.id.firstList)
        }
        fun fileNames(list: RecyclerView) = (list.adapter as TaskDetailAttachmentsAdapter).currentList
            .filterIsInstance<TaskDetailAttachmentsCategory>().singleOrNull { it.type == TaskDetailAttachmentsCategory.TYPE_FILES }
            ?.fileList.orEmpty().map { it.fileName }
        fun messages(list: RecyclerView) = (list.adapter as TaskDetailAttachmentsAdapter).currentList
            .filterIsInstance<TaskDetailAttachmentsCategory>().singleOrNull { it.type == TaskDetailAttachmentsCategory.TYPE_CHAT_IDEA }
            ?.chatAndIdea.orEmpty().map { it.values.bodyText }
        assertEquals(listOf("plan.pdf"), fileNames(relatedOf("t1")))
        // Task t2's files and message are listed by the server and stored.
        assertEquals(listOf("budget.xls"), fileNames(relatedOf("t2")))
        // Task t1 again, the server now giving no attachment data: its stored file and message are still listed.
        files.remove("t1")
        val t1 = relatedOf("t1")
        assertEquals(listOf("plan.pdf"), fileNames(t1))
        assertEquals(listOf("note t1"), messages(t1))
    }
}
