/*
 * Drops combining marks, surrogate halves and other symbols from text entering an EditText.
 */
package app.utils

import android.text.InputFilter
import android.text.Spanned

object ExtraInputFilter : InputFilter {
  override fun filter(
    source: CharSequence,
    start: Int,
    end: Int,
    dest: Spanned?,
    dstart: Int,
    dend: Int
  ): CharSequence? {
    //// Avoid user tries input the characters InputRules.isValidName() refuses (marks, surrogates, symbols)
    val kept = source.subSequence(start, end).filter {
      val type = Character.getType(it)
      type != Character.NON_SPACING_MARK.toInt() && type != Character.SURROGATE.toInt() && type != Character.OTHER_SYMBOL.toInt()
    }
    // Null accepts the input unchanged; "a" plus an emoji loses both surrogate halves, leaving
    // "a".
    return if (kept.length == end - start) null else kept
  }
}
