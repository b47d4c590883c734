/*
 * Opens a bottom sheet of options for a comment whose state is 1, marks one item as a danger item
 * and sends item clicks to a CommentMenuActionHandler for that comment.
 */
package io.swit.functions.channel.content

import android.view.View
import io.swit.base.database.model.UserComment
import kotlinx.coroutines.CoroutineScope
import app.binding.BottomSheetMenu

class CommentOptionsLauncher internal constructor(
    private val target: ContentFragment,
    private val binding: UserComment,
) : suspend (CoroutineScope, View) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, clickedView: View) {
        // Any other state returns without showing a menu.
        if (binding.comment.state != 1) return
        val comment = binding.comment
        val menu = BottomSheetMenu(
            target.requireContext(),
            2131689562,
        )
        menu.setDangerItems(2131362878)
        menu.setOnItemClick(CommentMenuActionHandler(target, comment))
        menu.build().show()
    }
}
