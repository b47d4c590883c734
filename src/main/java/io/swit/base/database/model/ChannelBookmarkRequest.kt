/*
 * Builds, but does not execute, the Retrofit call that adds or removes a channel bookmark.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

class ChannelBookmarkRequest(private val set: Boolean, private val wsDomain: String, private val chId: String) : ((BaseRepo<ChannelRepo.ApiService>) -> Call<SwitBaseResult<Channel>>) {
    override fun invoke(base: BaseRepo<ChannelRepo.ApiService>): Call<SwitBaseResult<Channel>> {
        return base.apiService.run {
            // If set is true the bookmark is added; otherwise it is removed, with the same
            // arguments.
            if (set) {
                setChBookmark(wsDomain, chId)
            } else {
                removeChBookmark(wsDomain, chId)
            }
        }
    }
}
