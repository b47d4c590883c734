package progress

import io.swit.base.abstracts.BaseRepo
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Takes the listener named by the request's [ProgressPool.HEADER] header out of the pool, drops
 * the header and wraps the body so the listener gets the bytes written and the total.
 */
class ProgressRequestBodyInterceptor(private val pool: ProgressPool) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val id = request.header(ProgressPool.HEADER) ?: return chain.proceed(request)
        val builder = request.newBuilder().removeHeader(ProgressPool.HEADER)
        val listener = pool.remove(id)
        val body = request.body
        if (listener != null && body != null) {
            val tag = ProgressTag().apply { setListener(listener) }
            builder.method(request.method, BaseRepo.ProgressRequestBody(body, tag))
        }
        return chain.proceed(builder.build())
    }
}
