package io.swit.base.database.model

import I8.b_2

import io.swit.base.abstracts.BaseRepo

/**
 * Builds the create-content request; unlike the comment senders it sends one body object and
 * returns a RoomChat.
 */
internal class CommentRepoSendContentComment1(
    private val contentBody: ContentBody,
) : (BaseRepo<CommentRepo.ApiService?>) -> b_2<SwitBaseResult<RoomChat?>?> {
    override fun invoke(requestAsync: BaseRepo<CommentRepo.ApiService?>): b_2<SwitBaseResult<RoomChat?>?> {
        return requestAsync.apiService.createContent(contentBody)
    }
}
