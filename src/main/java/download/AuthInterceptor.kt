package download

import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Company
import java.io.IOException
import net.CallInterceptor
import net.HttpRequest
import net.HttpResponse

 class AuthInterceptor : CallInterceptor {

    @Throws(IOException::class)
    override fun intercept(chain: CallInterceptor.Chain): HttpResponse {
        val original: HttpRequest = chain.request()
        val requestBuilder: HttpRequest.Builder = HttpRequest.Builder(original)
        // Asks the server to close the connection after each response, so connections are not
        // reused.
        requestBuilder.addHeader("Connection", "close")
        requestBuilder.addHeader("User-Agent", "Nimbus-AOS/4.0.9")
        // Missing token or company id is sent as an empty header value rather than leaving the
        // header out.
        val accessToken = AccessToken.getSharedPrefToGson()?.accessToken ?: ""
        requestBuilder.addHeader("x_access_token", accessToken)
        val companyId = Company.getCompanyId() ?: ""
        requestBuilder.addHeader("x_cmp_id", companyId)
        return chain.proceed(requestBuilder.build())
    }
}
