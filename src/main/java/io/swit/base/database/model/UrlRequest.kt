/*
 * Turns a URL into a call through a repository's API service when invoked.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

class UrlRequest(private val url: String) : (BaseRepo<CommentRepo.ApiService>) -> Call<SwitBaseResult<Any>> {

    override fun invoke(requestAsync: BaseRepo<CommentRepo.ApiService>): Call<SwitBaseResult<Any>> {
        // The URL is passed through unchanged.
        return requestAsync.apiService.getUrl(url)
    }
}
