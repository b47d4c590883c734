/*
 * Shows the login page named by the "url" navigation argument in a WebView wired to
 * LoginChromeClient and LoginWebViewClient. The client reads allowedUrls and this fragment's
 * arguments, and starts activities through this fragment. Back presses go through isToggled, which
 * steps back in the web history and returns false while it can, and returns true only when there
 * is no history left. Cookies are flushed when the fragment is destroyed.
 */
package io.swit.functions.login

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.databinding.WebViewLoadingBinding
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.utils.setupWebViewDataDirectory
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import navargs.WebViewForLoginFragmentArgs

class WebViewForLoginFragment : BaseFragment(), Toggleable, ViewHolderFactory {

    override var layoutResource: Int? = R.layout.web_view_loading

    private val viewModel: WebViewForLoginFragmentArgs by navArgs()
    /**
     * LoginWebViewClient compares each entry with the full requested URL string; a matching page
     * opens outside the web view.
     */
    internal val allowedUrls = arrayListOf("https://company.example/", "https://help.company.example/account", "https://policies.google.com/terms", "https://policies.google.com/privacy")

    override val isToggled: Boolean get() {
        if ((getBinding())?.webView?.canGoBack() == true) {
            getBinding()?.webView?.goBack()
            return false
        }
        return true
    }

    override fun initView() {
        super.initView()
        getBinding()?.let { binding ->
            binding.webView.apply {
                setupWebViewDataDirectory()

                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.setSupportZoom(false)

                // Strips the WebView markers so the page sees a plain browser user agent: "…; X
                // Build/Y; wv) … Version/4.0 Z…" becomes "…; X) … Z…". The greedy pattern removes
                // " Build/Y; wv", and the lazy one removes "Version/4.0 ".
                settings.userAgentString = this.settings.userAgentString.replace(Regex(" Build/.+; wv"), "")
                        .replace(Regex("Version/.+? "), "")

                setLayerType(View.LAYER_TYPE_HARDWARE, null)
                webChromeClient = LoginChromeClient()
                webViewClient = LoginWebViewClient(binding, this@WebViewForLoginFragment)
                // The page is loaded only after both clients are set, so its first callbacks reach
                // them.
                loadUrl(viewModel.url)
            }
        }
    }

    override fun onDestroy() {
        // Flushing here persists cookies set during login even if no page finished loading.
        CookieManager.getInstance().flush()
        super.onDestroy()
    }

    private fun getBinding(): WebViewLoadingBinding? {
        return baseBinding as? WebViewLoadingBinding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun refresh() {
        getBinding()?.webView?.reload()
    }

    override fun createViewHolder(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The !! throws if the view is inflated without a parent container.
        return WebViewLoadingBinding.inflate(inflater, container!!)
    }
}
