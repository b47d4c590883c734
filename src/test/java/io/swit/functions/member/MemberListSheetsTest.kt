package io.swit.functions.member

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.MemberSortResultData
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.TeamInCompanyViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The member list's sort and team cards open their sheets on their own pages; a picked sort reaches the list's view model. */
@RunWith(RobolectricTestRunner::class)
class MemberListSheetsTest {
    @Before
    fun setUp() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        kotlin.concurrent.thread {
            AppDatabase.getInstance().clearAllTables()
            listOf(2, 3, 4, 5).forEach { AppDatabase.getInstance().viewFlowDao().insert(ViewFlowEntity(it, "c1")) }
        }.join()
    }

    @After
    fun tearDown() {
        kotlin.concurrent.thread { AppDatabase.getInstance().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun idle() { for (i in 0 until 15) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    private fun FragmentActivity.shown() = supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    @Test
    fun sortAndTeamCardsOpenTheirSheets() {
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
