package io.swit.base.database.model

import io.swit.functions.command.NoOpViewConsumer
import io.swit.base.abstracts.BaseRepo

/**
 * Sends one tag update described entirely by body.
 */
public class SetMultiTagsCall(private val body: SendTagBody) : (BaseRepo<TaskRepo.ApiService>) -> NoOpViewConsumer<SwitBaseResult<*>> {
    override fun invoke(repo: BaseRepo<TaskRepo.ApiService>): NoOpViewConsumer<SwitBaseResult<*>> {
        return repo.apiService.setMultiTags(body)
    }
}
