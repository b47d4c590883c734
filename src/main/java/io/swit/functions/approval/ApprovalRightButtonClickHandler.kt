/*
 * Click handler that builds a chat RefData from refType and refID and opens it through
 * ViewFlow.openRefDataLink, passing null as the third argument.
 */
package io.swit.functions.approval

import android.view.View
import io.swit.base.database.model.RefData
import io.swit.base.database.model.RefDataPath
import app.dialog.ViewFlow
import app.ui.actions.AlertDialogBuilder

class ApprovalRightButtonClickHandler(
    private val refType: String,
    private val refID: String
) : (AlertDialogBuilder, View) -> Unit {
    override fun invoke(dialog: AlertDialogBuilder, v: View) {
        ViewFlow.openRefDataLink(
            "chat", RefData(path = RefDataPath(type = refType, id = refID), "chat"), null
        )
    }
}
