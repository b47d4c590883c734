/*
 * Passes every LiveData change on to the given lambda, with the value untouched.
 */
package app.taskfilter.internal

import androidx.lifecycle.Observer

class StatusFilterChangeObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
