package app.filebox.navigation

import android.view.ViewTreeObserver
import io.swit.functions.setting.InitTwoFactorFragment

/** On every layout pass (e.g. the keyboard opening) scrolls the two-factor form to its bottom while the code field is in use. */
class ScrollToBottomListener(private val fragment: InitTwoFactorFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        InitTwoFactorFragment.scrollToBottomIfFocused(fragment)
    }
}
