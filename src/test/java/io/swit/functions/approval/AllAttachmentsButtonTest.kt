package io.swit.functions.approval

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import io.swit.R
import io.swit.base.database.AppDatabase
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Asset
import io.swit.base.database.model.ViewFlowEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The approval editor's all-attachments button opens the attachments page (approvalAttachments): at once when no
 * upload is pending, else once the pending uploads end - once per click, not again on a later upload.
 */
@RunWith(RobolectricTestRunner::class)
class AllAttachmentsButtonTest {
    private fun db() = AppDatabase.getInstance()
    @Before fun setUp() {
        AccessToken(accessToken = "at", refreshToken = "rt", userId = "u1", cmpId = "c1").saveSharedPref()
        kotlin.concurrent.thread { db().clearAllTables(); listOf(2, 3, 4, 5).forEach { db().viewFlowDao().insert(ViewFlowEntity(it, "c1")) } }.join()
    }
    @After fun tearDown() { kotlin.concurrent.thread { db().clearAllTables() }.join(); GlobalContext.stopKoin() }
    private fun Fragment.all(): List<Fragment> = childFragmentManager.fragments.flatMap { listOf(it) + it.all() }
    private fun idle() { for (i in 0 until 20) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }

    @Test fun opensAllAttachmentsOnceNoUploadIsPending() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ApprovalActivity::class.java).putExtra("data", bundleOf())
        val controller = Robolectric.buildActivity(ApprovalActivity::class.java, intent).setup()
        idle()
        val activity = controller.get()
        fun shown() = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.all() }
        val home = shown().filterIsInstance<ApprovalFragment>().first()
        val nav = NavHostFragment.findNavController(home)
        nav.navigate(R.id.approvalWriteFragment)
        idle()
        val create = shown().filterIsInstance<CreateApprovalFragment>().first()
        val editorId = nav.currentDestination?.id
        // 1. no upload ever happened in this screen (preview list has no value): one click opens all attachments
        create.createApproval.assetList.add(Asset("as1", null, null, "image", "a.png", null))
        val btn = create.requireView().findViewById<android.view.View>(R.id.crateApprovalAttachmentsAllBtn)!!
        btn.performClick(); idle()
        assertEquals("no pending upload: opens at once", R.id.approvalAttachments, nav.currentDestination?.id)
        nav.popBackStack(); idle()
        assertEquals(editorId, nav.currentDestination?.id)
        // 2. an upload pending: clicks wait (twice: still one navigation) until the previews empty
        val pending = Asset("", null, null, "image", "p.png", null)
        create.assetViewModel.addPreviewAssets(arrayListOf(pending)); idle()
        btn.performClick(); btn.performClick(); idle()
        assertEquals("pending upload: stays", editorId, nav.currentDestination?.id)
        create.assetViewModel.removePreviewAssets(pending); idle()
        assertEquals("upload ended: opens", R.id.approvalAttachments, nav.currentDestination?.id)
        nav.popBackStack(); idle()
        assertEquals("opened once", editorId, nav.currentDestination?.id)
        // 3. a later upload that ends without a click opens nothing
        create.assetViewModel.addPreviewAssets(arrayListOf(pending)); idle()
        create.assetViewModel.removePreviewAssets(pending); idle()
        assertEquals("no click: stays", editorId, nav.currentDestination?.id)
        controller.pause().stop().destroy()
    }
}
