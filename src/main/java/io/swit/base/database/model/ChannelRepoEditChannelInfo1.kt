package io.swit.base.database.model

import I8.b_2
import androidx.fragment.app.w_2
import io.swit.base.abstracts.BaseRepo

/**
 * Builds the edit request; only chName passes through w_2.l, while purpose and the hidePrevChat
 * flag are sent as given.
 */
class ChannelRepoEditChannelInfo1 (
    private val wsDomain: String,
    private val chId: String,
    private val chName: String,
    private val chPurpose: String?,
    private val hidePrevChat: Int
    ) : (BaseRepo<ChannelRepo.ApiService>) -> b_2<SwitBaseResult<Channel>> {
    override fun invoke(requestAsync: BaseRepo<ChannelRepo.ApiService>) = requestAsync.apiService.editChannelInfo(wsDomain, chId, EditChannelInfo(w_2.l(chName), chPurpose, hidePrevChat))
}
