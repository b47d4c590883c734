package io.swit.functions.approval

import android.content.Intent

/**
 * Handle media picker result from image select view.
 */
private suspend fun handleImagePickResult(
    fragment: ApprovalDetailFragment,
    intent: Intent,
) {
    // Image picks share handling with file picks.
    fragment.handleSelectedUris(intent)
}
