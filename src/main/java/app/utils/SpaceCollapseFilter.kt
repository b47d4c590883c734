/*
 * An input filter that blocks typing a single space after text ending in a space and collapses
 * inserted runs of two or more spaces into one.
 */
package app.utils

import android.text.InputFilter
import android.text.Spanned

object SpaceCollapseFilter : InputFilter {
  override fun filter(
    source: CharSequence,
    start: Int,
    end: Int,
    dest: Spanned?,
    dstart: Int,
    dend: Int
  ): CharSequence? {
    //// Avoid user tries input 2 spaces
    val scannerCheck = Regex(" {2,}")
    if (source == " " && dest?.endsWith(' ') == true) {
      return ""
    } else {
      // For example, pasting "a   b" inserts "a b"; returning source unchanged keeps the input as
      // is.
      return if (scannerCheck.containsMatchIn(source)) scannerCheck.replace(source, " ") else source
    }
  }
}
