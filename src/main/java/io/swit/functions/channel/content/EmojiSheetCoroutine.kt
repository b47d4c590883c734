/*
 * Opens the emoji bottom sheet for a message. The reaction target is cast to AddReaction, and its
 * message and workspace IDs go into the sheet's argument bundle together with the fragment's
 * channel flag, view-flow type and caller. The sheet is then shown.
 */
package io.swit.functions.channel.content

import androidx.core.os.bundleOf
import io.swit.base.database.model.AddReaction
import io.swit.functions.emoji.EmojiBottomSheetDialog
import io.swit.viewmodels.EmojiViewModel

class EmojiSheetCoroutine(
    private val fragment: ContentFragment,
    private val reaction: Any
) {
    operator fun invoke() {
        val bottomSheetFragment = EmojiBottomSheetDialog()
        // This throws ClassCastException if the value passed in is not an AddReaction.
        val value = reaction as AddReaction
        bottomSheetFragment.arguments = bundleOf(
            "sendID" to value.msgID,
            "wsID" to value.wsID,
            "type" to if (fragment.args.isChannel) EmojiViewModel.CHAT_TYPE else EmojiViewModel.ALL_DM_TYPE,
            "is_channel" to fragment.args.isChannel,
            "viewFlowType" to fragment.args.viewFlowType,
            "callFrom" to fragment.args.callFrom
        )
        bottomSheetFragment.show(fragment.childFragmentManager, null)
    }
}
