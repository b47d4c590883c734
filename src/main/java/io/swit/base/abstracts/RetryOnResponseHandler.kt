/*
 * On a success result, sends the same request again through repo.requestAsync with the stored
 * callbacks. This is skipped for four listed paths, or when the shared error message mentions no
 * permission. Other result kinds do nothing.
 */
package io.swit.base.abstracts
import retrofit2.Call
import io.swit.base.database.model.ResultState
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody

/** 결과가 OnSuccess 이면, 아래 경로와 권한 오류를 제외하고 요청을 다시 보냅니다. */
internal class RetryOnResponseHandler(
    private val url: String,
    private val errorMessageRef: Ref.ObjectRef<String>,
    private val repo: BaseRepo,
    private val request: (BaseRepo) -> Call<ResponseBody>,
    private val onThrowable: (Throwable) -> Unit,
    private val onFailure: (Int, String) -> Unit,
    private val onFinal: (Int, String) -> Unit
) : (ResultState<*>) -> Unit {
    override fun invoke(result: ResultState<*>) {
        if (result is ResultState.OnSuccess) {
            if (
                url.contains("/api/v5/message.create") ||
                url.contains("/v5/contents.create") ||
                url.endsWith("/v5/asset.info") ||
                url.endsWith("/file/info")
            ) {
                // 이 경로들은 다시 요청하지 않음
            } else {
                // The message is read through the Ref when the handler runs, so it reflects
                // whatever was written into it after construction.
                if (!errorMessageRef.element.contains("no permission")) {
                    repo.requestAsync(request, onThrowable = onThrowable, onFailure = onFailure, onFinal = onFinal)
                }
            }
        }
    }
}
