/*
 * An input filter that rejects any inserted text containing a newline; returning null keeps the
 * inserted text as typed.
 */
package app.utils

import android.text.InputFilter
import android.text.Spanned

object NewlineFilter : InputFilter {
  override fun filter(
    source: CharSequence?,
    start: Int,
    end: Int,
    dest: Spanned?,
    dstart: Int,
    dend: Int
  ): CharSequence? {
    // A paste such as "a\nb" is dropped entirely, not just its newline.
    return if (source?.contains("\n") == true){
      //// Avoid user tries input line break
      ""
    }else{
      null
    }
  }
}
