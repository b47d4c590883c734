/*
 * Supplies a password transformation whose getTransformation wraps the input in MaskedText instead
 * of using the platform's default masking. Reading characters by index hides them, while the
 * delegated members still work on the source.
 */
package app.auth

import android.text.method.PasswordTransformationMethod
import android.view.View

class PasswordMask : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence, view: View?): CharSequence {
        return MaskedText(source)
    }

    // Keeps the length of the text but reports every character as NUL.
    class MaskedText(
        private val source: CharSequence
    ) : CharSequence by source {

        override val length: Int
            get() = source.length

        override fun get(index: Int): Char {
            return '\u0000'
        }

        /**
         * Returns the unmasked slice of the source, unlike get, which hides every character.
         */
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return source.subSequence(startIndex, endIndex)
        }
    }
}
