/*
 * Shows approval HTML passed in through navigation arguments inside an embedded WebView with
 * JavaScript enabled. initView sets up the WebView and then calls refresh, which loads the HTML
 * string. Tapped links open inside the same WebView, and isToggled steps back through that page
 * history before leaving the screen.
 */
package io.swit.functions.approval

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import app.ui.callbacks.Toggleable
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import app.approval.ui.ApprovalHtmlFragmentArgs
import app.utils.setupWebViewDataDirectory

class ApprovalHtmlFragment : BaseFragment(), Toggleable {
    override var layoutResource: Int? = R.layout.approval_html_fragment
    private val args: ApprovalHtmlFragmentArgs by navArgs()

    /**
     * Returns false on every path. If the WebView has history, it goes back one page. Otherwise
     * the fragment navigates up. When requireView throws IllegalStateException because no view
     * exists, the catch falls through to navigateUp.
     */
    override val isToggled: Boolean get() {
        try {
            requireView().findViewById<WebView>(R.id.webView)?.let { webview ->
                if (webview.canGoBack()) {
                    webview.goBack()
                    return false
                }
            }
        } catch (_: java.lang.IllegalStateException) {
        }

        navigateUp()
        return false
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        super.initView()
        requireView().findViewById<WebView>(R.id.webView).also {
            it.setupWebViewDataDirectory()
        }.settings?.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.webView).settings?.builtInZoomControls = false
        requireView().findViewById<WebView>(R.id.webView).settings?.setSupportZoom(true)
        requireView().findViewById<WebView>(R.id.webView).webChromeClient = WebChromeClient()
        requireView().findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Every navigation request is reloaded into this same WebView and true is
                // returned, so the link is never handed to another app.
                view?.loadUrl(request?.url.toString())
                return true
            }
        }
        refresh()
    }

    override fun refresh() {
        // The base URL is null, so relative links in the HTML string have no page address to
        // resolve against.
        requireView().findViewById<WebView>(R.id.webView)
            .loadDataWithBaseURL(null, args.htmlContent, "text/html; charset=utf-8", "UTF-8", null)
    }
}
