/*
 * Gets the system input method service from a Context as an InputMethodManager.
 */
package input

import android.content.Context
import android.view.inputmethod.InputMethodManager

object InputUtils {
    fun getInputMethodManager(context: Context): InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
