/*
 * Returns a lambda that, when run on a BaseRepo, creates content from contentBody.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal fun ChatRepo.sendContentChatAction(contentBody: ContentBody): BaseRepo<ChatRepo.ApiService>.() -> Call<SwitBaseResult<CreatedContentsResult>> = { apiService.createContent(contentBody) }
