package app.approval.ui

import androidx.lifecycle.Observer

// type tells which screen registered the observer; every type forwards the value unchanged
class ActivityEventObserver(val handler: (Any?) -> Unit, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Called by LiveData on every new value, null included; null is passed on as is.
        handler(value)
    }
}
