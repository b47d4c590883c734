/*
 * Adds fixed connection and client headers, plus the stored access token and company id, to every
 * outgoing request before passing it down the chain.
 */
package download
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Company
import java.io.IOException

 class AuthInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        val requestBuilder: Request.Builder = original.newBuilder()
        requestBuilder.addHeader("Connection", "close")
        requestBuilder.addHeader("User-Agent", "Nimbus-AOS/4.0.9")
        // A missing stored token or company id is sent as an empty header value rather than
        // leaving the header out.
        val accessToken = AccessToken.getSharedPrefToGson()?.accessToken ?: ""
        requestBuilder.addHeader("x_access_token", accessToken)
        val companyId = Company.companyId ?: ""
        requestBuilder.addHeader("x_cmp_id", companyId)
        return chain.proceed(requestBuilder.build())
    }
}
