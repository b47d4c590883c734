/*
 * Captures a channel ID and a task ID, then builds the share-to-channel request from a
 * repository's API service when invoked.
 */
package io.swit.base.database.model

import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

public class ShareToChannelCall(
        private val chID: String,
        private val taskID: String,
) : (BaseRepo<TaskRepo.ApiService>) -> Call<SwitBaseResult<Any>> {
    override fun invoke(repo: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<Any>> {
        return repo.apiService.shareToChannel(chID, taskID)
    }
}
