/*
 * Adds fixed client headers, an optional access token, a company id and two signature headers to
 * every OkHttp request, then proceeds with the rebuilt request. The constructor flags decide which
 * optional headers are sent.
 */
package io.swit.base.abstracts
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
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
        // Only the encoded path is signed. A null signer result still sends both signature
        // headers, with empty values.
        val hmacObj = HmacSignerHolder.signer.sign(chain.request().url.encodedPath)

        val request = chain.request().newBuilder()
            .addHeader("Connection", "close")
            .addHeader("User-Agent", "Sample-AOS/4.0.9")
            .addHeader("xsoc", xsoc)
            .addHeader("xmob", "Android")
            .apply {
                if (!skipAccessToken) {
                    addHeader("x_access_token", accessToken)
                }
            }.apply {
                if (!skipCompanyId) {
                    // An empty companyId falls back to the stored Company.companyId, or to an
                    // empty string if that is null.
                    addHeader("x_cmp_id", companyId.ifEmpty { Company.companyId.orEmpty() })
                }
            }.addHeader("x_authorization", hmacObj?.xAuthorization.orEmpty())
            .addHeader("x_unix_timestamp", hmacObj?.xUnixTimestamp.orEmpty())
            .build()

        return chain.proceed(request)
    }
}
