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
        // chID is sent as ch_id and uuid as client_id, so each send carries the caller's
        // own message id.
        val body = SendMsg(chId = chID, msg = msg, assets = assets, isOutcome = isOutcome, uuid = uuid)
        return api.sendMsg(body)
    }
}
