/*
 * Builds the call that shares the content described by body, returning the resulting Chat.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal fun ChatRepo.shareContentChatAction(body: ContentShareBody): BaseRepo<ChatRepo.ApiService>.() -> Call<SwitBaseResult<Chat>> = { apiService.shareChToDmContent(body) }
