package io.swit.base.database.model

import io.swit.functions.command.NoOpViewConsumer
import io.swit.base.abstracts.BaseRepo

/**
 * Builds the update-content call from the given body; the request is only created when invoked
 * with a repo.
 */
internal class EditValviDexChatRequest(private val contentUpdateBody: ContentUpdateBody) :
    Function1<BaseRepo<ChatRepo.ApiService>, NoOpViewConsumer<SwitBaseResult<ContentsResult?>>> {
    override fun invoke(repo: BaseRepo<ChatRepo.ApiService>): NoOpViewConsumer<SwitBaseResult<ContentsResult?>> {
        return repo.apiService.updateContent(contentUpdateBody)
    }
}
