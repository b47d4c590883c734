/*
 * Waits briefly, then resets the comment editing state to empty once the fragment is resumed.
 */
package io.swit.functions.approval

import androidx.lifecycle.whenResumed
import io.swit.viewmodels.EditingCommentData
import kotlinx.coroutines.delay

internal suspend fun editingDelayCoroutine(fragment: ApprovalDetailFragment) {
    try {
        // The 200 ms pause comes before the reset.
        delay(200L)
        // suspends until the fragment's lifecycle allows the block to run
        fragment.whenResumed {
            // setValue is safe here because whenResumed runs its block on the main thread. Any
            // exception thrown during the wait or the update is caught and dropped.
            fragment.getCommentViewModelOf()
                .commentEditingObserver
                .setValue(
                    EditingCommentData(null, false, false),
                )
        }
    } catch (ignored: Exception) {
    }
}
