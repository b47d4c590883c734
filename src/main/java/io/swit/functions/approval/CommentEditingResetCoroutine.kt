/*
 * On a successful result, posts an empty, non-editing EditingCommentData to the fragment's comment
 * view model to end comment editing. Any other state changes nothing.
 */
package io.swit.functions.approval

import io.swit.base.database.model.ResultState
import io.swit.viewmodels.EditingCommentData

internal class CommentEditingResetCoroutine(
    private val fragment: ApprovalDetailFragment,
) {
    suspend fun run(state: ResultState<*>) {
        if (state is ResultState.OnSuccess) {
            ApprovalDetailFragment.getCommentViewModelOf(fragment).commentEditingObserver
                .postValue(EditingCommentData(null, false, false))
        }
    }
}
