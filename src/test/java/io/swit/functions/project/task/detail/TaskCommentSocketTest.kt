package io.swit.functions.project.task.detail

import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.StandInWithSocket
import io.swit.testing.all
import io.swit.testing.layOut
import io.swit.testing.stop
import io.swit.testing.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * A task comment sent from the task detail's Feed tab, signed in against the server stand-in with its socket: the
 * server's copy (the socket's createTaskDtlCmt) takes the pending one's place, so it shows once, with its date.
 */
@RunWith(RobolectricTestRunner::class)
class TaskCommentSocketTest {
    private val standIn = StandInWithSocket()

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    @Test
    fun sentTaskCommentShowsOnceWithItsDate() {
        // Task t1's link, as in TaskDetailTabsTest: the task opens as the project screen opens a linked task.
        val main = SignedInApp.signIn("kim@acme.example", "Right-pass1")
        val activity = SignedInApp.linkedTask(main) as TaskDetailActivity
        standIn.awaitSocket()
        activity.findViewById<TabLayout>(R.id.tabLay).getTabAt(2)!!.view.performClick()
        idle()
        val feed = activity.fragments().filterIsInstance<CommentsInTaskDetailFragment>().single()
        activity.findViewById<ImageButton>(R.id.sendBtn).performClick()
        ShadowLooper.idleMainLooper()
        val rich = """{"type":"rich_text","elements":[{"type":"rt_section","elements":[{"type":"rt_text","content":"hello"}]}]}"""
        shadowOf(activity.findViewById<QuillEditor>(R.id.quillEditor)).lastEvaluatedJavascriptCallback.onReceiveValue(rich)
        repeat(100) { if (standIn.server.requests.none { it.startsWith("POST /api/v5/task.comment.create") }) idle(1) }
        idle(30)
        val sent = feed.commentAdapter.currentList.map { it.comment }.filter { it.body == "hello" }
        assertEquals(1, sent.size)
        assertNotNull(sent.single().created)
        // One row of the list shows it.
        val list = feed.requireView().all().filterIsInstance<RecyclerView>().first { it.adapter === feed.commentAdapter }.also { it.layOut() }
        assertEquals(1, (0 until list.childCount).count { "hello" in list.getChildAt(it).texts() })
    }
}
