package app.approval.ui

import androidx.lifecycle.Observer

// type tells which screen registered the observer; every type forwards the value unchanged
class FragmentEventObserver(val handler: (Any?) -> Unit, val type: Int) : Observer<Any?> {
    /**
     * Called by LiveData on every new value, null included; null is passed on as is.
     */
    override fun onChanged(value: Any?) {
        handler(value)
    }
}
