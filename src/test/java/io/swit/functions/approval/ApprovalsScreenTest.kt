package io.swit.functions.approval

import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Approvals as ViewFlow.startApprovalActivity opens them, after an e-mail sign-in (nothing on the main screen opens
 * the approvals list): the approval home on its list pages.
 */
@RunWith(RobolectricTestRunner::class)
class ApprovalsScreenTest {
    private val server = LocalServer()

    @After fun tearDown() = SignedInApp.stop(server)

    @Test
    fun approvalsOpenOnTheListOfTheInbox() {
        val activity = SignedInApp.approvals()
        val shown = activity.fragments()
        assertTrue(shown.any { it is ApprovalFragment })
        assertTrue(shown.any { it is ApprovalListContainerFragment })
        val list = shown.filterIsInstance<ApprovalListFragment>().first()
        // The first list page is the inbox; the server serves no approval.
        assertEquals(io.swit.base.consts.Const.APPROVAL.VIEW_TYPE.INBOX, list.arguments?.getSerializable("viewType"))
        assertEquals(0, list.requireView().findViewById<RecyclerView>(R.id.rc_approvals).adapter!!.itemCount)
    }
}
