/*
 * Adapts a lambda to an Observer, passing each value on unchanged.
 */
package app.ui.channel

import androidx.lifecycle.Observer

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }
}
