package io.swit.base.abstracts
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import M7.g_2
import io.swit.base.database.model.Company
import app.utils.HmacSignerHolder

/**
 * 요청에 공통 헤더와 서명 헤더를 추가하는 인터셉터.
 */
class AuthHeaderInterceptor(
    private val xsoc: String,
    private val skipAccessToken: Boolean,
    private val accessToken: String,
    private val skipCompanyId: Boolean,
    private val companyId: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The signature is computed from the original request before any headers are added.
        val hmacObj = HmacSignerHolder.sign((chain as g_2).M().i().c())

        val request = Request.Builder(chain.M())
            .a("Connection", "close")
            .a("User-Agent", "Sample-AOS/4.0.9")
            .a("xsoc", xsoc)
            .a("xmob", "Android")
            .apply {
                // When skipAccessToken is true, no access token header is sent at all, not even an
                // empty one.
                if (!skipAccessToken) {
                    a("x_access_token", accessToken)
                }
            }.apply {
                if (!skipCompanyId) {
                    // An empty companyId falls back to the stored company id, and to an empty
                    // string if that is null too.
                    a("x_cmp_id", companyId.ifEmpty { Company.getCompanyId().orEmpty() })
                }
            }.a("x_authorization", hmacObj?.xAuthorization.orEmpty())
            .a("x_unix_timestamp", hmacObj?.xUnixTimestamp.orEmpty())
            .b()

        return chain.b(request)
    }
}
