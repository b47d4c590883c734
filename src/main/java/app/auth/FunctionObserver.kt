/*
 * Adapts a lambda to a LiveData Observer, forwarding each value, possibly null.
 */
package app.auth

import androidx.lifecycle.Observer

class FunctionObserver<T : Any>(val callback: (T?) -> Unit) : Observer<T> {

    override fun onChanged(t: T?) {
        callback(t)
    }
}
