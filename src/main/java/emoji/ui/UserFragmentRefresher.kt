/*
 * When run, this Runnable reports the whole data set as changed to the adapter that
 * getUserAdapterOf returns for the fragment.
 */
package emoji.ui

import io.swit.functions.emoji.EmojiBottomSheetDialog

class UserFragmentRefresher(
    val fragment: EmojiBottomSheetDialog.EmojiUserDialog.EmojiUserFragment
) : Runnable {

    override fun run() {
        EmojiBottomSheetDialog.EmojiUserDialog.EmojiUserFragment.getUserAdapterOf(this.fragment).notifyDataSetChanged()
    }
}
