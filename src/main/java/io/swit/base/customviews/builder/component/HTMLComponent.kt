/*
 * Renders an HTML string from BuilderHTML in a WebView subclass. Each setBuildData stores the
 * data, then updateView sets up the view with JavaScript off and a hardware layer. It then clears
 * the cache, history and all cookies before loading the html as an inline document, so every
 * update starts from a blank page.
 */
package io.swit.base.customviews.builder.component

import android.content.Context
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import io.swit.base.customviews.builder.SwitComponent
import io.swit.base.customviews.builder.data.BuilderHTML
import io.swit.base.customviews.builder.listener.OnActionListener
import app.utils.setupWebViewDataDirectory

class HTMLComponent : WebView, SwitComponent<BuilderHTML> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    
    override var DATA: BuilderHTML = BuilderHTML()
    private var listener: OnActionListener? = null
    
    override fun getBuildData(): BuilderHTML = DATA
    
    override fun setBuildData(data: BuilderHTML, listener: OnActionListener?) {
        this.DATA = data
        this.listener = listener
        updateView()
    }
    
    private fun updateView() {
        getBuildData()

        setupWebViewDataDirectory()
        
        // Set on every update, so any scripts in the html do not run.
        settings.javaScriptEnabled = false

        setLayerType(LAYER_TYPE_HARDWARE, null)

        webChromeClient = WebChromeClient()
        
        clearCache(true)
        clearHistory()
        // CookieManager is a process-wide singleton, so this removes cookies for every WebView in
        // the app, not only this one.
        clearCookies()

        initPage()
    }
    
    private fun clearCookies() {
        CookieManager.getInstance().removeAllCookies(null)
        // removeAllCookies was given no callback; flush then writes the cookie store to storage.
        CookieManager.getInstance().flush()
    }
    
    private fun initPage() {
        // With a null base URL the page loads as about:blank, so relative links and resources in
        // the html do not resolve; the text is decoded as UTF-8.
        loadDataWithBaseURL(
            null, getBuildData().html, "text/html; charset=utf-8", "UTF-8", null
        )
    }
}
