package emoji.ui

import android.view.View
import io.swit.base.database.model.Emoji
import io.swit.base.database.model.ResultState
import io.swit.functions.emoji.EmojiBottomSheetDialog

class EmojiEmptyStateUpdater(
    val dialog: EmojiBottomSheetDialog.EmojiDialog,
    val state: ResultState<*>
) : Runnable {

    override fun run() {
        val emojiEmpty = dialog.binding.emojiEmpty
        // Assumes a success state whose response is iterable; any other state throws a
        // ClassCastException here.
        val response = (state as ResultState.OnSuccess<*>).response as Iterable<Any?>

        // The empty view is shown only while the response holds no emoji
        val containsItem = response.any { it is Emoji }

        // An emoji-free response, including an empty one, shows the empty view.
        emojiEmpty.visibility = (if (!containsItem) View.VISIBLE else View.GONE)

        // After a pending search, the list goes back to the top and the flag is cleared so later
        // updates keep the scroll position.
        if (EmojiBottomSheetDialog.EmojiDialog.isSearchPendingOf(this.dialog)) {
            this.dialog.binding.membersList.scrollToPosition(0)

            EmojiBottomSheetDialog.EmojiDialog.clearSearchPendingOf(this.dialog)
        }
    }
}
