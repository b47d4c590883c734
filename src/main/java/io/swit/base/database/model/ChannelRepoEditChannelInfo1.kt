package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

/**
 * Builds the edit request; only chName passes through ViewBindings.l, while purpose and the hidePrevChat
 * flag are sent as given.
 */
class ChannelRepoEditChannelInfo1 (
    private val wsDomain: String,
    private val chId: String,
    private val chName: String,
    private val chPurpose: String?,
    private val hidePrevChat: Int
    ) : (BaseRepo<ChannelRepo.ApiService>) -> Call<SwitBaseResult<Channel>> {
    override fun invoke(requestAsync: BaseRepo<ChannelRepo.ApiService>) = requestAsync.apiService.editChannelInfo(wsDomain, chId, EditChannelInfo(chName.trim(), chPurpose, hidePrevChat))
}
