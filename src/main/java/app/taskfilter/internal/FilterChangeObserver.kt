/*
 * Adapts a lambda to a LiveData Observer and hands it each changed value.
 */
package app.taskfilter.internal

import androidx.lifecycle.Observer

class FilterChangeObserver(
    private val callback: (Any?) -> Unit, private val kind: Int
) : Observer<Any?> {
    /**
     * Every kind value ends in the same callback call with the value unchanged.
     */
    override fun onChanged(value: Any?) = when (kind) {
        0 -> {
            callback(value)
        }
        else -> {
            callback(value)
        }
    }
}
