package io.swit.base.database.model

import io.swit.functions.command.NoOpViewConsumer
import io.swit.base.abstracts.BaseRepo

/**
 * Builds the delete-content call from a prepared body; nothing is sent until invoked with a repo.
 */
internal class DeleteValviDexMessageRequest(private val contentDeleteBody: ContentNormalBody) : Function1<BaseRepo<ChatRepo.ApiService>, NoOpViewConsumer<SwitBaseResult<Contents?>>> {
    override fun invoke(repo: BaseRepo<ChatRepo.ApiService>): NoOpViewConsumer<SwitBaseResult<Contents?>> {
        return repo.apiService.deleteContent(contentDeleteBody)
    }
}
