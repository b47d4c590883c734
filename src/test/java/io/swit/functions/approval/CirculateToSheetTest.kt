package io.swit.functions.approval

import android.content.Intent
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.ViewFlowEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The approval editor's circulate-to page: its row opens the sheet of the four modes, and a picked mode is shown. */
@RunWith(RobolectricTestRunner::class)
class CirculateToSheetTest {
    private fun db() = AppDatabase.getInstance()

    @After
    fun tearDown() {
        kotlin.concurrent.thread { db().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun idle(times: Int) = repeat(times) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }

    @Test
    fun theCirculateRowOpensTheModeSheet() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        kotlin.concurrent.thread {
            db().clearAllTables()
            listOf(2, 3, 4, 5).forEach { db().viewFlowDao().insert(ViewFlowEntity(it, "c1")) }
        }.join()
        val intent = Intent(RuntimeEnvironment.getApplication(), ApprovalActivity::class.java).putExtra("data", bundleOf())
        val activity = Robolectric.buildActivity(ApprovalActivity::class.java, intent).setup().get()
        idle(20)
        // As the approval editor's circulate-to row opens it.
        activity.navController!!.navigate(R.id.approvalCirculateToFragment,
            bundleOf("approvalCirculateTo" to 0, "approvalCirculateToTeam" to arrayListOf<String>(), "approvalSubmissionTeam" to ""))
        idle(20)
        val row = activity.findViewById<TextView>(R.id.tvCirculateTo)
        assertEquals(activity.getString(R.string.circulate_to_immediate), row.text.toString())
        row.performClick()
        idle(20)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        val list = sheet.findViewById<RecyclerView>(R.id.rvList)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(4, list.adapter!!.itemCount)
        list.getChildAt(2).performClick()
        idle(10)
        assertEquals(activity.getString(R.string.circulate_to_urge), row.text.toString())
    }
}
