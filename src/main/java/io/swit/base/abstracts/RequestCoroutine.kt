package io.swit.base.abstracts
import retrofit2.Call
import okhttp3.ResponseBody

/**
 * Builds the call from repo and runs it synchronously through execute, returning its result.
 */
internal fun RequestCoroutine(request: (BaseRepo) -> Call<ResponseBody>, repo: BaseRepo) = request(repo).execute()
