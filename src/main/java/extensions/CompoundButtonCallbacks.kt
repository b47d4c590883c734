package extensions

import android.widget.CompoundButton

/** Runs [callback] when the user taps the button into its checked state (not when code sets it). */
fun CompoundButton.onCheckedCallback(callback: () -> Unit) {
    setOnClickListener { if (isChecked) callback() }
}
