package io.swit.functions.project.task.detail

import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.base.database.model.AttachedApproval

/**
 * Action handler that passes the approval ID of an attached approval to ViewFlow.
 *
 * Casts the given object to AttachedApproval, reads the approval ID from its reference
 * data and hands it over in a bundle under "approvalId".
 *
 * @property approval Object expected to be an AttachedApproval instance.
 */
internal class SendApprovalIdAction(private val approval: Any) : Function0<Unit> {
    /**
     * The unchecked cast throws ClassCastException if approval is not an AttachedApproval.
     */
    override fun invoke() {
        ViewFlow.startApprovalActivity(
            bundleOf("approvalId" to (approval as AttachedApproval).refData.path.approvalID),
        )
    }
}
