/*
 * Forwards each LiveData change to the given lambda, passing the value through as is.
 */
package app.taskfilter.internal

import androidx.lifecycle.Observer

class FilterFragmentChangeObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
