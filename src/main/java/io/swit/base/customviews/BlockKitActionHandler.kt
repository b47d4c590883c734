/*
 * Acts on one option button picked from a bottom sheet. The button's role chooses what happens to
 * its value: it is sent to the view's listener (nothing is sent if the listener is null), opened
 * as a URI, or copied with a toast. The sheet is dismissed whatever the role, so an unknown role
 * only closes it. Being a () -> Unit, an instance can be passed to any no-argument callback.
 */
package io.swit.base.customviews

import app.utils.copyHtmlLink
import io.swit.R
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.functions.project.task.detail.TaskInstalledAppDetailFragment
internal class BlockKitActionHandler(
    private val action: BlockKitView.OptionButton,
    private val view: BlockKitView,
    private val chatId: String,
    private val messageId: String,
    private val sheet: BottomSheetDialog
) : () -> Unit {

    override fun invoke() {
        when (action.role) {
            "action" -> {
                view.listener?.onActionSubmitted(view.refer, view.referId, action.value, chatId, messageId)
            }

            "link" -> {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.value)))
            }

            "copy" -> {
                action.value.copyHtmlLink(view.context)
                Toast.makeText(view.context, R.string.msg_link_copied, Toast.LENGTH_SHORT).show()
            }
        }
        sheet.dismiss()
    }
}
