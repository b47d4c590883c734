/*
 * Signs in with the first user in the server's store, opens approvals through
 * ViewFlow.startApprovalActivity, taps the first inbox row and switches the detail to its comments
 * tab. It checks that the served comment row shows its rich text and not the JSON it arrived as.
 * It then sends a comment: the send click makes the editor evaluate JavaScript, and the test
 * answers that callback with a rich-text JSON document. Once the add request reaches the server,
 * the list must hold exactly two rendered rows, the old and the new one.
 */
package io.swit.functions.approval

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ViewFlow
import com.google.android.material.tabs.TabLayout
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.layOut
import io.swit.testing.pollIdling
import io.swit.testing.stop
import io.swit.testing.texts
import io.swit.testing.StandInWithSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.s

/** J43, against the server stand-in: an approval's served comment shows its text, and a comment added shows once, with its text. */
@RunWith(RobolectricTestRunner::class)
class ApprovalCommentOnceTest {
    private val standIn = StandInWithSocket(socket = false)
    private val server = standIn.server
    /**
     * getValue throws if the store has no "users" entry; this user's email and password are used
     * to sign in.
     */
    private val user = server.store.getValue("users").first()

    @After
    fun tearDown() = SignedInApp.stop(standIn)

    @Test
    fun aServedCommentShowsItsTextAndAnAddedOneShowsOnce() {
        // Signed in, approvals as ViewFlow.startApprovalActivity opens them (README, J40); the inbox row, its comments tab.
        SignedInApp.signIn(user.s("email"), user.s("password"))
        ViewFlow.startApprovalActivity(bundleOf())
        val activity = Robolectric.buildActivity(ApprovalActivity::class.java, SignedInApp.nextStarted()).setup().get().also { idle() }
        val rows = activity.fragments().filterIsInstance<ApprovalListFragment>().first().requireView().findViewById<RecyclerView>(R.id.rc_approvals)
        // layOut makes the RecyclerView create its view holders; without it,
        // findViewHolderForAdapterPosition(0) can be null.
        rows.layOut()
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        val detail = activity.fragments().filterIsInstance<ApprovalDetailFragment>().single()
        // Tab index 1 is the comments tab, and selecting it creates the ApprovalCommentFragment
        // that is looked up next.
        detail.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        idle()
        val page = activity.fragments().filterIsInstance<ApprovalCommentFragment>().single()
        // Each comment row's texts (the rich body, not its JSON), by whether they hold [text].
        fun shown(): List<String> = page.requireView().findViewById<RecyclerView>(R.id.rvComment).let { list ->
            list.layOut()
            (0 until list.childCount).map { list.getChildAt(it).texts().joinToString(" | ") }
        }
        // Comments arrive asynchronously, so the adapter gets up to 100 single idle steps to fill
        // before the rows are read.
        repeat(100) { if (page.commentAdapter.currentList.isEmpty()) idle(1) }
        // "elements" is a key of the rich-text JSON, so its absence shows that the body was
        // rendered rather than printed raw.
        assertTrue(shown().toString(), shown().single().let { "Receipts attached" in it && "elements" !in it })
        // A typed comment: the editor page answers the send with its rich text.
        val editor = detail.requireView().findViewById<QuillEditor>(R.id.approvalEditor)
        detail.requireView().findViewById<View>(R.id.sendBtn).performClick()
        // Running the main looper lets the send click's JavaScript evaluation register its
        // callback before that callback is read.
        ShadowLooper.idleMainLooper()
        // The shadow WebView keeps the last evaluateJavascript callback; invoking it plays the
        // editor page's answer with the typed content.
        shadowOf(editor).lastEvaluatedJavascriptCallback.onReceiveValue(
            """{"type":"rich_text","elements":[{"type":"rt_section","elements":[{"type":"rt_text","content":"Approved soon"}]}]}""")
        // Requests are drained until the comment add POST appears, and earlier ones are skipped.
        // If pollIdling returns null first, the sequence ends and first throws.
        generateSequence { server.requests.pollIdling() }.first { it.startsWith("POST /api/v5/approval.comment.add") }
        // Extra idling lets the posted comment reach the adapter before the rows are counted.
        idle(30)
        val after = shown()
        // Exactly two rows shows that the added comment is listed once, not duplicated.
        assertEquals(after.toString(), 2, after.size)
        assertTrue(after.toString(), "Receipts attached" in after[0] && "Approved soon" in after[1] && after.none { "elements" in it })
    }
}
