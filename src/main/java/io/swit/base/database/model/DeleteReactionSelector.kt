/*
 * Maps a message type to the remote call that deletes a reaction, passing the target ID, a
 * content-kind label or room ID, and the emoji key.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo
import io.swit.viewmodels.EmojiViewModel

/** Selects the reaction delete API based on message type. */
internal class DeleteReactionSelector(
    private val type: Int,
    private val sendId: String,
    private val key: String,
    private val roomId: String
) : (BaseRepo<EmojiRepo.ApiService>) -> Call<SwitBaseResult<EmojiDeleteResult>> {
    override fun invoke(requestAsync: BaseRepo<EmojiRepo.ApiService>): Call<SwitBaseResult<EmojiDeleteResult>> = when {
        type == EmojiViewModel.IDEATION_TYPE
            -> requestAsync.apiService.v5ReactionDelete(sendId, "idea", key)
        type == EmojiViewModel.COMMENT_TYPE
            -> requestAsync.apiService.v5ReactionDelete(sendId, "comment", key)
        // Both DM types use the room-based endpoint, so roomId matters only here.
        type == EmojiViewModel.ALL_DM_TYPE || type == EmojiViewModel.ALL_DM_COMMENT_TYPE
            -> requestAsync.apiService.valviDexReactionDelete(sendId, roomId, key)
        // Approval comments have their own endpoint, though they pass the same comment label.
        type == EmojiViewModel.APPROVAL_COMMENT_TYPE
            -> requestAsync.apiService.approvalCommentReactionDelete(sendId, "comment", key)
        else -> requestAsync.apiService.v5ReactionDelete(sendId, "chat", key)
    }
}
