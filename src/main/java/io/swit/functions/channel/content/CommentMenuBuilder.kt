/*
 * Builds and shows the action sheet for one comment once the current user is delivered, and does
 * nothing for a null user. Ownership and admin rights are computed once and captured as fixed
 * suppliers, one per menu item, that the sheet receives as conditions. Clicks go to
 * CommentMenuClickHandler.
 */
package io.swit.functions.channel.content

import android.view.View
import io.swit.R
import io.swit.base.database.model.Comment
import io.swit.base.database.model.User
import io.swit.base.database.model.UserComment
import app.binding.BottomSheetMenu

/**
 * Action sheet builder for a comment. Once the current user is known, the menu items
 * are enabled by comment ownership and admin rights.
 */
internal class CommentMenuBuilder(
    private val comment: Comment,
    private val fragment: ContentFragment,
    private val userComment: UserComment,
    private val view: View
) : Function1<User?, Unit> {
    override fun invoke(user: User?) {
        if (user != null) {
            // Owner means the comment's userID equals the current user's; only owners get edit.
            val isCurrentUserCommentOwner = comment.userID == user.userID
            // Admin rights do not apply in the approval flow
            val hasAdminPermissions = (user.isAdmin || user.isMaster) &&
                fragment.args.callFrom != "approval"

            val sheet = BottomSheetMenu(
                fragment.requireContext(), R.menu.menu_content_comment
            )
            // Delete is marked as the destructive item.
            sheet.setDangerItems(R.id.delete_comment)
            sheet.setOnItemClick(
                CommentMenuClickHandler(
                    fragment = fragment,
                    userComment = userComment,
                    comment = comment,
                    view = view
                )
            )

            // Example: an admin who did not write the comment, opened with callFrom "approval",
            // gets false for both flags, so the edit, report and delete conditions all yield
            // false. Forward depends only on the fragment's isComment and isChannel args.
            sheet.setMenuConditions(
                R.id.forward to CanModifyCondition(fragment),
                R.id.edit_comment to BooleanValueSupplier(isCurrentUserCommentOwner),
                R.id.report to CommentFlagsOrSupplier(
                    isCurrentUserCommentOwner,
                    hasAdminPermissions
                ),
                R.id.delete_comment to CommentAdminOrSupplier(
                    isCurrentUserCommentOwner,
                    hasAdminPermissions
                )
            )
            sheet.build().show()
        }
    }
}
