/*
 * Error callback that cancels the wrapped Retrofit call for any reported throwable.
 */
package io.swit.base.abstracts
import retrofit2.Call
import okhttp3.ResponseBody

/** 오류가 나면 요청을 취소합니다. */
internal class CancelOnErrorHandler(private val call: Call<ResponseBody>) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        call.cancel()
    }
}
