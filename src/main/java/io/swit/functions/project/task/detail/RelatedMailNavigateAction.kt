/*
 * Opens the mail detail screen for an attached mail, combining the entity's workspace ID, the
 * fragment's task ID and the mail's object ID with a provider name.
 */
package io.swit.functions.project.task.detail

import androidx.core.os.bundleOf
import io.swit.R
import io.swit.base.database.model.AttachedMail
import io.swit.base.database.model.ViewFlowEntity

internal class RelatedMailNavigateAction(
    private val fragment: RelatedInTaskDetailFragment,
    private val mail: AttachedMail
) : Function1<ViewFlowEntity, Unit> {
    override operator fun invoke(entity: ViewFlowEntity) {
        val wsID = entity.wsID
        val taskID = this.fragment.taskId
        val mailID = this.mail.objectID
        // mailType 2 maps to "outlook", 1 to "gmail", and any other value, such as 0, to "imap".
        val emailType = if (this.mail.mailType == 2) "outlook" else if (this.mail.mailType == 1) "gmail" else "imap"
        this.fragment.navigate(R.id.mailDetailFragment, bundleOf("wsID" to wsID, "taskID" to taskID, "mailID" to mailID, "emailType" to emailType))
    }
}
