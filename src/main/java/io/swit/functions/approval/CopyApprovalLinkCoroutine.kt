/*
 * Builds an "approvals" share route for this fragment's approval id and copies it as an HTML link
 * using the sheet's context. It then shows a link-copied snackbar that SnackBarTopGravity pins to
 * the top, and dismisses the bottom sheet.
 */
package io.swit.functions.approval

import app.utils.copyHtmlLink
import app.utils.buildShareRoute
import io.swit.R
import app.dialog.UiHelper
import com.google.android.material.bottomsheet.BottomSheetDialog

@Suppress("FunctionName")
internal suspend fun ApprovalDetailFragment.copyApprovalLinkCoroutine(bottomSheet: BottomSheetDialog) {
    val approvalId = getApprovalIdOf(this)
    buildShareRoute("approvals", arrayListOf(approvalId)).run {
        this.copyHtmlLink(bottomSheet.context)
        UiHelper.showSnackbarSimple(requireContext(), getString(R.string.mob_link_copied), customConfigure = SnackBarTopGravity)
        bottomSheet.dismiss()
    }
}
