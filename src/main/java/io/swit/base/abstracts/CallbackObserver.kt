/*
 * Wraps a lambda as a LiveData Observer forwarding each value.
 */
package io.swit.base.abstracts

import androidx.lifecycle.Observer

class CallbackObserver(val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(item: Any?) {
        callback.invoke(item)
    }
}
