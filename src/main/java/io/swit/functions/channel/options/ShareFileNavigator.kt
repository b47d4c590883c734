package io.swit.functions.channel.options

import io.swit.R
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import utils.richTextToPlainText
import io.swit.base.customviews.markdown.RichTextFormatView

class ShareFileNavigator(private val fragment: ShareFileFragment) : Function0<Unit> {
    override fun invoke() {
        // Registered before navigating so the edited message returned by the next screen is
        // received.
        fragment.setFragmentResultListener("REQUEST_KEY_SHARED_MESSAGE") { _, bundle ->
            ShareFileFragment.setMessageOf(fragment, bundle.getString("message") ?: "")
            // Emptiness is judged on the plain text, so markup with no visible text still shows
            // the hint.
            val isEmpty = fragment.requireContext().richTextToPlainText(ShareFileFragment.getMessageOf(fragment), false).isEmpty()

            val message = fragment.requireView().findViewById<TextView>(R.id.hintView)
            message.visibility = if (isEmpty) View.VISIBLE else View.GONE

            val content = fragment.requireView().findViewById<RichTextFormatView>(R.id.messageView)
            content.visibility = if (isEmpty) View.GONE else View.VISIBLE
            content.setRichText(ShareFileFragment.getMessageOf(fragment), false, wsID = ShareFileFragment.getArgsOf(fragment).wsID)
        }

        // A workspace chosen on this screen wins over the one passed in the arguments.
        val wsID = ShareFileFragment.getWorkspaceOf(fragment)?.wsID ?: ShareFileFragment.getArgsOf(fragment).wsID
        val type = ShareFileFragment.getArgsOf(fragment).type
        val callFrom = ShareFileFragment.getArgsOf(fragment).callFrom
        val mess = ShareFileFragment.getMessageOf(fragment)
        val chs = ShareFileFragment.getSelectedChannelsOf(fragment)

        fragment.navigate(R.id.shareFileToCommonMessageFragment, bundleOf(Pair("wsID", wsID), Pair("type", type), Pair("callFrom", callFrom), Pair("message", mess), Pair("selectedChannels", chs)))
    }
}
