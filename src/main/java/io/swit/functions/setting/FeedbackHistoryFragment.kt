/*
 * Shows the feedback list web page in a WebView and lets that page upload images from the device.
 * refresh trades the stored access token for a login token in a coroutine, then loads the list URL
 * with it on the UI thread. FileChooserClient keeps the page's upload callback in fileCallback and
 * opens an image picker through fileChooserLauncher, or launches permissionLauncher first when
 * hasPermissions is false. handleFileResult answers and clears that callback. Back presses walk
 * web history until the list page is reached.
 */
package io.swit.functions.setting

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.abstracts.ErrorHandler
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.TokenRepo
import io.swit.common.interfaces.ScreenView
import io.swit.common.helpers.CoroutineLauncher
import io.swit.m.runWithUser
import io.swit.viewmodels.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedbackHistoryFragment : BaseFragment(), ErrorHandler, ScreenView {

    /**
     * Holds at most one pending page callback. It is set to null after each answer so that no
     * callback is answered twice.
     */
    private var fileCallback: ValueCallback<Array<Uri>>? = null
    private var tokenRepo: TokenRepo = TokenRepo()
    private var layoutId: Int? = R.layout.fragment_common_webview

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it starts, which registerForActivityResult requires.
     */
    private val fileChooserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleFileResult(it) }

    private fun handleFileResult(result: ActivityResult) {
        // The stored callback is answered and cleared on every result. parseResult turns the
        // returned intent into the Uri array the page receives, or null when nothing was picked.
        fileCallback?.onReceiveValue(
            WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
        )
        fileCallback = null
    }

    private val userViewModel: UserViewModel by viewModel()

    @SuppressLint("SetJavaScriptEnabled")
    override fun initWebView() {
        super.initWebView()
        runWithUser(requireContext(), userViewModel) {
            CoroutineLauncher.runOnUi(
                CoroutineLauncher,
                requireContext(),
                FeedbackWebViewClient(this@FeedbackHistoryFragment)
            )
        }
    }

    override fun onRequestError(code: Int, message: String?, data: Any?) {
        // Only the code is passed on; message and data are dropped.
        super<ErrorHandler>.handleErrorCode(code)
    }

    override fun refresh() {
        super.refresh()
        // When no token is stored, nothing is loaded beyond what super.refresh does.
        AccessToken.sharedPrefToGson?.let { token ->
            CoroutineLauncher.launch {
                tokenRepo.requestAsync({
                    (tokenRepo.apiService as TokenRepo.ApiService).getLoginTokenForFeedback(token.accessToken)
                }) {
                    // Unsuccessful responses are ignored without feedback. On success, body and
                    // data are assumed non-null, and the !! operators throw otherwise.
                    if (it.isSuccessful) {
                        val result = it.body()!!
                        val loginToken = result.data!!.loginToken
                        // If the fragment has lost its context or view by the time the response
                        // arrives, the load is skipped.
                        context?.let { ctx ->
                            CoroutineLauncher.runOnUi(
                                CoroutineLauncher,
                                ctx
                            ) {
                                // The URL is the base URL followed by "/feedback/list?t=" and the
                                // token. For example, token abc gives base +
                                // "/feedback/list?t=abc".
                                view?.findViewById<WebView>(R.id.webView)
                                    ?.loadUrl(ConnectionConst.URLS.url + "/feedback/list?t=" + loginToken)
                            }
                        }
                    }
                }
            }
        }
    }

    inner class FileChooserClient : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView?,
            callback: ValueCallback<Array<Uri>>?,
            params: FileChooserParams?
        ): Boolean {
            // An earlier unanswered callback is answered with null before being replaced, so that
            // request is closed rather than left open.
            fileCallback?.let {
                it.onReceiveValue(null)
                fileCallback = null
            }
            fileCallback = callback
            val context = requireContext()
            if (hasPermissions(context, permissions)) {
                openFileChooser()
                // Returning true tells WebView the app will answer the callback itself.
                return true
            }
            // The picker is not opened here. The callback stays stored until handleFileResult or
            // the next chooser request answers it.
            permissionLauncher.launch(permissions, null)
            return true
        }
    }

    override fun onBackPressed(): Boolean {
        // An IllegalStateException from the view lookup is swallowed, so back handling falls
        // through to the exit logic.
        try {
            view?.findViewById<WebView>(R.id.webView)?.let {
                // On any page other than the list, with history available, back moves through web
                // history and the screen stays open.
                if (!(it.url ?: "").contains("feedback/list") && it.canGoBack()) {
                    it.goBack()
                    return false
                }
            }
        } catch (e: IllegalStateException) {

        }
        // The screen is left only when it is not top level. The method returns false on every
        // path.
        if (!isTopLevel) {
            exitScreen()
        }
        return false
    }

    override fun onFailure(t: Throwable) {
        // The toast appears only when the throwable has a message, and that message itself is
        // never shown.
        t.message?.let {
            Toast.makeText(
                requireActivity(),
                "pls check your networks or later try (임시) ",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun getLayoutId(): Int? {
        return layoutId
    }

    override fun openFileChooser() {
        // Opens the document picker limited to local images.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
            putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            type = "image/*"
        }
        // The picked Uri comes back through handleFileResult.
        fileChooserLauncher.launch(intent, null)
    }
}
