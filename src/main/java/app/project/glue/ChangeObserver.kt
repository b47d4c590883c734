package app.project.glue

import androidx.lifecycle.Observer

internal class ChangeObserver
constructor(
    private val callback: (changeEvent: Any?) -> Unit,
    private val kind: Int
) : Observer<Any?> {
    // kind only tells which screen registered the observer; every branch forwards the value
    override fun onChanged(changeEvent: Any?) {
        // Every branch, including else, passes the value unchanged, so any kind value reaches the
        // callback.
        when (kind) {
            0 -> callback(changeEvent)
            1 -> callback(changeEvent)
            2 -> callback(changeEvent)
            else -> callback(changeEvent)
        }
    }
}
