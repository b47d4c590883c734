package io.swit.base.database.model

import io.swit.functions.command.NoOpViewConsumer
import io.swit.base.abstracts.BaseRepo

/**
 * Shares a task into a channel; the call is built from both IDs.
 */
public class ShareToChannelCall(
        private val chID: String,
        private val taskID: String,
) : (BaseRepo<TaskRepo.ApiService>) -> NoOpViewConsumer<SwitBaseResult<*>> {
    override fun invoke(repo: BaseRepo<TaskRepo.ApiService>): NoOpViewConsumer<SwitBaseResult<*>> {
        return repo.apiService.shareToChannel(chID, taskID)
    }
}
