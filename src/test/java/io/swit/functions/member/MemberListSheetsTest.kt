package io.swit.functions.member

import android.content.Intent
import android.view.View
import io.swit.R
import io.swit.base.database.model.MemberSortResultData
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.stop
import io.swit.viewmodels.TeamInCompanyViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The member list's sort and team cards open their sheets on their own pages; a picked sort reaches the list's view model. */
@RunWith(RobolectricTestRunner::class)
class MemberListSheetsTest {
    private val server = LocalServer()

    @After
    fun tearDown() = SignedInApp.stop(server)

    @Test
    fun sortAndTeamCardsOpenTheirSheets() {
        // Signed in at the login form; the member list is started by nothing in the app (J48): its own intent.
        SignedInApp.signIn()
        val activity = Robolectric.buildActivity(
            MemberListActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MemberListActivity::class.java)
        ).setup().get()
        idle(15)
        activity.findViewById<View>(R.id.sort_lay).performClick()
        idle(15)
        val sort = activity.fragments().filterIsInstance<MemberSortBottomSheetDialog.SortDialog>().single()
        // Picking "name" hands the sort to the member list's view model and closes the sheet.
        sort.requireView().findViewById<View>(R.id.radio3).performClick()
        idle(15)
        val result = activity.getViewModel<TeamInCompanyViewModel>().sortResultLiveData.value!!
        assertEquals(MemberSortResultData.TYPE_NAME, result.sortType)
        assertTrue(activity.fragments().none { it is MemberSortBottomSheetDialog })

        activity.findViewById<View>(R.id.team_lay).performClick()
        idle(15)
        assertEquals(1, activity.fragments().filterIsInstance<MemberTeamBottomSheetDialog.TeamBottomSheetDialog>().size)
    }
}
