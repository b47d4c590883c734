package io.swit.base.customviews.builder

import io.swit.R
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import io.swit.base.abstracts.BaseActivity

/**
 * The OAuth popup of a builder view ("open_oauth_popup"): loads the "oauthURL" extra in a web view.
 * When the page closes its popup window the flow is done, and the result carries the "callbackID"
 * extra back as RESULT_OK; leaving with back cancels.
 */
class OAuthWebViewActivity : BaseActivity() {

    override var layoutResource: Int? = R.layout.fragment_common_webview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val callbackID = intent?.getStringExtra("callbackID") ?: ""
        findViewById<WebView>(R.id.webView).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Redirects of the sign-in stay inside this web view.
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onCloseWindow(window: WebView?) {
                    setResult(Activity.RESULT_OK, Intent().putExtra("callbackID", callbackID))
                    finish()
                }
            }
            loadUrl(intent?.getStringExtra("oauthURL") ?: return)
        }
    }
}
