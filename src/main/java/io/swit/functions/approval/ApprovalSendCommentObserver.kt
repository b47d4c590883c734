package io.swit.functions.approval

import io.swit.base.database.model.ResultState

class ApprovalSendCommentObserver(
    private val fragment: ApprovalDetailFragment,
) : (ResultState<*>) -> Unit {
    override fun invoke(result: ResultState<*>) {
        // Only a success sets the flag to true, and any other state resets it to false.
        // The result arrives on a background job: the flag is posted.
        fragment.getCommentViewModelOf().isSendComment.postValue(result is ResultState.OnSuccess)
    }
}
