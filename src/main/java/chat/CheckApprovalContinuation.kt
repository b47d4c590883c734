/*
 * Looks up the current company, then on the main thread either opens the approval screen for the
 * given id or shows a dialog built from resource ids.
 */
package chat

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import app.binding.DialogFactory
import io.swit.base.database.model.Company
import app.constants.StringPlaceholderUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkApproval(approvalId: String, layout: ConstraintLayout) {
    // The lookup runs on the caller's dispatcher, before the switch to Dispatchers.Main.
    val company = getCompanyViewModel().getCompanyByKeyID(Company.getCompanyKeyID())
    withContext(Dispatchers.Main) {
        // A missing company ends the block silently, so neither the screen nor the dialog appears.
        company ?: return@withContext
        if (company.isConstraint(StringPlaceholderUtil.constraintKey(5))) {
            ViewFlow.startApprovalActivity(bundleOf("approvalId" to approvalId))
        } else {
            // Without a context there is nothing to build the dialog on, so nothing is shown.
            val context = layout.context ?: return@withContext
            DialogFactory.createDialog(context, 2132019940, 2132020017).apply {
                setMessage(2132018474)
            }.show()
        }
    }
}
