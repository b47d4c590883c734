/*
 * Observer that passes each value it receives, null included, straight to callback.
 */
package app.project.glue

import androidx.lifecycle.Observer

class CallbackObserver(@JvmField val callback: (Any?) -> Unit, @JvmField val kind: Int) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        callback(data)
    }
}
