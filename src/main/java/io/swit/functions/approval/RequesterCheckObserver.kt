/*
 * Decides whether the current user is the requester of a fully approved approval. It stores the
 * answer in a shared holder and posts an ApprovalStatus once the other two shared holders are set.
 */
package io.swit.functions.approval
import androidx.lifecycle.MediatorLiveData
import io.swit.base.database.model.Approval
import io.swit.base.database.model.User
import io.swit.functions.approval.ApprovalDetailFragment.ApprovalStatus
import kotlin.jvm.internal.Ref

internal class RequesterCheckObserver(
    private val requester: Ref.ObjectRef<Boolean?>,
    private val activePlugin: Ref.ObjectRef<Boolean?>,
    private val recall: Ref.ObjectRef<Boolean?>,
    private val stateLiveData: MediatorLiveData<ApprovalStatus>,
) : (Approval?) -> Unit {
    override fun invoke(approval: Approval?) {
        // condition 0 needs an approved step; condition 1 also needs every approver of the step approved
        val allEachApproved = approval?.stepApprovers?.all { stepApprover ->
            when (stepApprover.stepCondition) {
                0 ->
                    stepApprover.stepStatus == 1
                1 ->
                    stepApprover.stepStatus == 1 &&
                    (stepApprover.approvers?.all { approver -> approver.approverStatus == 1 } ?: false)
                else ->
                    true
            }
        } ?: false
        // All three checks must pass. A user who is not the requester gets false even when every
        // step is approved.
        requester.element = allEachApproved && approval != null && approval.reqUserId == User.getCurrentUserID()

        if (activePlugin.element != null &&
            recall.element != null
        ) {
            stateLiveData.postValue(
                ApprovalStatus(
                    activePlugin.element!!,
                    recall.element!!,
                    requester.element!!,
                ),
            )
        }
    }
}
