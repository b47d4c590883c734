/*
 * Posts true to isSendComment when the result state is OnSuccess, and false for any other state.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.ResultState

class SendCommentStateHandler2(
    private val fragment: CommentsInTaskDetailFragment
) : Function1<ResultState<*>, Unit> {
    override fun invoke(state: ResultState<*>) {
        fragment.commentViewModel.isSendComment.postValue(state is ResultState.OnSuccess<*>)
    }
}
