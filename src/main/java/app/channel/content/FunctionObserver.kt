/*
 * Wraps a lambda as a lifecycle Observer, passing each emitted value, null included, to callback.
 */
package app.channel.content

import androidx.lifecycle.Observer
import io.swit.functions.channel.content.WriteContentFragment

class FunctionObserver(val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        WriteContentFragment.INITIAL_FLAGS.let {
            callback(value)
        }
    }
}
