/*
 * Deferred action that passes a success state's response to the fragment's
 * onCreateApprovalSuccess.
 */
package io.swit.functions.approval

import io.swit.base.database.model.Approval
import io.swit.base.database.model.ResultState

/**
 * Lambda 物件：建立核准成功後的回調動作。
 *
 * `state.response` 經型別斷言為 `Approval`，再呼叫 [CreateApprovalFragment.onCreateApprovalSuccess]。
 */
@Suppress("UNCHECKED_CAST")
internal class CreateApprovalSuccessAction(
    private val fragment: CreateApprovalFragment,
    private val state: ResultState<*>
) : () -> Unit {
    override fun invoke() {
        // Valid only for an OnSuccess whose response is an Approval; any other state fails at this
        // cast when invoked, not when constructed.
        fragment.onCreateApprovalSuccess((state as ResultState.OnSuccess<Approval>).response)
    }
}
