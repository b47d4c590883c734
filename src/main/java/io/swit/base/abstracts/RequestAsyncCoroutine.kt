/*
 * Builds the call from repo and enqueues it, passing the same builder and all three callbacks to
 * the repo's callback factory.
 */
package io.swit.base.abstracts
import retrofit2.Call
import okhttp3.ResponseBody

internal fun RequestAsyncCoroutine(
    request: (BaseRepo) -> Call<ResponseBody>,
    repo: BaseRepo,
    onFailure: (Int, String) -> Unit,
    onThrowable: (Throwable) -> Unit,
    onFinal: (Int, String) -> Unit
) {
    request(repo).enqueue(repo.createCallBack(request, onFailure, onThrowable, onFinal))
}
