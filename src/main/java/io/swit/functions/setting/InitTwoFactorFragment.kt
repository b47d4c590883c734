/*
 * Fragment for the two-factor setup step. In initView it reads its navigation arguments, loads the
 * QR image from the file host, and shows the secret code as tappable text. It also wires the code
 * input and the submit button to separate action objects. MFA registration results come back
 * through tokenViewModel.registerMfaObserver into InitTwoFactorResultHandler. A global layout
 * listener is attached to the input, and scrollToBottomIfFocused keeps the scroll view at the
 * bottom while the keyboard is shown or the input has focus. The companion functions let helper
 * classes reach the private arguments and token view model.
 */
package io.swit.functions.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.databinding.ScrollFormBinding
import app.filebox.navigation.InitTwoFactorFragmentArgs
import app.filebox.navigation.ScrollToBottomListener
import app.filebox.navigation.SearchTextWatcher
import app.filebox.navigation.SettingsFragmentObserver
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.utils.isImeVisible
import app.utils.onClick
import com.bumptech.glide.Glide
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.ConnectionConst
import io.swit.viewmodels.TokenViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InitTwoFactorFragment : BaseFragment(), Toggleable, ViewHolderFactory {
    companion object {
        // 鍵盤顯示中或輸入框有焦點時，捲動到最底部
        fun scrollToBottomIfFocused(fragment: InitTwoFactorFragment) {
            // Keyboard visibility is read from the input; a missing binding counts as not visible,
            // so nothing scrolls.
            val isVisible = fragment.getTwoFactorBinding()?.editText?.isImeVisible ?: false
            if (isVisible || fragment.getTwoFactorBinding()?.editText?.hasFocus() == true) {
                fragment.getTwoFactorBinding()?.scrollView?.fullScroll(View.FOCUS_DOWN)
            }
        }

        /**
         * Returns the navigation arguments, InitTwoFactorFragmentArgs, rather than a view model.
         */
        fun InitTwoFactorFragment.flowViewModelOf(): InitTwoFactorFragmentArgs = getArgs()

        fun tokenViewModelOf(fragment: InitTwoFactorFragment): TokenViewModel = fragment.tokenViewModel
    }

    // 從 Activity 進入時直接結束 Activity
    override val isToggled: Boolean get() {
        // Reading this property has a side effect. When callFrom is "Activity", it finishes the
        // hosting activity and reports false; any other value reports true.
        return if (getArgs().callFrom == "Activity") {
            finishBaseActivity()
            false
        } else {
            true
        }
    }

    private val tokenViewModel by viewModel<TokenViewModel>()
    private val flowViewModel by viewModel<ViewFlowViewModel>()
    /**
     * Lazy navigation-args delegate. getArgs reads its value, so the fragment's arguments must be
     * set before any caller uses it.
     */
    private val flowViewModelDelegate = navArgs<InitTwoFactorFragmentArgs>()
    private fun getArgs() = flowViewModelDelegate.value
    /**
     * Null when baseBinding is absent or is not a ScrollFormBinding, and then initView wires
     * nothing.
     */
    private fun getTwoFactorBinding() = baseBinding as? ScrollFormBinding

    private val globalLayoutListener = ScrollToBottomListener(this)

    override fun initView() {
        super.initView()
        getTwoFactorBinding()?.let { view ->
            tokenViewModel.registerMfaObserver.observe(this, SettingsFragmentObserver(InitTwoFactorResultHandler(this), 4))
            // The QR path is appended to the file base URL with one leading slash dropped; for
            // example, "/qr/a.png" becomes "qr/a.png", while "qr/a.png" is used unchanged.
            view.image.let { Glide.with(it).asBitmap().thumbnail(0.7f).apply(SwitApplication.originalSizeOptions).fitCenter().load(ConnectionConst.URLS.fileUrl + getArgs().qrUrl.run { if (this.startsWith("/")) this.substring(1) else this }).into(it) }
            view.titleText.text = getArgs().secretCode
            // Tapping the displayed secret code runs CopySecretAction.
            view.titleText.onClick(CopySecretAction(this))
            view.editText.addTextChangedListener(SearchTextWatcher(view))
            // Removing the listener before adding it keeps a single registration if initView runs
            // more than once.
            view.editText.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            view.editText.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            view.button.onClick(SubmitTwoFactorAction(this, view))
        }
    }

    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup?): ViewBinding =
        ScrollFormBinding.inflate(inflater, group)

    /**
     * No refresh work is done here; all setup happens in initView.
     */
    override fun refresh() {}

    /**
     * Always returns R.layout.scroll_form, because the setter discards any value given to it.
     */
    override var layoutResource: Int?
        get() {
            return R.layout.scroll_form
        }
        set(layoutRes) {}
}
