/*
 * Decides whether a chat or task search result may be opened, from a looked-up company. If that
 * feature is on for the company, the result opens in the fragment; otherwise a no-access alert is
 * shown.
 */
package io.swit.functions.main.search

import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.Company
import io.swit.base.database.model.RefData
import io.swit.base.database.model.Workspace

internal class ChatOrTaskAccessCheck(
    private val type: String,
    private val fragment: AllSearchTabFragment,
    private val workspace: Workspace?,
    private val refData: RefData
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null company ends the check with nothing shown. A non-null value that is not a Company
        // makes the cast throw.
        val company = value as Company? ?: return
        val chatEnabled = company.isChat
        val taskEnabled = company.isTask
        // Any type other than "chat" or "task" always leads to the alert.
        if ((type == "chat" && chatEnabled) || (type == "task" && taskEnabled)) {
            fragment.openRefData(workspace, refData)
        } else {
            AlertDialogBuilder(fragment.requireContext()).apply {
                setTitle(R.string.brand_name)
                setMessage(R.string.common_no_access_ref_message)
                setPositiveButton(R.string.common_ok)
            }.show()
        }
    }
}
