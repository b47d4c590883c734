package io.swit.base.database.model

import io.swit.functions.command.NoOpViewConsumer
import io.swit.base.abstracts.BaseRepo

/**
 * Builds the delete call for one chat ID; the request is only created when invoked with a repo.
 */
internal class DeleteMessageRequest(private val chatID: String) : Function1<BaseRepo<ChatRepo.ApiService>, NoOpViewConsumer<SwitBaseResult<DeleteChatResult>>> {
    override fun invoke(repo: BaseRepo<ChatRepo.ApiService>): NoOpViewConsumer<SwitBaseResult<DeleteChatResult>> {
        return repo.apiService.deleteMsg(chatID)
    }
}
