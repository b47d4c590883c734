/*
 * Hands each observed LiveData value straight to the wrapped lambda.
 */
package app.taskfilter.internal

import androidx.lifecycle.Observer

class FilterFragmentObserver(private val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        callback(value)
    }
}
