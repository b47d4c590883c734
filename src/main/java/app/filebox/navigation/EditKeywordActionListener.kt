/*
 * Turns the keyboard's Done action into a click on a menu button taken from the fragment, but only
 * when that button exists and is enabled.
 */
package app.filebox.navigation

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import io.swit.functions.setting.EditKeywordFragment

class EditKeywordActionListener(val fragment: EditKeywordFragment) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(tv: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val INITIAL_VALUE = EditKeywordFragment.INITIAL_VALUE
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.getGhostMenu(2131363959)?.let { btn ->
                if (btn.isEnabled) {
                    btn.callOnClick()
                }
            }
            // Done counts as handled even when no click happened. Other actions return false so
            // that default handling continues.
            return true
        }
        return false
    }
}
