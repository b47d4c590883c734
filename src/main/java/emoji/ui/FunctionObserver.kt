/*
 * Adapts a lambda into an Observer that forwards each value unchanged.
 */
package emoji.ui

import androidx.lifecycle.Observer

class FunctionObserver(
    val callback: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        this.callback(value)

    }
}
