/*
 * A lifecycle Observer that hands every value, including null, straight to callback.
 */
package search.listeners

import androidx.lifecycle.Observer

class FilterListObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
