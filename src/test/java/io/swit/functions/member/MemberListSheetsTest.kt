package io.swit.functions.member

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.swit.R
import io.swit.base.database.model.MemberSortResultData
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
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
import org.robolectric.shadows.ShadowLooper

/** The member list's sort and team cards open their sheets on their own pages; a picked sort reaches the list's view model. */
@RunWith(RobolectricTestRunner::class)
class MemberListSheetsTest {
    private val server = LocalServer()

    @After
    fun tearDown() = SignedInApp.stop(server)

    private fun idle() { for (i in 0 until 15) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    private fun FragmentActivity.shown() = supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    @Test
    fun sortAndTeamCardsOpenTheirSheets() {
        // Signed in at the login form; the member list is started by nothing in the app (J48): its own intent.
        SignedInApp.signIn()
        val activity = Robolectric.buildActivity(
            MemberListActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MemberListActivity::class.java)
        ).setup().get()
        idle()
        activity.findViewById<View>(R.id.sort_lay).performClick()
        idle()
        val sort = activity.shown().filterIsInstance<MemberSortBottomSheetDialog.SortDialog>().single()
        // Picking "name" hands the sort to the member list's view model and closes the sheet.
        sort.requireView().findViewById<View>(R.id.radio3).performClick()
        idle()
        val result = activity.getViewModel<TeamInCompanyViewModel>().sortResultLiveData.value!!
        assertEquals(MemberSortResultData.TYPE_NAME, result.sortType)
        assertTrue(activity.shown().none { it is MemberSortBottomSheetDialog })

        activity.findViewById<View>(R.id.team_lay).performClick()
        idle()
        assertEquals(1, activity.shown().filterIsInstance<MemberTeamBottomSheetDialog.TeamBottomSheetDialog>().size)
    }
}
