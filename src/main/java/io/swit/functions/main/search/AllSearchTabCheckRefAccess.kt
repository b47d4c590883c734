/*
 * Given the current company, opens a search result's reference when the feature for its type is
 * enabled, and otherwise shows a no-access dialog. A null company does nothing.
 */
package io.swit.functions.main.search

import io.swit.R
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.Company
import io.swit.base.database.model.RefData
import io.swit.base.database.model.Workspace
import kotlin.jvm.internal.Lambda

internal class AllSearchTabCheckRefAccess(
    private val type: String,
    private val fragment: AllSearchTabFragment,
    private val workspace: Workspace?,
    private val refData: RefData
) : Lambda<Unit>(1), Function1<Company?, Unit> {
    override fun invoke(company: Company?) {
        company ?: return
        val isChanelEnable = company.isChat
        val isTaskEnable = company.isTask
        // Only "chat" with chat enabled or "task" with task enabled opens the reference. For
        // example, "chat" with isChat false gets the dialog, as does any other type string.
        if (type == "chat" && isChanelEnable || type == "task" && isTaskEnable) {
            fragment.openRefData(workspace, refData)
        } else {
            val alertDialog = AlertDialogBuilder(fragment.requireContext())
            alertDialog.setTitle(R.string.chat_message_no_access_channel)
            alertDialog.setMessage(R.string.chat_message_no_access_channel_description)
            alertDialog.setPositiveButton(R.string.cmn_back)
            alertDialog.show()
        }
    }
}
