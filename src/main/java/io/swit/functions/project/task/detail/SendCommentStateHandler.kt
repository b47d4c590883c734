/*
 * Posts whether a comment-send state succeeded to isSendComment; postValue allows this to be
 * called off the main thread.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.ResultState
import kotlin.jvm.internal.Lambda

class SendCommentStateHandler(private val fragment: TaskDetailFragment) :
    Lambda<Unit>(1),
    Function1<ResultState<*>, Unit> {
    override fun invoke(state: ResultState<*>) {
        fragment.commentViewModel.isSendComment.postValue(state is ResultState.OnSuccess)
    }
}
