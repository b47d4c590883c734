package io.swit.base.database.model
import retrofit2.Response

import androidx.room.withTransaction

import io.swit.viewmodels.EmojiViewModel

// Reports the added reaction and stores it locally, depending on what was reacted to.
suspend fun EmojiRepo.resisterReaction4(callBack: (ResultState<EmojiAddResult>) -> Unit, e: Response<SwitBaseResult<EmojiAddResult>>, type: Int, sendID: String, key: String){
    // Stops without calling callBack or touching the database when the response or its data is
    // null, so a failed add leaves local reactions unchanged.
    val body = e.body()?.data ?: return
    // The caller is told of success before the local write, so the callback runs even if the
    // transaction below fails.
    callBack.invoke(ResultState.onSuccess(body))
    val currentUserID = User.getCurrentUserID()
    when (type) {
        EmojiViewModel.IDEATION_TYPE -> {
            switAppDataBase.withTransaction {
                updateIdeaReaction(sendID, key, currentUserID)
            }
        }
        // These three comment kinds share one storage path; any type not listed here falls through
        // to updateChatReaction.
        EmojiViewModel.COMMENT_TYPE, EmojiViewModel.ALL_DM_COMMENT_TYPE, EmojiViewModel.APPROVAL_COMMENT_TYPE -> {
            switAppDataBase.withTransaction {
                updateCommentReaction(sendID, key, currentUserID)
            }
        }
        else -> {
            switAppDataBase.withTransaction {
                updateChatReaction(sendID, key, currentUserID)
            }
        }
    }
}
