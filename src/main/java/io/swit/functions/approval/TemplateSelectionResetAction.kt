/*
 * Clears the selections in both template adapters held by the shared Ref holders; both holders
 * must be set before this runs, since !! throws on null.
 */
package io.swit.functions.approval

import app.approval.ui.ApprovalTemplateAdapter3
import kotlin.jvm.internal.Ref

internal class TemplateSelectionResetAction(
    private val firstState: Ref.ObjectRef<ApprovalTemplateAdapter3?>,
    private val secondState: Ref.ObjectRef<ApprovalTemplateAdapter3?>
) : () -> Unit {
    override fun invoke() {
            firstState.element!!.deselectAll()
            secondState.element!!.deselectAll()
    }
}
