package io.swit.functions.approval

import io.swit.base.database.model.Approval

// Removes the bookmark when the approval is bookmarked, adds it otherwise
internal fun bookmarkToggleCoroutine(
    approval: Approval,
    fragment: ApprovalDetailFragment,
) {
    // The approval's bookmark flag picks the call, while the id always comes from the fragment.
    if (approval.isBookmarked == 1) ApprovalDetailFragment.getApprovalViewModelOf(fragment).deleteBookmarkByApprovalId(ApprovalDetailFragment.getApprovalIdOf(fragment)) else ApprovalDetailFragment.getApprovalViewModelOf(
        fragment,
    ).addBookmarkByApprovalId(ApprovalDetailFragment.getApprovalIdOf(fragment))
}
