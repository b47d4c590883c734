/*
 * A WebViewClient for the file gallery's web view. Every request except the exact page URL is
 * fetched through a new OkHttp client. That client carries the WebView request's headers, and
 * session headers are added only when the scheme and host match the page. Links whose scheme does
 * not start with http are handed to other apps or dropped. Page completion and load errors set the
 * web view's visibility and call back into the fragment.
 */
package io.swit.functions.setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.lifecycleScope
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.Company
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import app.utils.NetworkReceiver
import java.util.concurrent.TimeUnit

class FileWebViewClient(private val webView: WebView, private val onLoaded: () -> Unit, private val fragment: FileGalleryFragment, private val url: String, private val onError: () -> Unit): WebViewClient() {

    override fun onPageFinished(view: WebView?, urlString: String?) {
        super.onPageFinished(view, urlString)
        // Runs in the fragment's lifecycleScope, so the work is cancelled if that scope ends
        // during the 1100 ms wait. The wait happens off the main thread, and the views are then
        // touched on Main.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            kotlinx.coroutines.delay(1100)
            withContext(Dispatchers.Main) {
                val context = webView.context
                context?.let {
                    // The visibility set here, chosen by the online check, decides which of the
                    // two callbacks runs.
                    webView.visibility = if (NetworkReceiver.helper.isOnline(it)) View.VISIBLE else View.GONE
                    if (webView.visibility == View.VISIBLE) {
                        onError.invoke()
                    } else {
                        onLoaded.invoke()
                    }
                }
            }
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // The WebView calls this for failures of subresources as well as the main page, so one
        // failed image also hides the whole web view.
        super.onReceivedError(view, request, error)
        webView.visibility = View.GONE
        onLoaded.invoke()
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        return request.run {
            // The comparison below is an exact string match after trimming, so a URL with even a
            // small difference, such as an added trailing slash, goes through OkHttp.
            val requestUrl = this.url.toString().trim()

            // Every request other than the page itself is loaded through OkHttp; the session headers are added only for the page's own host
            if (this@FileWebViewClient.url != requestUrl) {
                val httpClient = OkHttpClient.Builder().apply {
                    this.connectTimeout(40, TimeUnit.SECONDS)
                    this.readTimeout(60, TimeUnit.SECONDS)
                    this.writeTimeout(60, TimeUnit.SECONDS)
                    this.protocols(listOf(Protocol.HTTP_2, Protocol.HTTP_1_1))
                    // The pool keeps no idle connections, so each connection is closed after use
                    // instead of being reused.
                    this.connectionPool(ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
                }.build()

                val requestBuilder = Request.Builder()
                    .url(requestUrl)

                requestHeaders.forEach {
                    requestBuilder.addHeader(it.key, it.value)
                }
                if (isPageHost(requestUrl)) {
                    // A missing token or company id is sent as an empty header value rather than
                    // left out.
                    requestBuilder.addHeader("x_access_token", AccessToken.getSharedPrefToGson()?.accessToken ?: "")
                    requestBuilder.addHeader("x_cmp_id", Company.companyId ?: "")
                }

                val httpRequest = requestBuilder.build()

                try {
                    // The call blocks. The WebView invokes shouldInterceptRequest off the UI
                    // thread.
                    val httpResponse = httpClient.newCall(httpRequest).execute()
                    // The MIME type comes from the Content-Type header, falling back to the body's
                    // media type, and the encoding comes from Content-Encoding, or "utf-8" when
                    // that header is absent. The WebView reads the body stream directly.
                    WebResourceResponse(
                        httpResponse.header("content-type", httpResponse.body?.contentType()?.toString() ?: ""),
                        httpResponse.header("content-encoding", "utf-8"),
                        httpResponse.body?.byteStream())
                } catch (e: Exception) {
                    // On any failure, such as a timeout or network error, the default result is
                    // returned so the WebView loads the resource itself.
                    super.shouldInterceptRequest(view, request)
                }
            } else {
                super.shouldInterceptRequest(view, request)
            }
        }
    }

    private fun isPageHost(requestUrl: String): Boolean {
        val pageUri = Uri.parse(url)
        val requestUri = Uri.parse(requestUrl)
        val pageHost = pageUri.host ?: return false
        return pageHost.equals(requestUri.host, ignoreCase = true) &&
            (pageUri.scheme ?: "").equals(requestUri.scheme ?: "", ignoreCase = true)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

        val url = request?.url?.toString()?.trim() ?: ""

        // A "http" prefix also covers https. Every other URL is consumed here by returning true,
        // so the WebView never navigates to it.
        if (!url.startsWith("http")) {
            val intent = Intent()
            intent.data = Uri.parse(url)

            // sms: and mailto: open a compose screen and tel: opens the dialer. Any other scheme
            // leaves the action null, and the link is silently dropped.
            when {
                (url.startsWith("sms:") || url.startsWith("mailto:")) -> intent.action = Intent.ACTION_SENDTO
                url.startsWith("tel:") -> intent.action = Intent.ACTION_DIAL
            }

            if (intent.action != null) {
                try {
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No app on the device can handle this link; it is ignored.
                }
            }

            return true
        }

        return super.shouldOverrideUrlLoading(view, request)
    }

}
