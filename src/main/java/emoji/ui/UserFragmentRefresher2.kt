/*
 * Behaves the same as UserFragmentRefresher: running it notifies the adapter from getUserAdapterOf
 * that all of its data changed.
 */
package emoji.ui

import io.swit.functions.emoji.EmojiBottomSheetDialog

class UserFragmentRefresher2(
    val fragment: EmojiBottomSheetDialog.EmojiUserDialog.EmojiUserFragment
) : Runnable {

    override fun run() {
        EmojiBottomSheetDialog.EmojiUserDialog.EmojiUserFragment.getUserAdapterOf(this.fragment).notifyDataSetChanged()
    }
}
