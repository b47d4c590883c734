/*
 * Fills a multi-button dialog builder with a titled menu whose right button deletes the given
 * comment through the fragment's comment view model.
 */
package io.swit.functions.channel.content

import app.ui.actions.AlertDialogBuilder
import app.ui.actions.AlertDialogBuilder.MultiButtonBuilder
import io.swit.R
import io.swit.base.database.model.Comment

/**
 * 在 [AlertDialogBuilder] 中設定一個留言 (Comment) 的動作選單，右側按鈕用於刪除留言。
 */
internal class CommentMenuConfigurer(private val fragment: ContentFragment, private val comment: Comment) :
    (MultiButtonBuilder) -> Unit {

    /**
     * 執行對話框配置。
     *
     * @param alertDialog 要配置的 [AlertDialogBuilder.MultiButtonBuilder] 實例。
     */
    override fun invoke(alertDialog: MultiButtonBuilder) {
        with(alertDialog) {
            setTitle(R.string.menu_title)
            rightButton(R.string.channel_list_context_menu_delete, style = 2) {
                // The second argument is the fragment's message ID only when the screen was opened
                // with callFrom equal to "approval"; in every other case an empty string is
                // passed.
                fragment.commentViewModel.deleteComment(
                    comment.cmtID,
                    if (fragment.args.callFrom == "approval") fragment.args.msgID else "",
                )
            }
        }
    }
}
