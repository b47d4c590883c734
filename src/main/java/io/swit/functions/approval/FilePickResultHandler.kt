package io.swit.functions.approval

import android.content.Intent

/**
 * Handle media picker result from file select view.
 */
private suspend fun handleFilePickResult(
    fragment: ApprovalDetailFragment,
    intent: Intent,
) {
    // File picks share handling with image picks.
    fragment.handleSelectedUris(intent)
}
