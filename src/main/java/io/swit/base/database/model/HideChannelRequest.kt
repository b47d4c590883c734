/*
 * Creates the Retrofit call that hides one channel in a workspace.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

/**
 * Only builds the call from the supplied repository's service; the invoker must execute or enqueue
 * it.
 */
internal class HideChannelRequest(private val wsId: String,
                                  private val chId: String) : (BaseRepo<ChannelRepo.ApiService>) -> Call<SwitBaseResult<Any>> {

    /**
     * Hide channel.
     */
    override fun invoke(repo: BaseRepo<ChannelRepo.ApiService>) = repo.apiService.hideChannel(wsId, chId)
}
