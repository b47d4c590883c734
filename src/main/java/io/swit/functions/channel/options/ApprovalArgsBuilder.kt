/*
 * When invoked, starts the approval activity through ViewFlow with a bundle holding only the
 * approval ID from the component's reference path.
 */
package io.swit.functions.channel.options

import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.base.database.model.ApprovalComponent

class ApprovalArgsBuilder(private val component: ApprovalComponent) :
    Function0<Unit> {
    override fun invoke() {
                        ViewFlow.startApprovalActivity(bundleOf(
                            "approvalId" to component.refData.path.approvalID
                        ))
    }
}
