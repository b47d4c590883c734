/*
 * Right-button handler for the chat prompt. When sendChat is true it opens the chat reference
 * built from refId and dmId. Otherwise it routes a "valvidex" notification link whose arguments
 * are dmId and an empty string.
 */
package io.swit.functions.setting

import android.view.View
import app.dialog.ViewFlow
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.RefData
import io.swit.base.database.model.RefDataPath

class ChatButtonAction(
    private val sendChat: Boolean,
    private val refId: String,
    private val dmId: String,
) : Function2<AlertDialogBuilder, View, Unit> {
    override fun invoke(rightButton: AlertDialogBuilder, view: View) {
        if (sendChat) {
            ViewFlow.openRefDataLink("chat", RefData(RefDataPath(refId = refId, dmId = dmId), refTableName = "chat"), null)
        } else {
            ViewFlow.handleNotificationLink("valvidex", listOf(dmId, ""), null)
        }
    }
}
