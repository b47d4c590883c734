/*
 * Listens for the shared-message result, then navigates to the common message screen with the
 * workspace id, type, caller, message and selected channels. When a message comes back, it is
 * stored on the fragment. Either the hint or the rendered message is then shown, depending on
 * whether the message has any plain text.
 */
package io.swit.functions.channel.options

import io.swit.R
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import app.utils.richTextToPlainText
import io.swit.base.customviews.markdown.RichTextFormatView

class ShareFileNavigator(private val fragment: ShareFileFragment) : Function0<Unit> {
    override fun invoke() {
        // Registered before navigating so the message edited on the next screen can be delivered
        // back to this fragment.
        fragment.setFragmentResultListener("REQUEST_KEY_SHARED_MESSAGE") { _, bundle ->
            fragment.message = bundle.getString("message") ?: ""
            // Emptiness is judged on the plain text, so rich-text markup with no visible text
            // still counts as empty.
            val isEmpty = richTextToPlainText(fragment.requireContext(), fragment.message, false).isEmpty()

            val message = fragment.requireView().findViewById<TextView>(R.id.hintView)
            message.visibility = if (isEmpty) View.VISIBLE else View.GONE

            val content = fragment.requireView().findViewById<RichTextFormatView>(R.id.messageView)
            content.visibility = if (isEmpty) View.GONE else View.VISIBLE
            content.renderBlocks(fragment.message)
        }

        // Prefers the wsID of a chosen workspace and falls back to the one in the navigation
        // arguments.
        val wsID = fragment.workspace?.wsID ?: fragment.args.wsID
        val type = fragment.args.type
        val callFrom = fragment.args.callFrom
        val mess = fragment.message
        val chs = fragment.selectedChannels

        fragment.navigate(R.id.shareFileToCommonMessageFragment, bundleOf(Pair("wsID", wsID), Pair("type", type), Pair("callFrom", callFrom), Pair("message", mess), Pair("selectedChannels", chs)))
    }
}
