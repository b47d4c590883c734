/*
 * Reacts only to ResultState.OnSuccess. It casts the response to Approval and passes its
 * bodyBlockskit as text, along with a CreateApprovalSuccessAction, to showApprovalSuccess. Other
 * states are ignored.
 */
package io.swit.functions.approval

import io.swit.base.database.model.Approval
import io.swit.base.database.model.ResultState

internal class CreateApprovalSuccessHandler(private val fragment: CreateApprovalFragment) :
    (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        if (state is ResultState.OnSuccess) {
                    fragment.showApprovalSuccess(
                        (state.response as Approval).bodyBlockskit.toString(),
                        CreateApprovalSuccessAction(fragment, state))

        }
    }
}
