/*
 * Opens the approvals screen signed in against a LocalServer with no handler, taps the
 * new-approval button and then the create form's circulated-to row to reach
 * ApprovalSelectCirculateToFragment. The test checks that the row starts on the immediate label,
 * that the row opens a BottomSheetDialog whose list has four rows, and that tapping the third row
 * sets the row's label to the urge text.
 */
package io.swit.functions.approval

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.layOut
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The approval editor's circulate-to page (signed in, approvals as ViewFlow.startApprovalActivity opens them, the
 * create button): its row opens the sheet of the four modes, and a picked mode is shown.
 */
@RunWith(RobolectricTestRunner::class)
class CirculateToSheetTest {
    private val server = LocalServer()

    @After fun tearDown() = SignedInApp.stop(server)

    @Test
    fun theCirculateRowOpensTheModeSheet() {
        val activity = SignedInApp.approvals()
        activity.fragments().filterIsInstance<ApprovalFragment>().first().requireView().findViewById<View>(R.id.fabNewApproval).performClick()
        idle()
        activity.fragments().filterIsInstance<CreateApprovalFragment>().single().requireView()
            .findViewById<View>(R.id.vCreateApprovalCirculatedTo).performClick()
        idle()
        val row = activity.fragments().filterIsInstance<ApprovalSelectCirculateToFragment>().single().requireView()
            .findViewById<TextView>(R.id.tvCirculateTo)
        assertEquals(activity.getString(R.string.circulate_to_immediate), row.text.toString())
        row.performClick()
        idle()
        // The cast fails unless the latest dialog is a BottomSheetDialog.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        val list = sheet.findViewById<RecyclerView>(R.id.rvList)!!
        // Children exist only after layout, so getChildAt(2) needs it; with all rows laid out from
        // the top, child index 2 is the third mode.
        list.layOut()
        assertEquals(4, list.adapter!!.itemCount)
        list.getChildAt(2).performClick()
        idle(10)
        assertEquals(activity.getString(R.string.circulate_to_urge), row.text.toString())
    }
}
