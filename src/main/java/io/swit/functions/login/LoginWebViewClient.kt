/*
 * Watches navigation inside the login web view. It turns the custom-scheme sign-in callback into
 * an app intent and opens a fixed list of pages outside the web view. For a "user.login" host, it
 * rebuilds a URI carrying only the token and an optional user_ids value, starts it within this
 * app's package, and finishes the hosting activity unless that activity is a MainActivity. Each
 * finished page flushes cookies and hides the loading indicator.
 */
package io.swit.functions.login

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.databinding.WebViewLoadingBinding
import io.swit.functions.main.MainActivity

class LoginWebViewClient(private val binding: WebViewLoadingBinding, private val fragment: WebViewForLoginFragment) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // flush writes the cookies currently in memory to persistent storage, so session cookies
        // set by the login pages are kept.
        CookieManager.getInstance().flush()
        binding.progressIndicator.visibility = View.GONE
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        val uri: Uri? = request?.url
        if (uri != null) {
            try {
                if (uri.scheme == "companyapp" && uri.getHost() == "user.login") {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // Only the scheme, authority and token are copied; the incoming URI's path and
                    // any other query parameters are dropped.
                    val builder = Uri.Builder().scheme(uri.scheme)
                        .authority(uri.authority)
                        .appendQueryParameter("token",
                            uri.getQueryParameter("token"))
                    // This value comes from the fragment's arguments, which only the sign-up
                    // button of SelectLoginModeFragment fills; an empty value adds no parameter.
                    val chatWithUser: String? = fragment.arguments?.getString("variable_chat_with_user")
                    if (chatWithUser != null && chatWithUser.isNotEmpty()) {
                        builder.appendQueryParameter("user_ids", chatWithUser)
                    }
                    val uri2: Uri = builder.build()
                    intent.data = uri2
                    // setPackage limits intent resolution to this app's own activities.
                    intent.setPackage(fragment.requireContext().packageName)
                    fragment.startActivity(intent)
                    if (fragment.activityTemplate != null && fragment.activityTemplate !is MainActivity) {
                        fragment.activityTemplate?.finish()
                    }
                    return true
                }
                // The match is on the exact full URL string, so a URL that differs by a query or a
                // trailing slash stays inside the web view; this intent has no package, so the
                // system chooses the handler.
                if (fragment.allowedUrls.contains(uri.toString())) {
                    val intent2 = Intent(Intent.ACTION_VIEW)
                    intent2.setData(uri)
                    fragment.startActivity(intent2)
                    return true
                }
            } catch (e: IllegalStateException) {
                // requireContext throws IllegalStateException when the fragment is detached;
                // deferring to the default returns control to the WebView, which then loads the
                // URL itself.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }
}
