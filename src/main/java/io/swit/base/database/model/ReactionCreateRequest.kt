/*
 * Invoked with a BaseRepo, it picks the reaction-create endpoint from the type constant and
 * returns its Call. Only the ALL_DM types send roomID, and any unmatched type goes to
 * messageReactionCreate.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import io.swit.viewmodels.EmojiViewModel
import retrofit2.Call

class ReactionCreateRequest(private val type: Int, private val sendID: String, private val key: String, private val roomID: String):
    (BaseRepo<EmojiRepo.ApiService>) -> Call<SwitBaseResult<EmojiAddResult>> {

    override fun invoke(requestAsync: BaseRepo<EmojiRepo.ApiService>): Call<SwitBaseResult<EmojiAddResult>> {
        // Branches are tested in order, so if two constants share a value, the first match wins.
        return when {
            type == EmojiViewModel.IDEATION_TYPE -> requestAsync.apiService.ideaReactionCreate(sendID, key)
            type == EmojiViewModel.COMMENT_TYPE -> requestAsync.apiService.commentReactionCreate(sendID, key)
            type == EmojiViewModel.ALL_DM_TYPE || type == EmojiViewModel.ALL_DM_COMMENT_TYPE -> requestAsync.apiService.valviDexReactionCreate(sendID, roomID, key)
            type == EmojiViewModel.APPROVAL_COMMENT_TYPE -> requestAsync.apiService.approvalCommentReactionCreate(sendID, key)
            else -> requestAsync.apiService.messageReactionCreate(sendID, key)
        }
    }

}
