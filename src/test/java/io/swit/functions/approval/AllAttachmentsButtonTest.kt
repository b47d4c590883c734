package io.swit.functions.approval

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import io.swit.R
import io.swit.base.database.model.Asset
import io.swit.testing.LocalServer
import io.swit.testing.SignedInApp
import io.swit.testing.SignedInApp.fragments
import io.swit.testing.SignedInApp.idle
import io.swit.testing.stop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The approval editor's all-attachments button opens the attachments page (approvalAttachments): at once when no
 * upload is pending, else once the pending uploads end - once per click, not again on a later upload. The editor is
 * opened by the approvals screen's create button (signed in, approvals as ViewFlow.startApprovalActivity opens them).
 */
@RunWith(RobolectricTestRunner::class)
class AllAttachmentsButtonTest {
    private val server = LocalServer()

    @After fun tearDown() = SignedInApp.stop(server)

    @Test fun opensAllAttachmentsOnceNoUploadIsPending() {
        val activity = SignedInApp.approvals()
        activity.fragments().filterIsInstance<ApprovalFragment>().first().requireView().findViewById<View>(R.id.fabNewApproval).performClick()
        idle()
        val create = activity.fragments().filterIsInstance<CreateApprovalFragment>().single()
        val nav = NavHostFragment.findNavController(create)
        val editorId = nav.currentDestination?.id
        // 1. no upload ever happened in this screen (preview list has no value): one click opens all attachments
        create.createApproval.assetList.add(Asset("as1", null, null, "image", "a.png", null))
        val btn = create.requireView().findViewById<View>(R.id.crateApprovalAttachmentsAllBtn)!!
        btn.performClick(); idle()
        assertEquals("no pending upload: opens at once", R.id.approvalAttachments, nav.currentDestination?.id)
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        assertEquals(editorId, nav.currentDestination?.id)
        // 2. an upload pending: clicks wait (twice: still one navigation) until the previews empty
        val pending = Asset("", null, null, "image", "p.png", null)
        create.assetViewModel.addPreviewAssets(arrayListOf(pending)); idle()
        btn.performClick(); btn.performClick(); idle()
        assertEquals("pending upload: stays", editorId, nav.currentDestination?.id)
        create.assetViewModel.removePreviewAssets(pending); idle()
        assertEquals("upload ended: opens", R.id.approvalAttachments, nav.currentDestination?.id)
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        assertEquals("opened once", editorId, nav.currentDestination?.id)
        // 3. a later upload that ends without a click opens nothing
        create.assetViewModel.addPreviewAssets(arrayListOf(pending)); idle()
        create.assetViewModel.removePreviewAssets(pending); idle()
        assertEquals("no click: stays", editorId, nav.currentDestination?.id)
    }
}
