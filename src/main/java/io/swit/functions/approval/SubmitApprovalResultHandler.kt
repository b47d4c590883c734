/*
 * Handles the result of the server's check of an approval's participants. On success the response
 * is read as an InvalidCheckApprover that lists the ids that are no longer valid. If any list has
 * ids, they are removed from the fragment's request data. The callback then gets true, either at
 * once or through ApproverLoadAction in create and draft modes. When every list is empty it gets
 * false, and remote errors and failures are passed on with true.
 */
package io.swit.functions.approval

import io.swit.base.database.model.InvalidCheckApprover
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User

internal class SubmitApprovalResultHandler(private val callback: Function2<Boolean, ResultState<Unit>, Unit>,
                                           private val fragment: CreateApprovalFragment) : Function1<ResultState<*>, Unit> {
    override fun invoke(state: ResultState<*>) {
        // Step approvers arrive grouped by step; their ids are joined into one list so they can be
        // removed from every step below, and a null id list adds nothing.
        if (state is ResultState.OnSuccess) {
            // 存在无效数据
            val invalidStepApprovers = ArrayList<String>()
            (state.response as InvalidCheckApprover).stepApprovers.forEach { stepApprover ->
                invalidStepApprovers.addAll(stepApprover.approverId?: emptyList())
            }
            val invalidReferTeams = (state.response as InvalidCheckApprover).referrerTeams
            val invalidReferUsers = (state.response as InvalidCheckApprover).referrer
            val invalidSubmissionTeam = (state.response as InvalidCheckApprover).submissionTeam
            val invalidMyTeams = (state.response as InvalidCheckApprover).myTeams
            // One non-empty list is enough: for example, a single stale referrer user id takes
            // this branch, while five empty lists report false with a success state.
            if (invalidStepApprovers.isNotEmpty() || invalidReferTeams.isNotEmpty() ||
                    invalidReferUsers.isNotEmpty() || invalidSubmissionTeam.isNotEmpty() ||
                    invalidMyTeams.isNotEmpty()) {
                // The submission team holds one value, so any invalid entry clears it to an empty
                // string.
                if (invalidSubmissionTeam.isNotEmpty()) {
                    fragment.getRequestData().submissionTeam = ""
                }
                // My teams are pruned in every mode, but the referrer and approver lists below are
                // pruned only in create or draft mode.
                fragment.getRequestData().myTeams.removeAll(invalidMyTeams)
                if (fragment.isCreateMode() || fragment.isDraftMode()) {
                    if (invalidReferTeams.isNotEmpty()) {
                        fragment.getRequestData().referrerTeam.removeAll(invalidReferTeams)
                    }
                    if (invalidStepApprovers.isNotEmpty()) {
                        // Null approvers, or a step with a null id list, are skipped by the safe
                        // calls.
                        fragment.getRequestData().approvers?.forEach {
                            it.approverId?.removeAll(invalidStepApprovers)
                        }
                    }
                    if (invalidReferUsers.isNotEmpty()) {
                        fragment.getRequestData().referrer.removeAll(invalidReferUsers)
                    }
                    // The callback goes to ApproverLoadAction along with a lookup of the current
                    // user, so this branch does not call it directly.
                    fragment.getAccountUserViewModel().requestUserById(User.currentUserID,
                            ApproverLoadAction(fragment, callback))
                } else {
                    // Other modes keep the referrer and approver lists as they are and report true
                    // at once.
                    callback(true, ResultState.onSuccess(Unit))
                }
            } else {
                callback(false, ResultState.onSuccess(Unit))
            }
        } else if (state is ResultState.OnRemoteError) {
            // Errors are rebuilt as new states with the same code and message, or the same
            // throwable, and reported with true; any other state calls nothing.
            callback(true, ResultState.OnRemoteError(state.code, state.msg))
        } else if (state is ResultState.OnFail) {
            callback(true, ResultState.OnFail(state.throwable))
        }
    }

}
