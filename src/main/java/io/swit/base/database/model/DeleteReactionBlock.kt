/*
 * Applies a reaction deletion to the local database, choosing the idea, comment or chat table by
 * type and running each update inside a Room transaction.
 */
package io.swit.base.database.model
import retrofit2.Response
import androidx.room.withTransaction
import io.swit.viewmodels.EmojiViewModel

/** Routes local reaction deletion to the matching handler by type, inside a transaction. */
internal suspend fun Response<SwitBaseResult<EmojiDeleteResult>>.deleteReactionBlock(
    repo: EmojiRepo, type: Int, sendId: String, key: String
) {
    // Read once so every branch removes the same user's reaction.
    val currentUserId = User.currentUserID
    when {
        type == EmojiViewModel.IDEATION_TYPE -> repo.switAppDataBase.withTransaction {
            repo.deleteIdeaReaction(sendId, key, currentUserId)
        }
        type == EmojiViewModel.COMMENT_TYPE ||
            type == EmojiViewModel.ALL_DM_COMMENT_TYPE ||
            type == EmojiViewModel.APPROVAL_COMMENT_TYPE -> repo.switAppDataBase.withTransaction {
            repo.deleteCommentReaction(sendId, key, currentUserId)
        }
        else -> repo.switAppDataBase.withTransaction {
            repo.deleteChatReaction(sendId, key, currentUserId)
        }
    }
}
