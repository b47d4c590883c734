/*
 * Sets the comment view model's isSendComment flag from each ResultState it receives.
 */
package io.swit.functions.approval

import io.swit.base.database.model.ResultState

/**
 * Marks whether sending a comment succeeded.
 */
internal class ApprovalCommentStateHandler(
	private val fragment: ApprovalCommentFragment
) : Function1<ResultState<*>, Unit>
{
	override fun invoke(state: ResultState<*>)
	{
		val commentViewModel = fragment.commentViewModel
		// Any state other than OnSuccess writes false.
		commentViewModel.isSendComment.setValue(state is ResultState.OnSuccess)
	}
}
