/*
 * Supplies the login web view with a WebChromeClient whose progress callback defers to the
 * platform default.
 */
package io.swit.functions.login

import android.webkit.WebChromeClient
import android.webkit.WebView

class LoginChromeClient : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }
}
