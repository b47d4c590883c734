package res

import io.swit.R

/** The styleables the Swit component views read by index. */
object CustomViewStyleables {
    val switSelect: IntArray get() = R.styleable.SwitSelect
}
