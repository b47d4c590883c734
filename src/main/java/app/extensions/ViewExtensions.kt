package app.extensions

import android.view.View

/** Sets [action] as the row's click listener; it receives the clicked view. */
fun View.afterInflate(action: (View?) -> Unit) {
    setOnClickListener { action(it) }
}
