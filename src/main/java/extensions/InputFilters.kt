package extensions

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import app.utils.InputRules

object InputFilters {
    /** The filter a single-line text input starts with: line breaks are refused. */
    fun defaultFilter(): InputFilter = InputRules.newlineFilter
}

/** Caps the input at [max] characters like [InputFilter.LengthFilter] and calls [onLimit] each time an input is cut to fit. */
class MaxLengthFilter(max: Int, private val onLimit: () -> Unit) : InputFilter.LengthFilter(max) {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val kept = super.filter(source, start, end, dest, dstart, dend)
        if (kept != null) onLimit()
        return kept
    }
}

/** The keyboard's Done action on [textView] clears its focus and hides the keyboard. */
fun Context.applyKeyboardHide(textView: TextView) {
    textView.setOnEditorActionListener { view, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            view.clearFocus()
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
            true
        } else {
            false
        }
    }
}
