/*
 * Shows a web page full-screen inside a dialog and watches every link the page tries to open. When
 * a link is the app's sign-in redirect, its "token" query value goes to the sign-in presenter's
 * onWebLoginToken and the dialog closes. Any other link loads inside the same WebView as usual.
 */
package io.swit.functions.login

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Full-screen dialog that shows a provider's sign-in page; the page's "companyapp://user.login"
 * redirect carries the login token, which goes to [listener] before the dialog closes.
 */
class WebLoginDialog(
    context: Context,
    private val url: String,
    cancelable: Boolean,
    private val listener: SignInPresenter,
) : Dialog(context, android.R.style.Theme_Material_Light_NoActionBar) {

    init {
        // Set in the constructor, so whether the back key can close the sign-in page is fixed
        // before the dialog is shown.
        setCancelable(cancelable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                // Returning true stops the WebView from loading the redirect itself, since the
                // custom scheme has no page behind it; returning false lets every other link load
                // in place.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val uri: Uri = request?.url ?: return false
                    if (uri.scheme == "companyapp" && uri.host == "user.login") {
                        // A redirect with no token parameter still closes the dialog, but the
                        // listener hears nothing.
                        uri.getQueryParameter("token")?.let { listener.onWebLoginToken(it) }
                        dismiss()
                        return true
                    }
                    return false
                }
            }
        }
        setContentView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The client is attached before loading starts, so links opened from the first page are
        // already watched.
        webView.loadUrl(url)
    }
}
