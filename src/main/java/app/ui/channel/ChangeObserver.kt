/*
 * Adapts a LiveData Observer to a plain lambda, passing each value through.
 */
package app.ui.channel

import androidx.lifecycle.Observer

class ChangeObserver(
    private val callback: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        callback(t)
    }
}
