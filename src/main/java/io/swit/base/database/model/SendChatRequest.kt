package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

class SendChatRequest(
    private val chID: String,
    private val msg: String,
    private val assets: List<String>,
    private val isOutcome: Boolean,
    private val uuid: String
) : (BaseRepo<ChatRepo.ApiService>) -> Call<SwitBaseResult<Chat>> {
    override fun invoke(repo: BaseRepo<ChatRepo.ApiService>): Call<SwitBaseResult<Chat>> {
        val api = repo.apiService
        // chID is sent as channelType and uuid as clientMsgId, so each send carries the caller's
        // own message id.
        val body = SendMsg(channelType = chID, body = msg, assetsUid = assets, isOutcome = isOutcome, clientMsgId = uuid)
        return api.sendMsg(body)
    }
}
