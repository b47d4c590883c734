package io.swit.functions.approval

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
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
import org.robolectric.shadows.ShadowLooper

/** Approvals as ViewFlow.startApprovalActivity opens them: the approval home on its list pages. */
@RunWith(RobolectricTestRunner::class)
class ApprovalsScreenTest {
    private fun db() = AppDatabase.getInstance()

    @Before
    fun setUp() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        kotlin.concurrent.thread {
            db().clearAllTables()
            listOf(2, 3, 4, 5).forEach { db().viewFlowDao().insert(ViewFlowEntity(it, "c1")) }
        }.join()
    }

    @After
    fun tearDown() {
        kotlin.concurrent.thread { db().clearAllTables() }.join()
        GlobalContext.stopKoin()
    }

    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }

    @Test
    fun approvalsOpenOnTheListOfTheInbox() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ApprovalActivity::class.java).putExtra("data", bundleOf())
        val controller = Robolectric.buildActivity(ApprovalActivity::class.java, intent).setup()
        for (i in 0 until 20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
        val shown = controller.get().supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
        assertTrue(shown.any { it is ApprovalFragment })
        assertTrue(shown.any { it is ApprovalListContainerFragment })
        val list = shown.filterIsInstance<ApprovalListFragment>().first()
        // The first list page is the inbox; its list has its adapter and nothing stored yet.
        assertEquals(io.swit.base.consts.Const.APPROVAL.VIEW_TYPE.INBOX, list.arguments?.getSerializable("viewType"))
        assertEquals(0, list.requireView().findViewById<RecyclerView>(R.id.rc_approvals).adapter!!.itemCount)
        controller.pause().stop().destroy()
    }
}
