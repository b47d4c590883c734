package app.channel

import androidx.lifecycle.Observer

/**
 * Adapts a Kotlin lambda to a lifecycle Observer and passes each changed value straight to it.
 */
class ObserverCallback(val callback: (t: Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        callback.invoke(it)
    }
}
